/*
 * Plays one of two switch-sound clips or vibrates, depending on two flags read from SharedPreMng.
 * The state flag picks sound, and the vibration flag is only checked when sound is off.
 */
package com.pririren.deviceflashlight.methor;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.pririren.deviceflashlight.R;

public class ApplicationMethor {
	private Context mContext;
	private Vibrator vibrator;
	MediaPlayer mp;
	public ApplicationMethor(Context context) {
		mContext=context;
		vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
	}
	public void playSound(boolean flashstate, SharedPreMng sharedPreferencesManager){
		
		if (sharedPreferencesManager.getstate()) {
			// A true flashstate plays the off clip and false plays the on clip.
			if (flashstate == true) {
				
				mp = MediaPlayer.create(mContext, R.raw.light_switch_off);
			} else {

				mp = MediaPlayer.create(mContext, R.raw.light_switch_on);
			}

			// Each call creates a new player, and the listener releases it once its clip ends.
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			mp.start();
		} else {
			// parameter is duration in milliseconds
			if (sharedPreferencesManager.getvibration())
				vibrator.vibrate(500);
		}
		
	}
}
