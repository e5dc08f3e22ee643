/*
 * Turns the screen into a white light with a brightness slider and a control bar that hides
 * itself. The power button flips the static flag checkOnOffScreen, swaps the backgrounds and plays
 * a sound through ApplicationMethor. While the light is on, mRunnable hides the bar two seconds
 * after it is posted; a touch cancels that and shows the bar, and lifting the finger starts the
 * timer again. The slider writes its value straight into the system brightness setting.
 */
package com.pririren.deviceflashlight;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.pririren.deviceflashlight.dialog.DialogScreen;
import com.pririren.deviceflashlight.methor.ApplicationMethor;
import com.pririren.deviceflashlight.methor.SharedPreMng;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ActivityScreen extends Activity implements View.OnClickListener {

    private ImageButton ibtnPower;
    private ImageButton ibtnMenu;
    private DiscreteSeekBar dsbScreen;
    /**
     * This flag is static, so it is shared across instances, and findViews resets it to false each
     * time the activity is created.
     */
    public static boolean checkOnOffScreen;
    private RelativeLayout rlScreen;
    private RelativeLayout rlScreenBar;
    private SharedPreMng preMng;
    private ApplicationMethor methor;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        findViews();
    }

    private void findViews() {
        ibtnPower = (ImageButton) findViewById(R.id.ibtn_power);
        ibtnMenu = (ImageButton) findViewById(R.id.ibtn_menu);
        dsbScreen = (DiscreteSeekBar) findViewById(R.id.dsb_screen);
        rlScreen = (RelativeLayout) findViewById(R.id.rl_screen);
        rlScreenBar = (RelativeLayout) findViewById(R.id.rl_screen_bar);

        preMng = new SharedPreMng(this);
        methor = new ApplicationMethor(this);
        mHandler = new Handler();
        ibtnPower.setOnClickListener(this);
        ibtnMenu.setOnClickListener(this);
        checkOnOffScreen = false;
        try {
            // The slider runs from 0 to 255, the range of the system SCREEN_BRIGHTNESS value, and
            // starts at the current system value; if that setting is missing, the exception is
            // only logged and the slider keeps its default position.
            dsbScreen.setMax(255);
            dsbScreen.setProgress(android.provider.Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // The listener is attached after the initial setProgress, so opening the screen does not
        // write the brightness back; after that, every change is written at once.
        dsbScreen.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                android.provider.Settings.System.putInt(getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS, value);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        rlScreen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches do nothing while the light is off; returning true consumes every event,
                // so the layout keeps receiving ACTION_UP after ACTION_DOWN.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (checkOnOffScreen == true) {
                            // Removing the pending hide before showing the bar stops an earlier
                            // timer from hiding it while the finger is down.
                            mHandler.removeCallbacks(mRunnable);
                            rlScreenBar.setVisibility(View.VISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (checkOnOffScreen == true) {
                            // Example: lift the finger at time t, and the bar fades out at t plus
                            // 2000 ms unless another touch arrives first.
                            mHandler.postDelayed(mRunnable, 2000);
                            ibtnPower.setImageResource(R.drawable.ic_power_settings_new);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            rlScreenBar.setVisibility(View.GONE);
            rlScreenBar.startAnimation(AnimationUtils.loadAnimation(ActivityScreen.this,
                    android.R.anim.fade_out));
        }
    };

    @Override
    public void onClick(View v) {
        if (v == ibtnPower) {
            // Turning off restores the themed backgrounds, keeps the bar visible and cancels any
            // pending hide, so the bar cannot vanish after the light is off.
            if (checkOnOffScreen == true) {
                rlScreen.setBackgroundResource(R.drawable.bgr_main);
                rlScreenBar.setBackgroundResource(R.drawable.bgr_main);
                rlScreenBar.setVisibility(View.VISIBLE);
                checkOnOffScreen = false;
                methor.playSound(checkOnOffScreen, preMng);
                ibtnPower.setImageResource(R.drawable.ic_power_settings);
                mHandler.removeCallbacks(mRunnable);
            } else {
                rlScreen.setBackgroundColor(Color.WHITE);
                rlScreenBar.setBackgroundColor(Color.WHITE);
                // The flag is flipped before playSound, so the sound call receives the new state.
                checkOnOffScreen = true;
                methor.playSound(checkOnOffScreen, preMng);
                mHandler.postDelayed(mRunnable, 2000);
            }

        } else if (v == ibtnMenu) {
            DialogScreen mScreen = new DialogScreen(this, preMng);
            mScreen.show();
        }

    }


}
