/*
 * Has no layout of its own: it wraps an ACTION_SEND intent in a chooser and finishes at once, so
 * back returns to the screen that opened it.
 */
package com.zenvetia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Hands a short text about the game to the system share sheet and finishes.
 */
public class ShareAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ChangeTheme.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);

        Intent share = new Intent(Intent.ACTION_SEND);
        // With text/plain, any app that accepts plain text can appear in the chooser.
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "I am learning new words with Word Play: synonym and antonym"
                + " quizzes against the clock, with stars, combos and coins.");
        startActivity(Intent.createChooser(share, "Share Word Play"));
        finish();
    }
}
