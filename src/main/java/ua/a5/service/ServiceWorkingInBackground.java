package ua.a5.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import ua.a5.controller.StartController;

/**
 * Keeps the app running in the background while the start screen counts; the start screen hands
 * every button's action through it to its StartController.
 */
public class ServiceWorkingInBackground extends Service {

	/** Partial wake lock that the start screen creates and acquires. */
	public static PowerManager.WakeLock WAKELOCK;

	private StartController startController;

	/** Used by Android when the service is started. */
	public ServiceWorkingInBackground() {
	}

	/**
	 * Only this constructor sets the controller. An instance made with the no-argument constructor
	 * has none, and the on... methods below need one.
	 */
	public ServiceWorkingInBackground(StartController startController) {
		this.startController = startController;
	}

	public void onAdded() {
		startController.addPomodoro();
	}

	public void onDeleted() {
		startController.deletePomodoro();
	}

	public void onProcessStarted(boolean taskRunning, int pomodoroTime, int pomodoroPause,
			boolean pomodoroAlert, boolean pauseAlert, boolean keepDeviceAwake,
			boolean beepEvery5min) {
		// The arguments are passed to the controller unchanged and in the same order.
		startController.startProcess(taskRunning, pomodoroTime, pomodoroPause, pomodoroAlert,
				pauseAlert, keepDeviceAwake, beepEvery5min);
	}

	public void onStopped() {
		startController.stopProcess();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// The service cannot be bound; it is used only by being started.
		return null;
	}
}
