/*
 * Checks that the word database has a non-empty value in all nine question columns for every id
 * from 1 to 1000.
 */
package com.zenvetia;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class WordDataTest extends AppTest {

    private static final String[] COLUMNS = {"Word", "Correctsynonym", "Incorrectsynonymi", "Incorrectsynonymii",
            "Incorrectsynonymiii", "Correctantonym", "Incorrectantonymi", "Incorrectantonymii", "Incorrectantonymiii"};

    @Test
    public void everyIdThatAGameDrawsHasAWholeQuestion() {
        DatabaseAccess words = DatabaseAccess.getInstance(app);
        words.open();
        // The failure message names the column and the id, so a single empty cell can be found
        // among the 9000 checks.
        for (int id = 1; id <= 1000; id++) {
            for (String column : COLUMNS) {
                assertFalse(column + " of " + id, words.getQuotes(column, id).isEmpty());
            }
        }
        words.close();
    }
}
