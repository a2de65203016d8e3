/*
 * Checks the coin exchange and the menu that the screens share. Totals are written straight into
 * the database, each screen is built fresh, and the results are read from text views, toasts and
 * the intents that were started.
 */
package com.zenvetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GetCoinsActivityTest extends AppTest {

    @Test
    public void thirtyStarsBecomeTenCoins() {
        totals(75, 4);
        GetCoinsActivity activity = Robolectric.buildActivity(GetCoinsActivity.class).setup().get();
        assertEquals("75", text(activity, R.id.get_coins_stars_tv));

        // The exchange button, wired by android:onClick, is the last view beside the counts.
        ViewGroup counts = (ViewGroup) activity.findViewById(R.id.get_coins_stars_tv).getParent();
        // One tap trades 30 stars for 10 coins: 75 - 30 = 45 stars and 4 + 10 = 14 coins.
        counts.getChildAt(counts.getChildCount() - 1).performClick();
        assertEquals("45", text(activity, R.id.get_coins_stars_tv));
        assertEquals("14", text(activity, R.id.get_coins_coins_tv));

        totals(29, 14);
        // The handler is called directly with a null view; 29 is one below the 30-star price, so
        // only a toast shows and the totals stay as seeded.
        activity.exchangeStarsForCoins(null);
        assertEquals("Not Enough Stars For Exchange!", ShadowToast.getTextOfLatestToast());
        assertEquals(29, total("stars"));
        assertEquals(14, total("coins"));
    }

    @Test
    public void menuScreensShowWhatTheyAreFor() {
        GetCoinsActivity activity = Robolectric.buildActivity(GetCoinsActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menugetcoins);
        // On the coins screen, its own menu item starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(activity).clickMenuItem(R.id.menunight);
        assertTrue(ChangeTheme.night());

        answered(7);
        totals(12, 6);
        StatsActivity stats = Robolectric.buildActivity(StatsActivity.class).setup().get();
        // Stats shows the 7 history rows and the seeded totals, with no combos yet.
        assertEquals("Questions answered: 7\nStars: 12\nCoins: 6\n3X combos: 0",
                text(stats, R.id.stats_tv));

        ShareAppActivity share = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Word Play"));
        assertTrue(share.isFinishing());
    }
}
