/*
 * Main flashlight screen, with a toggle button, battery level and temperature rows, and a settings
 * dialog. A tap on the toggle is sent to ServiceFlash as a start intent, and the resulting state
 * comes back as a broadcast that BroadCastFlash uses to swap the button image. ServiceStatusUpdate
 * is started in onStart and stopped in onDestroy, and battery figures arrive through
 * BroadcastBattery. Both receivers are registered in onCreate and unregistered in onDestroy, so
 * they live for the whole lifetime of the activity.
 */
package com.pririren.deviceflashlight;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririren.deviceflashlight.dialog.DialogSettingFlash;
import com.pririren.deviceflashlight.methor.ApplicationUtils;
import com.pririren.deviceflashlight.methor.CommonVL;
import com.pririren.deviceflashlight.methor.SharedPreMng;
import com.pririren.deviceflashlight.service.ServiceFlash;
import com.pririren.deviceflashlight.service.ServiceStatusUpdate;

public class MainActivity extends Activity implements View.OnClickListener {

    private ImageButton btnFlash;
    private TextView txtBattery;
    private TextView txtTemp;
    private ImageButton ibtnsettings;
    private LinearLayout llLevel;
    private LinearLayout llTemper;
    private SharedPreMng preMng;
    /**
     * This field is reused for each intent sent to ServiceFlash, both from clicks and from the
     * settings callback.
     */
    private Intent mIntent;
    private BroadcastBattery mBattery;
    private BroadCastFlash mCastFlash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViews();
        mBattery =  new BroadcastBattery();
        IntentFilter mFilter =  new IntentFilter();
        mFilter.addAction(CommonVL.ACTION_BATTERY);
        // Registering in onCreate means updates reach the text views even while the activity is
        // stopped; each registration is paired with the unregisterReceiver call in onDestroy.
        registerReceiver(mBattery, mFilter);

        mCastFlash = new BroadCastFlash();
        IntentFilter mFilterFlash =  new IntentFilter();
        mFilterFlash.addAction(CommonVL.ACTION_FLASH_CAMERA);
        registerReceiver(mCastFlash, mFilterFlash);
    }

    private void findViews() {
        btnFlash = (ImageButton) findViewById(R.id.btn_flash);
        txtBattery = (TextView) findViewById(R.id.txt_battery);
        txtTemp = (TextView) findViewById(R.id.txt_battery_tempe);
        ibtnsettings = (ImageButton) findViewById(R.id.ibtn_settings);
        llLevel = (LinearLayout) findViewById(R.id.ll_level);
        llTemper = (LinearLayout) findViewById(R.id.ll_temper);
        btnFlash.setOnClickListener(this);
        ibtnsettings.setOnClickListener(this);
        preMng = new SharedPreMng(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart; starting a service that is already running delivers the
        // intent again rather than creating a second instance.
        startService(new Intent(this, ServiceStatusUpdate.class));
        // Rows are only shown here; hiding happens only through the settings callback, so when a
        // preference is off, the layout's initial visibility decides.
        if (preMng.getlevel()) {
            llLevel.setVisibility(View.VISIBLE);
        }
        if (preMng.gettemperature()) {
            llTemper.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back stops the flash service before finishing, so the light does not stay on after
        // leaving this way; other exits, such as going home, leave it running.
        if (ApplicationUtils.isMyServiceRunning(ServiceFlash.class, MainActivity.this) == true) {
            stopService(new Intent(this, ServiceFlash.class));
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the status service and drops both receivers; the flash service is left alone here.
        stopService(new Intent(this, ServiceStatusUpdate.class));
        unregisterReceiver(mBattery);
        unregisterReceiver(mCastFlash);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_flash:
                mIntent = new Intent(this, ServiceFlash.class);
                // The intent carries a true toggle extra, not the state wanted, so the button
                // image changes only when a flash broadcast comes back.
                mIntent.putExtra(CommonVL.ONOROFFSERVICE, true);
                startService(mIntent);
                break;
            case R.id.ibtn_settings:
                DialogSettingFlash mSettingFlash = new DialogSettingFlash(MainActivity.this, new DialogSettingFlash.Flashmode() {
                    @Override
                    public void flash(int mode) {
                        // mode names the setting that changed: 2 is the level row, 3 temperature
                        // and 6 notification. -1 and other codes do nothing.
                        if (mode != -1) {
                            switch (mode) {
                                case 2:
                                    if (preMng.getlevel()) {
                                        llLevel.setVisibility(View.VISIBLE);
                                    } else {
                                        llLevel.setVisibility(View.GONE);
                                    }
                                    break;
                                case 3:
                                    if (preMng.gettemperature()) {
                                        llTemper.setVisibility(View.VISIBLE);
                                    } else {
                                        llTemper.setVisibility(View.GONE);
                                    }
                                    break;
                                case 6:
                                    // The service is started with the notification extra only when
                                    // the preference was switched on; switching it off sends
                                    // nothing from here.
                                    if (preMng.getnotification()) {
                                        mIntent = new Intent(MainActivity.this, ServiceFlash.class);
                                        mIntent.putExtra(CommonVL.SERVICE_NOTIFICARION, true);
                                        startService(mIntent);
                                    }
                                    break;
                                default:
                                    break;
                            }

                        }
                    }
                }, preMng);
                mSettingFlash.show();
                break;
            default:
                break;
        }

    }

    class BroadcastBattery extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // -1 is the default when the extra is missing, and such an intent is ignored.
                // Otherwise both rows update: 57 shows as "57 %", and the temperature text is
                // shown as sent.
                int battery = intent.getIntExtra(CommonVL.DATA_BATTERY, -1);
                if (battery != -1) {
                    txtBattery.setText(battery+" %");
                    txtTemp.setText(intent.getStringExtra(CommonVL.DATA_BATTERY_TEMPERATURE));
                }
            }
        }
    }

    class BroadCastFlash extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A missing extra counts as off and shows the off image.
                boolean flashOn = intent.getBooleanExtra(CommonVL.PUT_FLASH_DATA, false);
                if (flashOn) {
                    btnFlash.setImageResource(R.drawable.btn_switch_on);
                } else {
                    btnFlash.setImageResource(R.drawable.btn_switch_off);
                }
            }
        }
    }


}
