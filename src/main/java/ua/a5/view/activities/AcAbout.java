/*
 * Shows the about layout, even over the lock screen, and closes on its back button or the hardware
 * back key. While resumed, it asks AppManager to apply the keep-awake setting.
 */
package ua.a5.view.activities;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import ua.a5.pomodoro.handset.free.R;
import ua.a5.utils.AppManager;

/**
 * The Class AcAbout - about window.
 */
public class AcAbout extends Activity {

	/** Back button. */
	private Button buttonBack;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_about);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

		buttonBack = (Button) findViewById(R.id.buttonBack);
	}

	// All listeners
	@Override
	protected void onStart() {
		super.onStart();

		// The listener is set in onStart, so it is set again on each restart; the new listener
		// replaces the old one.
		buttonBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		AppManager.getAppManager().checkForKeepingDeviceAwake(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Returning true marks the key as handled, so the default back handling is skipped.
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
