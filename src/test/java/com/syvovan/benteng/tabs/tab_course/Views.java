/*
 * Drives screens the way a user does, by visible text instead of view ids. find walks the view
 * tree depth first and returns the first shown TextView whose whole text equals the target. tap,
 * tapRow and tapInDialog start from that match and climb to something that can be clicked, then
 * call click, which waits out the click guard. Because find skips hidden subtrees, text in a
 * collapsed section or a hidden view counts as absent.
 */
package com.syvovan.benteng.tabs.tab_course;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Finding and tapping what a user sees, for the course-tab tests. */
public final class Views {

    private Views() {
    }

    /** The shown TextView whose text is exactly this, or null. */
    public static TextView find(View root, String text) {
        // isShown is false when this view or any ancestor is not visible, so the whole subtree is
        // skipped.
        if (!root.isShown()) return null;
        // Only a full match counts; a text that merely contains the target does not.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Taps a view bound with xUtils' @Event, which drops a click that comes within 300 ms (wall
     * clock) of the one before, as no user taps that fast.
     */
    public static void click(View view) {
        try {
            // 320 ms leaves a margin over the 300 ms window even when two clicks come back to
            // back.
            Thread.sleep(320);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
    }

    /** Taps the text, or the nearest clickable view around it. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("not shown: " + text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps a list row (the RecyclerView item) showing this text. */
    public static void tapRow(Activity activity, String text) {
        View view = find(activity, text);
        if (view == null) throw new AssertionError("no row: " + text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        click(view);
    }

    /** The showing dialog, most recent first, that shows this text; null if none does. */
    public static Dialog dialogWith(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walking from the newest dialog means one opened on top of another wins when both show
        // the text.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            // isShowing leaves out dialogs that were shown and then dismissed.
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) return dialog;
        }
        return null;
    }

    /** Taps a text in the showing dialog that shows it. */
    public static void tapInDialog(String text) {
        Dialog dialog = dialogWith(text);
        if (dialog == null) throw new AssertionError("no dialog shows " + text);
        tap(dialog.getWindow().getDecorView(), text);
    }
}
