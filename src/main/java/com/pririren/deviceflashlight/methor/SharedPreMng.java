package com.pririren.deviceflashlight.methor;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one preferences file with a getter and setter per setting. A key that was never written
 * returns the getter's default: false, 1000 or "#ffffff".
 */
public class SharedPreMng {
	private Context mContext;
	private SharedPreferences mPreferences;

	public SharedPreMng(Context context) {
		mContext = context;
		// Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
		mPreferences = mContext.getSharedPreferences(CommonVL.DATA_SBRN, 0);

	}

	public void setstate(boolean state) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean(CommonVL.STATE, state);
		// commit writes synchronously before returning; its success result is ignored.
		editor.commit();
	}

	public boolean getstate() {
		// Defaults to false, so playSound takes the vibration branch until this is set.
		boolean state = mPreferences.getBoolean(CommonVL.STATE, false);
		return state;
	}

	public void setvibration(boolean vibration) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean(CommonVL.VIBRATION, vibration);
		editor.commit();
	}

	public boolean getvibration() {
		boolean vibration = mPreferences.getBoolean(CommonVL.VIBRATION, false);
		return vibration;
	}

	/**
	 * Stored under LEVEL, whatever the parameter name says.
	 */
	public void setlevel(boolean vibration) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean(CommonVL.LEVEL, vibration);
		editor.commit();
	}

	public boolean getlevel() {
		boolean vibration = mPreferences.getBoolean(CommonVL.LEVEL, false);
		return vibration;
	}

	public void settemperature(boolean vibration) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean( CommonVL.TEMPERATURE, vibration);
		editor.commit();
	}

	public boolean gettemperature() {
		boolean vibration = mPreferences.getBoolean( CommonVL.TEMPERATURE, false);
		return vibration;
	}
	
	public void settimer(boolean vibration) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean( CommonVL.TIMER, vibration);
		editor.commit();
	}

	public boolean gettimer() {
		boolean vibration = mPreferences.getBoolean( CommonVL.TIMER, false);
		return vibration;
	}

	public void setdisclaimer(boolean disclaimer) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean( CommonVL.DISCLAIMER, disclaimer);
		editor.commit();
	}

	public boolean getdisclaimer() {
		boolean disclaimer = mPreferences.getBoolean( CommonVL.DISCLAIMER, false);
		return disclaimer;
	}

	public void setnotification(boolean notification) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean( CommonVL.NOTIFICATION, notification);
		editor.commit();
	}

	public boolean getnotification() {
		boolean notification = mPreferences.getBoolean( CommonVL.NOTIFICATION, false);
		return notification;
	}

	public void setscreen(boolean state) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean( CommonVL.SCREEN, state);
		editor.commit();
	}

	public boolean getscreen() {
		boolean screen = mPreferences.getBoolean( CommonVL.SCREEN, false);
		return screen;
	}

	public void settimestrobe(int time) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putInt( CommonVL.TIME_STOBE, time);
		editor.commit();
	}

	/**
	 * Never null, because getInt returns a primitive that is then boxed.
	 */
	public Integer gettimestrobe() {
		// getInt throws ClassCastException if this key was stored with another type.
		Integer time = mPreferences.getInt( CommonVL.TIME_STOBE, 1000);
		return time;
	}

	public void setRamdomColor(boolean random) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean( CommonVL.RANDOM_COLOR, random);
		editor.commit();
	}

	public boolean getRamdomColor() {
		boolean random = mPreferences.getBoolean( CommonVL.RANDOM_COLOR, false);
		return random;
	}

	public void setColorStrobe(String random) {
		SharedPreferences.Editor editor = mPreferences.edit();
		// The string is stored as given, with no check of its format.
		editor.putString( CommonVL.COLOR_STROBE, random);
		editor.commit();
	}

	public String getColorStrobe() {
		// The default is a hex color string; callers parsing it must accept this format.
		String random = mPreferences.getString( CommonVL.COLOR_STROBE, "#ffffff");
		return random;
	}

}
