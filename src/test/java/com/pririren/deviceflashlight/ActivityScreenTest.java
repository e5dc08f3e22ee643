/*
 * Tests the screen-light screen: the power button paints the screen white and hides the control
 * bar two seconds later, a touch brings the bar back, and a second press restores the bgr_main
 * background and leaves the bar shown. It also checks that the brightness slider mirrors and
 * writes the system brightness, and that the menu dialog never leaves sound and vibration both on.
 */
package com.pririren.deviceflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.pririren.deviceflashlight.methor.SharedPreMng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityScreenTest {

    @Test
    public void powerLightsTheScreenHidesTheBarAndTurnsOff() {
        ActivityScreen activity = Robolectric.setupActivity(ActivityScreen.class);
        View screen = activity.findViewById(R.id.rl_screen);
        View bar = activity.findViewById(R.id.rl_screen_bar);
        activity.findViewById(R.id.ibtn_power).performClick();
        assertEquals(Color.WHITE, ((ColorDrawable) screen.getBackground()).getColor());
        // At 1999 ms the hide is still pending; one more millisecond reaches the 2000 ms delay.
        Host.idle(1999);
        assertEquals(View.VISIBLE, bar.getVisibility());
        Host.idle(1);
        assertEquals(View.GONE, bar.getVisibility());
        Host.touch(screen, MotionEvent.ACTION_DOWN, 1);
        assertEquals(View.VISIBLE, bar.getVisibility());

        activity.findViewById(R.id.ibtn_power).performClick();
        assertEquals(R.drawable.bgr_main, shadowOf(screen.getBackground()).getCreatedFromResId());
        // Two seconds after turning off the bar is still shown, so no hide runs once the light is
        // off.
        Host.idle(2000);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void sliderWritesTheSystemBrightness() {
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 40);
        ActivityScreen activity = Robolectric.setupActivity(ActivityScreen.class);
        SeekBar slider = activity.findViewById(R.id.dsb_screen);
        // The slider starts at the system value written before the activity was created.
        assertEquals(40, slider.getProgress());
        // setProgress alone must write SCREEN_BRIGHTNESS; no drag end is needed here.
        slider.setProgress(200);
        assertEquals(200, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    @Test
    public void menuDialogKeepsSoundAndVibrationExclusive() {
        ActivityScreen activity = Robolectric.setupActivity(ActivityScreen.class);
        activity.findViewById(R.id.ibtn_menu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        CompoundButton sound = dialog.findViewById(R.id.sb_state);
        CompoundButton vibration = dialog.findViewById(R.id.sb_vibration);
        SharedPreMng preMng = new SharedPreMng(activity);
        // Sound on then vibration on must leave only vibration on, with the sound switch
        // unchecked; the reverse order follows.
        sound.performClick();
        vibration.performClick();
        assertTrue(preMng.getvibration());
        assertFalse(preMng.getstate());
        assertFalse(sound.isChecked());
        sound.performClick();
        assertTrue(preMng.getstate());
        assertFalse(preMng.getvibration());
        assertFalse(vibration.isChecked());
    }
}
