/*
 * Taps the Red row of the settings list, then checks that the red theme and its colour were stored
 * in Constant and that settings finished. It also checks that MainActivity was started with
 * CLEAR_TOP. The main screen is then built from that very intent, and its toolbar must show the
 * new colour.
 */
package com.cytavio.carswallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void chosenColourShowsOnRecreatedMainScreen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView colors = settings.findViewById(R.id.colors);
        assertEquals("Red", colors.getAdapter().getItem(1));
        // Position 1 selects themes[1], AppTheme_Red, whose colorPrimary is expected to be
        // 0xFFD32F2F.
        shadowOf(colors).performItemClick(1);

        assertEquals(0xFFD32F2F, Constant.color);
        assertEquals(R.style.AppTheme_Red, Constant.theme);
        assertTrue(settings.isFinishing());
        Intent main = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Building from the started intent mirrors how the system would recreate the main screen
        // after the click.
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Toolbar toolbar = recreated.findViewById(R.id.toolbar);
        assertEquals(0xFFD32F2F, ((ColorDrawable) toolbar.getBackground()).getColor());
    }
}
