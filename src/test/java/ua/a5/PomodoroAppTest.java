/*
 * Drives the app's screens under Robolectric, from the splash through the start, settings, about
 * and done screens, by clicks, key events, wheel drags and looper idling, then checks views,
 * dialogs, started activities and services, saved preferences, played sounds and alarms.
 * resetAppState clears the app's static state before each test so counts and helpers from one test
 * do not leak into the next. The helpers idle the main looper after each click so work the screens
 * post runs before anything is asserted. Sounds must be marked loaded on the shadow SoundPool
 * before they are played, or no play is recorded.
 */
package ua.a5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.media.SoundPool;
import android.os.Looper;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import ua.a5.controller.StartController;
import ua.a5.data.adapters.wheel.NumericWheelAdapterDone;
import ua.a5.pomodoro.handset.free.R;
import ua.a5.service.ServiceWakeUp;
import ua.a5.service.ServiceWorkingInBackground;
import ua.a5.utils.AppConst;
import ua.a5.utils.AppManager;
import ua.a5.utils.AudioHelper;
import ua.a5.utils.UserPreferences;
import ua.a5.view.activities.AcAbout;
import ua.a5.view.activities.AcDoneScreen;
import ua.a5.view.activities.AcSettings;
import ua.a5.view.activities.AcSplash;
import ua.a5.view.activities.AcStart;
import ua.a5.view.components.wheel.WheelView;

