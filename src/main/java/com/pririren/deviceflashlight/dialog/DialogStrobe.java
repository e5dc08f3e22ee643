/*
 * Strobe options dialog that stores its choices in SharedPreMng: mutually exclusive state and
 * vibration switches, a random-color switch and a color picker. Listeners are attached in
 * initDialog and stay in place, so onStart's restores run through onCheckedChanged, whose
 * comparisons with the stored values keep them from writing. Picked colors are saved as hex
 * strings immediately.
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

import uz.shift.colorpicker.LineColorPicker;
import uz.shift.colorpicker.OnColorChangedListener;

public class DialogStrobe extends Dialog implements CompoundButton.OnCheckedChangeListener{
    private SwitchButton sbState, sbVibration,sbRandomColor;
    private SharedPreMng preMng;
    private LineColorPicker picker;

    public DialogStrobe(Context context,SharedPreMng preMng) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_strobe);

        // Assigned before initDialog registers the handlers that read it.
        this.preMng = preMng;
        initDialog();

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
    private void initDialog() {
        sbState = (SwitchButton) findViewById(R.id.sb_state);
        sbVibration = (SwitchButton) findViewById(R.id.sb_vibration);
        sbRandomColor = (SwitchButton) findViewById(R.id.sb_random_color);
        picker = (LineColorPicker) findViewById(R.id.picker);

        sbState.setOnCheckedChangeListener(this);
        sbVibration.setOnCheckedChangeListener(this);
        sbRandomColor.setOnCheckedChangeListener(this);
        picker.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int i) {
                // Stores the ARGB value as lowercase hex after "#", for example 0xFFFF0000 becomes
                // "#ffff0000"; this dialog keeps no other copy of the color.
                preMng.setColorStrobe("#"+Integer.toHexString(i));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // These calls fire onCheckedChanged whenever they flip a switch; the new value then
        // already equals the stored one, so every guard below skips its write.
        sbState.setChecked(preMng.getstate());
        sbVibration.setChecked(preMng.getvibration());
        sbRandomColor.setChecked(preMng.getRamdomColor());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sb_state:
                if (isChecked) {
                    if (!preMng.getstate()) {
                        preMng.setstate(true);
                        preMng.setvibration(false);
                        // Unchecking vibration re-enters this method, where the stored value is
                        // already false, so the nested call writes nothing.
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
                        // Same clearing step for state when vibration is turned on.
                        sbState.setChecked(false);
                    }
                }else {
                    if (preMng.getvibration()) {
                        preMng.setvibration(false);
                    }
                }
                break;
            // Random color is independent of the other two switches; only its own stored flag
            // follows the toggle.
            case R.id.sb_random_color:
                if (isChecked) {
                    if (!preMng.getRamdomColor()) {
                        preMng.setRamdomColor(true);
                    }
                }else {
                    if (preMng.getRamdomColor()) {
                        preMng.setRamdomColor(false);
                    }
                }
                break;
        }
    }
}
