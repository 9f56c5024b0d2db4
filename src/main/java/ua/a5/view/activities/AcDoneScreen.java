package ua.a5.view.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ua.a5.controller.StartController;
import ua.a5.data.adapters.wheel.NumericWheelAdapterDone;
import ua.a5.pomodoro.handset.free.R;
import ua.a5.service.ServiceWakeUp;
import ua.a5.utils.AppConst;
import ua.a5.utils.AppManager;
import ua.a5.utils.UserPreferences;
import ua.a5.view.components.wheel.WheelView;

/**
 * The Class AcDoneScreen - message at end of working sessions.
 */
public class AcDoneScreen extends Activity {

	/** The Text message. */
	private TextView doneText;

	/** The Exit button. */
	private Button exit;

	/** The Yes button. */
	private Button yes;

	/** The No button. */
	private Button no;

	/** The user preferences. */
	private UserPreferences userPreferences;

	/**
	 * The long delay wheel variable for user settings of the break before new
	 * tasks.
	 */
	private WheelView longDelayWheel;

	/**
	 * The long delay time saved variable for user settings of the break before
	 * new tasks.
	 */
	private int longDelayTimeSaved = 0;

	/**
	 * The tasks count variable for user settings save along exiting application
	 * from this session.
	 */
	private int tasksInLastSession;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		userPreferences = new UserPreferences(this);

		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			tasksInLastSession = bundle.getInt("tasksCount");
		}

		setContentView(R.layout.ac_done);
		this.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

		longDelayWheel = (WheelView) findViewById(R.id.longDelayWheel);
		longDelayWheel.setViewAdapter(new NumericWheelAdapterDone(this, 1, 50,
				Color.WHITE));
		longDelayWheel.setVisibleItems(3);
		longDelayTimeSaved = userPreferences.getIntPreference("longDelayTime");
		if (longDelayTimeSaved == -1) {
			// Item 8 is 5 * (8 + 1) = 45 minutes under the save formula.
			longDelayWheel.setCurrentItem(8, false);
		} else {
			// Stored values are multiples of 5 minutes: 15 gives item 15 / 5 - 1 = 2. This inverts
			// the formula used when saving.
			longDelayWheel.setCurrentItem((longDelayTimeSaved / 5) - 1);
		}

		// Below Gingerbread the wheel is hidden and the buttons are laid out differently.
		if (Build.VERSION.SDK_INT < AppConst.API_VERSION_GINGERBREAD) {
			apiLevelLowerThenGingerbread();
		} else {
			apiLevelHigherThenGingerbread();
		}

		doneText = (TextView) findViewById(R.id.doneText);
	}

	/**
	 * This help us to set up view for android versions from gingerbread on
	 */
	private void apiLevelHigherThenGingerbread() {
		no = (Button) findViewById(R.id.buttonNo);
		yes = (Button) findViewById(R.id.buttonYes);
		exit = (Button) findViewById(R.id.buttonExit);
	}

	/**
	 * This help us to change view for android versions lower then gingerbread
	 */
	private void apiLevelLowerThenGingerbread() {
		// Hiding the wheel container leaves the done text alone, so it is re-centred below.
		findViewById(R.id.layout_cylinder).setVisibility(View.GONE);

		LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		para.gravity = Gravity.CENTER_HORIZONTAL;
		TextView tv = (TextView) findViewById(R.id.doneText);
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
		tv.setLayoutParams(para);

		no = (Button) findViewById(R.id.buttonNo);
		// With No hidden, Yes does the work of No; see reverseYESandNOifAPIlevelSmall.
		no.setVisibility(View.GONE);
		no.setClickable(false);
		yes = (Button) findViewById(R.id.buttonYes);

		exit = (Button) findViewById(R.id.buttonExit);
	}

	@Override
	protected void onStart() {
		super.onStart();
		String initialText = getResources().getString(R.string.done_text1);
		String finalText = getResources().getString(R.string.done_text2);
		boolean differentButtons = false;

		// Below API 9 the text chosen here is replaced by the next block, so that text wins.
		if (AppManager.getAppManager().isSmallDisplay()) {
			finalText = getResources().getString(R.string.done_text_small);
		}

		if (Build.VERSION.SDK_INT < AppConst.API_VERSION_GINGERBREAD) {
			finalText = getResources().getString(
					R.string.done_text_api_level_small);
			differentButtons = true;
		}

		// The task count sits between the two strings, for example "...\n4 ...".
		doneText.setText(initialText + "\n" + tasksInLastSession + " "
				+ finalText);

		reverseYESandNOifAPIlevelSmall(differentButtons);

		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The task count is reset before the quit dialog, so it stays reset even if the
				// user answers No.
				StartController.setVisibleCount(0);
				// To avoid adding previous task count to new task count in
				// AcStart
				userPreferences.setIntPreferences("tasksCount", -1);
				showDialogQuit(AcDoneScreen.this);
			}
		});

	}

	/**
	 * Reverse yesno if API level is small.
	 * 
	 * @param differentButtons
	 *            the different buttons on which controls depend
	 */
	private void reverseYESandNOifAPIlevelSmall(boolean differentButtons) {
		no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On old API levels the two buttons swap meaning, so No runs the Yes action and
				// Yes runs the No action.
				if (differentButtons) {
					yesClick();
				} else {
					noClick();
				}
			}
		});

		yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StartController.setVisibleCount(0);
				if (differentButtons) {
					noClick();
				} else {
					yesClick();
				}
			}
		});
	}

	/**
	 * Function for yes button.
	 */
	private void yesClick() {
		StartController.setVisibleCount(0);
		// AcStart.onResume re-adds this many tasks and then writes 0.
		userPreferences.setIntPreferences("tasksCount", tasksInLastSession);

		// Wheel item n is stored as 5 * (n + 1) minutes, for example item 2 gives 15.
		longDelayTimeSaved = 5 * (longDelayWheel.getCurrentItem() + 1);
		userPreferences.setIntPreferences("longDelayTime", longDelayTimeSaved);

		// The wake-up service is given this activity through AppManager, so it must be set before
		// startService.
		AppManager.setActivity(AcDoneScreen.this);
		startService(new Intent(AppManager.getAppManager().getAppContext(),
				ServiceWakeUp.class));

		finish();
	}

	/**
	 * Function for no button.
	 */
	private void noClick() {
		StartController.setVisibleCount(0);
		// -1 tells AcStart.onResume not to restore tasks from the last session.
		userPreferences.setIntPreferences("tasksCount", -1);
		Intent intent = new Intent();
		intent.setClass(AcDoneScreen.this, AcStart.class);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppManager.getAppManager().checkForKeepingDeviceAwake(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();

		// The wheel value is saved on every stop, even when neither Yes nor No was pressed.
		longDelayTimeSaved = 5 * (longDelayWheel.getCurrentItem() + 1);
		userPreferences.setIntPreferences("longDelayTime", longDelayTimeSaved);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back is consumed and ignored, so the screen can be left only through its buttons.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Show dialog quit.
	 * 
	 * @param pContext
	 *            the context
	 */
	private void showDialogQuit(Context pContext) {

		new AlertDialog.Builder(pContext)
				.setMessage(R.string.confirm_quit)
				.setTitle(R.string.quit)
				.setIcon(R.drawable.quit)
				.setPositiveButton(getResources().getString(R.string.yes),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// Killing the process ends the app at once; the other activities
								// get no lifecycle callbacks such as onDestroy.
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

}
