/*
 * Cancelable dialog with two switches that are kept mutually exclusive and stored in SharedPreMng.
 * onStart copies the saved values onto the switches and only then attaches the listener, so the
 * first restore writes nothing. onCheckedChanged saves each user toggle, and when one switch is
 * turned on it clears the other in both storage and the view.
 */
package com.pririren.deviceflashlight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.CompoundButton;

import com.kyleduo.switchbutton.SwitchButton;
import com.pririren.deviceflashlight.R;
import com.pririren.deviceflashlight.methor.SharedPreMng;

public class DialogScreen extends Dialog implements CompoundButton.OnCheckedChangeListener{
    private SwitchButton sbState ,sbVibration;
    private SharedPreMng preMng ;

    public DialogScreen(Context context, SharedPreMng preMng) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_screen);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        findViews();
        this.preMng = preMng;
    }

    private void findViews(){
        sbState = (SwitchButton) findViewById(R.id.sb_state);
        sbVibration = (SwitchButton) findViewById(R.id.sb_vibration);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On later shows the listener is still attached from the previous start, so these restores
        // can fire onCheckedChanged; its guards compare against the stored value and then skip
        // every write.
        sbState.setChecked(preMng.getstate());
        sbVibration.setChecked(preMng.getvibration());
        sbState.setOnCheckedChangeListener(this);
        sbVibration.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sb_state:
                if (isChecked) {
                    if (!preMng.getstate()) {
                        preMng.setstate(true);
                        preMng.setvibration(false);
                        // Unchecking the vibration switch re-enters this method; vibration is
                        // already stored as false, so that nested call changes nothing.
                        sbVibration.setChecked(false);
                    }
                }else {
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
                        // Same clearing step as in the state case; the nested call for sbState
                        // finds state already stored false and writes nothing.
                        sbState.setChecked(false);
                    }
                }else {
                    if (preMng.getvibration()) {
                        preMng.setvibration(false);
                    }
                }
                break;
        }
    }
}
