/*
 * Robolectric tests for how MainActivity reacts to night mode, orientation and system UI settings.
 * start sets resource qualifiers and then creates, starts and resumes an activity, and change sets
 * new qualifiers and feeds the resulting configuration to the same controller. assertQtTold reads
 * the Robolectric shadow, which counts updateQtTheme calls and keeps the last value passed, and
 * also checks the activity's dayNightTheme field.
 */
package com.ixbelio.screensavertool;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Build;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private static ActivityController<MainActivity> start(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static MainActivity change(ActivityController<MainActivity> controller, String qualifiers) {
        // Qualifiers must be set first, because the configuration passed on is read back from the
        // application resources.
        RuntimeEnvironment.setQualifiers(qualifiers);
        return controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration()).get();
    }

    private static void assertQtTold(MainActivity activity, String theme, boolean night, int times) {
        ShadowMainActivity qt = Shadow.extract(activity);
        assertEquals(theme, activity.dayNightTheme);
        assertEquals(night, qt.qtToldNight);
        assertEquals(times, qt.qtToldCount);
    }

    @Test
    public void startTellsQtTheNightMode() {
        assertQtTold(start("night").get(), "DARK", true, 1);
        assertQtTold(start("notnight").get(), "", false, 1);
    }

    @Test
    public void themeFlipTellsQtOnceAndRotationDoesNot() {
        ActivityController<MainActivity> controller = start("port-notnight");
        MainActivity activity = controller.get();
        // The same instance comes back, so the activity handles the change itself and the shadow's
        // count keeps adding up on one object.
        assertSame(activity, change(controller, "port-night"));
        assertQtTold(activity, "DARK", true, 2);
        // Rotation keeps night mode, so the count stays at 2.
        assertQtTold(change(controller, "land-night"), "DARK", true, 2);
    }

    @Test
    public void landscapeClearsFullscreenBelowApi30() {
        ActivityController<MainActivity> controller = start("port");
        // This is set after setup, so only the later configuration changes see API 29 (Q).
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        assertEquals(0, change(controller, "land").getWindow().getAttributes().flags & FLAG_FULLSCREEN);
        assertEquals(FLAG_FULLSCREEN, change(controller, "port").getWindow().getAttributes().flags & FLAG_FULLSCREEN);
    }

    @Test
    public void setVisibilityHidesSystemUi() {
        MainActivity activity = start("").get();
        activity.setVisibility();
        // Masking limits the check to these three flags, since other visibility bits may also be
        // set.
        int mask = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        assertEquals(mask, activity.getWindow().getDecorView().getSystemUiVisibility() & mask);
    }
}
