/*
 * All start commands funnel into setFlash, which opens the camera on first use and records the
 * mode it writes in isFlashOn, so the toggle, the strobe and onDestroy read and flip the same
 * flag. The camera is held open across commands and let go only in onDestroy, after the strobe
 * callback is cancelled and the torch set off. One intent may carry several extras, and they are
 * handled in the order toggle, notification, strobe.
 */
package com.pririren.deviceflashlight.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.IBinder;

import com.pririren.deviceflashlight.methor.ApplicationMethor;
import com.pririren.deviceflashlight.methor.ApplicationUtils;
import com.pririren.deviceflashlight.methor.CommonVL;
import com.pririren.deviceflashlight.methor.SharedPreMng;

/**
 * Drives the back camera's torch: a toggle with feedback and a state broadcast, the notification,
 * and a blinking strobe that runs until the service stops.
 */
public class ServiceFlash extends Service {

    private Camera camera;
    /**
     * Holds the mode last written by setFlash; it is false before the first command, so the first
     * toggle turns the torch on.
     */
    private boolean isFlashOn;
    private SharedPreMng preMng;
    private ApplicationMethor methor;
    private Handler mHandler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        preMng = new SharedPreMng(this);
        methor = new ApplicationMethor(this);
        mHandler = new Handler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.getBooleanExtra(CommonVL.ONOROFFSERVICE, false)) {
                // playSound takes the state before the toggle: true plays the "off" clip.
                methor.playSound(isFlashOn, preMng);
                setFlash(!isFlashOn);
                Intent state = new Intent(CommonVL.ACTION_FLASH_CAMERA);
                // Read after setFlash, so the broadcast carries the new state rather than the old
                // one.
                state.putExtra(CommonVL.PUT_FLASH_DATA, isFlashOn);
                sendBroadcast(state);
            }
            if (intent.getBooleanExtra(CommonVL.SERVICE_NOTIFICARION, false)) {
                ApplicationUtils.showNotification(this);
            }
            if (intent.hasExtra(CommonVL.STROBEFLASH)) {
                // Removing first keeps a repeated strobe request from starting a second chain of
                // posts, which would flip the torch twice per interval.
                mHandler.removeCallbacks(mRunnable);
                mHandler.post(mRunnable);
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * One strobe turn flips the torch and reposts itself; the interval is read fresh each turn.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            setFlash(!isFlashOn);
            mHandler.postDelayed(mRunnable, preMng.gettimestrobe());
        }
    };

    private void setFlash(boolean on) {
        if (camera == null) {
            // Opened once and then reused; each later call only changes the flash mode.
            camera = Camera.open();
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        // Preview is started only on the way on; switching off changes the mode alone.
        if (on) {
            camera.startPreview();
        }
        isFlashOn = on;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling before release keeps a pending strobe turn from reopening the camera through
        // setFlash once camera is null.
        mHandler.removeCallbacks(mRunnable);
        if (camera != null) {
            // Sets the torch off before release, which also leaves isFlashOn false.
            setFlash(false);
            camera.release();
            camera = null;
        }
    }
}
