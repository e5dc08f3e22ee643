/*
 * Static Android helpers that read battery charge as a percentage string, switch the system
 * auto-rotate setting, post a fixed notification, and check whether a service class is running.
 * Each takes a Context and keeps no state.
 */
package com.pririren.deviceflashlight.methor;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.support.v4.app.NotificationCompat;

import com.pririren.deviceflashlight.R;

public class ApplicationUtils {
	public static String batteryLevel(Context ctx) {
		
		// sticky broadcast: no receiver needed to read the current charge
		Intent batteryIntent = ctx.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		// Integer division scales the raw level to 0–100. For example, level 45 on scale 50 gives
		// 4500 / 50 = 90, returned as "90%".
		int percentage = (level * 100) / scale;
		return String.valueOf(percentage) + '%';
	}

	/**
	 * Writes 1 or 0 to ACCELEROMETER_ROTATION, turning auto-rotate on or off for the whole system.
	 */
	public static void setAutoOrientationEnabled(Context context, boolean enabled) {
		if (enabled){
			android.provider.Settings.System.putInt(context.getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION,
					1);
		}else
			android.provider.Settings.System.putInt(context.getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION,
					0);
	}
	
	public static void showNotification(Context context) {
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.ic_battery_alert).setContentTitle("tite").setContentText("Some example context string");
		NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		// Builds the notification and issues it.
		Notification notifi = mBuilder.build();
		// Auto-cancel clears the notification on tap, and insistent repeats its sound until the
		// notification is cancelled. The fixed id 1000 makes repeat calls replace the earlier
		// notification instead of stacking.
		notifi.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;
		mNotifyMgr.notify(1000, notifi);
	}
	
	//check service
	public static boolean isMyServiceRunning(Class<?> serviceClass, Context mContext) {
		ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		// Compares fully qualified class names and returns at the first match.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
}
