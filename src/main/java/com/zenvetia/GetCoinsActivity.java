/*
 * Shows the player's star and coin totals and converts stars into coins. updateSandC reads both
 * totals from ThirdDatabaseAccess into two text views; exchangeStarsForCoins, which takes a View
 * so it can serve as a click handler, rereads the totals, writes new ones and refreshes the
 * display. The toolbar menu opens the other screens and toggles night mode by recreating the
 * activity.
 */
package com.zenvetia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

// Exchange rate: 30 stars for 10 coins

public class GetCoinsActivity extends AppCompatActivity {

    TextView stars, coins;
    int star_count, coin_count;

    /**
     * Looks the views up and opens and closes the database on every call, so it can safely run
     * after any write to refresh the display.
     */
    private void updateSandC() {
        stars = findViewById(R.id.get_coins_stars_tv);
        coins = findViewById(R.id.get_coins_coins_tv);

        ThirdDatabaseAccess databaseAccess = ThirdDatabaseAccess.getInstance(this);
        databaseAccess.open();
        star_count = databaseAccess.getPlayedDatainteger("stars");
        coin_count = databaseAccess.getPlayedDatainteger("coins");
        stars.setText(star_count+"");
        coins.setText(coin_count+"");
        databaseAccess.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ChangeTheme.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_coins);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Word Play");

        updateSandC();
    }
    /**
     * Totals are reread from the database rather than taken from the fields; for example 45 stars
     * and 5 coins become 15 stars and 15 coins, while 29 stars shows a toast and writes nothing.
     */
    public void exchangeStarsForCoins(View view){
        ThirdDatabaseAccess databaseAccess = ThirdDatabaseAccess.getInstance(this);
        databaseAccess.open();
        int _stars = databaseAccess.getPlayedDatainteger("stars");
        int _coins = databaseAccess.getPlayedDatainteger("coins");
        if(_stars >= 30){
            _coins += 10;
            // Both writes go through the same open connection, which is closed in each branch
            // before updateSandC opens it again.
            databaseAccess.insertcoins(_coins);
            databaseAccess.insertstars(_stars - 30);
            databaseAccess.close();
        }
        else {
            Toast.makeText(this, "Not Enough Stars For Exchange!", Toast.LENGTH_SHORT).show();
            databaseAccess.close();
        }
        updateSandC();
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
                // Stops another copy of this screen from being stacked when the item is chosen
                // here.
                if(getClass() != GetCoinsActivity.class) {
                    Intent intentcoins = new Intent(this, GetCoinsActivity.class);
                    startActivity(intentcoins);
                }
                break;
            case R.id.menustats:
                Intent intentstats = new Intent(this, StatsActivity.class);
                startActivity(intentstats);
                break;
            case R.id.menushare:
                Intent intentshare = new Intent(this, ShareAppActivity.class);
                startActivity(intentshare);
                break;
            case R.id.menunight:
                // Flips the stored theme, and recreate() reruns onCreate, where the new style is
                // applied.
                ChangeTheme.changethemeto(ChangeTheme.night() ? ChangeTheme.THEME_NORMAL : ChangeTheme.THEME_NIGHT);
                recreate();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return super.onOptionsItemSelected(item);
    }
}