/** One test for each thing the app does, run from its screen as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class PomodoroAppTest {

	/**
	 * The application Robolectric builds for the current test; the activities and prefs below
	 * share it.
	 */
	private Application app;
	/**
	 * Reads the same "userPreferences" file the screens write, so the tests can check what was
	 * saved; -1 or false means nothing was saved.
	 */
	private UserPreferences prefs;

	@Before
	public void resetAppState() {
		// The app's static state outlives one test.
		StartController.setVisibleCount(0);
		// Clears the static field the audio helper is kept in, so played() looks at a SoundPool
		// from this test and not one that earlier plays were recorded on.
		ReflectionHelpers.setStaticField(AudioHelper.class, "instance", null);
		ReflectionHelpers.setStaticField(AppManager.class, "appManager", null);
		AppManager.setActivity(null);
		// Taken after the static resets, so nothing built here uses the previous test's state.
		app = RuntimeEnvironment.getApplication();
		prefs = new UserPreferences(app);
	}

	/**
	 * Advances the paused main looper's clock and runs each delayed task due in between, so
	 * minutes of counting pass at once; idle(1) then idle(4) reaches the five-minute mark.
	 */
	private static void idle(int minutes) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
	}

	/**
	 * The idle after performClick runs what the click posted to the main looper, such as a started
	 * timer or a shown dialog.
	 */
	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Same as click, for an AlertDialog button such as DialogInterface.BUTTON_POSITIVE.
	 */
	private static void clickDialog(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * The pool is a private field of the helper, reached by reflection so its shadow can be asked
	 * what was played.
	 */
	private SoundPool soundPool() {
		return ReflectionHelpers.getField(AudioHelper.getInstance(app), "soundPool");
	}

	/**
	 * True only if the resource was both marked loaded by notifyResourceLoaded and then played.
	 */
	private boolean played(int rawId) {
		return shadowOf(soundPool()).wasResourcePlayed(rawId);
	}

	/** Drags a wheel by the given number of item heights, downwards when positive. */
	private static void drag(WheelView wheel, int items) {
		// One item height, assuming three visible items as WheelView has unless told otherwise; a
		// height of 300 gives a step of 100.
		float step = wheel.getHeight() / 3f;
		// A wheel not yet laid out has height 0, and WheelView ignores moves when its item height
		// is 0, so the drag would silently do nothing.
		assertTrue(step > 0);
		// The down event sets the wheel's last touch point at y = 100.
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
		// One move of items * step: with step 100 and items 2 the move reaches y = 300, WheelView
		// counts 2 steps and lowers the current item by 2, so 25 becomes 23.
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 100 + items * step, 0));
	}

	/**
	 * With three visible items the wheel builds current - 1, current, current + 1, so child 1 is
	 * the current item.
	 */
	private static String currentItemText(WheelView wheel) {
		return ((TextView) wheel.getChildAt(1)).getText().toString();
	}

	@Test
	public void launchOpensStartScreenAfterSplash() throws Exception {
		// The splash's timer runs on its own thread, so the next screen is not started during
		// setup.
		Activity splash = Robolectric.setupActivity(AcSplash.class);
		assertNull(shadowOf(splash).peekNextStartedActivity());
		Intent started = null;
		// Polls up to 50 times 100 ms, about 5 s, for the splash to start the next screen.
		for (int i = 0; i < 50 && started == null; i++) {
			Thread.sleep(100);
			started = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(AcStart.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	/**
	 * The first add shows slot 1; a second add offers the full version instead of a second slot.
	 */
	@Test
	public void addShowsSlotAndSecondAddOffersFullVersion() {
		AcStart start = Robolectric.setupActivity(AcStart.class);
		assertEquals(View.GONE, start.findViewById(R.id.imagePomidoro1).getVisibility());
		click(start, R.id.buttonAdd);
		assertEquals(View.VISIBLE, start.findViewById(R.id.imagePomidoro1).getVisibility());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		click(start, R.id.buttonAdd);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(start.getString(R.string.premium_title), shadowOf(dialog).getTitle().toString());
		// The offer leaves the static slot count at 1.
		assertEquals(1, StartController.visibleCount);
		clickDialog(dialog, DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The positive button opens the full version's store page.
		assertEquals("market://details?id=ua.a5.pomodoro.handset.full", store.getDataString());

		// A third add shows the offer again; its negative button only closes it and starts
		// nothing.
		click(start, R.id.buttonAdd);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		clickDialog(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(start).getNextStartedActivity());
	}

	@Test
	public void deleteHidesLastSlot() {
		AcStart start = Robolectric.setupActivity(AcStart.class);
		click(start, R.id.buttonAdd);
		click(start, R.id.buttonDelete);
		assertEquals(View.GONE, start.findViewById(R.id.imagePomidoro1).getVisibility());
		// Deleting with no slot shown leaves the count at 0, not below it.
		click(start, R.id.buttonDelete);
		assertEquals(0, StartController.visibleCount);
	}

	@Test
	public void startCountsDownAndOpensDoneScreen() {
		// Saved before the screen is set up, so the start screen reads them when it is created.
		prefs.setBooleanPreferences(AppConst.BEEP_EVERY_TIME, true);
		prefs.setBooleanPreferences(AppConst.PAUSE_START_ALERT, true);
		AcStart start = Robolectric.setupActivity(AcStart.class);
		// Marked loaded now so the play at the end of the pomodoro is recorded.
		shadowOf(soundPool()).notifyResourceLoaded(R.raw.done_pomidor, true);
		// With no slot added, start shows no time and the start button stays.
		click(start, R.id.buttonStart);
		assertEquals("", text(start, R.id.textPomidoro1));
		assertEquals(View.VISIBLE, start.findViewById(R.id.buttonStart).getVisibility());

		click(start, R.id.buttonAdd);
		click(start, R.id.buttonStart);
		// 25 is the pomodoro length used when none was saved.
		assertEquals("25", text(start, R.id.textPomidoro1));
		idle(1);
		assertEquals(View.GONE, start.findViewById(R.id.buttonStart).getVisibility());
		assertEquals(View.GONE, start.findViewById(R.id.buttonAdd).getVisibility());
		assertEquals(View.VISIBLE, start.findViewById(R.id.buttonStop).getVisibility());
		// At 1 minute the five-minute beep has not yet played; at 1 + 4 = 5 minutes it has.
		assertFalse(played(R.raw.five_min));
		idle(4);
		assertTrue(played(R.raw.five_min));
		// After 15 minutes the slot shows the 10 minutes still left.
		idle(10);
		assertEquals("10", text(start, R.id.textPomidoro1));
		ShapeDrawable arc = (ShapeDrawable) ((ImageView) start.findViewById(R.id.imagePomidoro1)).getDrawable();
		// With 10 minutes left the arc sweeps 360 - 14 * 10 = 220 degrees.
		assertEquals(360 - 14 * 10, ((ArcShape) arc.getShape()).getSweepAngle(), 0);
		assertFalse(played(R.raw.done_pomidor));

		// At 25 minutes the done screen opens with one finished task, the done sound plays and the
		// lengths used, 25 and 5, are saved.
		idle(10);
		Intent done = shadowOf(start).getNextStartedActivity();
		assertEquals(AcDoneScreen.class.getName(), done.getComponent().getClassName());
		assertEquals(1, done.getIntExtra(AppConst.TASKS_COUNT, -1));
		assertTrue(played(R.raw.done_pomidor));
		assertEquals(25, prefs.getIntPreference(AppConst.POMODORO_TIME));
		assertEquals(5, prefs.getIntPreference(AppConst.POMODORO_PAUSE));
	}

	@Test
	public void stopOpensDoneScreenWithPomodorosSoFar() {
		AcStart start = Robolectric.setupActivity(AcStart.class);
		click(start, R.id.buttonAdd);
		click(start, R.id.buttonStart);
		// Stopping after 3 minutes still opens the done screen, counting the one slot.
		idle(3);
		click(start, R.id.buttonStop);
		Intent done = shadowOf(start).getNextStartedActivity();
		assertEquals(AcDoneScreen.class.getName(), done.getComponent().getClassName());
		assertEquals(1, done.getIntExtra(AppConst.TASKS_COUNT, -1));
		assertTrue(start.isFinishing());
		// Thirty more minutes leave the slot at 25 - 3 = 22, so stop ended the countdown.
		idle(30);
		assertEquals("22", text(start, R.id.textPomidoro1));
	}

	@Test
	public void quitAsksToConfirm() {
		AcStart start = Robolectric.setupActivity(AcStart.class);
		// Back is consumed and asks to confirm instead of closing the screen.
		assertTrue(start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(start.getString(R.string.quit), shadowOf(dialog).getTitle().toString());
		// Declining closes the dialog and leaves the process alive; only confirming exit on the
		// done screen kills it.
		clickDialog(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

		AcDoneScreen done = Robolectric.setupActivity(AcDoneScreen.class);
		click(done, R.id.buttonExit);
		clickDialog(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void settingsAreSavedAndUsedByStartScreen() {
		ActivityController<AcSettings> controller = Robolectric.buildActivity(AcSettings.class).setup();
		AcSettings settings = controller.get();
		// Unchecked because nothing was saved yet and a missing boolean reads as false.
		assertFalse(((CheckBox) settings.findViewById(R.id.checkBoxBeepEvery5min)).isChecked());
		WheelView pomodoroWheel = (WheelView) settings.findViewById(R.id.pomodoroTimeWheel);
		assertEquals("25", currentItemText(pomodoroWheel));
		// Two item heights down moves the pomodoro wheel from 25 to 23.
		drag(pomodoroWheel, 2);
		click(settings, R.id.checkBoxBeepEvery5min);
		click(settings, R.id.buttonBack);
		assertTrue(settings.isFinishing());
		// The values are checked only after pause, when the settings screen has written them.
		controller.pause();
		assertEquals(23, prefs.getIntPreference(AppConst.POMODORO_TIME));
		assertEquals(5, prefs.getIntPreference(AppConst.POMODORO_PAUSE));
		assertTrue(prefs.getBooleanPreference(AppConst.BEEP_EVERY_TIME));

		AcStart start = Robolectric.setupActivity(AcStart.class);
		click(start, R.id.buttonAdd);
		click(start, R.id.buttonStart);
		// A new start screen counts from the saved 23 minutes.
		assertEquals("23", text(start, R.id.textPomidoro1));
	}

	@Test
	public void aboutOpensFromSettingsAndBackCloses() {
		AcSettings settings = Robolectric.setupActivity(AcSettings.class);
		click(settings, R.id.buttonAbout);
		Intent about = shadowOf(settings).getNextStartedActivity();
		assertEquals(AcAbout.class.getName(), about.getComponent().getClassName());

		// The about screen is built from the intent the settings screen started; both the back
		// button and the back key close it.
		AcAbout byButton = Robolectric.buildActivity(AcAbout.class, about).setup().get();
		click(byButton, R.id.buttonBack);
		assertTrue(byButton.isFinishing());
		AcAbout byKey = Robolectric.buildActivity(AcAbout.class, about).setup().get();
		byKey.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(byKey.isFinishing());
	}

	@Test
	public void doneScreenShowsCountAndSavesOnYes() {
		Robolectric.setupActivity(AcStart.class);
		// Drops the background service the start screen started, so the next started service
		// checked is the wake-up one.
		shadowOf(app).clearStartedServices();
		Intent intent = new Intent(app, AcDoneScreen.class).putExtra(AppConst.TASKS_COUNT, 3);
		AcDoneScreen done = Robolectric.buildActivity(AcDoneScreen.class, intent).setup().get();
		assertEquals(done.getString(R.string.done_text1) + "\n3 " + done.getString(R.string.done_text2),
				text(done, R.id.doneText));
		// The long-break wheel starts at 45 minutes when none was saved.
		assertEquals("45", currentItemText((WheelView) done.findViewById(R.id.longDelayWheel)));
		// Back is consumed here and does not close the done screen.
		assertTrue(done.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(done.isFinishing());

		// Yes saves the task count and the break length, starts the wake-up service and closes the
		// screen.
		click(done, R.id.buttonYes);
		assertEquals(3, prefs.getIntPreference(AppConst.TASKS_COUNT));
		assertEquals(45, prefs.getIntPreference(AppConst.LONG_DELAY_TIME));
		assertEquals(ServiceWakeUp.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(done.isFinishing());
	}

	@Test
	public void doneScreenNoOpensFreshStartAndStopSavesWheel() {
		Robolectric.setupActivity(AcStart.class);
		// Stands for one slot shown, so a fresh start can be seen to reset it.
		StartController.setVisibleCount(1);
		Intent intent = new Intent(app, AcDoneScreen.class).putExtra(AppConst.TASKS_COUNT, 1);
		ActivityController<AcDoneScreen> controller = Robolectric.buildActivity(AcDoneScreen.class, intent).setup();
		AcDoneScreen done = controller.get();
		// The long-break wheel steps by five minutes, so two items down move it from 45 to 35.
		drag((WheelView) done.findViewById(R.id.longDelayWheel), 2);
		// Pause and stop save the wheel's value even without a button press.
		controller.pause().stop();
		assertEquals(35, prefs.getIntPreference(AppConst.LONG_DELAY_TIME));

		controller.start().resume();
		click(done, R.id.buttonNo);
		// No saves no task count; -1 means none was ever saved.
		assertEquals(-1, prefs.getIntPreference(AppConst.TASKS_COUNT));
		Intent next = shadowOf(done).getNextStartedActivity();
		assertEquals(AcStart.class.getName(), next.getComponent().getClassName());
		AcStart start = Robolectric.buildActivity(AcStart.class, next).setup().get();
		// The fresh start screen sets the count back to 0 and hides slot 1.
		assertEquals(0, StartController.visibleCount);
		assertEquals(View.GONE, start.findViewById(R.id.imagePomidoro1).getVisibility());
	}

	@Test
	public void wakeUpAlarmBringsStartScreenBackWithTasks() {
		AcStart first = Robolectric.setupActivity(AcStart.class);
		shadowOf(soundPool()).notifyResourceLoaded(R.raw.start_pomidor, true);
		click(first, R.id.buttonAdd);
		Intent intent = new Intent(app, AcDoneScreen.class).putExtra(AppConst.TASKS_COUNT, 1);
		AcDoneScreen done = Robolectric.buildActivity(AcDoneScreen.class, intent).setup().get();
		click(done, R.id.buttonYes);
		Intent serviceIntent = shadowOf(app).getNextStartedService();

		// The host's part: create the started service, fire its alarm, list it as running.
		Robolectric.buildService(ServiceWakeUp.class, serviceIntent).create();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// The alarm is set 45 minutes ahead, the default break, within 1 s of now.
		assertEquals(System.currentTimeMillis() + 45 * 60 * 1000, alarm.getTriggerAtMs(), 1000);
		alarms.fireAlarm(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		Intent back = shadowOf(app).getNextStartedActivity();
		assertEquals(AcStart.class.getName(), back.getComponent().getClassName());

		// Lists the wake-up service as running, so the start screen built next finds it and stops
		// it.
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(app, ServiceWakeUp.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setServices(Collections.singletonList(running));
		AcStart start = Robolectric.buildActivity(AcStart.class, back).setup().get();
		assertEquals(ServiceWakeUp.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// Coming back after the break plays the start sound and shows the saved slot again.
		assertTrue(played(R.raw.start_pomidor));
		assertEquals(View.VISIBLE, start.findViewById(R.id.imagePomidoro1).getVisibility());
		assertEquals(1, StartController.visibleCount);
	}

	@Test
	public void keepAwakeFollowsSetting() {
		// Saved first so both screens read it on create.
		prefs.setBooleanPreferences(AppConst.KEEP_AWAKE, true);
		AcStart start = Robolectric.setupActivity(AcStart.class);
		assertTrue(keepsScreenOn(start));
		AcSettings settings = Robolectric.setupActivity(AcSettings.class);
		assertTrue(keepsScreenOn(settings));
		// Unchecking the box clears the flag on the settings window straight away.
		click(settings, R.id.checkBoxKeepDeviceAwake);
		assertFalse(keepsScreenOn(settings));
	}

	private static boolean keepsScreenOn(Activity activity) {
		// Tests the one window flag bit.
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}

	@Test
	public void startScreenRunsInBackgroundService() {
		AcStart start = Robolectric.setupActivity(AcStart.class);
		// The start screen both takes a wake lock kept in the service's static field and starts
		// the background service.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertSame(ServiceWorkingInBackground.WAKELOCK, lock);
		assertTrue(lock.isHeld());
		assertEquals(ServiceWorkingInBackground.class.getName(),
				shadowOf(start).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void soundsAreLoadedOnceAndPlayedByName() {
		AudioHelper helper = AudioHelper.getInstance(app);
		// The helper is made once and then handed back each time.
		assertSame(helper, AudioHelper.getInstance(app));
		String[] names = { AppConst.SOUND_DONE_POMODORO, AppConst.SOUND_FIVE_MIN,
				AppConst.SOUND_START_POMODORO, AppConst.SOUND_START_POMODORO2 };
		int[] sounds = { R.raw.done_pomidor, R.raw.five_min, R.raw.start_pomidor, R.raw.start_pomidor2 };
		// Each sound name plays its own raw resource, and only after that resource is marked
		// loaded.
		for (int i = 0; i < names.length; i++) {
			assertFalse(played(sounds[i]));
			shadowOf(soundPool()).notifyResourceLoaded(sounds[i], true);
			helper.playSound(names[i]);
			assertTrue(names[i], played(sounds[i]));
		}
	}

	// Rules that these rest on.

	@Test
	public void wakeUpServiceStoppedBeforeTheBreakEndsLeavesNoAlarm() {
		Robolectric.setupActivity(AcStart.class);
		prefs.setIntPreferences(AppConst.LONG_DELAY_TIME, 15);
		// With a 15-minute break saved, creating the service sets one alarm and destroying it
		// removes that alarm.
		ServiceController<ServiceWakeUp> service = Robolectric.buildService(ServiceWakeUp.class).create();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		assertEquals(1, alarms.getScheduledAlarms().size());
		service.destroy();
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void longBreakWheelItemsAreFiveToFiftyMinutes() {
		// Ten items, 5 to 50 minutes in steps of five.
		NumericWheelAdapterDone adapter = new NumericWheelAdapterDone(app, 1, 50, -1);
		assertEquals(10, adapter.getItemsCount());
		for (int i = 0; i < 10; i++) {
			assertEquals(Integer.toString(5 * (i + 1)), adapter.getItemText(i).toString());
		}
	}
}
