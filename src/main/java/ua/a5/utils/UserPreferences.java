package ua.a5.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's settings and the last session's task count, kept in the app's SharedPreferences
 * under the keys in AppConst. The context is first touched when a value is read or written.
 */
public class UserPreferences {

	private static final String PREFERENCES_NAME = "userPreferences";

	private Context context;

	public UserPreferences(Context context) {
		this.context = context;
	}

	private SharedPreferences getPreferences() {
		// Every instance opens the same private file by name, so a value written through one
		// instance is read by any other.
		return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * @return the saved value, or -1 if none was ever saved
	 */
	public int getIntPreference(String key) {
		// A saved -1 cannot be told apart from a value that was never saved.
		return getPreferences().getInt(key, -1);
	}

	/**
	 * @return the saved value, or false if none was ever saved
	 */
	public boolean getBooleanPreference(String key) {
		return getPreferences().getBoolean(key, false);
	}

	public void setIntPreferences(String key, int value) {
		// commit writes before returning, so a read made just after sees the new value.
		getPreferences().edit().putInt(key, value).commit();
	}

	public void setBooleanPreferences(String key, boolean value) {
		getPreferences().edit().putBoolean(key, value).commit();
	}
}
