/*
 * Checks the replay screen for stored answers. It seeds three history rows, opens the replay at id
 * 1 and pages forward and back. At each page it checks the question and option texts, which
 * buttons are marked correct or chosen, and when next and back hide. It ends by tapping search and
 * checking the query of the view intent.
 */
package com.zenvetia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GameActivityForPlayedTest extends AppTest {

    @Test
    public void replaysStoredAnswersPageByPage() {
        answered(2);
        SecondDatabaseAccess history = SecondDatabaseAccess.getInstance(app);
        history.open();
        // Row 3 records a miss: correct option 2 ("cold") and chosen 4, so one button shows as
        // correct, one as selected and the rest as normal.
        history.insertvalues(3, "Word that is OPPOSITE to HOT", "warm", "cold", "late", "big", 0, 4, 2, "hot");
        history.close();

        GameActivityForPlayed replay = Robolectric.buildActivity(GameActivityForPlayed.class,
                new Intent(app, GameActivityForPlayed.class).putExtra("id", 1)).setup().get();
        View next = replay.findViewById(R.id.button64);
        View back = replay.findViewById(R.id.button69);
        assertEquals("Word that is SIMILAR to W1", text(replay, R.id.tv6));
        assertEquals("a1", text(replay, R.id.button60));
        assertEquals(R.drawable.correct_option, background(replay.findViewById(R.id.button60)));
        // There is no page before id 1, so back is hidden.
        assertEquals(View.INVISIBLE, back.getVisibility());

        next.performClick();
        assertEquals("Word that is SIMILAR to W2", text(replay, R.id.tv6));
        assertEquals(View.VISIBLE, back.getVisibility());

        next.performClick();
        assertEquals("cold", text(replay, R.id.button61));
        assertEquals(R.drawable.correct_option, background(replay.findViewById(R.id.button61)));
        assertEquals(R.drawable.selected_option, background(replay.findViewById(R.id.button63)));
        assertEquals(R.drawable.rnd_corner_game_normal, background(replay.findViewById(R.id.button60)));
        assertEquals(View.INVISIBLE, next.getVisibility());

        back.performClick();
        assertEquals("Word that is SIMILAR to W2", text(replay, R.id.tv6));
        assertEquals(View.VISIBLE, next.getVisibility());
        back.performClick();
        assertEquals(View.INVISIBLE, back.getVisibility());

        replay.findViewById(R.id.game_played_search_btn).performClick();
        Intent search = shadowOf(replay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The query is the row's stored word plus " meaning", not the question text.
        assertEquals("w1 meaning", search.getData().getQueryParameter("q"));
    }
}
