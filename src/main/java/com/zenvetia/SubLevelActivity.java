/*
 * Shows one page of 50 numbered sublevel buttons and decides what each tap does by comparing the
 * tapped button's global id with a stored entry count. onCreate reads the page index multiplier
 * from the launching intent. onStart reads rowcount through SecondDatabaseAccess, binds the
 * buttons in position order and calls lockRest to colour them for that count. onClick turns a tap
 * into id = multiplier*50 + position and then opens the replay screen, starts a new game or only
 * repaints, sharing the fields id and count with calculate_id, openPlayedGameActivity and
 * openGameActivity. A new game that returns with Did50 true moves multiplier on to the next page
 * and may show an unlock dialog.
 */
package com.zenvetia;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Registers itself as the click listener of all 50 buttons, so a single onClick handles every tap
 * on the page and tells the buttons apart only by their view ids.
 */
public class SubLevelActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the global sublevel number last computed by calculate_id, which writes it as a side
     * effect. openPlayedGameActivity sends whatever value it holds, so it has to be set before
     * that call; it starts at 1 before any tap.
     */
    private int id = 1;//level id of clicked button
    /**
     * Request code handed to startActivityForResult in openGameActivity. onActivityResult acts
     * only on results that carry this same value, so the page cannot advance if the two uses stop
     * matching.
     */
    public int KNOW_LASTONE_DONE=1;

    /**
     * Replaced in onStart by the value from countentries(), which runs before the user can tap.
     * onClick treats ids up to this value as covered and rowcount+1 as the single id that starts a
     * new game, and lockRest uses it to pick the page band and the highlighted button.
     */
    private int rowcount = 1;// to count the entries

    /**
     * One-based position of the tapped button on the page, 1 to 50. Each onClick branch sets it
     * before adding it to multiplier*50, and it becomes count when a new game starts.
     */
    int sublevel_button_id=1;
    /**
     * Zero-based page index: page m holds the global ids m*50+1 to m*50+50. It is set from the
     * intent in onCreate and raised by one when a game reports Did50; lockRest has colouring bands
     * only for pages 0 to 19.
     */
    private int multiplier = 0;
    /**
     * A field reused as the loop counter that attaches the click listener in onStart; it holds 50
     * once that loop has finished.
     */
    int buttonindex=0;
    /**
     * Page position of the button that started a new game, sent to GameActivity under the key
     * count. Only the rowcount+1 branch of onClick assigns it.
     */
    private int count =0;
    /**
     * Entry count read again after a game reports Did50, and compared with 1000 to decide whether
     * the unlock dialog appears.
     */
    private int entry=0;

    /**
     * Slot i holds the button for page position i+1, so lockRest's colouring by index and
     * onClick's position numbers refer to the same button. The slots stay null until onStart fills
     * them.
     */
    Button[] button = new Button[50];//button is an array of type Button



    /**
     * Applies the theme, inflates the layout and reads the page index; the buttons themselves are
     * looked up later, in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Runs before super.onCreate and setContentView, the point at which a theme change can
        // still affect the views the layout inflates.
        ChangeTheme.onActivityCreateSetTheme(this);

        super.onCreate(savedInstanceState);
        // Inflates the layout that holds the 50 buttons onStart looks up.
        setContentView(R.layout.activity_sub_level);

        //retrieving value passed with the intent
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, which shows page 0 with ids 1 to 50.
        multiplier = bundle.getInt("multiplier");
    }

    /**
     * Runs each time the activity becomes visible, including on return from either game screen, so
     * rowcount is read again and the buttons are repainted with the latest count.
     */
    @Override
    protected void onStart() {
        // The lifecycle chain is called first, before the database work and the button lookups
        // that follow.
        super.onStart();

        // Takes the shared access object, opens it, reads the entry count into rowcount and closes
        // it; the count has to be in place before lockRest runs at the end of this method.
        SecondDatabaseAccess dao = SecondDatabaseAccess.getInstance(this);
        // Opened only for the one query below.
        dao.open();
        // This count drives both the click rule in onClick and the colouring in lockRest.
        rowcount = dao.countentries();

        // Closed straight after the single query; onActivityResult opens it again by itself when
        // it needs a fresh count.
        dao.close();


        //mapping all buttons to the xml file
        button[0] = findViewById(R.id.button24);
        // The layout ids are not in numeric order: button24 is slot 0 (position 1), button5 to
        // button23 are positions 2 to 20, the id named button is position 21, and button25 to
        // button53 are positions 22 to 50. onClick has to assign sublevel_button_id with this same
        // mapping.
        button[1] = findViewById(R.id.button5);
        button[2] = findViewById(R.id.button6);
        button[3] = findViewById(R.id.button7);
        button[4] = findViewById(R.id.button8);
        button[5] = findViewById(R.id.button9);
        button[6] = findViewById(R.id.button10);
        button[7] = findViewById(R.id.button11);
        button[8] = findViewById(R.id.button12);
        button[9] = findViewById(R.id.button13);
        button[10] = findViewById(R.id.button14);
        button[11] = findViewById(R.id.button15);
        button[12] = findViewById(R.id.button16);
        button[13] = findViewById(R.id.button17);
        button[14] = findViewById(R.id.button18);
        button[15] = findViewById(R.id.button19);
        button[16] = findViewById(R.id.button20);
        button[17] = findViewById(R.id.button21);
        button[18] = findViewById(R.id.button22);
        button[19] = findViewById(R.id.button23);
        // The id without a number sits at slot 20, position 21, between button23 and button25;
        // onClick gives it sublevel_button_id 21 to match.
        button[20] = findViewById(R.id.button);
        // From here on each layout number is three more than its slot: button25 is slot 21,
        // position 22.
        button[21] = findViewById(R.id.button25);
        button[22] = findViewById(R.id.button26);
        button[23] = findViewById(R.id.button27);
        button[24] = findViewById(R.id.button28);
        button[25] = findViewById(R.id.button29);
        button[26] = findViewById(R.id.button30);
        button[27] = findViewById(R.id.button31);
        button[28] = findViewById(R.id.button32);
        button[29] = findViewById(R.id.button33);
        button[30] = findViewById(R.id.button34);
        button[31] = findViewById(R.id.button35);
        button[32] = findViewById(R.id.button36);
        button[33] = findViewById(R.id.button37);
        button[34] = findViewById(R.id.button38);
        button[35] = findViewById(R.id.button39);
        button[36] = findViewById(R.id.button40);
        button[37] = findViewById(R.id.button41);
        button[38] = findViewById(R.id.button42);
        button[39] = findViewById(R.id.button43);
        button[40] = findViewById(R.id.button44);
        button[41] = findViewById(R.id.button45);
        button[42] = findViewById(R.id.button46);
        button[43] = findViewById(R.id.button47);
        button[44] = findViewById(R.id.button48);
        button[45] = findViewById(R.id.button49);
        button[46] = findViewById(R.id.button50);
        button[47] = findViewById(R.id.button51);
        button[48] = findViewById(R.id.button52);
        // Slot 49, position 50, the last button of a page; with multiplier 19 it maps to global id
        // 1000.
        button[49] = findViewById(R.id.button53);
        //maps all buttons to onclicklistener
        for (buttonindex=0;buttonindex<50;buttonindex=buttonindex+1)
        button[buttonindex].setOnClickListener(this);

        // Must come after the slots are filled and the listeners attached, because it sets
        // backgrounds by index on button[0] to button[49].
        lockRest();// function that checks the level entries and locks the button

    }

    /**
     * Maps a page index and a one-based position to a global id and stores it in the id field as
     * well as returning it. Example: multiplier 2 and position 7 give 2*50+7 = 107; page 0 covers
     * ids 1 to 50 and page 19 covers 951 to 1000.
     */
    public int calculate_id(int multiplier, int sublevel_button_id) {

        // Overwrites the field; the callers in onClick also assign the returned value, so both
        // paths leave the same number in id.
        id = multiplier * 50 + sublevel_button_id;
        return id;
    }

    /**
     * Opens GameActivityForPlayed for the id last written by calculate_id. It is started without
     * asking for a result, so onActivityResult never sees it; on return only the normal onStart
     * refresh runs.
     */
    public void openPlayedGameActivity() {
        Intent intent = new Intent(this, GameActivityForPlayed.class);
        Bundle bundle = new Bundle();
        // The global id goes under the key id, not the page position.
        bundle.putInt("id", id);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * Starts GameActivity for a new game. It passes count, the position on this page from 1 to 50,
     * rather than the global id, and asks for a result tagged KNOW_LASTONE_DONE so that
     * onActivityResult can read the Did50 flag.
     */
    public void openGameActivity()
    {
        Intent intent=new Intent(this,GameActivity.class);
        Bundle bundle=new Bundle();
        // For example, tapping position 6 on page 2 sends 6 here, although the global id is 106.
        bundle.putInt("count", count);
        intent.putExtras(bundle);
        // The request code pairs this launch with the check at the top of onActivityResult.
        startActivityForResult(intent,KNOW_LASTONE_DONE);
    }

    /**
     * Acts only when the game started by openGameActivity returns RESULT_OK with Did50 true;
     * another request code, a cancelled result or a false or absent flag leaves multiplier and the
     * page as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class call comes first, before this page's own handling.
        super.onActivityResult(requestCode, resultCode, data);

        // Filters out results that do not come from openGameActivity.
        if(requestCode == KNOW_LASTONE_DONE)
        {
            // A result other than RESULT_OK, such as the user backing out, stops here.
            if(resultCode == RESULT_OK)
            {
                // getBooleanExtra yields its default false when the extra is absent, so only an
                // explicit true advances the page.
                if (data.getBooleanExtra("Did50",false)) {

                    // Moves this activity on to the next page: the same 50 buttons now map to ids
                    // 50 higher through calculate_id, so position 1 goes from 51 to 101 when
                    // multiplier becomes 2.
                    multiplier+=1;
                    // lockRest has bands only for pages 0 to 19, so the call is skipped once
                    // multiplier reaches 20, which is after the page holding ids 951 to 1000.
                    if (multiplier < 20) {
                        // Repaints with the rowcount field as it stands; this method does not read
                        // the count again before this call.
                        lockRest();

                    }
                    // A separate count read kept in entry rather than rowcount, so it does not
                    // change what the repaint above used.
                    SecondDatabaseAccess dao1 = SecondDatabaseAccess.getInstance(this);
                    dao1.open();
                    // countentries() is called again on a newly opened access object, as in
                    // onStart.
                    entry = dao1.countentries();

                    // Closed before the dialog is built, so no connection stays open while the
                    // dialog is shown.
                    dao1.close();
                    // 1000 is 20 pages of 50, the highest id calculate_id gives with multiplier 19
                    // and position 50; the dialog is skipped only when the count equals exactly
                    // that.
                    if (entry != 1000) {
                        // Reached for any other count, whether below 1000 or above it.
                        newLevelUnlocked();
                    }

                }
            }
        }

    }

    /**
     * Shows a dialog built from new_level_unlocked whose one handled button, button70, dismisses
     * it; nothing else happens when it closes.
     */
    private void newLevelUnlocked()
    {
        // Declared final so the anonymous listener below can refer to it.
        final Dialog dialog = new Dialog(this);
        // The content view has to be set before the button lookup further down can find button70.
        dialog.setContentView(R.layout.new_level_unlocked);
        dialog.show();
        // Looked up on the dialog rather than the activity, because the button belongs to the
        // dialog's own layout.
        Button ok = dialog.findViewById(R.id.button70);
        // Closing is left entirely to this listener.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the dialog; multiplier and the page were already updated by
                // onActivityResult.
                dialog.dismiss();

            }
        });


    }

    /**
     * Finds which of the 50 buttons was tapped by comparing its view id with each layout id in
     * turn, then applies one rule: compute id = multiplier*50 + position; if id <= rowcount open
     * the replay screen, if id == rowcount+1 start a new game with count set to the position,
     * otherwise only repaint with lockRest. The checks are separate ifs rather than else-ifs, but
     * the layout ids differ, so at most one block runs.
     */
    @Override
    public void onClick(View view) {

        // The view's resource id is all that tells the buttons apart, since every button shares
        // this listener.
        int cliked_button = view.getId();

        // Position 1, slot 0. With multiplier 0 and rowcount 0 the id is 1 = rowcount+1, so the
        // first tap on a fresh page 0 starts a new game with count 1.
        if (cliked_button == R.id.button24) {
            sublevel_button_id = 1;

            id = calculate_id(multiplier, sublevel_button_id);
            // Example: multiplier 0 and rowcount 120 put every id on page 0 at or below the count,
            // so every button on that page opens the replay screen.
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                // count is set just before this call because openGameActivity reads the field.
                openGameActivity();
            }
            else {
                // A tap further ahead than rowcount+1 opens nothing; the page is only repainted.
                lockRest();

            }
        }
        // Position 2. With multiplier 0 and rowcount 5 the id is 2 <= 5, so GameActivityForPlayed
        // opens with id 2.
        if (cliked_button == R.id.button5) {
            sublevel_button_id = 2;

            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }

        // Position 3. With multiplier 1 and rowcount 52 the id is 53 = rowcount+1, so a new game
        // starts with count 3.
        if (cliked_button == R.id.button6) {
            sublevel_button_id = 3;

            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {

                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 4. With multiplier 0 and rowcount 1 the id is 4, beyond 2, so only lockRest
        // runs and nothing opens.
        if (cliked_button == R.id.button7) {
            sublevel_button_id = 4;

            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 5. With multiplier 3 and rowcount 160 the id is 155 <= 160, so the replay
        // screen opens for id 155.
        if (cliked_button == R.id.button8) {
            sublevel_button_id = 5;

            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 6. With multiplier 2 and rowcount 105 the id is 106 = rowcount+1; GameActivity
        // gets count 6, not 106.
        if (cliked_button == R.id.button9) {
            sublevel_button_id = 6;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 7. With multiplier 4 and rowcount 200 the id is 207, past 201, so only lockRest
        // runs.
        if (cliked_button == R.id.button10) {
            sublevel_button_id = 7;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 8. With multiplier 5 and rowcount 257 the id is 258 = rowcount+1, so a new game
        // starts with count 8.
        if (cliked_button == R.id.button11) {
            sublevel_button_id = 8;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 9. With multiplier 0 and rowcount 50 the id is 9 <= 50, so the replay screen
        // opens.
        if (cliked_button == R.id.button12) {
            sublevel_button_id = 9;

            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 10. With multiplier 6 and rowcount 309 the id is 310 = rowcount+1, so a new
        // game starts with count 10.
        if (cliked_button == R.id.button13) {
            sublevel_button_id = 10;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 11. With multiplier 7 and rowcount 355 the id is 361, past 356, so only
        // lockRest runs.
        if (cliked_button == R.id.button14) {
            sublevel_button_id = 11;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 12. With multiplier 8 and rowcount 411 the id is 412 = rowcount+1, so a new
        // game starts with count 12.
        if (cliked_button == R.id.button15) {
            sublevel_button_id = 12;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 13. With multiplier 9 and rowcount 470 the id is 463 <= 470, so the replay
        // screen opens for id 463.
        if (cliked_button == R.id.button16) {
            sublevel_button_id = 13;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }

        // Position 14. With multiplier 10 and rowcount 513 the id is 514 = rowcount+1, so a new
        // game starts with count 14.
        if (cliked_button == R.id.button17) {
            sublevel_button_id = 14;

            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 15. With multiplier 11 and rowcount 560 the id is 565, past 561, so only
        // lockRest runs.
        if (cliked_button == R.id.button18) {
            sublevel_button_id = 15;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 16. With multiplier 12 and rowcount 615 the id is 616 = rowcount+1, so a new
        // game starts with count 16.
        if (cliked_button == R.id.button19) {
            sublevel_button_id = 16;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 17. With multiplier 13 and rowcount 699 the id is 667 <= 699, so the replay
        // screen opens.
        if (cliked_button == R.id.button20) {
            sublevel_button_id = 17;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 18. With multiplier 14 and rowcount 717 the id is 718 = rowcount+1, so a new
        // game starts with count 18.
        if (cliked_button == R.id.button21) {
            sublevel_button_id = 18;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();

            }
            else {
                lockRest();

            }

        }

        // Position 19. With multiplier 15 and rowcount 750 the id is 769, past 751, so only
        // lockRest runs.
        if (cliked_button == R.id.button22) {
            sublevel_button_id = 19;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount)
            {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {
                // count carries only the position, 19 here, never the global id.
                count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 20. With multiplier 16 and rowcount 819 the id is 820 = rowcount+1, so a new
        // game starts with count 20.
        if (cliked_button == R.id.button23) {
            sublevel_button_id = 20;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 21, the id without a number. With multiplier 17 and rowcount 870 the id is 871
        // = rowcount+1, so a new game starts with count 21.
        if (cliked_button == R.id.button) {
            sublevel_button_id = 21;

            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 22. With multiplier 18 and rowcount 950 the id is 922 <= 950, so the replay
        // screen opens for id 922.
        if (cliked_button == R.id.button25) {
            sublevel_button_id = 22;

            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 23. With multiplier 19 and rowcount 972 the id is 973 = rowcount+1, so a new
        // game starts with count 23.
        if (cliked_button == R.id.button26) {
            sublevel_button_id = 23;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 24. With multiplier 0 and rowcount 10 the id is 24, past 11, so only lockRest
        // runs.
        if (cliked_button == R.id.button27) {
            sublevel_button_id = 24;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 25. With multiplier 1 and rowcount 74 the id is 75 = rowcount+1, so a new game
        // starts with count 25.
        if (cliked_button == R.id.button28) {
            sublevel_button_id = 25;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 26. With multiplier 2 and rowcount 149 the id is 126 <= 149, so the replay
        // screen opens.
        if (cliked_button == R.id.button29) {
            sublevel_button_id = 26;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 27. With multiplier 3 and rowcount 176 the id is 177 = rowcount+1, so a new
        // game starts with count 27.
        if (cliked_button == R.id.button30) {
            sublevel_button_id = 27;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 28. With multiplier 4 and rowcount 220 the id is 228, past 221, so only
        // lockRest runs.
        if (cliked_button == R.id.button31) {
            sublevel_button_id = 28;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 29. With multiplier 5 and rowcount 278 the id is 279 = rowcount+1, so a new
        // game starts with count 29.
        if (cliked_button == R.id.button32) {
            sublevel_button_id = 29;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();}

            else if(id == rowcount+1)
            {count=sublevel_button_id;
            openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 30. With multiplier 6 and rowcount 340 the id is 330 <= 340, so the replay
        // screen opens for id 330.
        if (cliked_button == R.id.button33) {
            sublevel_button_id = 30;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }

        // Position 31. With multiplier 7 and rowcount 380 the id is 381 = rowcount+1, so a new
        // game starts with count 31.
        if (cliked_button == R.id.button34) {
            sublevel_button_id = 31;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 32. With multiplier 8 and rowcount 430 the id is 432, one past 431, so even the
        // button right after the active one only repaints.
        if (cliked_button == R.id.button35) {
            sublevel_button_id = 32;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 33. With multiplier 9 and rowcount 482 the id is 483 = rowcount+1, so a new
        // game starts with count 33.
        if (cliked_button == R.id.button36) {
            sublevel_button_id = 33;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 34. With multiplier 10 and rowcount 549 the id is 534 <= 549, so the replay
        // screen opens.
        if (cliked_button == R.id.button37) {
            sublevel_button_id = 34;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 35. With multiplier 11 and rowcount 584 the id is 585 = rowcount+1, so a new
        // game starts with count 35.
        if (cliked_button == R.id.button38) {
            sublevel_button_id = 35;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 36. With multiplier 12 and rowcount 600 the id is 636, past 601, so only
        // lockRest runs.
        if (cliked_button == R.id.button39) {
            sublevel_button_id = 36;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 37. With multiplier 13 and rowcount 686 the id is 687 = rowcount+1, so a new
        // game starts with count 37.
        if (cliked_button == R.id.button40) {
            sublevel_button_id = 37;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 38. With multiplier 14 and rowcount 749 the id is 738 <= 749, so the replay
        // screen opens.
        if (cliked_button == R.id.button41) {
            sublevel_button_id = 38;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 39. With multiplier 15 and rowcount 788 the id is 789 = rowcount+1, so a new
        // game starts with count 39.
        if (cliked_button == R.id.button42) {
            sublevel_button_id = 39;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 40. With multiplier 16 and rowcount 830 the id is 840, past 831, so only
        // lockRest runs.
        if (cliked_button == R.id.button43) {
            sublevel_button_id = 40;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 41. With multiplier 17 and rowcount 890 the id is 891 = rowcount+1, so a new
        // game starts with count 41.
        if (cliked_button == R.id.button44) {
            sublevel_button_id = 41;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 42. With multiplier 18 and rowcount 945 the id is 942 <= 945, so the replay
        // screen opens for id 942.
        if (cliked_button == R.id.button45) {
            sublevel_button_id = 42;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 43. With multiplier 19 and rowcount 992 the id is 993 = rowcount+1, so a new
        // game starts with count 43.
        if (cliked_button == R.id.button46) {
            sublevel_button_id = 43;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 44. With multiplier 0 and rowcount 43 the id is 44 = rowcount+1, so a new game
        // starts with count 44.
        if (cliked_button == R.id.button47) {
            sublevel_button_id = 44;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 45. With multiplier 1 and rowcount 60 the id is 95, past 61, so only lockRest
        // runs.
        if (cliked_button == R.id.button48) {
            sublevel_button_id = 45;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();

            }

        }
        // Position 46. With multiplier 2 and rowcount 145 the id is 146 = rowcount+1, so a new
        // game starts with count 46.
        if (cliked_button == R.id.button49) {
            sublevel_button_id = 46;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                // If multiplier is a page ahead of the count, for instance 3 with rowcount 40,
                // every tap lands here, and lockRest finds no band either, so nothing visible
                // changes.
                lockRest();
            }

        }
        // Position 47. With multiplier 3 and rowcount 199 the id is 197 <= 199, so the replay
        // screen opens.
        if (cliked_button == R.id.button50) {
            sublevel_button_id = 47;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();
            }

        }
        // Position 48. With multiplier 4 and rowcount 247 the id is 248 = rowcount+1, so a new
        // game starts with count 48.
        if (cliked_button == R.id.button51) {
            sublevel_button_id = 48;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();
            }

        }
        // Position 49. With multiplier 5 and rowcount 298 the id is 299 = rowcount+1, so a new
        // game starts with count 49.
        if (cliked_button == R.id.button52) {
            sublevel_button_id = 49;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                lockRest();
            }

        }
        // Position 50. With multiplier 0 and rowcount 49 the id is 50 = rowcount+1; with
        // multiplier 19 and rowcount 999 it is 1000, the highest id any button can produce.
        if (cliked_button == R.id.button53) {// final button is clicked
            sublevel_button_id = 50;
            id = calculate_id(multiplier, sublevel_button_id);
            if (id <= rowcount) {
                openPlayedGameActivity();
            }
            else if(id == rowcount+1)
            {count=sublevel_button_id;
                openGameActivity();
            }
            else {
                // As in the other blocks, repainting is the only response to a button that is not
                // yet reachable.
                lockRest();
            }

        }
    }

    /**
     * Colours the page only when rowcount falls in the current page's band, multiplier*50 <=
     * rowcount < multiplier*50+50, for multiplier 0 to 19. Slots below rowcount+1 then get the
     * normal or night drawable according to ChangeTheme.night(), the slot for id rowcount+1 gets
     * the active drawable, and later slots go grey. When no band matches (page before or after the
     * count, or multiplier 20 or more) no background is changed.
     */
    private void lockRest() {
        // Every band below assigns this same formula again before using it.
        int entryLeft = rowcount - multiplier * 50;
        // Band for page 0, counts up to 49; the other bands below follow the same pattern with
        // their own limits.
        if (rowcount < 50 && multiplier == 0) {
            // Inside a band entryLeft is 0 to 49, so the % 50 on the next line leaves it unchanged
            // and min is the slot of the button for id rowcount+1.
            entryLeft = rowcount - multiplier * 50;
            // Example: rowcount 12 gives min 12, so slots 0 to 11 (ids 1 to 12) take the normal or
            // night drawable, slot 12 (id 13) turns active and slots 13 to 49 go grey.
            int min = entryLeft % 50;
            // A count of 0 on this page leaves nothing before the first button, so slot 0 is
            // active and the other 49 are grey.
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                // Starts at 1 because slot 0 was just made active.
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                // Slots before min, ids up to rowcount, which onClick sends to the replay screen.
                for (int i = 0; i < min; i++) {
                    // ChangeTheme.night() is asked once per button; true picks the night drawable,
                    // false the normal one.
                    if(ChangeTheme.night())
                       button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                   else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                // Slot min matches id rowcount+1, the only button that onClick lets start a new
                // game.
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                // Ids above rowcount+1; taps on these only make onClick call lockRest again.
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                // min 48 gets the same three-part colouring as 1 to 47: slots 0 to 47 normal or
                // night, slot 48 active, slot 49 grey.
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                // Slot 48 is id rowcount+1 here, for example id 49 when rowcount is 48.
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                // Runs once, for slot 49 alone.
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            }
            else if(min ==49)
            {
                // min 49: this loop stops before slot 49, which the statement after the chain
                // turns active; there are no grey slots because 49 is the last.
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            // Runs after every min case. For 0 to 48 it sets again the active drawable already set
            // inside the chain; for 49 it is the only place slot 49 becomes active.
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }
        else if (rowcount >= 50 && rowcount < 100 && multiplier == 1) {
            // Page 1, counts 50 to 99, ids 51 to 100. Example: rowcount 57 gives entryLeft 7, so
            // ids 51 to 57 take the normal or night drawable, slot 7 (id 58) is active and slots 8
            // to 49 are grey.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            // rowcount exactly 50: the first button of page 1 (id 51) is active and every other
            // slot is grey.
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                // Same rule as page 0: the active slot is the one onClick treats as rowcount+1.
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                // In this band and those after it, the min 49 loop includes slot 49 and paints all
                // 50 normal or night; the statement after the chain then sets slot 49 active, so
                // the result matches page 0's case.
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            // Overrides slot 49 when min is 49; in the other cases it repeats what the chain
            // already set.
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }
        else if (rowcount >= 100 && rowcount < 150 && multiplier == 2) {
            // Page 2, counts 100 to 149. rowcount 100 gives min 0, so slot 0 (id 101) is active
            // and the rest grey. multiplier 2 with rowcount 160 fails this test and every other
            // one, so nothing is repainted.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            // Reached when the count sits exactly on the start of this page.
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                // Example: rowcount 120 makes slot 20 (id 121) active.
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }
        else if (rowcount >= 150 && rowcount < 200 && multiplier == 3) {
            // Page 3, counts 150 to 199. rowcount 199 gives min 49: all 50 slots are painted
            // normal or night, then slot 49 (id 200) turns active.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                // Loop bound includes min, covering slot 49 before the override.
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }
        else if (rowcount >= 200 && rowcount < 250 && multiplier == 4) {
            // Page 4, counts 200 to 249. rowcount 230 gives min 30: ids 201 to 230 normal or
            // night, slot 30 (id 231) active, slots 31 to 49 grey.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }
        else if (rowcount >= 250 && rowcount < 300 && multiplier == 5) {
            // Page 5, counts 250 to 299. rowcount 298 gives min 48, which takes the min == 48
            // branch: slot 48 (id 299) active, slot 49 (id 300) grey.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                // Slot 48 is id 299 in the example above.
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }
        else if (rowcount >= 300 && rowcount < 350 && multiplier == 6) {
            // Page 6, counts 300 to 349. rowcount 301 gives min 1: slot 0 (id 301) normal or
            // night, slot 1 (id 302) active, slots 2 to 49 grey.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                // With min 1 this loop covers slot 0 only.
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }
        else if (rowcount >= 350 && rowcount < 400 && multiplier == 7) {
            // Page 7, counts 350 to 399. rowcount 375 gives min 25, so slot 25 (id 376) is active.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        } else if (rowcount >= 400 && rowcount < 450 && multiplier == 8) {
            // Page 8, counts 400 to 449. rowcount 420 gives min 20, so slot 20 (id 421) is active.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }
        else if (rowcount >= 450 && rowcount < 500 && multiplier == 9) {
            // Page 9, counts 450 to 499. rowcount 460 gives min 10, so slot 10 (id 461) is active.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        } else if (rowcount >= 500 && rowcount < 550 && multiplier == 10) {
            // Page 10, counts 500 to 549. rowcount 547 gives min 47, the top of the 1 to 47
            // branch: slot 47 (id 548) active, slots 48 and 49 grey.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        } else if (rowcount >= 550 && rowcount < 600 && multiplier == 11) {
            // Page 11, counts 550 to 599. rowcount 550 gives min 0, so slot 0 (id 551) is active
            // and all others grey.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }

        else if (rowcount >= 600 && rowcount < 650 && multiplier == 12) {
            // Page 12, counts 600 to 649. rowcount 633 gives min 33, so slot 33 (id 634) is
            // active.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }

        else if (rowcount >= 650 && rowcount < 700 && multiplier == 13) {
            // Page 13, counts 650 to 699. rowcount 699 gives min 49, so after the full repaint
            // slot 49 (id 700) is active.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }

        else if (rowcount >= 700 && rowcount < 750 && multiplier == 14) {
            // Page 14, counts 700 to 749. rowcount 705 gives min 5, so slot 5 (id 706) is active.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }

        else if (rowcount >= 750 && rowcount < 800 && multiplier == 15) {
            // Page 15, counts 750 to 799. rowcount 790 gives min 40, so slot 40 (id 791) is
            // active.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }

        else if (rowcount >= 800 && rowcount < 850 && multiplier == 16) {
            // Page 16, counts 800 to 849. rowcount 848 gives min 48: slot 48 (id 849) active, slot
            // 49 (id 850) grey.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }

            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }

        else if (rowcount >= 850 && rowcount < 900 && multiplier == 17) {
            // Page 17, counts 850 to 899. rowcount 862 gives min 12, so slot 12 (id 863) is
            // active.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }
        else if (rowcount >= 900 && rowcount < 950 && multiplier == 18) {
            // Page 18, counts 900 to 949. rowcount 900 gives min 0, so slot 0 (id 901) is active.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }
        else if (rowcount >= 950 && rowcount < 1000 && multiplier == 19) {
            // Page 19, the last band, counts 950 to 999. rowcount 999 gives min 49, making slot 49
            // (id 1000) active. A count of 1000 matches no band, so lockRest then leaves every
            // background unchanged.
            entryLeft = rowcount - multiplier * 50;
            int min = entryLeft % 50;
            // rowcount 950 lands here, making id 951 the active button.
            if (min == 0) {
                button[0].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min > 0 && min < 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 48) {
                for (int i = 0; i < min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }
                button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));
                for (int i = min + 1; i < 50; i++) {
                    button[i].setBackground((getResources().getDrawable(R.drawable.circular_ripple_btn_grey)));
                }
            } else if (min == 49) {
                for (int i = 0; i <=min; i++) {
                    if(ChangeTheme.night())
                        button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_night));
                    else
                    button[i].setBackground(getResources().getDrawable(R.drawable.circulat_ripple_btn_normal));
                }

            }
            // As in every band, this marks the slot for id rowcount+1, here at most id 1000.
            button[min].setBackground(getResources().getDrawable(R.drawable.circular_ripple_btn_active));

        }
    }

}
