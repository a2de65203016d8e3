/*
 * Keeps the app-wide theme choice in a static field that activities read as they are created. A
 * menu handler sets it with changethemeto and recreates the activity, onActivityCreateSetTheme
 * applies the matching style, and night() lets screens choose matching drawables.
 */
package com.zenvetia;

import android.app.Activity;

public class ChangeTheme {

    private static int sTheme;
    public static final int THEME_NIGHT = R.style.AppThemeNight;
    public static final int THEME_NORMAL = R.style.AppThemeNormal;

    public static void changethemeto(int theme){
        sTheme = theme;
    }

    public static boolean night(){
        boolean val = false;
        if(sTheme == THEME_NIGHT)
            val = true;
        else if(sTheme == THEME_NORMAL)
            val = false;
        return val;
    }

    public static void onActivityCreateSetTheme(Activity activity)
    {
        // Any value other than the two constants, including the field's initial 0, falls to
        // default and gets the normal style.
        switch (sTheme)
        {

            default:
                activity.setTheme(R.style.AppThemeNormal);
                break;
            case THEME_NIGHT:
                activity.setTheme(R.style.AppThemeNight);
                break;
            case THEME_NORMAL:
                activity.setTheme(R.style.AppThemeNormal);

        }
    }


}
