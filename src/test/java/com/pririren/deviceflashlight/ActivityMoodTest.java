/*
 * Tests the mood screen: its settings dialog holds a colour picker whose choice is saved and
 * painted as the background, an auto-rotate switch written to system settings, and rows that open
 * the system's daydream and live wallpaper screens. Each test opens the dialog through the
 * settings button and takes the newest dialog Robolectric has seen.
 */
package com.pririren.deviceflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.pririren.deviceflashlight.methor.SharedPreMng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityMoodTest {

    private Dialog open(ActivityMood activity) {
        activity.findViewById(R.id.ibtn_settings).performClick();
        // Runs anything queued on the main looper before the dialog is fetched.
        Host.idle(0);
        return ShadowDialog.getLatestDialog();
    }

    private int color(ActivityMood activity) {
        return ((ColorDrawable) activity.findViewById(R.id.rl_color_mood).getBackground()).getColor();
    }

    @Test
    public void pickedColorIsSavedShownAndKept() {
        ActivityMood activity = Robolectric.setupActivity(ActivityMood.class);
        assertEquals(Color.WHITE, color(activity));
        View picker = open(activity).findViewById(R.id.picker_mood);
        // A release at x = 1 falls in the picker's first cell, red, which is saved as "#ffff0000".
        Host.touch(picker, MotionEvent.ACTION_UP, 1);
        assertEquals("#ffff0000", new SharedPreMng(activity).getColorStrobe());
        assertEquals(Color.RED, color(activity));
        // A fresh activity reads the saved colour back, so the choice outlives the activity.
        assertEquals(Color.RED, color(Robolectric.setupActivity(ActivityMood.class)));
    }

    @Test
    public void autoSwitchWritesAutoRotateAndShowsItAgain() {
        ActivityMood activity = Robolectric.setupActivity(ActivityMood.class);
        Dialog dialog = open(activity);
        dialog.findViewById(R.id.sb_auto_screen).performClick();
        assertEquals(1, Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
        dialog.dismiss();
        // Reopening the dialog must show the switch on again, read back from the setting.
        assertTrue(((CompoundButton) open(activity).findViewById(R.id.sb_auto_screen)).isChecked());
    }

    @Test
    public void dreamAndLiveOpenTheirSystemScreens() {
        ActivityMood activity = Robolectric.setupActivity(ActivityMood.class);
        open(activity).findViewById(R.id.ll_dream).performClick();
        assertEquals(Settings.ACTION_DREAM_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        open(activity).findViewById(R.id.ll_live).performClick();
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
