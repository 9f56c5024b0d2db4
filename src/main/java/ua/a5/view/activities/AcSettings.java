/*
 * Loads the saved pomodoro and pause lengths and four alert flags from UserPreferences into two
 * wheels and four check boxes, then writes them back. Each wheel is zero-based: item i shows the
 * value i + 1, so m saved minutes load as item m - 1, and saveSettings reverses this. Settings are
 * saved in both onPause and onDestroy, so every exit path stores them. Two of the check boxes also
 * write their value as soon as they change. The buttons either close this screen or open the about
 * screen.
 */
package ua.a5.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import ua.a5.data.adapters.wheel.NumericWheelAdapter;
import ua.a5.pomodoro.handset.free.R;
import ua.a5.utils.AppManager;
import ua.a5.utils.UserPreferences;
import ua.a5.view.components.wheel.WheelView;

/**
 * The Class AcSettings for all accessible user setting between working
 * sessions.
 */
public class AcSettings extends Activity {
	/** The user preferences. */
	private UserPreferences userPreferences;

	/** The pomodoro time wheel number. */
	private WheelView pomodoroWheelNumber;

	/** The pause wheel number. */
	private WheelView pauseWheelNumber;

	/** The alert at pomodoro beginning. */
	private CheckBox pomodoroAlert;

	/** The alert at break beginning. */
	private CheckBox pauseAlert;

	/** The keep device awake. */
	private CheckBox keepDeviceAwake;

	/** The beep every 5 minutes. */
	private CheckBox beepEvery5min;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.ac_settings);
		this.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

		userPreferences = new UserPreferences(this);

		// Pomodoro time wheel number
		pomodoroWheelNumber = (WheelView) findViewById(R.id.pomodoroTimeWheel);
		// The adapter covers 1 to 25 minutes, which are items 0 to 24.
		NumericWheelAdapter numberAdapterPomodoro = new NumericWheelAdapter(
				this, 1, 25);
		pomodoroWheelNumber.setViewAdapter(numberAdapterPomodoro);
		pomodoroWheelNumber.setVisibleItems(3);

		// Pause wheel number
		pauseWheelNumber = (WheelView) findViewById(R.id.pauseTimeWheel);
		NumericWheelAdapter numberAdapterPause = new NumericWheelAdapter(this,
				1, 5);
		pauseWheelNumber.setViewAdapter(numberAdapterPause);
		pauseWheelNumber.setVisibleItems(3);

		// A value of -1 stands for nothing saved yet, which the code treats as the first launch.
		int pomodoroTimeSaved = userPreferences
				.getIntPreference("pomodoroTime");
		if (pomodoroTimeSaved == -1) {
			pomodoroWheelNumber.setCurrentItem(24, false); // 25 minutes First
															// launch
		} else {
			// For example, a saved 20 minutes selects item 19.
			pomodoroWheelNumber.setCurrentItem(pomodoroTimeSaved - 1);
		}

		int pomodoroPauseSaved = userPreferences
				.getIntPreference("pomodoroPause");
		if (pomodoroPauseSaved == -1) {
			// The adapter covers 1 to 5, items 0 to 4, so item 4 stands for 5 minutes.
			pauseWheelNumber.setCurrentItem(4, false); // First launch
		} else {
			pauseWheelNumber.setCurrentItem(pomodoroPauseSaved - 1);
		}

		// Alert sound at pomodoro begin
		pomodoroAlert = (CheckBox) findViewById(R.id.checkBoxPomodoroStartAlert);
		// A box is only ever checked here; if the preference is false, the box keeps its state
		// from the layout.
		if (userPreferences.getBooleanPreference("pomodoroStartAlert")) {
			pomodoroAlert.setChecked(true);
		}

		// Alert sound at pause begin
		pauseAlert = (CheckBox) findViewById(R.id.checkBoxPauseStartAlert);
		if (userPreferences.getBooleanPreference("pauseStartAlert")) {
			pauseAlert.setChecked(true);
		}

		// Keep device awake
		keepDeviceAwake = (CheckBox) findViewById(R.id.checkBoxKeepDeviceAwake);
		if (userPreferences.getBooleanPreference("keepAwake")) {
			keepDeviceAwake.setChecked(true);
		}

		// Beep every 5 minutes
		beepEvery5min = (CheckBox) findViewById(R.id.checkBoxBeepEvery5min);
		if (userPreferences.getBooleanPreference("beepEveryTime")) {
			beepEvery5min.setChecked(true);
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		Button buttonBack = (Button) findViewById(R.id.buttonBack);
		buttonBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Opening the about screen pauses this activity, so onPause saves the settings before it
		// appears.
		Button buttonAbout = (Button) findViewById(R.id.buttonAbout);
		buttonAbout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(AcSettings.this, AcAbout.class);
				startActivity(intent);
			}
		});

		// Only this box and keep-awake save on change; the pause-alert and beep boxes are stored
		// only by saveSettings.
		pomodoroAlert
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						userPreferences.setBooleanPreferences(
								"pomodoroStartAlert", isChecked);

					}
				});

		// keepAwake is written before checkForKeepingDeviceAwake runs, so the check can see the
		// new value if it reads that preference.
		keepDeviceAwake
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						userPreferences
								.setBooleanPreferences("keepAwake", isChecked);
						AppManager.getAppManager()
								.checkForKeepingDeviceAwake(AcSettings.this);
					}
				});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Saving on pause keeps the choices even if the process ends before onDestroy.
		saveSettings();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppManager.getAppManager().checkForKeepingDeviceAwake(this);
	}

	public void onDestroy() {
		super.onDestroy();
		// This save repeats the one done in onPause and writes the same values.
		saveSettings();
	}

	/**
	 * Save user settings.
	 */
	private void saveSettings() {
		// Adding 1 turns an item back into minutes; for example, item 24 gives 25 and pause item 4
		// gives 5.
		int pomodoroTime = pomodoroWheelNumber.getCurrentItem() + 1;
		int pomodoroPause = pauseWheelNumber.getCurrentItem() + 1;
		userPreferences.setBooleanPreferences("pomodoroStartAlert",
				pomodoroAlert.isChecked());
		userPreferences.setBooleanPreferences("pauseStartAlert",
				pauseAlert.isChecked());
		userPreferences.setBooleanPreferences("keepAwake",
				keepDeviceAwake.isChecked());
		userPreferences.setBooleanPreferences("beepEveryTime",
				beepEvery5min.isChecked());
		userPreferences.setIntPreferences("pomodoroTime", pomodoroTime);
		userPreferences.setIntPreferences("pomodoroPause", pomodoroPause);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back finishes this screen at once, and the resulting onPause saves the settings.
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
