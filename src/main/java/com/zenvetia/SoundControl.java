package com.zenvetia;

/**
 * Holds the app-wide choice whether the answer sounds play, in a static field like ChangeTheme's
 * theme. Sound starts on.
 */
public class SoundControl {

    private static boolean sSound = true;

    public static boolean soundSatus() {
        return sSound;
    }
}
