/*
 * Handles the alarm broadcast by taking a full wake lock, bringing AcStart to the front through
 * the activity stored in AppManager, and then releasing the lock.
 */
package ua.a5.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import ua.a5.view.activities.AcStart;

public class WakeReceiver extends BroadcastReceiver {
    
	/**
	 * ServiceWakeUp sets this same action on the alarm intent, so the two strings must stay equal.
	 */
	public static final String WAKE_INTENT = "ua.a5.utils.WAKE";
	
	@Override
    public void onReceive(Context context, Intent intent) {
        //Hold a full wake lock while the start activity is launched
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wl = pm
				.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WAKE UP");
		wl.acquire();


		Intent intentToFire = new Intent();
		// If AcStart is already on top of the task, it is reused instead of stacking a new
		// instance.
		intentToFire.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intentToFire.setClass(context, AcStart.class);
		// Requires AppManager.setActivity to have been called before, because the stored activity
		// launches the screen.
		AppManager.getActivity().startActivity(intentToFire);
		wl.release();// release the wake lock
    }
}
