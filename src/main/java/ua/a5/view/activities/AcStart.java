package ua.a5.view.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import ua.a5.controller.StartController;
import ua.a5.pomodoro.handset.free.R;
import ua.a5.service.ServiceWakeUp;
import ua.a5.service.ServiceWorkingInBackground;
import ua.a5.utils.AppManager;
import ua.a5.utils.AudioHelper;
import ua.a5.utils.UserPreferences;

/**
 * The Class AcStart for start window that open at the first launch.
 */
public class AcStart extends Activity {

	/** Class name of the wake-up service. */
	private static final String WAKE_UP_SERVICE_CLASS_NAME = ServiceWakeUp.class.getName();

	/**
	 * Boolean task is running or not (for rendering buttons and state of the
	 * application).
	 */
	private boolean taskRunning = false;

	/** User settings enclosed in the variance below. */
	private int pomodoroTime;
	private int pomodoroPause;
	private boolean pomodoroAlert;
	private boolean pauseAlert;
	private boolean keepDeviceAwake;
	private boolean beepEvery5min;

	/** Buttons on window. */
	private Button buttonSettings;
	private Button buttonAdd;
	private Button buttonDelete;
	private Button buttonStart;
	private Button buttonStop;

	/** Class for persistent storage of information between application uses. */
	private UserPreferences userPreferences = new UserPreferences(this);

	/** Main service in background. */
	private ServiceWorkingInBackground serviceWorkingInBackground;

	/** Start only once from the application start. */
	private boolean isCreated = false;

	public boolean isCreatedOnce() {
		return isCreated;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_start);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
						| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		// AppManager must have the context and activity before fillAllPomodoros and the controller
		// use them.
		isCreated = true;
		AppManager.getAppManager();
		AppManager.setAppContext(getApplicationContext());
		AppManager.setActivity(AcStart.this);
		AppManager.getAppManager().fillAllPomodoros();

		buttonSettings = (Button) findViewById(R.id.buttonSettings);
		buttonAdd = (Button) findViewById(R.id.buttonAdd);
		buttonDelete = (Button) findViewById(R.id.buttonDelete);
		buttonStart = (Button) findViewById(R.id.buttonStart);
		buttonStop = (Button) findViewById(R.id.buttonStop);

		initSettings();

		// The same StartController bound to this activity is used by every button handler below.
		serviceWorkingInBackground = new ServiceWorkingInBackground(
				new StartController(this));

