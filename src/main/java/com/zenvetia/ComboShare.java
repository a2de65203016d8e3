/*
 * Shows a congratulation screen for a three-in-a-row combo, with one cancel button that finishes
 * it. The theme is applied before super.onCreate so the layout inflates with the chosen style, and
 * the activity is its own click listener.
 */
package com.zenvetia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ComboShare extends AppCompatActivity implements View.OnClickListener{
    Button cancel;
    TextView congratulatory_text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ChangeTheme.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combo_share);
        cancel = findViewById(R.id.comboshare_cancel);
        congratulatory_text = findViewById(R.id.combo_share_congratulations);
        cancel.setOnClickListener(this);
        congratulatory_text.setText("Yay! You just completed a 3X Combo streak!");
    }

    @Override
    public void onClick(View v)
    {
        if(v.getId() == R.id.comboshare_cancel)
        {
            finish();
        }
    }
}
