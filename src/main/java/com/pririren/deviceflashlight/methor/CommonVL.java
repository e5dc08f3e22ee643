/*
 * String constants whose values equal their own names, shared so writers and readers agree on
 * keys. SharedPreMng opens DATA_SBRN as its preference file and stores its settings under the
 * setting names.
 */
package com.pririren.deviceflashlight.methor;

public class CommonVL {

	public static final String ONOROFFSERVICE = "ONOROFFSERVICE";

	public static final String TIMER = "TIMER";
	public static final String RANDOM_COLOR = "RANDOM_COLOR";
	public static final String COLOR_STROBE = "COLOR_STROBE";

	public static final String DISCLAIMER = "DISCLAIMER";
	public static final String NOTIFICATION = "NOTIFICATION";
	public static final String SCREEN = "SCREEN";
	public static final String STATE = "STATE";
	public static final String VIBRATION = "VIBRATION";

	
	public static final String ACTION_BATTERY = "ACTION_BATTERY"; 
	public static final String LEVEL = "LEVEL";
	public static final String TEMPERATURE = "TEMPERATURE";

	/**
	 * The stored key is this string value, so changing the value makes previously saved strobe
	 * timings unreachable.
	 */
	public static final String TIME_STOBE = "TIME_STOBE";

	public static final String SERVICE_NOTIFICARION = "SERVICE_NOTIFICARION";
	public static final String PUT_FLASH_DATA = "PUT_FLASH_DATA";

	public static final String ACTION_FLASH_CAMERA = "ACTION_FLASH_CAMERA";
	public static final String STROBEFLASH = "STROBEFLASH";

	public static final String DATA_BATTERY_TEMPERATURE = "DATA_BATTERY_TEMPERATURE";
	public static final String DATA_BATTERY = "DATA_BATTERY";
	/**
	 * Renaming this file starts from an empty store, where every SharedPreMng getter returns its
	 * default.
	 */
	public static final String DATA_SBRN = "DATA_SBRN";
}
