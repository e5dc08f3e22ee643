/*
 * Checks the menu screen's navigation: each of four buttons starts one activity, and that
 * activity, built from the started intent, shows a view of its own. The ibtn_mc button is expected
 * to start nothing.
 */
package com.pririren.deviceflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityControlFlashTest {

    @Test
    public void eachMenuButtonOpensItsScreen() {
        Activity menu = Robolectric.setupActivity(ActivityControlFlash.class);
        // Each row pairs a menu button with a view only its target screen has; rows match screens
        // by index.
        int[][] buttons = {{R.id.ibtn_led, R.id.btn_flash}, {R.id.ibtn_color, R.id.rl_color_mood},
                {R.id.ibtn_screen, R.id.rl_screen}, {R.id.ibtn_strobe, R.id.rl_strobe}};
        Class<?>[] screens = {MainActivity.class, ActivityMood.class, ActivityScreen.class, ActivityStrobe.class};
        for (int i = 0; i < screens.length; i++) {
            menu.findViewById(buttons[i][0]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Building from the captured intent shows that the intent alone is enough to start
            // that screen.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            assertNotNull(screen.findViewById(buttons[i][1]));
        }
        menu.findViewById(R.id.ibtn_mc).performClick();
        assertEquals(null, shadowOf(menu).getNextStartedActivity());
    }
}
