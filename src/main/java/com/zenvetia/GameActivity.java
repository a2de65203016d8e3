/*
 * Runs a timed quiz screen. Each round draws a random word id and a random answer position, loads
 * the word and its candidate answers from a database, and alternates between synonym and antonym
 * questions. The start_game button drives the flow: Start calls increment_id to show a question
 * and begin a 25-second countdown, option taps record the choice in flag, and Confirm scores that
 * choice against btn_id. The countdown's onFinish scores a question left unanswered as a time-out.
 * Outcomes update the star and coin store, append a row to the answer history, and end in
 * workOnAnswer, which shows feedback for four seconds and then calls increment_id again. A miss
 * that would break a combo of 2 or 3, while more than one coin is held, first opens
 * useCoinsToContinue, and its dismissal runs workOnAnswer.
 */
package com.zenvetia;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class GameActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shows the combo level that comboimageselector picks from whatcombo.
     */
    ImageView comboimage;
    /**
     * Set by workOnAnswer once current reaches 36, and cleared on combo-breaking outcomes or by
     * the over-50 checks when whatcombo is 0. While it is true, the over-50 exits do not finish
     * the activity and the back key opens a confirmation dialog instead of leaving.
     */
    private boolean combo_special_case_active = false;
    private boolean coinUsed = false;
    private int prevwhatcombo = 0;
    /**
     * Row count of the answer history, read at the end of workOnAnswer; reaching 1000 rows
     * finishes the activity.
     */
    private int end = 0;
    private boolean timer_expired = false;

    private void setUsed(boolean _coinused){
        coinUsed = _coinused;
    }


    /**
     * start_game is a single button whose text sets its role in onClick: with the text Start it
     * shows a question, and with the text Confirm it scores the highlighted option.
     */
    Button start_game, option_1, option_2, option_3, option_4;
    TextView tv1, tv2, tv13;
    /**
     * Set by the first Start press and cleared by onRestart; option taps change the highlights
     * only while it is true.
     */
    Boolean start_pressed = false;
    Boolean night = false;

    /**
     * Filled by increment_id for the current question: synonym turns read the synonym fields and
     * antonym turns read the antonym fields.
     */
    String word = null, correct_synonym = null, correct_antonym = null, incorrect_synonym1 = null, incorrect_synonym2 = null, incorrect_synonym3 = null, incorrect_antonym1 = null, incorrect_antonym2 = null, incorrect_antonym3 = null;

    /**
     * whatcombo caches scorecal.whatcombo(); values 2 and 3 are the combos that a miss can keep by
     * spending coins. threecombo holds the persisted counter while it is being incremented.
     */
    int threecombo = 0, whatcombo = 0;
    boolean isthreecombo = false;

    /**
     * iscounterrunning tracks whether the countdown has started and not been cancelled.
     * handlerbusy is true from workOnAnswer until its delayed runnable loads the next question,
     * and it tells the other methods whether handler callbacks must be removed.
     */
    boolean iscounterrunning = false;
    boolean handlerbusy = false;

    /**
     * Values for one history row: count is the next row number, result is 1 for correct, 0 for
     * incorrect and 2 for timed out, correct is the right position, and chosen is the player's
     * position (0 on a time-out).
     */
    int count  = 0, result = 0, correct = 0, chosen = 0;
    String question = "", gamestatus = "Start Game", option1 = "Option 1", option2 ="Option 2",option3 = "Option 3",option4 = "Option 4";

    /**
     * 0 asks for a synonym and 1 for an antonym; increment_id flips it after building each
     * question.
     */
    int turn = 0;
    /**
     * Word id of the current question, replaced by returnid on each increment_id call.
     */
    int _id = 1000;
    int btn_id = 1;
    /**
     * Copy of btn_id that workOnAnswer reads through correctAnsID to highlight the right answer.
     */
    int btn_id_for_verification;
    /**
     * True until the id pool is first filled; returnid sets it again only when it finds the pool
     * exhausted.
     */
    boolean islistempty = true;

    /**
     * Pool of word ids not yet used; _id is 1000 when this initializer runs, and that value serves
     * only as the initial capacity.
     */
    ArrayList<Integer> list = new ArrayList<Integer>(_id);
    /**
     * Pool of answer positions 1 to 4 not yet used.
     */
    ArrayList<Integer> list_buttonselection = new ArrayList<Integer>(4);

    String msg = "";

    CountDownTimer timer;

    /**
     * Appends positions 1 to 4. get_buttoncode calls it only when the pool is empty, so the pool
     * never holds a position twice.
     */
    public void populate_btnlist() {
        for(int i=1; i<=4; i++) {
            this.list_buttonselection.add(i);
        }
    }

    /**
     * Draws an answer position without replacement and refills the pool when it is empty, so each
     * run of four draws from a fresh pool uses every position once. Example: from the pool
     * [1,2,3,4], random index 2 removes and returns 3, leaving [1,2,4].
     */
    public int get_buttoncode() {
        if(list_buttonselection.size() < 1)
            populate_btnlist();

        int id = 0;

        Random rand = new Random();

        int rand_index = rand.nextInt(list_buttonselection.size());

        // The int argument selects ArrayList.remove by index, which returns the removed Integer;
        // it does not remove by value.
        id = list_buttonselection.remove(rand_index);

        return id;
    }

    /**
     * Fills the pool with ids 1 to 1000 and records that the pool is no longer empty.
     */
    public void populate_list() {
        for(int i=1; i<=1000; i++)
            list.add(i);
        this.islistempty = false;
    }

    /**
     * Draws a word id without replacement: no id repeats until all 1000 have been used, and then
     * the pool is refilled. Example: the first call fills ids 1 to 1000 and removes one, leaving
     * 999.
     */
    public int returnid() {
        if(this.islistempty) {
            populate_list();
        }

        int val = 0;
        Random rand = new Random();
        int rand_index;

        // Refills after exhaustion, since nextInt(0) below would throw IllegalArgumentException.
        if(list.size() < 1) {
            this.islistempty = true;
            populate_list();
        }

        rand_index = rand.nextInt(list.size());

        val = list.remove(rand_index);

        return val;

    }

    /**
     * Created anew in each workOnAnswer call, so removeCallbacksAndMessages(null) reaches only
     * callbacks posted through the latest Handler.
     */
    Handler handle;
    /**
     * Looked up by increment_id when the first question is shown; it is null before then.
     */
    ProgressBar pb;

    /**
     * Holds combo and score state for this activity. The value its setscore returns is added to
     * the stored star total, and whatcombo and combostatus report the combo that results.
     */
    Scorecal scorecal = new Scorecal();
    int user_score = 0;
    /**
     * Position of the last tapped option, compared with btn_id on Confirm; it starts at 1.
     */
    int flag = 1;

    /**
     * Answers counted so far: seeded from the launching intent's count extra and incremented in
     * workOnAnswer. From 36 it turns on combo_special_case_active, and above 50 it enables the
     * Did50 exits.
     */
    private int current;

    /**
     * Builds and shows the next question, then restarts the 25-second time limit. Start calls it
     * directly, and workOnAnswer calls it from its delayed runnable.
     */
    public void increment_id() {
        _id = returnid();

        btn_id = get_buttoncode();

        // Kept separately so that correctAnsID can report the right position to workOnAnswer.
        this.btn_id_for_verification = btn_id;

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Options are laid out by rotation: the correct word goes to position btn_id, and the
        // three wrong words follow in order, wrapping from 4 back to 1. Example: btn_id 3 puts the
        // correct word in option3, the first wrong word in option4, the second in option1 and the
        // third in option2.
        if(this.turn == 0) {
            word = databaseAccess.getQuotes("Word", _id);
            correct_synonym = databaseAccess.getQuotes("Correctsynonym", _id);
            incorrect_synonym1 = databaseAccess.getQuotes("Incorrectsynonymi", _id);
            incorrect_synonym2 = databaseAccess.getQuotes("Incorrectsynonymii", _id);
            incorrect_synonym3 = databaseAccess.getQuotes("Incorrectsynonymiii", _id);

            if(btn_id == 1) {
                option1 = correct_synonym;
                option2 = incorrect_synonym1;
                option3 = incorrect_synonym2;
                option4 = incorrect_synonym3;
                // correct always equals btn_id and is stored in the history row for this question.
                correct = 1;
            } else if (btn_id == 2) {
                option2 = correct_synonym;
                option3 = incorrect_synonym1;
                option4 = incorrect_synonym2;
                option1 = incorrect_synonym3;
                correct = 2;

            } else if (btn_id == 3) {
                option3 = correct_synonym;
                option4 = incorrect_synonym1;
                option1 = incorrect_synonym2;
                option2 = incorrect_synonym3;
                correct = 3;
            } else if (btn_id == 4) {
                option4 = correct_synonym;
                option1 = incorrect_synonym1;
                option2 = incorrect_synonym2;
                option3 = incorrect_synonym3;
                correct = 4;
            }

            // getQuotes must return a word for _id, since calling toUpperCase on null throws a
            // NullPointerException.
            question = "Word that is SIMILAR to " + word.toUpperCase();
            tv1.setText(question);

            option_1.setText(option1);
            option_2.setText(option2);
            option_3.setText(option3);
            option_4.setText(option4);


            databaseAccess.close();
            // Flipping turn makes the next question an antonym question.
            this.turn = 1;

        } else if(this.turn == 1) {

            // Same lookup as the synonym turn, but it reads the antonym fields and uses the same
            // rotation of positions.
            word = databaseAccess.getQuotes("Word", _id);
            correct_antonym = databaseAccess.getQuotes("Correctantonym", _id);
            incorrect_antonym1 = databaseAccess.getQuotes("Incorrectantonymi", _id);
            incorrect_antonym2 = databaseAccess.getQuotes("Incorrectantonymii", _id);
            incorrect_antonym3 = databaseAccess.getQuotes("Incorrectantonymiii", _id);

            if(btn_id == 1) {
                option1 = correct_antonym;
                option2 = incorrect_antonym1;
                option3 = incorrect_antonym2;
                option4 = incorrect_antonym3;
                correct = 1;
            } else if (btn_id == 2) {
                option2 = correct_antonym;
                option3 = incorrect_antonym1;
                option4 = incorrect_antonym2;
                option1 = incorrect_antonym3;
                correct = 2;

            } else if (btn_id == 3) {
                option3 = correct_antonym;
                option4 = incorrect_antonym1;
                option1 = incorrect_antonym2;
                option2 = incorrect_antonym3;
                correct = 3;
            } else if (btn_id == 4) {
                option4 = correct_antonym;
                option1 = incorrect_antonym1;
                option2 = incorrect_antonym2;
                option3 = incorrect_antonym3;
                correct = 4;
            }

            question = "Word that is OPPOSITE to " + word.toUpperCase();
            tv1.setText(question);
            option_1.setText(option1);
            option_2.setText(option2);
            option_3.setText(option3);
            option_4.setText(option4);


            databaseAccess.close();
            // Flipping turn back to 0 makes the next question a synonym question again.
            this.turn = 0;
        }

        // The bar animates from 0 to 100 over the same 25000 ms as the countdown below, so it is
        // full when the question times out.
        pb=findViewById(R.id.progressBar);
        pb.setVisibility(View.VISIBLE);

        final ProgressBarAnimation anim = new ProgressBarAnimation(pb, 0, 100);
        anim.setDuration(25000);
        pb.startAnimation(anim);

        // Only onFinish matters here; the 1000 ms tick does nothing.
        this.timer = new CountDownTimer(25000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            // Scores an unanswered question as a time-out, taking the same coin, combo and history
            // paths as a wrong Confirm but recording result 2 and chosen 0.
            @Override
            public void onFinish() {

                if(iscounterrunning) {
                    timer.cancel();
                    iscounterrunning = false;
                }


                iscounterrunning = false;

                // workOnAnswer reads msg later, either directly or through the coin dialog's
                // dismiss listener.
                msg = "TimedOut";

                ThirdDatabaseAccess tab = ThirdDatabaseAccess.getInstance(GameActivity.this);
                tab.open();

                // The combo is read before the miss is scored, so it is the streak the time-out
                // would end.
                whatcombo = scorecal.whatcombo();

                int current_coin_cnt = 0;
                int current_star_cnt = 0;

                current_coin_cnt = tab.getPlayedDatainteger("coins");
                current_star_cnt = tab.getPlayedDatainteger("stars");

                // A combo of 2 or 3 can be kept only with more than one coin, which matches the 2
                // coins the dialog deducts. Example: 1 coin falls through to the miss path with
                // the Not Enough Coins toast.
                if((whatcombo == 2) || (whatcombo == 3)) {
                    if(current_coin_cnt > 1) {
                        // tab is closed before the dialog opens, because each dialog button opens
                        // its own store connections.
                        tab.close();
                        // Feedback waits for the dialog, whose dismissal calls workOnAnswer.
                        useCoinsToContinue();

                        SecondDatabaseAccess sdb = SecondDatabaseAccess.getInstance(GameActivity.this);
                        sdb.open();

                        // count becomes the next history row number, one past the current row
                        // count.
                        count = sdb.countentries();
                        count++;

                        // result 2 marks a question that timed out
                        result = 2;
                        chosen = 0;

                        sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                        // result goes back to 0 once the row is written.
                        result = 0;
                        sdb.close();

                    } else {
                        // Cleared because the combo is broken; workOnAnswer below sets it again
                        // once current is 36 or more.
                        combo_special_case_active = false;
                        // setscore(false) scores the miss, and its return value is added to the
                        // stored star total.
                        user_score = scorecal.setscore(false);
                        tv13.setText("" + current_coin_cnt);
                        current_star_cnt += user_score;
                        tab.insertstars(current_star_cnt);
                        // Re-read after scoring, so the image shows the combo that is left after
                        // the miss.
                        whatcombo = scorecal.whatcombo();
                        comboimageselector();
                        tv2.setText("" + current_star_cnt);
                        tab.close();

                        SecondDatabaseAccess sdb = SecondDatabaseAccess.getInstance(GameActivity.this);
                        sdb.open();

                        count = sdb.countentries();
                        count++;

                        // Same time-out row as in the coin path, written before the feedback
                        // begins.
                        result = 2;
                        chosen = 0;

                        sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                        result = 0;
                        sdb.close();

                        Toast.makeText(GameActivity.this, "Not Enough Coins To Save Combo!!", Toast.LENGTH_LONG).show();

                        workOnAnswer(msg);

                    }
                } else {
                    // The no-combo path scores the time-out directly, without any dialog.
                    combo_special_case_active = false;
                    user_score = scorecal.setscore(false);
                    tv13.setText("" + current_coin_cnt);
                    current_star_cnt += user_score;
                    tab.insertstars(current_star_cnt);
                    whatcombo = scorecal.whatcombo();
                    comboimageselector();
                    tv2.setText("" + current_star_cnt);
                    tab.close();

                    SecondDatabaseAccess sdb = SecondDatabaseAccess.getInstance(GameActivity.this);
                    sdb.open();

                    count = sdb.countentries();
                    count++;

                    result = 2;
                    chosen = 0;
                    sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                    result = 0;
                    sdb.close();

                    workOnAnswer(msg);


                }

                // Past 50 answers the activity finishes with a Did50 result unless a combo is
                // still in progress. Example: current 51 with whatcombo 0 clears the flag and
                // finishes; with whatcombo 2 the flag set by workOnAnswer keeps the game going.
                if(current > 50) {


                    if((current > 50) && (whatcombo == 0)) {
                        combo_special_case_active = false;
                    }

                    if ((!combo_special_case_active)) {
                        Intent i = new Intent();
                        i.putExtra("Did50", true);
                        setResult(Activity.RESULT_OK, i);
                        GameActivity.this.finish();
                    }

                }

            }
        };

        // Both branches leave the new countdown started and iscounterrunning true.
        if (!iscounterrunning) {
            timer.start();
            iscounterrunning = true;

        } else if (iscounterrunning) {
            timer.cancel();
            timer.start();
            iscounterrunning = true;
        }

    }

    /**
     * The answer position stored by the last increment_id call.
     */
    private int correctAnsID() {
        return this.btn_id_for_verification;
    }

    /**
     * Offers to spend 2 coins to keep a combo after a miss or time-out. The timer, any pending
     * feedback callback and the progress bar are stopped first so nothing advances behind the
     * dialog. The answer's feedback and the next question follow once the dialog closes.
     */
    private void useCoinsToContinue() {

        if(iscounterrunning) {
            timer.cancel();
            iscounterrunning = false;
        }

        if(handlerbusy) {
            handle.removeCallbacksAndMessages(null);
            handlerbusy = false;
        }

        pb.clearAnimation();

        pb.setVisibility(View.GONE);


        final Dialog comboContinueDialog = new Dialog(GameActivity.this);

        comboContinueDialog.setContentView(R.layout.use_coins_to_continue_popup);

        // Any dismissal, including one that does not come through these two buttons, runs
        // workOnAnswer with the msg set before the dialog opened.
        comboContinueDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                workOnAnswer(msg);
            }
        });

        comboContinueDialog.show();

        Button cancel = comboContinueDialog.findViewById(R.id.button68);
        Button useit = comboContinueDialog.findViewById(R.id.usecoinButton);

        // Declining scores the miss with setscore(false), writes the coin count back unchanged and
        // adds the returned score to the stars.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecondDatabaseAccess sdb = SecondDatabaseAccess.getInstance(GameActivity.this);
                sdb.open();
                ThirdDatabaseAccess tdb = ThirdDatabaseAccess.getInstance(GameActivity.this);
                tdb.open();

                count = sdb.countentries();
                count++;

                int current_coin_cnt = 0;
                int current_star_cnt = 0;

                current_coin_cnt = tdb.getPlayedDatainteger("coins");
                current_star_cnt = tdb.getPlayedDatainteger("stars");

                user_score = scorecal.setscore(false);

                current_star_cnt += user_score;
                tdb.insertcoins(current_coin_cnt);
                tdb.insertstars(current_star_cnt);

                tv13.setText("" + current_coin_cnt);

                tv2.setText("" + current_star_cnt);

                // Re-read after scoring, so the combo image reflects the outcome the player chose.
                whatcombo = scorecal.whatcombo();
                comboimageselector();



                tdb.close();
                sdb.close();
                comboContinueDialog.dismiss();
            }
        });

        // Accepting spends 2 coins to keep the streak.
        useit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecondDatabaseAccess sdb = SecondDatabaseAccess.getInstance(GameActivity.this);
                sdb.open();

                ThirdDatabaseAccess tdb = ThirdDatabaseAccess.getInstance(GameActivity.this);
                tdb.open();

                count = sdb.countentries();
                count++;

                int current_coin_cnt = 0;
                int current_star_cnt = 0;

                current_coin_cnt = tdb.getPlayedDatainteger("coins");
                current_star_cnt = tdb.getPlayedDatainteger("stars");

                // setCoinUsed(true) comes before setscore(false), so the scoring call sees the
                // coin already spent.
                scorecal.setCoinUsed(true);
                user_score = scorecal.setscore(false);

                current_star_cnt += user_score;
                // Deducts the 2 coins; example: 5 stored coins become 3. Callers open the dialog
                // only when more than one coin is held.
                int newCoinCnt = current_coin_cnt-2;
                tdb.insertcoins(newCoinCnt);
                tdb.insertstars(current_star_cnt);

                tv13.setText("" + newCoinCnt);

                tv2.setText("" + current_star_cnt);

                whatcombo = scorecal.whatcombo();
                comboimageselector();

                tdb.close();
                sdb.close();

                comboContinueDialog.dismiss();


            }
        });

    }

    /**
     * The night flag and theme are set before super.onCreate and setContentView, because a theme
     * has to be in place before the layout is inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        night = ChangeTheme.night();
        ChangeTheme.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // The option buttons and start_game share this activity as click listener, and onClick
        // tells them apart by view id.
        start_game = findViewById(R.id.button58);

        option_1 = findViewById(R.id.button54);
        option_2 = findViewById(R.id.button55);
        option_3 = findViewById(R.id.button56);
        option_4 = findViewById(R.id.button57);

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv13 = findViewById(R.id.tv13);

        comboimage = findViewById(R.id.imageview6);



        option_1.setOnClickListener(this);
        option_2.setOnClickListener(this);
        option_3.setOnClickListener(this);
        option_4.setOnClickListener(this);

        start_game.setOnClickListener(this);

        start_game.setText("Start");

        // The launching intent must carry extras, since getExtras can return null; a missing count
        // key reads as 0.
        Intent myintent = getIntent();
        Bundle extras = myintent.getExtras();
        current = extras.getInt("count");

        ThirdDatabaseAccess tx = ThirdDatabaseAccess.getInstance(this);
        tx.open();

        int current_star_cnt = 0, current_coin_cnt=0;


        // Stars and coins come from the persistent store, so the totals carry over between games.
        current_star_cnt = tx.getPlayedDatainteger("stars");
        current_coin_cnt = tx.getPlayedDatainteger("coins");

        tv13.setText("" + current_coin_cnt);
        tv2.setText("" + current_star_cnt);

        tx.close();

        // A fresh activity starts with the no-combo image.
        this.comboimage.setImageResource(R.drawable.no_combo);



    }

    /**
     * Returns the screen to its pre-start state with no question running. The back dialog's
     * continue button also calls it directly, which drops the paused question.
     */
    public void onRestart() {
        super.onRestart();


        if(iscounterrunning) {
            timer.cancel();
            iscounterrunning = false;
        }

        if(handlerbusy) {
            handle.removeCallbacksAndMessages(null);
            handlerbusy = false;
        }

        // the progress bar is only looked up once a question has been shown
        if (pb != null) {
            pb.clearAnimation();

            pb.setVisibility(View.GONE);
        }

        // The same over-50 exit as in the answer paths: finish with Did50 unless a non-zero combo
        // keeps the flag on.
        if(current > 50) {
            if((current > 50) && (whatcombo == 0))
                combo_special_case_active = false;

            if ((!combo_special_case_active)) {

                Intent i = new Intent();
                i.putExtra("Did50", true);
                setResult(Activity.RESULT_OK, i);
                GameActivity.this.finish();
            }

        }

        // Confirm locks the options, and a paused round leaves them locked, so they are unlocked
        // here.
        option_1.setClickable(true);
        option_2.setClickable(true);
        option_3.setClickable(true);
        option_4.setClickable(true);

        // onClick decides between Start and Confirm by this text.
        start_game.setText("Start");
        start_game.setBackground(getResources().getDrawable(R.drawable.circular_timer_btn));

        ThirdDatabaseAccess tx = ThirdDatabaseAccess.getInstance(this);
        tx.open();

        int current_star_cnt = 0, current_coin_cnt=0;


        current_star_cnt = tx.getPlayedDatainteger("stars");
        current_coin_cnt = tx.getPlayedDatainteger("coins");

        tv13.setText("" + current_coin_cnt);
        tv2.setText("" + current_star_cnt);

        tx.close();

        // The combo image is refreshed from scorecal, because the streak survives a restart of the
        // activity.
        whatcombo = scorecal.whatcombo();
        comboimageselector();

        this.start_pressed = false;

        start_game.setClickable(true);


        if(night == true) {
            option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
            option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
            option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
            option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
        } else {
            option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
            option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
            option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
            option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
        }

        // The resource replaces the literal set above. onClick compares the button text with
        // Start, so this string must read exactly Start for the next press to begin a question.
        start_game.setText(R.string.main_button58);
        option_1.setText("OPTION 1");
        option_2.setText("OPTION 2");
        option_3.setText("OPTION 3");
        option_4.setText("OPTION 4");

        tv1.setText("Press Start to Play");

    }



    /**
     * Leaves directly when no combo is at stake; otherwise pauses the round and asks for
     * confirmation before losing progress.
     */
    public void onBackPressed() {


        // The plain back path needs both the flag off and a zero combo.
        if((!combo_special_case_active) && (whatcombo == 0)) {
            super.onBackPressed();
        } else {


            if (iscounterrunning) {
                timer.cancel();

                if (handlerbusy) {
                    iscounterrunning = false;
                    handlerbusy = false;
                }
            }


            if (handlerbusy) {
                handle.removeCallbacksAndMessages(null);


            }
            pb.clearAnimation() ;
            pb.setVisibility(View.GONE);


            // The round stays paused behind this dialog until one of its two buttons is pressed.
            final Dialog area = new Dialog(GameActivity.this);

            area.setContentView(R.layout.you_will_lose_your_progress_popup);

            area.show();

            Button yes = area.findViewById(R.id.button71);
            Button quit = area.findViewById(R.id.button72);


            // Staying resets through onRestart, so Start must be pressed again to get a new
            // question.
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    area.dismiss();
                    onRestart();

                }
            });

            quit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Quitting past 50 answers reports Did50; otherwise the activity backs out
                    // through the superclass.
                    if (current > 50) {
                        area.dismiss();

                        Intent i = new Intent();
                        i.putExtra("Did50", true);
                        setResult(Activity.RESULT_OK, i);
                        GameActivity.this.finish();
                    }
                    else {

                        area.dismiss();
                        GameActivity.super.onBackPressed();
                    }
                }
            });
        }

    }

    /**
     * Cancels the countdown and removes pending feedback callbacks, so no question is scored or
     * loaded while the screen is hidden.
     */
    @Override
    public void onPause(){
        super.onPause();
        if(iscounterrunning) {
            timer.cancel();

            if (handlerbusy) {
                iscounterrunning = false;
                handlerbusy = false;
            }
        }

        if(handlerbusy) {
            handle.removeCallbacksAndMessages(null);

        }
    }

    /**
     * Stops the timer and pending callbacks so nothing runs against a destroyed activity.
     */
    public void onDestroy() {
        super.onDestroy();
        if(iscounterrunning) {
            timer.cancel();
            iscounterrunning = false;
        }


        if(handlerbusy) {
            handle.removeCallbacksAndMessages(null);
            handlerbusy = false;
        }

        // Past 50 answers the Did50 result is also set here.
        if(current > 50) {
            Intent i = new Intent();
            i.putExtra("Did50", true);
            setResult(Activity.RESULT_OK, i);
            GameActivity.this.finish();
        }
    }


    /**
     * whatcombo values 0 and 1 share the no-combo image; values outside 0 to 3 leave the image
     * unchanged.
     */
    public void comboimageselector() {
        if ((whatcombo == 0) || (whatcombo == 1)) {
            comboimage.setImageResource(R.drawable.no_combo);
        } else if (whatcombo == 2) {
            comboimage.setImageResource(R.drawable.combo2);
        } else if (whatcombo == 3) {
            comboimage.setImageResource(R.drawable.combo3);
        }
    }

    /**
     * Option taps record flag and re-enable start_game; taps on start_game branch on its current
     * text.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Each option case resets all four backgrounds to the theme default before
            // highlighting the tapped one, so only one option ever looks selected.
            case R.id.button54:
                if(start_pressed == true) {
                    if(night == true) {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                    } else {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                    }

                    option_1.setBackground(getResources().getDrawable(R.drawable.selected_option));
                }
                // Start is disabled once a question appears, so re-enabling it here is what lets
                // Confirm be pressed.
                start_game.setClickable(true);
                // flag is set even before Start is pressed, but only Confirm reads it.
                flag = 1;
                break;

            case R.id.button55:
                if(start_pressed == true) {
                    if(night == true) {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                    } else {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                    }

                    option_2.setBackground(getResources().getDrawable(R.drawable.selected_option));
                }

                start_game.setClickable(true);
                flag = 2;

                break;

            case R.id.button56:
                if(start_pressed == true) {
                    if(night == true) {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                    } else {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                    }

                    option_3.setBackground(getResources().getDrawable(R.drawable.selected_option));
                }

                start_game.setClickable(true);
                flag=3;

                break;

            case R.id.button57:
                if(start_pressed == true) {
                    if(night == true) {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                    } else {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                    }

                    option_4.setBackground(getResources().getDrawable(R.drawable.selected_option));
                }

                start_game.setClickable(true);
                flag=4;

                break;

            case R.id.button58:
                // String.matches treats its argument as a regex, but a plain word like this
                // matches only the exact text.
                if (start_game.getText().toString().matches("Start")) {
                    start_pressed = true;

                    // The new text must read exactly Confirm for the next press to reach the
                    // scoring branch.
                    start_game.setText(R.string.main_button58v2);

                    // Any running countdown is cancelled before increment_id creates a new one.
                    if(iscounterrunning) {
                        timer.cancel();
                        iscounterrunning = false;
                    }

                    increment_id();

                    // Stays disabled until an option is tapped.
                    start_game.setClickable(false);


                } else if (start_game.getText().toString().matches("Confirm")) {


                    // The options stay locked until the feedback runnable re-enables them.
                    option_1.setClickable(false);
                    option_2.setClickable(false);
                    option_3.setClickable(false);
                    option_4.setClickable(false);


                    // Stops the bar, so it does not keep filling during feedback or the coin
                    // dialog.
                    pb.clearAnimation();

                    pb.setVisibility(View.GONE);



                    SecondDatabaseAccess sdb = SecondDatabaseAccess.getInstance(this);
                    sdb.open();

                    ThirdDatabaseAccess tab = ThirdDatabaseAccess.getInstance(this);
                    tab.open();


                    // The next history row number, one past the current row count.
                    count = sdb.countentries();
                    count++;

                    int current_star_cnt = 0;
                    int current_coin_cnt = 0;

                    // flag is the tapped position and btn_id the correct one, and the four
                    // branches differ only in the position they test. Example: flag 2 with btn_id
                    // 2 scores a correct answer, and flag 2 with btn_id 4 scores a wrong one.
                    if (flag == 1) {
                        chosen = 1;
                        if (btn_id == 1) {
                            result=1;
                            msg = "Correct!";

                            // setscore(true) advances the combo. Its return value is added to the
                            // stored stars, and the stars are read back so the display shows what
                            // was saved.
                            user_score = scorecal.setscore(true);
                            current_star_cnt = tab.getPlayedDatainteger("stars");
                            current_coin_cnt = tab.getPlayedDatainteger("coins");

                            tv13.setText("" + current_coin_cnt);


                            current_star_cnt += user_score;

                            tab.insertstars(current_star_cnt);

                            whatcombo = scorecal.whatcombo();
                            comboimageselector();
                            current_star_cnt = tab.getPlayedDatainteger("stars");

                            tv2.setText("" + current_star_cnt);

                            // combostatus reports whether this answer completed a three-combo; if
                            // it did, the persisted threecombo counter is incremented and
                            // ComboShare is started.
                            isthreecombo = scorecal.combostatus();

                            sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                            // workOnAnswer runs before the over-50 check, so current has already
                            // been incremented when it is compared.
                            workOnAnswer(msg);

                            if (isthreecombo == true) {
                                threecombo = tab.getPlayedDatainteger("threecombo");
                                threecombo++;

                                tab.insertthreecombo(threecombo);

                                sdb.close();
                                tab.close();

                                Intent i = new Intent(this, ComboShare.class);
                                startActivity(i);

                            }


                            // Example: after workOnAnswer takes current to 51, whatcombo 0 clears
                            // the flag and finishes with Did50, while whatcombo 3 keeps playing.
                            if (current > 50) {


                                if ((current > 50) && (whatcombo == 0))
                                    combo_special_case_active = false;


                                if ((!combo_special_case_active)) {

                                    sdb.close();
                                    tab.close();
                                    Intent i = new Intent();
                                    i.putExtra("Did50", true);
                                    setResult(Activity.RESULT_OK, i);
                                    GameActivity.this.finish();
                                }
                            }

                        } else {

                            // result 0 marks a wrong answer in the history row.
                            result=0;

                            msg = "Incorrect!";
                            start_game.setClickable(false);

                            // The combo is read before the miss is scored, so it is the streak at
                            // stake.
                            whatcombo = scorecal.whatcombo();

                            current_coin_cnt = tab.getPlayedDatainteger("coins");
                            current_star_cnt = tab.getPlayedDatainteger("stars");


                            // Only combos of 2 or 3 with more than one coin get the dialog;
                            // otherwise the miss is scored directly.
                            if((whatcombo == 2) || (whatcombo == 3)) {
                                if(current_coin_cnt > 1) {
                                    useCoinsToContinue();

                                    // The wrong answer is recorded right away, before the player
                                    // answers the coin dialog. The dialog adjusts coins and stars,
                                    // and its closing shows the feedback.
                                    sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                                } else {
                                    // Scores the miss without the dialog and shows the Not Enough
                                    // Coins toast.
                                    combo_special_case_active = false;
                                    user_score = scorecal.setscore(false);
                                    tv13.setText("" + current_coin_cnt);
                                    current_star_cnt += user_score;
                                    tab.insertstars(current_star_cnt);
                                    whatcombo = scorecal.whatcombo();
                                    comboimageselector();
                                    current_star_cnt = tab.getPlayedDatainteger("stars");
                                    tv2.setText("" + current_star_cnt);

                                    Toast.makeText(this, "Not Enough Coins To Save Combo!!", Toast.LENGTH_LONG).show();
                                    sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                                    workOnAnswer(msg);

                                }
                            } else {
                                // With no combo at stake, the miss is scored with setscore(false),
                                // with no dialog and no toast.
                                combo_special_case_active = false;
                                user_score = scorecal.setscore(false);
                                tv13.setText("" + current_coin_cnt);
                                current_star_cnt += user_score;
                                tab.insertstars(current_star_cnt);
                                whatcombo = scorecal.whatcombo();
                                comboimageselector();
                                current_star_cnt = tab.getPlayedDatainteger("stars");
                                tv2.setText("" + current_star_cnt);

                                sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                                workOnAnswer(msg);

                            }
                            // In the coin path whatcombo still holds the streak being saved, so
                            // this check leaves the flag on while the dialog is open.
                            if ((current > 50) && (whatcombo == 0))
                                combo_special_case_active = false;
                            if ((current > 50) && (!combo_special_case_active)) {


                                sdb.close();
                                tab.close();
                                Intent i = new Intent();
                                i.putExtra("Did50", true);
                                setResult(Activity.RESULT_OK, i);
                                GameActivity.this.finish();
                            }

                        }

                    } else if (flag == 2) {

                        // Same scoring as the first option, testing position 2.
                        chosen = 2;

                        if (btn_id == 2) {

                            result=1;

                            msg = "Correct!";

                            start_game.setClickable(false);

                            user_score = scorecal.setscore(true);
                            current_star_cnt = tab.getPlayedDatainteger("stars");
                            current_coin_cnt = tab.getPlayedDatainteger("coins");

                            tv13.setText("" + current_coin_cnt);

                            current_star_cnt += user_score;

                            tab.insertstars(current_star_cnt);

                            whatcombo = scorecal.whatcombo();
                            comboimageselector();
                            current_star_cnt = tab.getPlayedDatainteger("stars");
                            tv2.setText("" + current_star_cnt);

                            isthreecombo = scorecal.combostatus();

                            sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                            workOnAnswer(msg);

                            if (isthreecombo == true) {
                                threecombo = tab.getPlayedDatainteger("threecombo");
                                threecombo++;

                                tab.insertthreecombo(threecombo);

                                sdb.close();
                                tab.close();
                                Intent i = new Intent(this, ComboShare.class);
                                startActivity(i);

                            }


                            // Past 50 answers, a zero combo clears the flag and finishes with
                            // Did50.
                            if ((current > 50) && (whatcombo == 0))
                                combo_special_case_active = false;
                            if ((current > 50) && (!combo_special_case_active)) {



                                sdb.close();
                                tab.close();
                                Intent i = new Intent();
                                i.putExtra("Did50", true);
                                setResult(Activity.RESULT_OK, i);
                                GameActivity.this.finish();
                            }

                        } else {

                            // Position 2 was wrong; the miss follows the same coin and combo rules
                            // as the first option.
                            result=0;

                            msg = "Incorrect!";
                            start_game.setClickable(false);

                            whatcombo = scorecal.whatcombo();

                            current_coin_cnt = tab.getPlayedDatainteger("coins");
                            current_star_cnt = tab.getPlayedDatainteger("stars");


                            if((whatcombo == 2) || (whatcombo == 3)) {
                                if(current_coin_cnt > 1) {
                                    useCoinsToContinue();

                                    sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                                } else {
                                    combo_special_case_active = false;
                                    user_score = scorecal.setscore(false);
                                    tv13.setText("" + current_coin_cnt);
                                    current_star_cnt += user_score;
                                    tab.insertstars(current_star_cnt);
                                    whatcombo = scorecal.whatcombo();
                                    comboimageselector();
                                    current_star_cnt = tab.getPlayedDatainteger("stars");
                                    tv2.setText("" + current_star_cnt);

                                    Toast.makeText(this, "Not Enough Coins To Save Combo!!", Toast.LENGTH_LONG).show();
                                    sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                                    workOnAnswer(msg);

                                }
                            } else {
                                combo_special_case_active = false;

                                user_score = scorecal.setscore(false);
                                tv13.setText("" + current_coin_cnt);
                                current_star_cnt += user_score;
                                tab.insertstars(current_star_cnt);
                                whatcombo = scorecal.whatcombo();
                                comboimageselector();
                                current_star_cnt = tab.getPlayedDatainteger("stars");
                                tv2.setText("" + current_star_cnt);

                                sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                                workOnAnswer(msg);

                            }
                            if ((current > 50) && (whatcombo == 0))
                                combo_special_case_active = false;
                            if ((current > 50) && (!combo_special_case_active)) {



                                sdb.close();
                                tab.close();
                                Intent i = new Intent();
                                i.putExtra("Did50", true);
                                setResult(Activity.RESULT_OK, i);
                                GameActivity.this.finish();
                            }

                        }

                    } else if (flag == 3) {

                        // Same scoring, testing position 3.
                        chosen = 3;

                        if (btn_id == 3) {

                            result=1;

                            msg = "Correct!";

                            start_game.setClickable(false);

                            user_score = scorecal.setscore(true);
                            current_star_cnt = tab.getPlayedDatainteger("stars");
                            current_coin_cnt = tab.getPlayedDatainteger("coins");

                            tv13.setText("" + current_coin_cnt);

                            current_star_cnt += user_score;

                            tab.insertstars(current_star_cnt);

                            // This branch reads combostatus before whatcombo, while the other
                            // three branches read it after.
                            isthreecombo = scorecal.combostatus();

                            whatcombo = scorecal.whatcombo();
                            comboimageselector();
                            current_star_cnt = tab.getPlayedDatainteger("stars");
                            tv2.setText("" + current_star_cnt);

                            sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                            workOnAnswer(msg);

                            if (isthreecombo == true) {
                                threecombo = tab.getPlayedDatainteger("threecombo");
                                threecombo++;

                                tab.insertthreecombo(threecombo);

                                sdb.close();
                                tab.close();

                                Intent i = new Intent(this, ComboShare.class);
                                startActivity(i);

                            }



                            if ((current > 50) && (whatcombo == 0))
                                combo_special_case_active = false;
                            if ((current > 50) && (!combo_special_case_active)) {

                                sdb.close();
                                tab.close();
                                Intent i = new Intent();
                                i.putExtra("Did50", true);
                                setResult(Activity.RESULT_OK, i);
                                GameActivity.this.finish();
                            }

                        } else {

                            // Position 3 was wrong; same coin and combo rules as the other
                            // positions.
                            result=0;

                            msg = "Incorrect!";
                            start_game.setClickable(false);

                            whatcombo = scorecal.whatcombo();

                            current_coin_cnt = tab.getPlayedDatainteger("coins");
                            current_star_cnt = tab.getPlayedDatainteger("stars");


                            if((whatcombo == 2) || (whatcombo == 3)) {
                                if(current_coin_cnt > 1) {
                                    useCoinsToContinue();

                                    sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                                } else {
                                    combo_special_case_active = false;
                                    user_score = scorecal.setscore(false);
                                    tv13.setText("" + current_coin_cnt);
                                    current_star_cnt += user_score;
                                    tab.insertstars(current_star_cnt);

                                    whatcombo = scorecal.whatcombo();
                                    comboimageselector();
                                    current_star_cnt = tab.getPlayedDatainteger("stars");
                                    tv2.setText("" + current_star_cnt);

                                    Toast.makeText(this, "Not Enough Coins To Save Combo!!", Toast.LENGTH_LONG).show();
                                    sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                                    workOnAnswer(msg);

                                }
                            } else {
                                combo_special_case_active = false;
                                user_score = scorecal.setscore(false);
                                tv13.setText("" + current_coin_cnt);
                                current_star_cnt += user_score;
                                tab.insertstars(current_star_cnt);
                                whatcombo = scorecal.whatcombo();
                                comboimageselector();
                                current_star_cnt = tab.getPlayedDatainteger("stars");
                                tv2.setText("" + current_star_cnt);

                                sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                                workOnAnswer(msg);

                            }
                            if ((current > 50) && (whatcombo == 0))
                                combo_special_case_active = false;
                            if ((current > 50) && (!combo_special_case_active)) {


                                sdb.close();
                                tab.close();
                                Intent i = new Intent();
                                i.putExtra("Did50", true);
                                setResult(Activity.RESULT_OK, i);
                                GameActivity.this.finish();
                            }

                        }

                    } else if (flag == 4) {

                        // Same scoring, testing position 4.
                        chosen = 4;

                        if (btn_id == 4) {

                            result=1;

                            msg = "Correct!";
                            start_game.setClickable(false);

                            user_score = scorecal.setscore(true);
                            current_star_cnt = tab.getPlayedDatainteger("stars");
                            current_coin_cnt = tab.getPlayedDatainteger("coins");

                            tv13.setText("" + current_coin_cnt);


                            current_star_cnt += user_score;
                            tab.insertstars(current_star_cnt);



                            whatcombo = scorecal.whatcombo();
                            comboimageselector();
                            current_star_cnt = tab.getPlayedDatainteger("stars");
                            tv2.setText("" + current_star_cnt);

                            isthreecombo = scorecal.combostatus();

                            sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                            workOnAnswer(msg);

                            if (isthreecombo == true) {
                                threecombo = tab.getPlayedDatainteger("threecombo");
                                threecombo++;

                                tab.insertthreecombo(threecombo);

                                sdb.close();
                                tab.close();

                                Intent i = new Intent(this, ComboShare.class);
                                startActivity(i);

                            }



                            if ((current > 50) && (whatcombo == 0))
                                combo_special_case_active = false;
                            if ((current > 50) && (!combo_special_case_active)) {

                                sdb.close();
                                tab.close();
                                Intent i = new Intent();
                                i.putExtra("Did50", true);
                                setResult(Activity.RESULT_OK, i);
                                GameActivity.this.finish();
                            }

                        } else {

                            // Position 4 was wrong; same coin and combo rules as the other
                            // positions.
                            result=0;

                            msg = "Incorrect!";
                            start_game.setClickable(false);

                            whatcombo = scorecal.whatcombo();

                            current_coin_cnt = tab.getPlayedDatainteger("coins");
                            current_star_cnt = tab.getPlayedDatainteger("stars");


                            if((whatcombo == 2) || (whatcombo == 3)) {
                                if(current_coin_cnt > 1) {
                                    useCoinsToContinue();

                                    sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                                } else {
                                    combo_special_case_active = false;
                                    user_score = scorecal.setscore(false);
                                    tv13.setText("" + current_coin_cnt);
                                    current_star_cnt += user_score;
                                    tab.insertstars(current_star_cnt);
                                    whatcombo = scorecal.whatcombo();
                                    comboimageselector();
                                    current_star_cnt = tab.getPlayedDatainteger("stars");
                                    tv2.setText("" + current_star_cnt);

                                    Toast.makeText(this, "Not Enough Coins To Save Combo!!", Toast.LENGTH_LONG).show();
                                    sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                                    workOnAnswer(msg);

                                }
                            } else {
                                combo_special_case_active = false;
                                user_score = scorecal.setscore(false);
                                tv13.setText("" + current_coin_cnt);
                                current_star_cnt += user_score;
                                tab.insertstars(current_star_cnt);
                                whatcombo = scorecal.whatcombo();
                                comboimageselector();
                                current_star_cnt = tab.getPlayedDatainteger("stars");
                                tv2.setText("" + current_star_cnt);

                                sdb.insertvalues(count, question, option1, option2, option3, option4, result, chosen, correct, word);

                                workOnAnswer(msg);

                            }
                            if ((current > 50) && (whatcombo == 0))
                                combo_special_case_active = false;
                            if ((current > 50) && (!combo_special_case_active)) {


                                sdb.close();
                                tab.close();
                                Intent i = new Intent();
                                i.putExtra("Did50", true);
                                setResult(Activity.RESULT_OK, i);
                                GameActivity.this.finish();
                            }

                        }

                    }


                    // Closes both stores opened for this confirmation.
                    tab.close();
                    sdb.close();


                }
                break;

            default:
                break;
        }

    }

    /**
     * Shows feedback for status, schedules the next question after 4000 ms, counts the answer and
     * checks the 1000-row limit. Feedback and the next question are scheduled only for the
     * statuses Correct!, Incorrect! and TimedOut.
     */
    private void workOnAnswer(String status) {

        // The countdown stops, so the time limit cannot fire during feedback.
        if(iscounterrunning) {
            this.timer.cancel();
            iscounterrunning = false;
        }

        // Set before posting, so onPause, onRestart, onBackPressed, onDestroy and
        // useCoinsToContinue know that a delayed runnable is pending; the runnable clears it.
        handlerbusy = true;


        Button btn = null;

        // The correct answer's button gets the correct highlight under all three statuses, so
        // after a miss or time-out the player sees the right choice.
        switch (correctAnsID()) {
            case 1:
                btn = option_1;
                break;

            case 2:
                btn = option_2;
                break;

            case 3:
                btn = option_3;
                break;

            case 4:
                btn = option_4;
                break;

            // A position outside 1 to 4 falls back to option 4.
            default:
                btn = option_4;
                break;
        }

        // Disabled so Confirm cannot be pressed again during the feedback delay.
        start_game.setClickable(false);


        // The no-argument Handler binds to the calling thread's looper, which is the UI thread
        // here, so the runnable can touch the views.
        handle = new Handler();



        if(status.equals("Correct!")){
            btn.setBackground(getResources().getDrawable(R.drawable.correct_option));
            start_game.setText(R.string.main_button58_correct);
            start_game.setBackground(getResources().getDrawable(R.drawable.circular_timer_btn_correct));
            // Sound plays only when SoundControl reports it enabled.
            if(SoundControl.soundSatus()) {
                MediaPlayer mp = MediaPlayer.create(this, R.raw.correct);
                // Each player releases itself on completion, so repeated answers do not pile up
                // media players.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }

            // After 4000 ms the theme backgrounds return, increment_id loads the next question
            // with a fresh countdown, and the options unlock.
            handle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start_game.setText(R.string.main_button58v2);
                    start_game.setBackground(getResources().getDrawable(R.drawable.circular_timer_btn));
                    if(night == true) {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                    } else {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                    }

                    if(iscounterrunning) {
                        timer.cancel();
                        iscounterrunning = false;
                    }

                    // Any countdown still marked running is cancelled first, so only the new one
                    // from increment_id stays active.
                    increment_id();

                    // increment_id already marks the countdown it started as running; this keeps
                    // the flag true.
                    iscounterrunning = true;

                    handlerbusy = false;

                    option_1.setClickable(true);
                    option_2.setClickable(true);
                    option_3.setClickable(true);
                    option_4.setClickable(true);
                }
            }, 4000);
        } else if (status.equals("Incorrect!")) {
            // A wrong answer uses the incorrect text and sound, but still highlights the right
            // option.
            btn.setBackground(getResources().getDrawable(R.drawable.correct_option));
            start_game.setText(R.string.main_button58_incorrect);
            start_game.setBackground(getResources().getDrawable(R.drawable.circular_timer_btn_incorrect));
            if(SoundControl.soundSatus()) {
                MediaPlayer mp = MediaPlayer.create(this, R.raw.incorrect);
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }

            // The same 4000 ms reset and next-question step as a correct answer.
            handle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start_game.setText(R.string.main_button58v2);
                    start_game.setBackground(getResources().getDrawable(R.drawable.circular_timer_btn));
                    if(night == true) {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                    } else {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                    }

                    if(iscounterrunning) {
                        timer.cancel();
                        iscounterrunning = false;
                    }

                    increment_id();

                    iscounterrunning = true;

                    handlerbusy = false;

                    option_1.setClickable(true);
                    option_2.setClickable(true);
                    option_3.setClickable(true);
                    option_4.setClickable(true);
                }
            }, 4000);
        } else if (status.equals("TimedOut")) {
            // A time-out shares the incorrect sound and button background, with its own button
            // text.
            btn.setBackground(getResources().getDrawable(R.drawable.correct_option));
            start_game.setText(R.string.main_button58_timedout);
            start_game.setBackground(getResources().getDrawable(R.drawable.circular_timer_btn_incorrect));
            if(SoundControl.soundSatus()) {
                MediaPlayer mp = MediaPlayer.create(this, R.raw.incorrect);
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }

            // The same 4000 ms reset and next-question step as the other statuses.
            handle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start_game.setText(R.string.main_button58v2);
                    start_game.setBackground(getResources().getDrawable(R.drawable.circular_timer_btn));
                    if(night == true) {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_night));
                    } else {
                        option_1.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_2.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_3.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                        option_4.setBackground(getResources().getDrawable(R.drawable.rnd_corner_game_normal));
                    }

                    if(iscounterrunning) {
                        timer.cancel();
                        iscounterrunning = false;
                    }

                    increment_id();

                    iscounterrunning = true;

                    handlerbusy = false;

                    option_1.setClickable(true);
                    option_2.setClickable(true);
                    option_3.setClickable(true);
                    option_4.setClickable(true);
                }
            }, 4000);
        }

        // This check uses the count before the increment below, so the flag turns on while
        // finishing the answer that took current from 36 to 37, and again after each later answer.
        // Past 50 an answer that leaves a zero combo clears it afterwards, and the over-50 exits
        // only finish the activity while it is off.
        if((current >= 36) && (combo_special_case_active == false))
            combo_special_case_active = true;

        // Incremented after the flag check above, so the check sees the count from before this
        // answer.
        current++;

        SecondDatabaseAccess sdb = SecondDatabaseAccess.getInstance(this);
        sdb.open();

        // The history row count, which tracks progress toward 1000 rows, the same as the number of
        // ids in the word pool.
        end = sdb.countentries();

        sdb.close();

        // Exactly 1000 rows ends the game with a Did50 result.
        if(end == 1000) {
            Intent i = new Intent();
            i.putExtra("Did50", true);
            setResult(Activity.RESULT_OK, i);
            GameActivity.this.finish();
        }

    }


}
