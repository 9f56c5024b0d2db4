/*
 * Holds the current activity and the application context in static fields, next to a lazily
 * created singleton. setAppContext and setActivity must run before anything reads those fields,
 * including ServiceWakeUp and WakeReceiver. fillAllPomodoros looks up the slot views on the stored
 * activity and caches three index-aligned lists. The getters then hand those lists out.
 */
package ua.a5.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ua.a5.pomodoro.handset.free.R;

public class AppManager {
	
	private  static  AppManager appManager;
	
	private  static Context appContext;
	
	private static Activity activity;
	
	private ArrayList<ImageView> pomodoros;
	
	private ArrayList<TextView> pomodorosText;

	private ArrayList<ImageView> pomodorosDone;
	
	/**
	 * While this is false, fillAllPomodoros collects only the first slot of each list.
	 */
	private boolean payed = false;
	
	public boolean isSmallDisplay(){
		
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		// Only a display exactly 240 pixels high counts as small: 320x240 gives true, 800x480
		// gives false.
		return metrics.heightPixels == 240;
	
	}
	/**
	 * Synchronized so that two threads calling for the first time still share a single instance.
	 */
	public static synchronized AppManager getAppManager(){
		
		
		if(appManager == null) {
			appManager = new AppManager();
 		}
		
		return appManager;
	}
	
    public boolean checkInternetConnection() {
        ConnectivityManager conMgr = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which makes the result
        // false. A network must be both available and connected to give true.
        if (conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isAvailable()
                && conMgr.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }
    }
    
	/**
	 * Null until fillAllPomodoros has run; the same holds for the other two getters.
	 */
	public ArrayList<ImageView> getPomodoros() {
		return pomodoros;
	}
	
	
	
	public ArrayList<TextView> getPomodorosText() {
		return pomodorosText;
	}
	
	
	
	public ArrayList<ImageView> getPomodorosDone() {
		return pomodorosDone;
	}
	/**
	 * Acts on the activity passed in, not the stored one. Clearing the flag when the setting is
	 * off undoes an earlier addFlags on the same window.
	 */
	public void checkForKeepingDeviceAwake(Activity activity){
		
		UserPreferences prefs = new UserPreferences(activity);

		boolean keepAwake = prefs.getBooleanPreference(AppConst.KEEP_AWAKE);

		if (keepAwake) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		
	}
	
	public ArrayList<ImageView> fillAllPomodoros(){
		
		// Each call builds new lists, so references taken from earlier calls keep pointing at the
		// old views.
		pomodoros = new ArrayList<ImageView>(AppConst.POMODOROS_NUMBER);
		
		pomodorosText = new ArrayList<TextView>(AppConst.POMODOROS_NUMBER);

		pomodorosDone = new ArrayList<ImageView>(AppConst.POMODOROS_NUMBER);
		
		// With no activity stored, all three lists stay empty and an empty list is returned.
		if (null != activity) {
		
			pomodoros.add((ImageView)activity.findViewById(R.id.imagePomidoro1));
			
			if (payed) {
				pomodoros.add((ImageView)activity.findViewById(R.id.imagePomidoro2));
				pomodoros.add((ImageView)activity.findViewById(R.id.imagePomidoro3));
				pomodoros.add((ImageView)activity.findViewById(R.id.imagePomidoro4));
				pomodoros.add((ImageView)activity.findViewById(R.id.imagePomidoro5));
				pomodoros.add((ImageView)activity.findViewById(R.id.imagePomidoro6));
				pomodoros.add((ImageView)activity.findViewById(R.id.imagePomidoro7));
				pomodoros.add((ImageView)activity.findViewById(R.id.imagePomidoro8));
			}
	
			
			pomodorosText.add((TextView)activity.findViewById(R.id.textPomidoro1));
			
			if (payed) {
				pomodorosText.add((TextView)activity.findViewById(R.id.textPomidoro2));
				pomodorosText.add((TextView)activity.findViewById(R.id.textPomidoro3));
				pomodorosText.add((TextView)activity.findViewById(R.id.textPomidoro4));
				pomodorosText.add((TextView)activity.findViewById(R.id.textPomidoro5));
				pomodorosText.add((TextView)activity.findViewById(R.id.textPomidoro6));
				pomodorosText.add((TextView)activity.findViewById(R.id.textPomidoro7));
				pomodorosText.add((TextView)activity.findViewById(R.id.textPomidoro8));
			}
			
			// Index i in the image, text and done lists always refers to slot i+1, because each
			// list is filled in the same slot order.
			pomodorosDone.add((ImageView)activity.findViewById(R.id.done1));
			if (payed) {
				pomodorosDone.add((ImageView)activity.findViewById(R.id.done2));
				pomodorosDone.add((ImageView)activity.findViewById(R.id.done3));
				pomodorosDone.add((ImageView)activity.findViewById(R.id.done4));
				pomodorosDone.add((ImageView)activity.findViewById(R.id.done5));
				pomodorosDone.add((ImageView)activity.findViewById(R.id.done6));
				pomodorosDone.add((ImageView)activity.findViewById(R.id.done7));
				pomodorosDone.add((ImageView)activity.findViewById(R.id.done8));
			}
			
		}
		// Only the image list is returned; the text and done lists are read through their getters.
		return pomodoros;
	}

	public Context getAppContext() {
		return appContext;
	}
	
	public static void setAppContext(Context appContext) {
		AppManager.appContext = appContext;
	}
	
	public static void setActivity(Activity activity) {
		AppManager.activity = activity;
	}
	
	public static Activity getActivity() {
		return activity;
	}

}
