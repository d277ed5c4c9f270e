/*
 * Serves both as a standalone driver, where main runs play through JUnitCore so that the
 * Robolectric sandbox from AppTestRunner is set up, and as the helper that GameHarness tests own.
 * It keeps its own back stack of activity controllers, because startActivity and finish only
 * record requests under Robolectric; settle is what turns those requests into lifecycle calls.
 * Commands from standard input are dispatched by reflection to public GameActivity methods, and
 * after each one the state is printed.
 */
package com.pelrirel.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import register.RegisterServer;

/**
 * Starts the game as Android would, under Robolectric, with the register server stand-in up, and
 * plays the native game's part: each line of standard input names a public GameActivity method with
 * its arguments ("chargeInt 0 4 1000"), or is "click WORD". The tests use it as the activity manager.
 */
@RunWith(AppTestRunner.class)
public class GameLauncher {

    /**
     * The back stack with the top at its head; launchGame must run first, since top, settle and
     * click read the head.
     */
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    /**
     * The last toast printed, compared by identity so that each toast is reported once even when
     * later commands show none.
     */
    private Toast lastToast;

    public static void main(String[] args) throws Exception {
        RegisterServer server = RegisterServer.start();
        // Runs play alone; the register server is started outside it because no GameHarness setup
        // runs here.
        Result result = new JUnitCore().run(Request.method(GameLauncher.class, "play"));
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status is 0 only when play passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        // Sends the app's log lines to standard output, interleaved with the reports.
        ShadowLog.stream = System.out;
        GameActivity game = launchGame();
        report();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Reads until end of input; every line, a blank one too, is followed by a settle and a
        // report.
        for (String line; (line = in.readLine()) != null; ) {
            // For example "chargeInt 0 4 1000" becomes four words, and a blank line becomes one
            // empty word that is skipped below.
            String[] words = line.trim().split("\\s+");
            // A click line with any other word count falls through to call, which finds no
            // matching method.
            if (words[0].equals("click") && words.length == 2) {
                click(words[1]);
            } else if (!words[0].isEmpty()) {
                System.out.println("returned: " + call(game, words));
            }
            settle();
            report();
        }
    }

    /** Launches the manifest's launcher activity: created, started and resumed. */
    public GameActivity launchGame() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        settle();
        // The activity on top after settling must be a GameActivity, or the cast throws.
        return (GameActivity) top();
    }

    public Activity top() {
        return activities.peek().get();
    }

    /**
     * Runs the main looper, closes each activity that finished and launches each that the app
     * started, until nothing is left to do.
     */
    public void settle() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        while (true) {
            // Runs queued main-looper work, which may start or finish activities.
            shadowOf(Looper.getMainLooper()).idle();
            // Takes one started intent per pass, so the loop continues while more are pending.
            Intent started = shadowOf(application).getNextStartedActivity();
            if (top().isFinishing()) {
                // Pauses the finished activity, resumes the one below, and only then stops and
                // destroys it. Finishing the last activity leaves no activity below it.
                ActivityController<? extends Activity> finished = activities.pop().pause();
                activities.peek().resume();
                finished.stop().destroy();
            }
            if (started != null) {
                // If the app both finished and started an activity in one pass, the new one is
                // pushed after the pop.
                launch(started);
            } else if (!top().isFinishing()) {
                // Returns only when nothing was started and the top is not finishing. For example,
                // when the about screen finishes, one pass pops it, and the next pass finds the
                // game unfinished.
                return;
            }
        }
    }

    private void launch(Intent intent) throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(intent.getComponent(), 0);
        // An activity-alias entry names its real class in targetActivity.
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        if (!activities.isEmpty()) {
            // The old top is paused before setup creates, starts and resumes the new one.
            activities.peek().pause();
        }
        activities.push(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup());
    }

    /** Presses the open dialog's button, or the top activity's view, whose text, tag or id name holds word. */
    public void click(String word) {
        // Only the latest dialog is searched; if none of its buttons match, the search continues
        // in the activity's views.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            // BUTTON_NEGATIVE is -2 and BUTTON_POSITIVE is -1, so the negative button is tried
            // before the positive one and the neutral button is never tried.
            for (int which = AlertDialog.BUTTON_NEGATIVE; which <= AlertDialog.BUTTON_POSITIVE; which++) {
                Button button = ((AlertDialog) dialog).getButton(which);
                if (button != null && button.getText().toString().contains(word)) {
                    button.performClick();
                    return;
                }
            }
        }
        View view = find(top().getWindow().getDecorView(), word);
        if (view == null) {
            System.out.println("nothing to click: " + word);
        } else {
            view.performClick();
        }
    }

    private static View find(View view, String word) {
        // The id's resource entry name, such as cancel for R.id.cancel, or an empty string for a
        // view without an id.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        // A substring match on the text, tag or id name; a matching parent is returned before its
        // children are searched.
        if ((view instanceof TextView && ((TextView) view).getText().toString().contains(word))
                || (view.getTag() != null && view.getTag().toString().contains(word)) || id.contains(word)) {
            return view;
        }
        // Depth-first through the children in order; the first match found wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object call(GameActivity game, String[] words) throws Exception {
        for (Method method : GameActivity.class.getMethods()) {
            // The first public method with this name and argument count; among overloads with the
            // same count, which one comes first depends on the order that getMethods returns.
            if (method.getName().equals(words[0]) && method.getParameterCount() == words.length - 1) {
                Object[] args = new Object[words.length - 1];
                for (int i = 0; i < args.length; i++) {
                    // Only int parameters are converted, and a non-numeric word throws
                    // NumberFormatException. For example, for chargeInt(int, String, int), "0 4
                    // 1000" gives 0, "4" and 1000.
                    args[i] = method.getParameterTypes()[i] == int.class ? (Object) Integer.valueOf(words[i + 1]) : words[i + 1];
                }
                return method.invoke(game, args);
            }
        }
        // Returned like a result, so play prints it instead of failing.
        return "no such method: " + String.join(" ", words);
    }

    private void report() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            lastToast = toast;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            StringBuilder buttons = new StringBuilder();
            // Lists only the visible buttons, negative first, after the title.
            for (int which = AlertDialog.BUTTON_NEGATIVE; which <= AlertDialog.BUTTON_POSITIVE; which++) {
                Button button = ((AlertDialog) dialog).getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    buttons.append(" [").append(button.getText()).append(']');
                }
            }
            System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + buttons);
        }
        System.out.println("top: " + top().getClass().getName());
    }
}
