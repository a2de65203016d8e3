/*
 * Robolectric tests that drive SubLevelActivity, a page of 50 buttons, after setting the answered
 * count through answered(). Each test builds the page with page(), which passes the multiplier
 * extra and runs the activity until it is resumed. Each test then checks either the button
 * backgrounds or the Intent started when a button is tapped. The last test takes the activity
 * through stop, restart, result delivery and resume to check that finishing a page paints the next
 * page and shows a dialog.
 */
package com.zenvetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class SubLevelActivityTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume, so the buttons are painted and
     * clickable when the controller is returned.
     */
    private ActivityController<SubLevelActivity> page(int multiplier) {
        return Robolectric.buildActivity(SubLevelActivity.class,
                new Intent(app, SubLevelActivity.class).putExtra("multiplier", multiplier)).setup();
    }

    @Test
    public void pageIsPaintedFromTheAnsweredCount() {
        // On page 1 position p stands for id 50 + p, so 63 answered leaves 13 done buttons, makes
        // button 13 the active one and leaves the other 36 grey.
        answered(63);
        SubLevelActivity activity = page(1).get();
        for (int i = 0; i < 13; i++) {
            assertEquals(R.drawable.circulat_ripple_btn_normal, background(activity.button[i]));
        }
        assertEquals(R.drawable.circular_ripple_btn_active, background(activity.button[13]));
        for (int i = 14; i < 50; i++) {
            assertEquals(R.drawable.circular_ripple_btn_grey, background(activity.button[i]));
        }
    }

    @Test
    public void tapReplaysStartsOrOnlyRepaints() {
        // With 56 answered, the three taps cover an answered id that replays, a later id that
        // starts nothing, and id 57, which starts a new game with its position as the count.
        answered(56);
        SubLevelActivity activity = page(1).get();

        activity.findViewById(R.id.button8).performClick(); // position 5, id 55
        Intent replay = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivityForPlayed.class.getName(), replay.getComponent().getClassName());
        assertEquals(55, replay.getIntExtra("id", -1));

        activity.findViewById(R.id.button11).performClick(); // position 8, id 58
        // getNextStartedActivity removes the Intent it returns, so null means this tap started
        // nothing and is not the earlier replay still waiting.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.button10).performClick(); // position 7, id 57
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(7, game.getIntExtra("count", -1));
    }

    @Test
    public void positionTwelveHandsItsCountToTheGame() {
        answered(11);
        SubLevelActivity activity = page(0).get();
        // button15 is position 12 on page 0, and the game it starts receives 12 as its count.
        activity.findViewById(R.id.button15).performClick();
        assertEquals(12, shadowOf(activity).getNextStartedActivity().getIntExtra("count", -1));
    }

    @Test
    public void finishedPageMovesToTheNextAndSaysSo() {
        answered(49);
        ActivityController<SubLevelActivity> controller = page(0);
        SubLevelActivity activity = controller.get();
        activity.findViewById(R.id.button53).performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        // Stopping first gives restart() a valid lifecycle path, and the Intent kept from the tap
        // is the request that receiveResult answers.
        controller.pause().stop();

        // The game stored the 50th answer; as on a device, onStart runs before the result arrives.
        answered(50);
        controller.restart();
        shadowOf(activity).receiveResult(game, Activity.RESULT_OK, new Intent().putExtra("Did50", true));
        controller.resume();

        // After the 50th answer the page shows the next set, so its first button is active and its
        // second is grey.
        assertEquals(R.drawable.circular_ripple_btn_active, background(activity.button[0]));
        assertEquals(R.drawable.circular_ripple_btn_grey, background(activity.button[1]));
        Dialog unlocked = ShadowDialog.getLatestDialog();
        assertTrue(unlocked.isShowing());
        ((Button) unlocked.findViewById(R.id.button70)).performClick();
        assertFalse(unlocked.isShowing());
    }
}
