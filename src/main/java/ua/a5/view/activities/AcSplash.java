package ua.a5.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

import ua.a5.pomodoro.handset.free.R;
import ua.a5.utils.AppConst;

/**
 * The Class AcSplash for splash screen - the picture that appears at the
 * application start.
 */
public class AcSplash extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_splash);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		Timer timer = new Timer();
		// The task runs on the Timer's own thread, not the UI thread, SPLASH_LIVE ms after the splash
		// is created.
		timer.schedule(new UpdateTimeTask(), AppConst.SPLASH_LIVE);
	}

	/**
	 * The Class UpdateTimeTask that opens the start window after the splash
	 * delay.
	 */
	class UpdateTimeTask extends TimerTask {
		public void run() {
			Intent intent = new Intent();
			intent.setClass(AcSplash.this, AcStart.class);
			startActivity(intent);
			// The splash is finished so that Back from AcStart does not return to it.
			finish();
		}

	}

}
