package com.dallaria.jwmail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Runs the app in Robolectric as its host: starts the backend stand-in in-process, starts the
 * manifest's launcher activity, follows the activities it starts and prints each screen's visible
 * texts. Not a test (its name keeps it out of the normal test run): mvn -B test -Dtest=AppLauncher
 * With -Drun.maker=HONOR it runs on an online Honor device, whose screens load Honor ads.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> tasks = new ArrayList<>();

    @Test
    public void run() throws Exception {
        BackendServer server = new BackendServer();
        System.setProperty("jwmail.server", "http://127.0.0.1:" + server.start(0));
        if (System.getProperty("run.maker") != null) {
            ScreenHelpers.deviceOf(System.getProperty("run.maker"));
        }
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            Activity shown = start(next);
            next = nextStarted();
            print(shown);
        }
        server.stop();
    }

    /** Starts the Intent's activity, or hands it to the running one when that is singleTask. */
    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        tasks.removeIf(c -> c.get().isFinishing());
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        for (int i = 0; i < tasks.size(); i++) {
            if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    && tasks.get(i).get().getClass().getName().equals(info.name)) {
                while (tasks.size() > i + 1) {
                    tasks.remove(tasks.size() - 1).get().finish();
                }
                tasks.get(i).newIntent(intent);
                return tasks.get(i).get();
            }
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        tasks.add(controller);
        return controller.get();
    }

    /** Lets the main looper and the worker threads run for up to three seconds, for the next start. */
    private Intent nextStarted() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
