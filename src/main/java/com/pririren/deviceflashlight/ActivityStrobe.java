/*
 * Runs a strobe on the screen, on the camera flash, or both, using an interval kept in
 * SharedPreMng. The screen switch creates mHandler and starts mRunnable, which alternates the
 * background between a colour (fixed from preferences or random) and black, plays a sound and
 * reposts itself every gettimestrobe milliseconds. The flash switch starts or stops ServiceFlash
 * with a strobe extra. The slider shows seconds but stores milliseconds, and onDestroy stops both
 * the service and the loop.
 */
package com.pririren.deviceflashlight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.pririren.deviceflashlight.dialog.DialogStrobe;
import com.pririren.deviceflashlight.methor.ApplicationMethor;
import com.pririren.deviceflashlight.methor.ApplicationUtils;
import com.pririren.deviceflashlight.methor.CommonVL;
import com.pririren.deviceflashlight.methor.SharedPreMng;
import com.pririren.deviceflashlight.service.ServiceFlash;

import java.util.Random;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ActivityStrobe extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private RelativeLayout rlStrobe;
    private RelativeLayout rlStrobeB;
    private ImageButton ibtnControl;
    private DiscreteSeekBar dsbInterval;
    private SwitchButton sbScreen;
    private SwitchButton sbFlash;

    private Handler mHandler;
    /**
     * This flag picks the next phase: true means the coming tick shows colour, false means black.
     * It starts false, so the first tick after the switch turns on paints black over the colour
     * painted at once.
     */
    private boolean colorNext;
    private SharedPreMng preMng;
    private ApplicationMethor methor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strobe);
        findViews();
    }

    private void findViews() {
        rlStrobe = (RelativeLayout) findViewById(R.id.rl_strobe);
        rlStrobeB = (RelativeLayout) findViewById(R.id.rl_strobe_b);
        ibtnControl = (ImageButton) findViewById(R.id.ibtn_control);
        dsbInterval = (DiscreteSeekBar) findViewById(R.id.dsb_interval);
        sbScreen = (SwitchButton) findViewById(R.id.sb_screen);
        sbFlash = (SwitchButton) findViewById(R.id.sb_flash);

        ibtnControl.setOnClickListener(this);
        sbScreen.setOnCheckedChangeListener(this);
        sbFlash.setOnCheckedChangeListener(this);

        preMng = new SharedPreMng(this);
        methor = new ApplicationMethor(this);

        dsbInterval.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            int value;
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                this.value = value;
            }
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // The interval is saved only when the user lets go of the slider, as progress
                // times 1000; a slider at 3 stores 3000 ms.
                preMng.settimestrobe(seekBar.getProgress() * 1000);
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Integer division turns the stored milliseconds back into whole seconds, so 2500 shows as
        // 2; the value is read back each time the activity starts.
        dsbInterval.setProgress(preMng.gettimestrobe()/1000);
    }

    @Override
    public void onClick(View v) {
        if (v == ibtnControl) {
            DialogStrobe mStrobe = new DialogStrobe(this, preMng);
            mStrobe.show();
        }
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick flips colorNext after painting, so the screen goes colour, black, colour.
            // The interval is read from preferences again on every tick, so a new slider value
            // takes effect at the next post.
            if (colorNext == true) {
                if (preMng.getRamdomColor() == true){
                    randomcolor();
                } else {
                    rlStrobe.setBackgroundColor(Color.parseColor(preMng.getColorStrobe()));
                }
                colorNext = false;
            } else {
                rlStrobe.setBackgroundColor(Color.BLACK);
                colorNext = true;
            }
            methor.playSound(colorNext, preMng);
            mHandler.postDelayed(mRunnable, preMng.gettimestrobe());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flash service is stopped here too, so closing the screen leaves no flash strobe
        // running, and removing callbacks stops the loop from touching views of a destroyed
        // activity.
        if (ApplicationUtils.isMyServiceRunning(ServiceFlash.class, ActivityStrobe.this) == true) {
            stopService(new Intent(this, ServiceFlash.class));
        }
        // mHandler is created only when the screen switch is first turned on, so it may still be
        // null here.
        if (mHandler != null){
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first turns the screen strobe off and brings the controls back; only a second
        // press, with the switch off, closes the activity.
        if (sbScreen.isChecked()){
            mHandler.removeCallbacks(mRunnable);
            rlStrobe.setBackgroundResource(R.drawable.bgr_main);
            rlStrobeB.setVisibility(View.VISIBLE);
            sbScreen.setChecked(false);
        } else {
            finish();
        }

    }

    private void randomcolor(){
        Random rnd = new Random();
        // Alpha is fixed at 255 so the colour is opaque, and each colour channel is drawn from 0
        // to 255.
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        rlStrobe.setBackgroundColor(color);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.sb_screen:
                if (isChecked){
                    // Hides the control panel, paints the first colour at once and forces system
                    // brightness to its maximum of 255; the first change follows one interval
                    // later.
                    rlStrobeB.setVisibility(View.GONE);
                    mHandler = new Handler();
                    mHandler.postDelayed(mRunnable, preMng.gettimestrobe());
                    if (preMng.getRamdomColor()){
                        randomcolor();
                    } else {
                        rlStrobe.setBackgroundColor(Color.parseColor(preMng.getColorStrobe()));
                    }
                    android.provider.Settings.System.putInt(getContentResolver(),
                            android.provider.Settings.System.SCREEN_BRIGHTNESS, 255);
                } else {
                    if (mHandler != null){
                        mHandler.removeCallbacks(mRunnable);
                    }
                    rlStrobe.setBackgroundResource(R.drawable.bgr_main);
                    rlStrobeB.setVisibility(View.VISIBLE);
                }
            break;
            case R.id.sb_flash:
                if (isChecked){
                    // Checking whether the service is already running avoids starting it again
                    // while a flash strobe is active.
                    if (!ApplicationUtils.isMyServiceRunning(ServiceFlash.class, this)){
                        Intent mIntent = new Intent(ActivityStrobe.this, ServiceFlash.class);
                        mIntent.putExtra(CommonVL.STROBEFLASH, 1);
                        startService(mIntent);
                    }
                } else {
                    if (ApplicationUtils.isMyServiceRunning(ServiceFlash.class, ActivityStrobe.this)){
                        stopService(new Intent(this, ServiceFlash.class));
                    }

                }
            break;
            default:
                break;
        }
    }
}
