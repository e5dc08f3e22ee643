/*
 * Full-screen settings dialog with eight switches, each backed by a SharedPreMng value, that
 * reports changes to the caller through Flashmode. Listeners are attached once while the
 * constructor builds the views, so onStart restores the values silently. Every later toggle goes
 * through onCheckedChanged, which stores the new value and then calls flash with a mode number.
 * The state and vibration switches are kept mutually exclusive.
 */
package com.pririren.deviceflashlight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.kyleduo.switchbutton.SwitchButton;
import com.pririren.deviceflashlight.R;
import com.pririren.deviceflashlight.methor.SharedPreMng;

public class DialogSettingFlash extends Dialog implements CompoundButton.OnCheckedChangeListener {
    private SwitchButton sbState, sbVibration, sbLevel, sbTemperature, sbTimer, sbDisclaimer, sbNotification, sbScreen;
    private Flashmode flashmode;
    private SharedPreMng preMng;

    /**
     * preMng and flashmode are assigned after initDialog registers the listeners; this works
     * because onCheckedChanged first runs on a user toggle after construction.
     */
    public DialogSettingFlash(Context context, Flashmode flashmode, SharedPreMng preMng) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_settings);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initDialog();
        this.flashmode = flashmode;
        this.preMng = preMng;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the dialog window to fill its parent in both width and height once the window
        // exists in onCreate.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restores the saved values without firing onCheckedChanged, so flashmode hears of no
        // change that the user did not make.
        sbState.setCheckedNoEvent(preMng.getstate());
        sbVibration.setCheckedNoEvent(preMng.getvibration());
        sbLevel.setCheckedNoEvent(preMng.getlevel());
        sbTemperature.setCheckedNoEvent(preMng.gettemperature());
        sbTimer.setCheckedNoEvent(preMng.gettimer());
        sbDisclaimer.setCheckedNoEvent(preMng.getdisclaimer());
        sbNotification.setCheckedNoEvent(preMng.getnotification());
        sbScreen.setCheckedNoEvent(preMng.getscreen());
    }

    private void initDialog() {

        // These ids must exist in R.layout.dialog_settings, which the constructor sets before
        // calling this method.
        sbState = (SwitchButton) findViewById(R.id.sb_state);
        sbVibration = (SwitchButton) findViewById(R.id.sb_vibration);
        sbLevel = (SwitchButton) findViewById(R.id.sb_level);
        sbTemperature = (SwitchButton) findViewById(R.id.sb_temperature);
        sbTimer = (SwitchButton) findViewById(R.id.sb_timer);
        sbDisclaimer = (SwitchButton) findViewById(R.id.sb_disclaimer);
        sbNotification = (SwitchButton) findViewById(R.id.sb_notification);
        sbScreen = (SwitchButton) findViewById(R.id.sb_screen);

        sbState.setOnCheckedChangeListener(this);
        sbVibration.setOnCheckedChangeListener(this);
        sbTemperature.setOnCheckedChangeListener(this);
        sbTimer.setOnCheckedChangeListener(this);
        sbDisclaimer.setOnCheckedChangeListener(this);
        sbNotification.setOnCheckedChangeListener(this);
        sbScreen.setOnCheckedChangeListener(this);
        sbLevel.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mode -1 is sent when a toggle maps to no mode: turning state, vibration, timer,
        // disclaimer or screen off, or turning one of them on while it is already stored on. Level
        // (2), temperature (3) and notification (6) report their mode in either direction; state
        // (0), vibration (1), timer (4), disclaimer (5) and screen (7) report only when switched
        // on from off.
        int mode = -1;
        switch (buttonView.getId()) {
            case R.id.sb_level:
                if (isChecked) {
                    if (!preMng.getlevel()) {
                        preMng.setlevel(true);
                    }
                } else {
                    if (preMng.getlevel()) {
                        preMng.setlevel(false);
                    }
                }
                mode = 2;
                break;
            case R.id.sb_state:
                if (isChecked) {
                    if (!preMng.getstate()) {
                        preMng.setstate(true);
                        preMng.setvibration(false);
                        // If vibration was on, this re-enters onCheckedChanged for it with
                        // isChecked false; vibration is already stored false, so the nested call
                        // sends flash(-1) before this call goes on to send flash(0).
                        sbVibration.setChecked(false);
                        mode = 0;
                    }
                } else {
                    if (preMng.getstate()) {
                        preMng.setstate(false);
                    }
                }
                break;
            case R.id.sb_vibration:
                if (isChecked) {
                    if (!preMng.getvibration()) {
                        preMng.setvibration(true);
                        preMng.setstate(false);
                        // Mirror of the state case: a nested call for sbState reports -1 before
                        // this call reports 1.
                        sbState.setChecked(false);
                        mode = 1;
                    }
                } else {
                    if (preMng.getvibration()) {
                        preMng.setvibration(false);
                    }
                }
                break;
            case R.id.sb_temperature:
                if (isChecked) {
                    if (!preMng.gettemperature()) {
                        preMng.settemperature(true);
                    }
                } else {
                    if (preMng.gettemperature()) {
                        preMng.settemperature(false);
                    }
                }
                mode = 3;
                break;
            case R.id.sb_timer:
                if (isChecked) {
                    if (!preMng.gettimer()) {
                        preMng.settimer(true);
                        mode = 4;
                    }
                } else {
                    if (preMng.gettimer()) {
                        preMng.settimer(false);
                    }
                }
                break;
            case R.id.sb_disclaimer:
                if (isChecked) {
                    if (!preMng.getdisclaimer()) {
                        preMng.setdisclaimer(true);
                        mode = 5;
                    }
                } else {
                    if (preMng.getdisclaimer()) {
                        preMng.setdisclaimer(false);
                    }
                }
                break;
            case R.id.sb_notification:
                if (isChecked) {
                    if (!preMng.getnotification()) {
                        preMng.setnotification(true);
                    }
                } else {
                    if (preMng.getnotification()) {
                        preMng.setnotification(false);
                    }
                }
                mode = 6;
                break;
            case R.id.sb_screen:
                if (isChecked) {
                    if (!preMng.getscreen()) {
                        preMng.setscreen(true);
                        mode = 7;
                    }
                } else {
                    if (preMng.getscreen()) {
                        preMng.setscreen(false);
                    }
                }
                break;
        }
        // Called for every change, including mode -1, so the Flashmode implementation hears about
        // each toggle. Example: turning the timer on from stored false sends 4, and turning it off
        // sends -1.
        flashmode.flash(mode);
    }

    /**
     * Receives the mode numbers chosen in onCheckedChanged, ranging from -1 to 7.
     */
    public interface Flashmode {
        void flash(int mode);
    }
}
