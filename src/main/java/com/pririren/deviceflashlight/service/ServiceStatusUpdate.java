package com.pririren.deviceflashlight.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.IBinder;

import com.pririren.deviceflashlight.methor.CommonVL;

/**
 * Follows the system's battery broadcast and passes on its level in percent and its temperature
 * as ACTION_BATTERY.
 */
public class ServiceStatusUpdate extends Service {

    private BroadcastReceiver mBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // The temperature arrives in tenths of a degree Celsius.
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            Intent status = new Intent(CommonVL.ACTION_BATTERY);
            status.putExtra(CommonVL.DATA_BATTERY, level * 100 / scale);
            status.putExtra(CommonVL.DATA_BATTERY_TEMPERATURE, temperature / 10f + " °C");
            sendBroadcast(status);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The battery broadcast is sticky, so the current state arrives at once.
        registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBatteryReceiver);
    }
}
