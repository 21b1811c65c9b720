package com.dallaria.jwmail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** What the screen tests share: waiting for a worker thread's reply, and tapping a list row. */
final class ScreenHelpers {

    private ScreenHelpers() {
    }

    /** Runs the main looper until the worker thread's reply has arrived and cond holds. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 250 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(cond.getAsBoolean());
    }

    static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
