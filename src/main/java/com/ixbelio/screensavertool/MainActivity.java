/*
 * Bridges the Android day/night setting to the Qt side of the app and adjusts fullscreen window
 * flags. onCreate reads the night mode through isDarkTheme, records it in dayNightTheme and passes
 * it to native updateQtTheme. onConfigurationChanged repeats the check and calls native code only
 * when the recorded value changes.
 */
package com.ixbelio.screensavertool;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import org.qtproject.qt5.android.bindings.QtActivity;

public class MainActivity extends QtActivity
{
    /**
     * Holds "DARK" in night mode and "" otherwise, so onConfigurationChanged has a previous value
     * to compare against.
     */
    public String dayNightTheme = "";
    static String TAG = "ScreenSaverTool";
    /**
     * Implemented in native code; receives true for night mode.
     */
    private native void updateQtTheme(boolean isNightTheme);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getWindow().getDecorView();
        if (view != null) {
            boolean isNightTheme = isDarkTheme(view.getContext().getResources().getConfiguration());
            dayNightTheme = isNightTheme?"DARK":"";
            updateQtTheme(isNightTheme);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Find out if Theme changed between Dark and Light mode
        boolean isNightTheme = isDarkTheme(newConfig);
        String previousDayNightTheme = dayNightTheme;
        dayNightTheme = isNightTheme?"DARK":"";
        // Only the literals "DARK" and "" are ever assigned, and Java interns literals, so this
        // reference comparison detects a switch.
        if (dayNightTheme != previousDayNightTheme)
            updateQtTheme(isNightTheme);

        // Below API 30, landscape clears the fullscreen flag and any other orientation sets it.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    public void setVisibility() {
        View view = getWindow().getDecorView();
        // Below API 19 nothing happens.
        if (view != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Masks uiMode to its night bits. Only UI_MODE_NIGHT_YES returns true; NO, UNDEFINED or any
     * other value returns false.
     */
    private boolean isDarkTheme(Configuration config) {
        int currentNightMode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean isNightMode = false;
        switch (currentNightMode) {
            case  Configuration.UI_MODE_NIGHT_NO :{
                break;
            }
            case Configuration.UI_MODE_NIGHT_YES: {
                isNightMode = true;
                break;
            }
            case Configuration.UI_MODE_NIGHT_UNDEFINED: {
                break;
            }
        }
        return isNightMode;
    }

}
