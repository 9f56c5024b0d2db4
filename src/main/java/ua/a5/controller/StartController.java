/*
 * Drives a multi-task pomodoro timer for the start screen: the user adds or removes task icons,
 * then a Handler-posted runnable counts each task's minutes down, draws its progress arc, waits
 * through a pause and moves on to the next visible task. The settings overload of startProcess
 * must run before the no-argument one, because counting copies its time and pause values from
 * newTime and newPause. The shared state is the static visibleCount, the index activePomodoro and
 * the break and new-task flags, which the runnable, pomodoroDone and stopProcess all read. When
 * every task is done or the user stops, the durations are saved and AcDoneScreen is started with a
 * count of finished tasks.
 */
package ua.a5.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ua.a5.pomodoro.handset.free.R;
import ua.a5.utils.AppConst;
import ua.a5.utils.AppManager;
import ua.a5.utils.AudioHelper;
import ua.a5.utils.UserPreferences;
import ua.a5.view.activities.AcDoneScreen;
import ua.a5.view.activities.AcStart;

/**
 * Class helper for AcStart Activity
 * <p/>
 * This class helps to parse and realize all logic, that is needed for correct Start Activity.
 */
public class StartController {

    private Activity activity;
    /**
     * Static, so its value is shared by every instance and survives recreation of the activity;
     * setVisibleCount can set it from outside.
     */
    public static int visibleCount = 0; // All pomidors on the screen
    private int minutes = 0;
    /**
     * -1 marks a time or pause value that has not been set yet.
     */
    private int pomodoroTime = -1;
    private TextView counterText;
    private int newTime = -1;
    private int pomodoroPauseTime = -1;
    private int newPause = -1;
    /**
     * Built without a Looper, so it is bound to the constructing thread's looper, and every tick
     * runs on that thread.
     */
    private Handler handler = new Handler();
    private int activePomodoro = 0;
    /**
     * One second in milliseconds; every delay multiplies it by AppConst.MINUTES to get a minute.
     */
    private int oneSecond = 1000;
    private boolean pomodoroAlert = false;
    private boolean pauseAlert = false;
    private ArrayList<ImageView> pomodoros = AppManager.getAppManager().getPomodoros();
    private ArrayList<TextView> pomodorosText = AppManager.getAppManager().getPomodorosText();
    private ArrayList<ImageView> pomodorosDone = AppManager.getAppManager().getPomodorosDone();
    private Context context = AppManager.getAppManager().getAppContext();
    private AudioHelper audioHelper;
    /**
     * True outside a running task, that is, before the first tick and during each pause;
     * stopProcess uses it to decide whether to count the current task.
     */
    private boolean nowIsBreak = true;
    /**
     * Set when a task finishes, so the next run of startCounting reloads durations and resets the
     * beep counter rather than continuing a countdown.
     */
    private boolean newPomodoroStarted = false;
    /**
     * Counts ticks within the current task; it starts at -1 so that the first increment makes it 0
     * and no beep sounds on the first tick.
     */
    private int every5minCounter = -1;
    private AcStart acStart;
    /**
     * Snapshot of visibleCount, reported when all tasks finish normally.
     */
    private int tasksForDoneScreen;
    private UserPreferences userPreferences = new UserPreferences(context);

    public StartController(Activity activity) {
        this.activity = activity;
        acStart = (AcStart) activity;
        audioHelper = AudioHelper.getInstance(context);

        initSettings();
    }

    private void initSettings() {
        // -1 is treated as no stored value, falling back to 25 minutes of work and 5 of pause.
        pomodoroTime = userPreferences.getIntPreference("pomodoroTime");
        if (pomodoroTime == -1) {
            pomodoroTime = 25;
        }
        minutes = pomodoroTime;
        pomodoroPauseTime = userPreferences.getIntPreference("pomodoroPause");
        if (pomodoroPauseTime == -1) {
            pomodoroPauseTime = 5;
        }
        pomodoroAlert = userPreferences.getBooleanPreference("pomodoroStartAlert");
        pauseAlert = userPreferences.getBooleanPreference("pauseStartAlert");

    }

