/*
 * Persists app settings in one private SharedPreferences file named by CommonVL.DATA_SBRN, with a
 * setter and getter pair per key. Each setter opens an editor, writes one value and commits, so a
 * later getter on any instance sees it. Getters fall back to defaults for keys never written:
 * false for the flags, 1000 for the strobe time and "#ffffff" for the strobe color.
 * ApplicationMethor reads the state and vibration flags to choose between sound and vibration.
 */
package com.pririren.deviceflashlight.methor;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreMng {
	private Context mContext;
	private SharedPreferences mPreferences;

	public SharedPreMng(Context context) {
		mContext = context;
		// Instances built from any Context of this app open the same file, so a value set through
		// one is read by another.
		mPreferences = mContext.getSharedPreferences(CommonVL.DATA_SBRN, Context.MODE_PRIVATE);

	}

	public void setstate(boolean state) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean(CommonVL.STATE, state);
		// commit writes synchronously on the calling thread, so the value is stored before the
		// method returns.
		editor.commit();
	}

	public boolean getstate() {
		return mPreferences.getBoolean(CommonVL.STATE, false);
	}

	public void setvibration(boolean vibration) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean(CommonVL.VIBRATION, vibration);
		editor.commit();
	}

	public boolean getvibration() {
		return mPreferences.getBoolean(CommonVL.VIBRATION, false);
	}

	public void setlevel(boolean level) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean(CommonVL.LEVEL, level);
		editor.commit();
	}

	public boolean getlevel() {
		return mPreferences.getBoolean(CommonVL.LEVEL, false);
	}

	public void settemperature(boolean temperature) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean( CommonVL.TEMPERATURE, temperature);
		editor.commit();
	}

	public boolean gettemperature() {
		return mPreferences.getBoolean( CommonVL.TEMPERATURE, false);
	}
	
	public void settimer(boolean timer) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean( CommonVL.TIMER, timer);
		editor.commit();
	}

	public boolean gettimer() {
		return mPreferences.getBoolean( CommonVL.TIMER, false);
	}

	public void setdisclaimer(boolean disclaimer) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean( CommonVL.DISCLAIMER, disclaimer);
		editor.commit();
	}

	public boolean getdisclaimer() {
		return mPreferences.getBoolean( CommonVL.DISCLAIMER, false);
	}

	public void setnotification(boolean notification) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean( CommonVL.NOTIFICATION, notification);
		editor.commit();
	}

	public boolean getnotification() {
		return mPreferences.getBoolean( CommonVL.NOTIFICATION, false);
	}

	public void setscreen(boolean state) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean( CommonVL.SCREEN, state);
		editor.commit();
	}

	public boolean getscreen() {
		return mPreferences.getBoolean( CommonVL.SCREEN, false);
	}

	public void settimestrobe(int time) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putInt( CommonVL.TIME_STOBE, time);
		editor.commit();
	}

	/**
	 * The result is boxed, but getInt always yields a value (1000 if unset), so callers can unbox
	 * it without a null check.
	 */
	public Integer gettimestrobe() {
		return mPreferences.getInt( CommonVL.TIME_STOBE, 1000);
	}

	public void setRamdomColor(boolean random) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean( CommonVL.RANDOM_COLOR, random);
		editor.commit();
	}

	public boolean getRamdomColor() {
		return mPreferences.getBoolean( CommonVL.RANDOM_COLOR, false);
	}

	public void setColorStrobe(String color) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putString( CommonVL.COLOR_STROBE, color);
		editor.commit();
	}

	public String getColorStrobe() {
		// setColorStrobe stores any string as given, so readers get back exactly what was written,
		// or "#ffffff" if nothing was.
		return mPreferences.getString( CommonVL.COLOR_STROBE, "#ffffff");
	}

}
