/*
 * Applies the app-wide theme from ChangeTheme before the base onCreate, then shows the about
 * layout.
 */
package com.zenvetia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ChangeTheme.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
