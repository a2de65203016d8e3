/*
 * Lets the player page through previously answered questions one row at a time and see how each
 * was answered. onCreate takes the starting row id from the intent extras, and populateactivity
 * loads that row's question, options and the chosen, result and correct values from
 * SecondDatabaseAccess, fills the buttons and colours them. The Next and Back handlers move the
 * shared id field by one, reload, and hide whichever button would step past row 1 or the row
 * count. The search button opens a web search for the row's word.
 */
package com.zenvetia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class GameActivityForPlayed extends AppCompatActivity implements View.OnClickListener {

    TextView questiontextview, searchword;
    Button option1, option2, option3, option4, next, back, search;
    Boolean night = false;
    /**
     * id is the row on screen and the one the Next and Back handlers move; rowcount is refreshed
     * on every load and bounds how far Next can go.
     */
    int id, rowcount = 0;

    String word = "", question = "", option_1 = "", option_2 = "", option_3 = "", option_4 = "";
    /**
     * chosen and correct hold option numbers from 1 to 4, and result picks which highlighting
     * populateactivity draws.
     */
    int chosen = 0, result = 0, correct = 0,timeout = 0;


    /**
     * Opens the database, refreshes rowcount, then reads each column with its own call for the
     * given id, so one load runs a count plus nine column reads before the connection is closed.
     */
    public void populateactivity(int id){
        SecondDatabaseAccess databaseAccess = SecondDatabaseAccess.getInstance(this);
        databaseAccess.open();
        rowcount = databaseAccess.countentries();
        question = databaseAccess.getPlayedData("question", id);
        word = databaseAccess.getPlayedData("word", id);
        option_1 = databaseAccess.getPlayedData("optionone", id);
        option_2 = databaseAccess.getPlayedData("optiontwo", id);
        option_3 = databaseAccess.getPlayedData("optionthree", id);
        option_4 = databaseAccess.getPlayedData("optionfour", id);
        chosen = databaseAccess.getPlayedDatainteger("chosen", id);
        result = databaseAccess.getPlayedDatainteger("res", id);
        correct = databaseAccess.getPlayedDatainteger("correct", id);

        questiontextview.setText(question);
        option1.setText(option_1);
        option2.setText(option_2);
        option3.setText(option_3);
        option4.setText(option_4);
        next.setText("Next");
        back.setText("Back");
        // Every option first gets the theme's plain background, which clears highlights left from
        // the previously shown row before the new ones are drawn.
        if(ChangeTheme.night()){
            option1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
            option2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
            option3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
            option4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
        }
        else
        {
            option1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
            option2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
            option3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
            option4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
        }

        // For result 1 or 2 only the correct option is marked; a result outside 0 to 2, or a
        // correct value outside 1 to 4, leaves the options plain.
        if(result == 1 || result == 2){
            if(correct == 1)
                option1.setBackground(getResources().getDrawable(R.drawable.correct_option));
            else if(correct == 2)
                option2.setBackground(getResources().getDrawable(R.drawable.correct_option));
            else if(correct == 3)
                option3.setBackground(getResources().getDrawable(R.drawable.correct_option));
            else if(correct == 4)
                option4.setBackground(getResources().getDrawable(R.drawable.correct_option));
        }else if(result == 0){
            if(correct == 1)
                option1.setBackground(getResources().getDrawable(R.drawable.correct_option));
            else if(correct == 2)
                option2.setBackground(getResources().getDrawable(R.drawable.correct_option));
            else if(correct == 3)
                option3.setBackground(getResources().getDrawable(R.drawable.correct_option));
            else if(correct == 4)
                option4.setBackground(getResources().getDrawable(R.drawable.correct_option));

            // The chosen mark is drawn after the correct one, so when they match the selected
            // drawable wins; for example chosen 2 and correct 3 marks option3 correct and option2
            // selected, while chosen 3 and correct 3 shows option3 only as selected.
            if(chosen == 1)
                option1.setBackground(getResources().getDrawable(R.drawable.selected_option));
            else if(chosen == 2)
                option2.setBackground(getResources().getDrawable(R.drawable.selected_option));
            else if(chosen == 3)
                option3.setBackground(getResources().getDrawable(R.drawable.selected_option));
            else if(chosen == 4)
                option4.setBackground(getResources().getDrawable(R.drawable.selected_option));
        }

        // The fields already hold every value, so the connection can be closed before the search
        // label is set from word.
        databaseAccess.close();
        searchword.setText("To check what " + word + " means ");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        night = ChangeTheme.night();
        // The theme has to be applied before super.onCreate and setContentView so the inflated
        // views use it.
        ChangeTheme.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_for_played);
        questiontextview = findViewById(R.id.tv6);
        searchword = findViewById(R.id.game_played_search_given_word_tv);
        option1 = findViewById(R.id.button60);
        option2 = findViewById(R.id.button61);
        option3 = findViewById(R.id.button62);
        option4 = findViewById(R.id.button63);
        next = findViewById(R.id.button64);
        back = findViewById(R.id.button69);
        search = findViewById(R.id.game_played_search_btn);
        next.setOnClickListener(this);
        back.setOnClickListener(this);
        search.setOnClickListener(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // getInt returns 0 when the extras carry no "id" key.
        id = bundle.getInt("id");
        populateactivity(id);
        // Back starts hidden on row 1, and with only one row Next is hidden too; starting on any
        // other row leaves both buttons visible.
        if(id == 1 && rowcount == 1){
            back.setVisibility(View.INVISIBLE);
            next.setVisibility(View.INVISIBLE);
        }else if(id == 1 && rowcount > 1){
            back.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        // This local id shadows the field, so the current row is reached through this.id in the
        // branches below.
        int id = view.getId();
        if(id == R.id.game_played_search_btn){
            // The stored word is appended unencoded, followed by "+meaning", and the resulting
            // page opens in whatever app handles ACTION_VIEW.
            Uri uri = Uri.parse("https://www.google.co.in/search?q=" + word + "+meaning");
            startActivity(new Intent(Intent.ACTION_VIEW,uri));
        }
        else if(id == R.id.button64){
            // From row 1, Next always moves to row 2 and re-shows Back with the theme's enabled
            // drawable. Next is hidden when row 2 is the last.
            if(this.id == 1){
                this.id++;
                populateactivity(this.id);
                back.setVisibility(View.VISIBLE);
                if(this.id == rowcount)
                    next.setVisibility(View.INVISIBLE);
                if(ChangeTheme.night()){
                    back.setBackground(getResources().getDrawable(R.drawable.gameplayed_next_back_enabled_night));
                }else{
                    back.setBackground(getResources().getDrawable(R.drawable.gameplayed_next_back_enabled_normal));
                }
            }
            else if(this.id == 1 && rowcount == 1){
                populateactivity(this.id);
                next.setVisibility(View.INVISIBLE);
                back.setVisibility(View.INVISIBLE);
            }
            else if(this.id < (rowcount - 1)){
                this.id++;
                populateactivity(this.id);
            }
            else if(this.id == rowcount - 1){
                this.id++;
                populateactivity(this.id);
                next.setVisibility(View.INVISIBLE);
            }
        } else if(id == R.id.button69){
            // Leaving the last row re-shows Next, and hides Back when it reaches row 1. For example,
            // rowcount 5 with id 5 moves to 4.
            if(this.id == rowcount){
                this.id--;
                populateactivity(this.id);
                next.setVisibility(View.VISIBLE);
                if(this.id == 1)
                    back.setVisibility(View.INVISIBLE);
                // Next gets the theme's enabled drawable back, as Back does when leaving row 1.
                if(ChangeTheme.night()){
                    next.setBackground(getResources().getDrawable(R.drawable.gameplayed_next_back_enabled_night));
                }else{
                    next.setBackground(getResources().getDrawable(R.drawable.gameplayed_next_back_enabled_normal));
                }
            }
            else if(this.id == 2){
                this.id--;
                populateactivity(this.id);
                back.setVisibility(View.INVISIBLE);
            }
            else if(this.id > 2){
                this.id--;
                populateactivity(this.id);
            }
        }

    }
}
