/*
 * Checks the level list: twenty entries, of which the history's answer count decides how many
 * open, with a popup for locked ones. It also checks where the toolbar menu leads and the night
 * theme switch. Tests seed the history with answered(n), then build the screen again so it reads
 * the new count.
 */
package com.zenvetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LevelActivityTest extends AppTest {

    private LevelActivity start() {
        return Robolectric.buildActivity(LevelActivity.class).setup().get();
    }

    /** Taps a level; returns the screen that it opened, or null when the locked popup showed. */
    private Intent tap(LevelActivity activity, int position) {
        ListView list = activity.findViewById(R.id.list);
        // performItemClick with no view runs the list's item listener for that position.
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTwentyLevelsAndOpensTheUnlockedOnes() {
        LevelActivity activity = start();
        ListView list = activity.findViewById(R.id.list);
        assertEquals("Word Play", activity.getSupportActionBar().getTitle());
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("Level 20", list.getAdapter().getItem(19));

        // Position 1 is Level 2, which is locked while the history is empty.
        assertNull(tap(activity, 1));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup.findViewById(R.id.tv7));
        assertTrue(popup.isShowing());
        ((Button) popup.findViewById(R.id.button65)).performClick();
        assertFalse(popup.isShowing());

        answered(50);
        activity = start();
        Intent level2 = tap(activity, 1);
        assertEquals(SubLevelActivity.class.getName(), level2.getComponent().getClassName());
        // Here position 1 gives multiplier 1.
        assertEquals(1, level2.getIntExtra("multiplier", -1));
    }

    @Test
    public void oneMoreLevelOpensForEveryFiftyAnswers() {
        answered(120);
        LevelActivity activity = start();
        // Open positions run up to answers / 50 in whole numbers: 120 gives 2, 949 gives 18, and
        // 1000 gives 20, though 19 is the last position.
        assertNotNull(tap(activity, 2));
        assertNull(tap(activity, 3));

        // answered adds only the rows past those already stored, so this tops 120 up to 949.
        answered(949);
        activity = start();
        assertNotNull(tap(activity, 18));
        assertNull(tap(activity, 19));

        answered(1000);
        activity = start();
        assertNotNull(tap(activity, 19));
    }

    @Test
    public void toolbarMenuOpensEachScreen() {
        LevelActivity activity = start();
        int[] items = {R.id.menuabout, R.id.menugetcoins, R.id.menustats, R.id.menushare};
        Class<?>[] screens = {AboutActivity.class, GetCoinsActivity.class, StatsActivity.class, ShareAppActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void nightModeGivesNewScreensTheNightTheme() {
        LevelActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.menunight);
        assertTrue(ChangeTheme.night());

        GameActivity game = Robolectric.buildActivity(GameActivity.class,
                new Intent(app, GameActivity.class).putExtra("count", 1)).setup().get();
        // Screens created after the switch pick up the night drawable.
        assertEquals(R.drawable.rnd_corner_game_night, background(game.findViewById(R.id.button54)));

        // The same item toggles back to normal.
        shadowOf(activity).clickMenuItem(R.id.menunight);
        assertFalse(ChangeTheme.night());
    }
}
