package com.zenvetia;

/**
 * Keeps the run of consecutive correct answers in one game. The run is the combo (0..3) and also
 * the stars that a correct answer earns.
 */
public class Scorecal {

    private int combo = 0;
    private boolean threecombo = false;
    private boolean coinUsed = false;

    /**
     * A correct answer grows the run by one, up to 3, and returns the stars earned: the run after
     * this answer. A miss or time-out earns 0 and ends the run, unless 2 coins were spent to keep
     * it (setCoinUsed), which covers this one miss.
     */
    public int setscore(boolean correct) {
        threecombo = false;
        if (correct) {
            if (combo < 3) {
                combo++;
                threecombo = combo == 3;
            }
            return combo;
        }
        if (coinUsed) {
            coinUsed = false;
        } else {
            combo = 0;
        }
        return 0;
    }

    public int whatcombo() {
        return combo;
    }

    /**
     * True right after the answer that completed a 3X combo.
     */
    public boolean combostatus() {
        return threecombo;
    }

    public void setCoinUsed(boolean coinUsed) {
        this.coinUsed = coinUsed;
    }
}
