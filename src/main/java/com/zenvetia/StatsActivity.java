/*
 * Gathers the history row count and the three totals, opening and closing each access object
 * around its own reads, and shows them as one multi-line text.
 */
package com.zenvetia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the stored figures, read fresh each time the screen opens.
 */
public class StatsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ChangeTheme.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats);

        SecondDatabaseAccess played = SecondDatabaseAccess.getInstance(this);
        played.open();
        // One history row is stored per answer, so the row count is the number of questions
        // answered.
        int answered = played.countentries();
        played.close();

        ThirdDatabaseAccess totals = ThirdDatabaseAccess.getInstance(this);
        totals.open();
        String stats = "Questions answered: " + answered
                + "\nStars: " + totals.getPlayedDatainteger("stars")
                + "\nCoins: " + totals.getPlayedDatainteger("coins")
                + "\n3X combos: " + totals.getPlayedDatainteger("threecombo");
        // The totals handle stays open until the string is built, because each
        // getPlayedDatainteger call queries it.
        totals.close();

        ((TextView) findViewById(R.id.stats_tv)).setText(stats);
    }
}