		// Help us to keep device awhake even if user pressed power button
		// accidentally
		ServiceWorkingInBackground.WAKELOCK = ((PowerManager) getSystemService(POWER_SERVICE))
				.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "PWL");
		ServiceWorkingInBackground.WAKELOCK.acquire();
		startService(new Intent(this, ServiceWorkingInBackground.class));
	}

	/**
	 * Set task is running or not.
	 * 
	 * @param taskRunning
	 *            current state of task (running or not)
	 */
	public void setTaskRunning(boolean taskRunning) {
		this.taskRunning = taskRunning;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// If the wake-up service is running, stop it and play the start sound
		if (isMyServiceRunning()) {
			// A running wake-up service means this resume came from the done screen's Yes path.
			stopService(new Intent(this, ServiceWakeUp.class));
			AudioHelper.getInstance(this).playSound("START_POMODORO");
		}

		// Load pomodoro info from our settings
		initSettings();

		// Load previous sessions pomodoros at the start
		int numberOfPomodorosLastSession = userPreferences
				.getIntPreference("tasksCount");
		// -1 means nothing to restore. After restoring, 0 is stored so a later resume does not add
		// the tasks again.
		if (numberOfPomodorosLastSession != -1) {
			for (int i = 0; i < numberOfPomodorosLastSession; i++) {
				serviceWorkingInBackground.onAdded();
			}
			userPreferences.setIntPreferences("tasksCount", 0);
		}

		// In case user work in background in time of finishing some pomodoro
		if (taskRunning) {

			// Restarts the process with freshly loaded settings when a task was already running on
			// resume.
			serviceWorkingInBackground.onProcessStarted(taskRunning,
					getPomodoroTime(), getPomodoroPause(),
					isPomodoroAlert(), isPauseAlert(), isKeepDeviceAwake(),
					isBeepEvery5min());
		}

	}

	/**
	 * Check is if service is running
	 * 
	 * @return true if our service is running
	 */
	private boolean isMyServiceRunning() {
		ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager
				.getRunningServices(Integer.MAX_VALUE)) {
			if (WAKE_UP_SERVICE_CLASS_NAME.equals(service.service
					.getClassName()))
				return true;
		}
		return false;
	}

	/**
	 * Initialize user settings.
	 */
	private void initSettings() {
		// Pomodoro time
		int pomodoroTimeSaved = userPreferences
				.getIntPreference("pomodoroTime");
		if (pomodoroTimeSaved != -1) {
			setPomodoroTime(pomodoroTimeSaved);
		} else {
			// 25 minutes, as AcSettings shows on first launch.
			setPomodoroTime(25); // First launch
		}

		// Pause time
		int pomodoroPauseSaved = userPreferences
				.getIntPreference("pomodoroPause");
		if (pomodoroPauseSaved != -1) {
			setPomodoroPause(pomodoroPauseSaved);
		} else {
			setPomodoroPause(5); // 5 minutes. First launch
		}

		// Alert sound at pomodoro begin
		if (userPreferences.getBooleanPreference("pomodoroStartAlert")) {
			setPomodoroAlert(true);
		} else {
			setPomodoroAlert(false);
		}

		// Alert sound at pause begin
		if (userPreferences.getBooleanPreference("pauseStartAlert")) {
			setPauseAlert(true);
		} else {
			setPauseAlert(false);
		}

		// Keep device awake
		if (userPreferences.getBooleanPreference("keepAwake")) {
			setKeepDeviceAwake(true);
		} else {
			setKeepDeviceAwake(false);
		}
		// Applied right after the preference is read, so the window flag matches the stored
		// setting.
		AppManager.getAppManager().checkForKeepingDeviceAwake(this);

		// Beep every 5 minutes
		if (userPreferences.getBooleanPreference("beepEveryTime")) {
			setBeepEvery5min(true);
		} else {
			setBeepEvery5min(false);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		buttonSettings.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(AcStart.this, AcSettings.class);
				startActivity(intent);
			}
		});

		buttonAdd.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				serviceWorkingInBackground.onAdded();
			}
		});

		buttonDelete.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				serviceWorkingInBackground.onDeleted();
			}
		});

		buttonStart.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Start does nothing while no tasks are visible.
				if (StartController.visibleCount > 0) {
					serviceWorkingInBackground.onProcessStarted(taskRunning,
							getPomodoroTime(), getPomodoroPause(),
							isPomodoroAlert(), isPauseAlert(),
							isKeepDeviceAwake(), isBeepEvery5min());

				}
			}
		});

		buttonStop.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				serviceWorkingInBackground.onStopped();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			showDialogQuit(AcStart.this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// To avoid from creating all pomodoros from previous session at the
		// start
		userPreferences.setIntPreferences("tasksCount", -1);
	}

	/**
	 * Show dialog quit.
	 * 
	 * @param context
	 *            the context
	 */
	private void showDialogQuit(Context context) {

		new AlertDialog.Builder(context)
				.setMessage(R.string.confirm_quit)
				.setTitle(R.string.quit)
				.setIcon(R.drawable.quit)
				.setPositiveButton(getResources().getString(R.string.yes),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								android.os.Process
										.killProcess(android.os.Process.myPid());
							}
						})
				.setNegativeButton(getResources().getString(R.string.no),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {

							}
						}).show();
	}

	public int getPomodoroTime() {
		return pomodoroTime;
	}

	public void setPomodoroTime(int pomodoroTime) {
		this.pomodoroTime = pomodoroTime;
	}

	public int getPomodoroPause() {
		return pomodoroPause;
	}

	public void setPomodoroPause(int pomodoroPause) {
		this.pomodoroPause = pomodoroPause;
	}

	public boolean isPomodoroAlert() {
		return pomodoroAlert;
	}

	public boolean isPauseAlert() {
		return pauseAlert;
	}

	public boolean isKeepDeviceAwake() {
		return keepDeviceAwake;
	}

	public boolean isBeepEvery5min() {
		return beepEvery5min;
	}

	public void setPomodoroAlert(boolean pomodoroAlert) {
		this.pomodoroAlert = pomodoroAlert;
	}

	public void setPauseAlert(boolean pauseAlert) {
		this.pauseAlert = pauseAlert;
	}

	public void setKeepDeviceAwake(boolean keepDeviceAwake) {
		this.keepDeviceAwake = keepDeviceAwake;
	}

	public void setBeepEvery5min(boolean beepEvery5min) {
		this.beepEvery5min = beepEvery5min;
	}

}
