/*
 * Drives the quiz screen through whole rounds. game builds GameActivity with a count extra and
 * presses button58 once to start. answer taps an option by position and confirms with the same
 * button. idle moves the main-looper clock so the timed steps run. Each test checks the screen and
 * what reached the history and totals databases.
 */
package com.zenvetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GameActivityTest extends AppTest {

    /**
     * Option buttons in position order, so position p is OPTIONS[p - 1], matching game.correct's
     * 1..4 numbering.
     */
    private static final int[] OPTIONS = {R.id.button54, R.id.button55, R.id.button56, R.id.button57};

    private GameActivity game(int count) {
        GameActivity game = Robolectric.buildActivity(GameActivity.class,
                new Intent(app, GameActivity.class).putExtra("count", count)).setup().get();
        // The first press of button58 starts play; later presses confirm the chosen option.
        game.findViewById(R.id.button58).performClick();
        return game;
    }

    private static Button option(GameActivity game, int position) {
        return game.findViewById(OPTIONS[position - 1]);
    }

    /** Taps the right option (or the one after it) and confirms. */
    private static void answer(GameActivity game, boolean right) {
        // The wrong pick is the next position, wrapping: correct 4 gives 4 % 4 + 1 = 1, correct 2
        // gives 3.
        option(game, right ? game.correct : game.correct % 4 + 1).performClick();
        game.findViewById(R.id.button58).performClick();
    }

    private static int comboImage(GameActivity game) {
        return shadowOf(((ImageView) game.findViewById(R.id.imageview6)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Each test starts with an empty history, so id 1 is the first answer given in that test.
     */
    private int stored(String column, int id) {
        SecondDatabaseAccess history = SecondDatabaseAccess.getInstance(app);
        history.open();
        int value = history.getPlayedDatainteger(column, id);
        history.close();
        return value;
    }

    @Test
    public void asksWordsFromDemoDbAndScoresTheAnswer() {
        GameActivity game = game(1);
        DatabaseAccess words = DatabaseAccess.getInstance(app);
        words.open();
        String word = words.getQuotes("Word", game._id);
        assertEquals("Word that is SIMILAR to " + word.toUpperCase(), text(game, R.id.tv1));
        assertEquals(words.getQuotes("Correctsynonym", game._id), option(game, game.correct).getText().toString());
        words.close();

        answer(game, true);
        assertEquals("Correct!", text(game, R.id.button58));
        assertEquals(R.drawable.correct_option, background(option(game, game.correct)));
        assertEquals("1", text(game, R.id.tv2));
        assertEquals(1, stored("res", 1));
        assertEquals(game.correct, stored("chosen", 1));

        // Four seconds let the result show and the next question load; that question asks for an
        // antonym.
        idle(4);
        words.open();
        assertEquals("Word that is OPPOSITE to " + words.getQuotes("Word", game._id).toUpperCase(), text(game, R.id.tv1));
        assertEquals(words.getQuotes("Correctantonym", game._id), option(game, game.correct).getText().toString());
        words.close();
        assertEquals("Confirm", text(game, R.id.button58));
        assertEquals(View.VISIBLE, game.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void threeRightInARowMakeA3XCombo() {
        GameActivity game = game(1);
        // tv2 shows the running stars, growing by the combo: 1, 1+2 = 3, 3+3 = 6; a fourth right
        // answer adds 3 more to reach 9, as the combo stays at 3.
        int[] stars = {1, 3, 6};
        int[] images = {R.drawable.no_combo, R.drawable.combo2, R.drawable.combo3};
        for (int i = 0; i < 3; i++) {
            answer(game, true);
            assertEquals(String.valueOf(stars[i]), text(game, R.id.tv2));
            assertEquals(images[i], comboImage(game));
            idle(4);
        }
        // Completing the combo starts ComboShare and counts one threecombo; staying at 3 on the
        // next answer adds none.
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(ComboShare.class.getName(), started.getComponent().getClassName());
        assertEquals(1, total("threecombo"));

        answer(game, true);
        assertEquals("9", text(game, R.id.tv2));
        assertEquals(1, total("threecombo"));

        ComboShare share = Robolectric.buildActivity(ComboShare.class, started).setup().get();
        assertEquals("Yay! You just completed a 3X Combo streak!", text(share, R.id.combo_share_congratulations));
        share.findViewById(R.id.comboshare_cancel).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void timeOutIsStoredAndEndsAFinishedPage() {
        GameActivity game = game(50);
        // 25 seconds is the whole timer, so the question times out with no option chosen.
        idle(25);
        assertEquals("Time Out!", text(game, R.id.button58));
        assertEquals(2, stored("res", 1));
        assertEquals(0, stored("chosen", 1));
        // A count of 50 ends the page here, so the screen closes and reports Did50 to its caller.
        assertTrue(game.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
        assertTrue(shadowOf(game).getResultIntent().getBooleanExtra("Did50", false));
    }

    @Test
    public void pastFiftyOnlyAMissWithNoComboEndsThePage() {
        GameActivity game = game(50);
        answer(game, false);
        assertTrue(game.isFinishing());
        assertTrue(shadowOf(game).getResultIntent().getBooleanExtra("Did50", false));

        // With count 49 the two right answers build a combo, so the miss shows the coin dialog
        // instead of closing.
        totals(0, 4);
        game = game(49);
        answer(game, true);
        idle(4);
        answer(game, true);
        idle(4);
        answer(game, false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void coinsCanSaveACombo() {
        totals(0, 4);
        GameActivity game = game(1);
        answer(game, true);
        idle(4);
        answer(game, true);
        idle(4);

        answer(game, false);
        String asked = text(game, R.id.tv1);
        // While the save dialog is open the timer waits: 30 seconds pass and the question stays
        // the same.
        idle(30);
        assertEquals(asked, text(game, R.id.tv1));
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.usecoinButton).performClick();
        assertEquals(2, total("coins"));
        assertEquals("2", text(game, R.id.tv13));
        // The saved combo keeps its 2X image, and the Incorrect! result shows a second after the
        // choice.
        assertEquals(R.drawable.combo2, comboImage(game));
        idle(1);
        assertEquals("Incorrect!", text(game, R.id.button58));
        idle(4);

        answer(game, false);
        // button68 declines the save: no coins are spent and the combo resets.
        ShadowDialog.getLatestDialog().findViewById(R.id.button68).performClick();
        assertEquals(2, total("coins"));
        assertEquals(R.drawable.no_combo, comboImage(game));

        // One coin is below the 2 a save costs, so the miss shows only a toast and the combo is
        // lost.
        totals(3, 1);
        game = game(1);
        answer(game, true);
        idle(4);
        answer(game, true);
        idle(4);
        answer(game, false);
        assertEquals("Not Enough Coins To Save Combo!!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.no_combo, comboImage(game));
        assertEquals(1, total("coins"));
    }

    @Test
    public void backDuringAComboAsksFirst() {
        GameActivity game = game(1);
        game.onBackPressed();
        assertTrue(game.isFinishing());

        game = game(50);
        answer(game, true);
        // Mid-combo, back asks first: button71 keeps the screen and resets it to the start prompt,
        // and button72 leaves and reports Did50.
        game.onBackPressed();
        Dialog progress = ShadowDialog.getLatestDialog();
        progress.findViewById(R.id.button71).performClick();
        assertFalse(game.isFinishing());
        assertEquals("Start", text(game, R.id.button58));
        assertEquals("Press Start to Play", text(game, R.id.tv1));

        game.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.button72).performClick();
        assertTrue(game.isFinishing());
        assertTrue(shadowOf(game).getResultIntent().getBooleanExtra("Did50", false));
    }
}
