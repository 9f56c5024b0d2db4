/*
 * Schedules one wake-up alarm when the service is created and cancels it when the service is
 * destroyed. On creation it reads the long-delay minutes from user preferences and builds a
 * broadcast for WakeReceiver tagged with WAKE_INTENT. It then sets an RTC_WAKEUP alarm that fires
 * after that delay. AppManager must already hold the activity and the application context.
 */
package ua.a5.service;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import ua.a5.utils.AppConst;
import ua.a5.utils.AppManager;
import ua.a5.utils.UserPreferences;
import ua.a5.utils.WakeReceiver;

public class ServiceWakeUp extends Service {
	
	private AlarmManager am;
	
	@Override 
	public void onCreate() {
		super.onCreate();
		
		Activity activity = AppManager.getActivity();
		
		Context appContext = AppManager.getAppManager().getAppContext();
		
		int longDelay = (new UserPreferences(appContext)).getIntPreference(AppConst.LONG_DELAY_TIME);
		
		Intent intentToFire = new Intent(this, WakeReceiver.class);
		
		intentToFire.setAction(WakeReceiver.WAKE_INTENT);
		
		PendingIntent pIntent = PendingIntent.getBroadcast(activity, 0, intentToFire, 0);
		
        am = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        
        // A stored delay of 45 gives 45*1000*60 = 2,700,000 ms added to the current wall-clock
        // time.
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + longDelay*1000*AppConst.MINUTES, pIntent);
		

	}
	
	@Override
	public IBinder onBind(Intent intent) {
		// Binding returns null, so the service can only be started, not bound.
		return null;
	}

	@Override
	public void onDestroy() {
		if (am != null) {
			Intent intentToFire = new Intent(this, WakeReceiver.class);
			intentToFire.setAction(WakeReceiver.WAKE_INTENT);
			// The rebuilt intent has the same component, action and request code 0, so it matches
			// the scheduled PendingIntent and cancels that alarm.
			am.cancel(PendingIntent.getBroadcast(this, 0, intentToFire, 0));
		}
	}
	
	

}
