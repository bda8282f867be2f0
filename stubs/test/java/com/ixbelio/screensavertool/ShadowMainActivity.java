// Stand-in for Qt's native side of MainActivity.updateQtTheme(boolean), which lives in Qt's native
// library: a Robolectric shadow that keeps what Qt was last told and how many times it was told.
package com.ixbelio.screensavertool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(MainActivity.class)
public class ShadowMainActivity extends ShadowActivity
{
    public boolean qtToldNight;
    public int qtToldCount;

    @Implementation
    protected void updateQtTheme(boolean isNightTheme) {
        qtToldNight = isNightTheme;
        qtToldCount++;
    }
}
