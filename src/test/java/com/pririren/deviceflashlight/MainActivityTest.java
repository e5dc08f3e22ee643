/*
 * Tests the main screen together with the services it starts. start() builds the activity and then
 * creates the ServiceStatusUpdate its onStart asked for, so the battery rows are fed from the
 * sticky battery broadcast; flash clicks are turned into ServiceFlash commands by hand and the
 * torch is read back through Host. The tests cover the toggle and its button image, back stopping
 * the flash service, battery rows shown only when their settings are on, the settings dialog's
 * switches, and the notification switch.
 */
package com.pririren.deviceflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.BatteryManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pririren.deviceflashlight.methor.SharedPreMng;
import com.pririren.deviceflashlight.service.ServiceFlash;
import com.pririren.deviceflashlight.service.ServiceStatusUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sets up MainActivity and runs the ServiceStatusUpdate that its onStart starts. */
    private MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Robolectric only records started services, so the status service is taken from that
        // record and created here.
        Intent status = shadowOf(app).getNextStartedService();
        assertEquals(ServiceStatusUpdate.class.getName(), status.getComponent().getClassName());
        Robolectric.buildService(ServiceStatusUpdate.class, status).create();
        // Runs queued main-looper work, which includes delivering the service's battery broadcast
        // to the activity.
        Host.idle(0);
        return activity;
    }

    private int image(MainActivity activity) {
        return shadowOf(((ImageButton) activity.findViewById(R.id.btn_flash)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void flashButtonTogglesTorchAndBackStopsIt() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.btn_flash).performClick();
        Intent toggle = shadowOf(app).getNextStartedService();
        // The first click starts ServiceFlash with the toggle extra; running it turns the torch
        // on, since isFlashOn starts false.
        ServiceController<ServiceFlash> service = Robolectric.buildService(ServiceFlash.class, toggle).create().startCommand(0, 1);
        Host.idle(0);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Host.torch(service.get()));
        // The button image follows the state broadcast the service sends after each toggle.
        assertEquals(R.drawable.btn_switch_on, image(activity));

        activity.findViewById(R.id.btn_flash).performClick();
        // Later clicks go to the same service instance, as the system delivers them to a running
        // service.
        service.get().onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        Host.idle(0);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, Host.torch(service.get()));
        assertEquals(R.drawable.btn_switch_off, image(activity));

        activity.findViewById(R.id.btn_flash).performClick();
        service.get().onStartCommand(shadowOf(app).getNextStartedService(), 0, 3);
        Host.running(ServiceFlash.class);
        // With the flash service listed as running, back must stop it and finish the activity.
        activity.onBackPressed();
        assertEquals(ServiceFlash.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // destroy turns the torch off and releases the camera, so the field reads null.
        assertEquals("released", Host.torch(service.get()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryRowsShowLevelAndTemperatureWhenSet() {
        // A sticky broadcast stays stored, so the status service gets it as soon as it registers:
        // 57 of 100 gives "57 %", and 315 tenths gives "31.5 °C".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315));
        MainActivity off = start();
        assertEquals(View.GONE, off.findViewById(R.id.ll_level).getVisibility());
        assertEquals(View.GONE, off.findViewById(R.id.ll_temper).getVisibility());

        SharedPreMng preMng = new SharedPreMng(app);
        preMng.setlevel(true);
        preMng.settemperature(true);
        // A second activity is set up so the saved settings are read when it starts.
        MainActivity on = start();
        assertEquals(View.VISIBLE, on.findViewById(R.id.ll_level).getVisibility());
        assertEquals(View.VISIBLE, on.findViewById(R.id.ll_temper).getVisibility());
        assertEquals("57 %", ((TextView) on.findViewById(R.id.txt_battery)).getText().toString());
        assertEquals("31.5 °C", ((TextView) on.findViewById(R.id.txt_battery_tempe)).getText().toString());
    }

    private Dialog settings(MainActivity activity) {
        activity.findViewById(R.id.ibtn_settings).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsShowRowsAtOnceAndKeepSoundAndVibrationExclusive() {
        MainActivity activity = start();
        Dialog dialog = settings(activity);
        SharedPreMng preMng = new SharedPreMng(app);
        dialog.findViewById(R.id.sb_level).performClick();
        assertTrue(preMng.getlevel());
        // The row appears as soon as the switch changes, without restarting the activity.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_level).getVisibility());
        dialog.findViewById(R.id.sb_level).performClick();
        assertFalse(preMng.getlevel());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_level).getVisibility());

        CompoundButton sound = dialog.findViewById(R.id.sb_state);
        CompoundButton vibration = dialog.findViewById(R.id.sb_vibration);
        // Vibration then sound: the later switch wins and the other is turned off and unchecked,
        // in either order.
        vibration.performClick();
        sound.performClick();
        assertTrue(preMng.getstate());
        assertFalse(preMng.getvibration());
        assertFalse(vibration.isChecked());
        vibration.performClick();
        assertTrue(preMng.getvibration());
        assertFalse(preMng.getstate());
        assertFalse(sound.isChecked());
    }

    @Test
    public void notificationSwitchPostsTheNotification() {
        MainActivity activity = start();
        settings(activity).findViewById(R.id.sb_notification).performClick();
        Intent notify = shadowOf(app).getNextStartedService();
        // Running the started intent must post exactly one notification.
        Robolectric.buildService(ServiceFlash.class, notify).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        // Reopening restores the saved switches without reporting them as changes.
        settings(activity);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
