/*
 * Shows a cancelable, title-less mood dialog with a transparent background. Its switch mirrors the
 * system accelerometer-rotation setting each time the dialog starts, and writes user toggles back
 * through ApplicationUtils. The color picker passes each chosen color to the caller's
 * DataColorString as a hex string. The two rows open system settings screens and then close the
 * dialog.
 */
package com.pririren.deviceflashlight.dialog;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.pririren.deviceflashlight.R;
import com.pririren.deviceflashlight.methor.ApplicationUtils;

import uz.shift.colorpicker.LineColorPicker;
import uz.shift.colorpicker.OnColorChangedListener;

public class DialogMood extends Dialog implements View.OnClickListener{
    private Context mContext ;
    private SwitchButton sbAutoScreen;
    private LineColorPicker pickerMood;
    private LinearLayout llDream,llLive;
    Intent intent;
    private DataColorString mColorString;

    /**
     * The layout must be set before initDialog, because its findViewById calls search that
     * content; mContext is assigned afterwards, which works because the listeners only read it
     * when they fire.
     */
    public DialogMood(Context context,DataColorString dataColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_mood);
        initDialog();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mContext = context ;
        mColorString = dataColor;

        pickerMood.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int i) {
                // Integer.toHexString gives the ARGB value in lowercase hex, so an opaque color
                // 0xFF2196F3 reaches the callback as "#ff2196f3".
                mColorString.dataColor("#"+Integer.toHexString(i));
            }
        });
    }

    private void initDialog() {
        sbAutoScreen = (SwitchButton) findViewById(R.id.sb_auto_screen);
        pickerMood = (LineColorPicker) findViewById(R.id.picker_mood);
        llDream = (LinearLayout) findViewById(R.id.ll_dream);
        llLive = (LinearLayout) findViewById(R.id.ll_live);
        llDream.setOnClickListener(this);
        llLive.setOnClickListener(this);

        sbAutoScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ApplicationUtils.setAutoOrientationEnabled(mContext,isChecked);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The setting is read with a default of 0, so a missing value shows the switch off;
        // whenever setChecked changes the switch, the listener from initDialog fires and writes
        // the value just read back through ApplicationUtils.
        if (Settings.System.getInt(mContext.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            sbAutoScreen.setChecked(true);
        }else {
            sbAutoScreen.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_dream:
                // Dream settings exist only from API 18 (JELLY_BEAN_MR2), so older systems open
                // the display settings instead.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
                    intent = new Intent(Settings.ACTION_DREAM_SETTINGS);
                }else{
                    intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                }
                mContext.startActivity(intent);
                break;
            case R.id.ll_live:
                intent = new Intent();
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when mContext is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                break;
        }
        // Runs after the switch, so every click routed here closes the dialog once the settings
        // screen has been launched.
        dismiss();
    }

    /**
     * Callback supplied by the owner to receive each picked color, already formatted as a
     * "#"-prefixed hex string.
     */
    public interface DataColorString{
        void dataColor(String colorString);
    }
}