    /**
     * The positive button opens the store page through an ACTION_VIEW intent; the negative button
     * only closes the dialog.
     */
    private void showPayingDialog(Context context) {
        new AlertDialog.Builder(context).setTitle(R.string.premium_title)
                .setMessage(R.string.premium_user)
                .setPositiveButton(context.getResources().getString(R.string.get), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        final Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("market://details?id=ua.a5.pomodoro.handset.full"));
                        activity.startActivity(i);
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.later), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Nothing to do, the dialog just closes
                    }
                })
                .show();
    }

    /**
     * Add one more task
     */
    public void addPomodoro() {

        // Offer the full version when the second task is added
        if (visibleCount == 1) showPayingDialog(activity);

        // Caps the count at the number of prepared icons, so extra taps do nothing; for example,
        // with 4 icons and 4 visible, nothing is added.
        if (visibleCount < pomodoros.size()) {
            pomodoros.get(visibleCount++).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delete the last task
     */
    public void deletePomodoro() {
        if (visibleCount > 0) {
            // Pre-decrement hides the last visible icon; at zero nothing happens.
            pomodoros.get(--visibleCount).setVisibility(View.GONE);
        }
    }

    /**
     * Start all process of counting
     */
    public void startProcess() {

        // Marks the task as running before counting starts, so a later settings call passes true
        // and does not start a second countdown.
        acStart.setTaskRunning(true);

        if (acStart.isCreatedOnce()) {
            pomodoroTime = acStart.getPomodoroTime();
            pomodoroPauseTime = acStart.getPomodoroPause();
            minutes = pomodoroTime;
        }
        // Overrides the values just read from the activity, so newTime must already hold a real
        // duration.
        pomodoroTime = newTime;
        pomodoroPauseTime = newPause;
        minutes = pomodoroTime;
        animateControlButtons();

        // Removing pending callbacks first keeps a repeated start from running two countdowns at
        // once.
        handler.removeCallbacks(startCounting);
        handler.postDelayed(startCounting, 0);

    }
/**
         * Apply new settings and start counting if no task is running yet
         */
    public void startProcess(boolean isTaskRunning, int newTime, int newPause, boolean pomodoroStartAlert, boolean pauseStartAlert, boolean keepDeviceAwake, boolean beepEveryTime) {
        // Captured here, before counting begins, so later add or delete taps do not change the
        // reported total.
        tasksForDoneScreen = StartController.visibleCount;
        this.pomodoroAlert = pomodoroStartAlert;
        this.pauseAlert = pauseStartAlert;
        this.newTime = newTime;
        this.newPause = newPause;
        // While a task is running, the new values are only stored; they take effect when the next
        // task starts.
        if (!isTaskRunning) startProcess();
    }

    /**
     * Shows the current minute and then decrements it, returning false; at zero it finishes the
     * task and returns true. Starting from 3, the ticks show "03", "02" and "01", and the fourth
     * tick ends the task.
     */
    private boolean timeIsGone() {
        if (minutes > 0) {
            if (minutes < 10) counterText.setText("0" + minutes--);
            else counterText.setText("" + minutes--);
            return false;
        } else {
            pomodoroDone();
            return true;
        }
    }

    /**
     * Each run is one minute tick. It reposts itself while the task runs; once the task ends,
     * pomodoroDone schedules the next run after the pause instead.
     */
    private Runnable startCounting = new Runnable() {
        @Override
        public void run() {

            if (!newPomodoroStarted) {
                every5minCounter++;
            }
            // Beeps on every fifth tick (ticks 5, 10, 15 and so on) when the preference is on, but
            // not on the tick where the countdown has already reached zero.
            if (every5minCounter != 0 && (every5minCounter % 5) == 0 && !newPomodoroStarted && userPreferences.getBooleanPreference("beepEveryTime")) {
                if (minutes > 0) {
                    audioHelper.playSound("FIVE_MIN");
                }
            }
            // The first tick of each task after the first one loads the latest durations and plays
            // the start alert.
            if (newPomodoroStarted) {
                pomodoroTime = newTime;
                pomodoroPauseTime = newPause;
                minutes = pomodoroTime;
                if (pomodoroAlert) {
                    audioHelper.playSound("START_POMODORO2");
                }
                newPomodoroStarted = false;
                every5minCounter = 0;
            }
            nowIsBreak = false;
            setActiveTextView(pomodorosText.get(activePomodoro));
            // Drawn before timeIsGone decrements, so the first tick of a task, with minutes equal
            // to the task time, draws an empty arc.
            createShapeDrawable(pomodoroTime);
            if (timeIsGone()) {
                nowIsBreak = true;
                if (pauseAlert) {
                    audioHelper.playSound("DONE_POMODORO");
                }
                newPomodoroStarted = true;
            } else handler.postDelayed(this, oneSecond * AppConst.MINUTES);

        }
    };

    /**
     * Stop counting and show the done screen
     */
    public void stopProcess() {
        handler.removeCallbacks(startCounting);
        // During a pause, activePomodoro already equals the number of finished tasks; during a
        // task the running one is counted too. For example, stopping within the second task
        // reports 2, and stopping in the pause after the first task reports 1.
        if (nowIsBreak)
            endTasks(activePomodoro);
        else
            endTasks(activePomodoro + 1);
    }

    private void createShapeDrawable(int mainTime) {
        int degreeSector;
        // Sweep in degrees grows as minutes fall; with 25 and 20 minutes left, 360/25 is 14 in
        // integer math, 14*20 is 280, and the sweep is 80.
        if (mainTime != 0)
            degreeSector = 360 - (360 / mainTime) * minutes;
        else degreeSector = 360;

        if (mainTime == minutes) {
            degreeSector = 0;
        }
        // Start angle 270 places the arc's beginning at the top of the circle, and it sweeps
        // clockwise.
        ShapeDrawable arcShape = new ShapeDrawable(new ArcShape(270, degreeSector));
        arcShape.setIntrinsicHeight(50);
        arcShape.setIntrinsicWidth(50);
        arcShape.getPaint().setColor(context.getResources().getColor(R.color.white_sector));  // set arc plot color

        ImageView iView = pomodoros.get(getActivePomodoro());
        iView.setImageDrawable(arcShape);
    }

    private void pomodoroDone() {
        counterText.setText("");

        setShapeDrawableDone();
        // Moves on only when another visible task remains; for example, with 3 visible tasks,
        // indices 0 and 1 advance and index 2 ends the session.
        if (activePomodoro < visibleCount - 1) {
            if (newTime != -1) {
                pomodoroTime = newTime;
                pomodoroPauseTime = newPause;
            }
            activePomodoro++;
            minutes = pomodoroTime;
            // The next task starts after the pause delay, and the runnable reloads durations
            // because newPomodoroStarted is set.
            handler.postDelayed(startCounting, pomodoroPauseTime * oneSecond * AppConst.MINUTES);
        } else endTasks();
    }

    private void endTasks() {
        acStart.setTaskRunning(false);
        // Saves the last used durations so that initSettings restores them on the next launch.
        userPreferences.setIntPreferences("pomodoroTime", pomodoroTime);
        userPreferences.setIntPreferences("pomodoroPause", pomodoroPauseTime);
        Intent intent = new Intent();
        intent.setClass(activity, AcDoneScreen.class);
        intent.putExtra("tasksCount", tasksForDoneScreen);
        activity.startActivity(intent);
        // Finishing the activity leaves AcDoneScreen in its place, so Back does not return to the
        // stopped timer.
        activity.finish();
    }

    private void endTasks(int fullPomodorosDone) {
        acStart.setTaskRunning(false);
        userPreferences.setIntPreferences("pomodoroTime", pomodoroTime);
        userPreferences.setIntPreferences("pomodoroPause", pomodoroPauseTime);
        Intent intent = new Intent();
        intent.setClass(activity, AcDoneScreen.class);
        intent.putExtra("tasksCount", fullPomodorosDone);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Clears the progress arc with transparent paint and reveals the done marker at the same
     * index.
     */
    private void setShapeDrawableDone() {
        ImageView iViewPom = pomodoros.get(getActivePomodoro());
        ShapeDrawable arcShape = new ShapeDrawable(new ArcShape(270, 0));
        arcShape.setIntrinsicHeight(50);
        arcShape.setIntrinsicWidth(50);
        arcShape.getPaint().setColor(Color.TRANSPARENT);  // set arc plot color

        iViewPom.setImageDrawable(arcShape);

        ImageView iView = pomodorosDone.get(getActivePomodoro());
        iView.setVisibility(View.VISIBLE);
    }


    public void setActiveTextView(TextView activeTextView) {
        this.counterText = activeTextView;
    }

    public int getActivePomodoro() {
        return activePomodoro;
    }

    public static void setVisibleCount(int i) {
        visibleCount = i;
    }


    private void animateControlButtons() {

        // The three buttons share one animation instance, so the single listener below drives all
        // of them.
        Animation fadingAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_fading);
        activity.findViewById(R.id.buttonStart).startAnimation(fadingAnimation);
        activity.findViewById(R.id.buttonAdd).startAnimation(fadingAnimation);
        activity.findViewById(R.id.buttonDelete).startAnimation(fadingAnimation);

        Animation.AnimationListener animationListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
                // Buttons are disabled when the fade starts so they cannot be tapped while they
                // disappear.
                activity.findViewById(R.id.buttonStart).setClickable(false);
                activity.findViewById(R.id.buttonAdd).setClickable(false);
                activity.findViewById(R.id.buttonDelete).setClickable(false);
                activity.findViewById(R.id.buttonStop).setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                activity.findViewById(R.id.buttonStart).setVisibility(View.GONE);
                activity.findViewById(R.id.buttonAdd).setVisibility(View.GONE);
                activity.findViewById(R.id.buttonDelete).setVisibility(View.GONE);
                activity.findViewById(R.id.buttonStop).setVisibility(View.VISIBLE);
                // Stop fades in with the reverse animation only after the others are gone.
                activity.findViewById(R.id.buttonStop).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_antifading));
            }
        };
        fadingAnimation.setAnimationListener(animationListener);
    }
}
