/*
 * Checks that a single short tap on a focused YDSEditText reaches its click listener exactly once,
 * with the tap's down, move and up events sent straight to the field inside a Robolectric
 * activity.
 */
package com.brivenor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;

import com.syvovan.education.besteng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The text field with a clear icon. */
@RunWith(RobolectricTestRunner.class)
public class YDSEditTextTest {

    @Test
    public void oneTapOnTheFocusedFieldIsOneClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The field is built under an AppCompat light theme wrapped around the activity.
        YDSEditText field = new YDSEditText(new ContextThemeWrapper(activity, R.style.Theme_AppCompat_Light));
        activity.setContentView(field);
        // Idling lets the attach and layout posted by setContentView finish before focus is
        // requested.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(field.requestFocus());
        // A one-slot array so the lambda can count clicks.
        int[] clicks = {0};
        field.setOnClickListener(v -> clicks[0]++);
        long down = SystemClock.uptimeMillis();
        // Down, a one-pixel move 30 ms later, and up at 60 ms make a tap, not a drag.
        field.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_MOVE, 21, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, 21, 10, 0));
        // The click runs from the main looper, so it is idled before counting.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one: both a lost click and a doubled one fail.
        assertEquals(1, clicks[0]);
    }
}
