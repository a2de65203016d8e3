package com.zenvetia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Base of the tests: each test starts as a fresh install (new databases, normal theme) with the
 * answer sounds playable under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    Context app;

    @Before
    public void freshInstall() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The access objects keep the first Application they saw; each test has a new one.
        for (Class<?> access : new Class<?>[]{DatabaseAccess.class, SecondDatabaseAccess.class, ThirdDatabaseAccess.class}) {
            Field instance = access.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        ChangeTheme.changethemeto(ChangeTheme.THEME_NORMAL);
        // Frames come with the clock, so the 25 s timer bar does not run the clock on by itself.
        ShadowChoreographer.setPaused(true);
        for (int sound : new int[]{R.raw.correct, R.raw.incorrect}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.zenvetia/" + sound),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
    }

    /** Stores rows answered questions, row i asking about word "wi"; its correct option is 1. */
    void answered(int rows) {
        SecondDatabaseAccess history = SecondDatabaseAccess.getInstance(app);
        history.open();
        for (int i = history.countentries() + 1; i <= rows; i++) {
            history.insertvalues(i, "Word that is SIMILAR to W" + i, "a" + i, "b" + i, "c" + i, "d" + i, 1, 1, 1, "w" + i);
        }
        history.close();
    }

    void totals(int stars, int coins) {
        ThirdDatabaseAccess totals = ThirdDatabaseAccess.getInstance(app);
        totals.open();
        totals.insertstars(stars);
        totals.insertcoins(coins);
        totals.close();
    }

    int total(String column) {
        ThirdDatabaseAccess totals = ThirdDatabaseAccess.getInstance(app);
        totals.open();
        int value = totals.getPlayedDatainteger(column);
        totals.close();
        return value;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
