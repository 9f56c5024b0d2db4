/*
 * Shared constants used across the app: timing factors, the slot count, preference keys with their
 * default values, and the names that AudioHelper uses to look up sounds.
 */
package ua.a5.utils;

public interface AppConst {
	
	//general
	
	public static final int  SPLASH_LIVE = 2000;
	
	/**
	 * Seconds per minute; ServiceWakeUp multiplies minutes by 1000 and by this value to get
	 * milliseconds.
	 */
	public static final int MINUTES = 60;
	
	public static final int API_VERSION_GINGERBREAD = 9;
	
	/**
	 * Capacity of each slot list in AppManager, matching the eight imagePomidoro, textPomidoro and
	 * done view ids.
	 */
	public static final int POMODOROS_NUMBER = 8;
	
	//start
	
	public static final String  TASKS_COUNT = "tasksCount";
	
	//settings
	
	public static final String POMODORO_TIME = "pomodoroTime";
	public static final String POMODORO_START_ALERT = "pomodoroStartAlert";
	public static final String PAUSE_START_ALERT = "pauseStartAlert";
	public static final String KEEP_AWAKE = "keepAwake";
	public static final String BEEP_EVERY_TIME = "beepEveryTime";
	public static final String POMODORO_PAUSE = "pomodoroPause";
	public static final String LONG_DELAY_TIME = "longDelayTime";
	public static final int POMODORO_TIME_DEFAULT = 25;
	public static final int POMODORO_PAUSE_DEFAULT = 5;
	public static final int LONG_DELAY_TIME_DEFAULT = 45;
	
	//audio
	public static final String SOUND_START_POMODORO = "START_POMODORO";
	public static final String SOUND_START_POMODORO2 = "START_POMODORO2";
	public static final String SOUND_DONE_POMODORO = "DONE_POMODORO";
	public static final String SOUND_FIVE_MIN = "FIVE_MIN";
}
