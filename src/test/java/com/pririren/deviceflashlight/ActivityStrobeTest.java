/*
 * Tests the strobe screen and how it drives ServiceFlash. The interval slider holds seconds and is
 * saved in milliseconds only when a drag ends; the screen switch flashes the saved colour against
 * black at full brightness, and back first stops that strobe before finishing the activity. The
 * flash switch starts ServiceFlash with the strobe extra and stops it again, and the control
 * dialog saves the random-colour flag and the picked colour.
 */
package com.pririren.deviceflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.pririren.deviceflashlight.methor.CommonVL;
import com.pririren.deviceflashlight.methor.SharedPreMng;
import com.pririren.deviceflashlight.service.ServiceFlash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityStrobeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreMng preMng = new SharedPreMng(app);

    private int color(ActivityStrobe activity) {
        return ((ColorDrawable) activity.findViewById(R.id.rl_strobe).getBackground()).getColor();
    }

    @Test
    public void intervalIsSavedInMillisecondsWhenTheDragEnds() {
        SeekBar interval = Robolectric.setupActivity(ActivityStrobe.class).findViewById(R.id.dsb_interval);
        interval.setProgress(3);
        // Before the drag ends the saved interval is still the default of 1000 ms.
        assertEquals(1000, (int) preMng.gettimestrobe());
        shadowOf(interval).getOnSeekBarChangeListener().onStopTrackingTouch(interval);
        // Progress 3 is saved as 3 × 1000 = 3000 ms.
        assertEquals(3000, (int) preMng.gettimestrobe());
        SeekBar again = Robolectric.setupActivity(ActivityStrobe.class).findViewById(R.id.dsb_interval);
        // A new activity turns 3000 ms back into progress 3.
        assertEquals(3, again.getProgress());
    }

    @Test
    public void screenSwitchStrobesTheSavedColorAndBackStopsIt() {
        preMng.setColorStrobe("#ff00ff00");
        preMng.settimestrobe(2000);
        ActivityStrobe activity = Robolectric.setupActivity(ActivityStrobe.class);
        activity.findViewById(R.id.sb_screen).performClick();
        assertEquals(Color.GREEN, color(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_strobe_b).getVisibility());
        // Strobing the screen sets system brightness to its maximum, 255.
        assertEquals(255, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        // With a 2000 ms interval the colour holds through 1999 ms, turns black at 2000 and is
        // green again two seconds later.
        Host.idle(1999);
        assertEquals(Color.GREEN, color(activity));
        Host.idle(1);
        assertEquals(Color.BLACK, color(activity));
        Host.idle(2000);
        assertEquals(Color.GREEN, color(activity));

        // The first back only stops the strobe and shows the controls again; the activity keeps
        // running.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertFalse(((CompoundButton) activity.findViewById(R.id.sb_screen)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_strobe_b).getVisibility());
        // Four seconds later the background is still bgr_main, so no colour turn is left posted.
        Host.idle(4000);
        assertEquals(R.drawable.bgr_main, shadowOf(activity.findViewById(R.id.rl_strobe).getBackground()).getCreatedFromResId());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void flashSwitchBlinksTheTorchUntilTurnedOff() throws Exception {
        preMng.settimestrobe(500);
        ActivityStrobe activity = Robolectric.setupActivity(ActivityStrobe.class);
        activity.findViewById(R.id.sb_flash).performClick();
        Intent strobe = shadowOf(app).getNextStartedService();
        assertTrue(strobe.hasExtra(CommonVL.STROBEFLASH));
        // Robolectric records the start without creating the service, so the captured intent is
        // run here.
        ServiceController<ServiceFlash> service = Robolectric.buildService(ServiceFlash.class, strobe).create().startCommand(0, 1);
        Host.idle(0);
        // With a 500 ms interval the first turn at 0 lights the torch and each later turn flips
        // it.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Host.torch(service.get()));
        Host.idle(500);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, Host.torch(service.get()));
        Host.idle(500);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Host.torch(service.get()));

        // The service is listed as running before the switch is turned off, and a stop is then
        // expected.
        Host.running(ServiceFlash.class);
        activity.findViewById(R.id.sb_flash).performClick();
        assertEquals(ServiceFlash.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // destroy cancels the strobe, so idling past two intervals leaves the camera released
        // rather than reopened.
        service.destroy();
        Host.idle(1000);
        assertEquals("released", Host.torch(service.get()));
    }

    @Test
    public void strobeDialogSavesRandomColorAndPickedColor() {
        ActivityStrobe activity = Robolectric.setupActivity(ActivityStrobe.class);
        activity.findViewById(R.id.ibtn_control).performClick();
        Host.idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sb_random_color).performClick();
        assertTrue(preMng.getRamdomColor());
        View picker = dialog.findViewById(R.id.picker);
        // The picker's last cell is white and its first red, so a release near each end saves
        // those colours.
        Host.touch(picker, MotionEvent.ACTION_UP, picker.getWidth() - 1);
        assertEquals("#ffffffff", preMng.getColorStrobe());
        Host.touch(picker, MotionEvent.ACTION_UP, 1);
        assertEquals("#ffff0000", preMng.getColorStrobe());
    }
}
