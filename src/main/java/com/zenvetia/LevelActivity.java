/*
 * Lists twenty levels and opens SubLevelActivity for a chosen one unless it is locked. onStart
 * reads the row count from SecondDatabaseAccess, lockRestLevel turns it into the isLocked flags,
 * and the item listener checks the flag for the tapped position, then either passes that position
 * as the "multiplier" extra or shows a locked-level dialog. The toolbar menu opens the other
 * screens and toggles night mode.
 */
package com.zenvetia;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

public class LevelActivity extends AppCompatActivity {
    /**
     * Labels are shown in order, so list position 0 is "Level 1", and isLocked and the multiplier
     * use the same zero-based index.
     */
    String listitems[] = {"Level 1","Level 2","Level 3","Level 4","Level 5","Level 6","Level 7","Level 8","Level 9","Level 10",
            "Level 11","Level 12","Level 13","Level 14","Level 15","Level 16","Level 17","Level 18","Level 19","Level 20"};
    /**
     * multiplier keeps the last value check_clicked accepted; rowcount is reloaded in every
     * onStart.
     */
    private int rowcount, multiplier = 0;
    /**
     * One flag per list entry; a true flag blocks navigation and shows the locked popup instead.
     */
    private boolean isLocked[] = new boolean[20];
    /**
     * Copies any value from 0 to 19 into the field and returns it; any other value leaves the
     * field unchanged, so the previous index, 0 at first, is returned. Positions from the 20-item
     * adapter always fall inside that range.
     */
    public int check_clicked(int multiplier){

        if(multiplier == 0)
            this.multiplier = 0;
        else if(multiplier == 1)
            this.multiplier = 1;
        else if(multiplier == 2)
            this.multiplier = 2;
        else if(multiplier == 3)
            this.multiplier = 3;
        else if(multiplier == 4)
            this.multiplier = 4;
        else if(multiplier == 5)
            this.multiplier = 5;
        else if(multiplier == 6)
            this.multiplier = 6;
        else if(multiplier == 7)
            this.multiplier = 7;
        else if(multiplier == 8)
            this.multiplier = 8;
        else if(multiplier == 9)
            this.multiplier = 9;
        else if(multiplier == 10)
            this.multiplier = 10;
        else if(multiplier == 11)
            this.multiplier = 11;
        else if(multiplier == 12)
            this.multiplier = 12;
        else if(multiplier == 13)
            this.multiplier = 13;
        else if(multiplier == 14)
            this.multiplier = 14;
        else if(multiplier == 15)
            this.multiplier = 15;
        else if(multiplier == 16)
            this.multiplier = 16;
        else if(multiplier == 17)
            this.multiplier = 17;
        else if(multiplier == 18)
            this.multiplier = 18;
        else if(multiplier == 19)
            this.multiplier = 19;

        return this.multiplier;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView so the list and toolbar inflate with
        // the chosen style.
        ChangeTheme.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);

        ListView listView = findViewById(R.id.list);

        listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, listitems));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Word Play");
        // Every level starts unlocked here, but onStart runs after onCreate and rewrites the flags
        // before its listener can handle any tap.
        for(int i = 0; i < 20; i++){
            isLocked[i] = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible again, so a higher count reached while playing
        // changes the flags on return.
        SecondDatabaseAccess databaseAccess = SecondDatabaseAccess.getInstance(this);
        databaseAccess.open();
        rowcount = databaseAccess.countentries();
        databaseAccess.close();
        // Must run after rowcount is read and before the listener is attached, so the first tap
        // already sees the new flags.
        lockRestLevel();
        ListView listView = findViewById(R.id.list);
        // The listener reads isLocked when a tap happens, so it always checks the flags from the
        // most recent onStart.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!isLocked[position]) {
                    multiplier = check_clicked(position);
                    Intent intent = new Intent(LevelActivity.this, SubLevelActivity.class);
                    Bundle bundle = new Bundle();
                    // SubLevelActivity gets the zero-based level index under the key "multiplier";
                    // for example tapping "Level 3" sends 2.
                    bundle.putInt("multiplier", multiplier);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                else
                {
                    levelLockedPopup();
                }
            }
        });
    }


    /**
     * A new dialog is built on each locked tap, and its single button only dismisses it.
     */
    private void levelLockedPopup(){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.level_locked_popup);
        dialog.show();
        final Button play = dialog.findViewById(R.id.button65);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    // Unlocks one more level for every 50 played questions
    private void lockRestLevel(){
        // Each band of 50 opens the first n entries and locks the rest; for example rowcount 120
        // is under 150, so indices 0 to 2 (Levels 1 to 3) open and 3 to 19 stay locked.
        if(rowcount < 50){
            for(int i = 0; i < 1; i++){
                isLocked[i] = false;
            }
            for(int i = 1; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 100){
            for(int i = 0; i < 2; i++){
                isLocked[i] = false;
            }
            for(int i = 2; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 150){
            for(int i = 0; i < 3; i++){
                isLocked[i] = false;
            }
            for(int i = 3; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 200){
            for(int i = 0; i < 4; i++){
                isLocked[i] = false;
            }
            for(int i = 4; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 250){
            for(int i = 0; i < 5; i++){
                isLocked[i] = false;
            }
            for(int i = 5; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 300){
            for(int i = 0; i < 6; i++){
                isLocked[i] = false;
            }
            for(int i = 6; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 350){
            for(int i = 0; i < 7; i++){
                isLocked[i] = false;
            }
            for(int i = 7; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 400){
            for(int i = 0; i < 8; i++){
                isLocked[i] = false;
            }
            for(int i = 8; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 450){
            for(int i = 0; i < 9; i++){
                isLocked[i] = false;
            }
            for(int i = 9; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 500){
            for(int i = 0; i < 10; i++){
                isLocked[i] = false;
            }
            for(int i = 10; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 550){
            for(int i = 0; i < 11; i++){
                isLocked[i] = false;
            }
            for(int i = 11; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 600){
            for(int i = 0; i < 12; i++){
                isLocked[i] = false;
            }
            for(int i = 12; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 650){
            for(int i = 0; i < 13; i++){
                isLocked[i] = false;
            }
            for(int i = 13; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 700){
            for(int i = 0; i < 14; i++){
                isLocked[i] = false;
            }
            for(int i = 14; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 750){
            for(int i = 0; i < 15; i++){
                isLocked[i] = false;
            }
            for(int i = 15; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 800){
            for(int i = 0; i < 16; i++){
                isLocked[i] = false;
            }
            for(int i = 16; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 850){
            for(int i = 0; i < 17; i++){
                isLocked[i] = false;
            }
            for(int i = 17; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 900){
            for(int i = 0; i < 18; i++){
                isLocked[i] = false;
            }
            for(int i = 18; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount < 950){
            for(int i = 0; i < 19; i++){
                isLocked[i] = false;
            }
            for(int i = 19; i < 20; i++){
                isLocked[i] = true;
            }
        }
        else if(rowcount <= 1000){
            isLocked[19] = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch(item.getItemId()) {
            case R.id.menuabout:
                Intent intentabout = new Intent(this, AboutActivity.class);
                startActivity(intentabout);
                break;
            case R.id.menugetcoins:
                // Unlike the same item in GetCoinsActivity, this one starts the coins screen
                // without checking the current class.
                Intent intentcoins = new Intent(this, GetCoinsActivity.class);
                startActivity(intentcoins);
                break;
            case R.id.menushare:
                Intent intentshare = new Intent(this, ShareAppActivity.class);
                startActivity(intentshare);
                break;
            case R.id.menustats:
                Intent intentstats = new Intent(this, StatsActivity.class);
                startActivity(intentstats);
                break;
            case R.id.menunight:
                // Flips the stored theme, and recreate() rebuilds the activity so onCreate applies
                // the new style and onStart rebuilds the flags.
                ChangeTheme.changethemeto(ChangeTheme.night() ? ChangeTheme.THEME_NORMAL : ChangeTheme.THEME_NIGHT);
                recreate();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return super.onOptionsItemSelected(item);
    }
}
