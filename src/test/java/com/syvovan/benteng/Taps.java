/*
 * Finds views by their shown text and clicks them as a user would, walking view trees depth first,
 * and reads back the requests the stub server recorded. click and shows use the same match rule: a
 * shown TextView whose text equals the string. Dialogs are searched through the decor view of
 * ShadowDialog's latest dialog.
 */
package com.syvovan.benteng;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

/** A user's taps on what the screen shows, and the requests they led to. */
public final class Taps {

    private Taps() {
    }

    /** Clicks the shown text under root, or the nearest ancestor that listens for clicks. */
    public static boolean click(View root, String text) {
        // contentEquals compares the whole text, styled text included, so a partial match does not
        // count.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The first match in depth-first order is clicked, and the search stops there.
                if (click(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Whether a shown TextView under root has this text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Whether the dialog shown last is showing this text. */
    public static boolean dialogShows(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // False when no dialog was shown or the last one is no longer showing.
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /** Clicks a view whose listener xUtils set from @Event: xUtils drops a click within 300 ms (real time) of the last, which a user's tap never is. */
    public static void tap(View view) {
        AppHost.forgetTaps();
        view.performClick();
    }

    public static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Only laid-out rows have a holder. An off-screen position gives null here, and reading
        // itemView then throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps this button of the dialog shown last. */
    public static void answerDialog(String button) {
        // Fails the test when the dialog shows no text equal to button.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button));
    }

    public static List<StubServer.Request> sent(String method, String path) {
        try {
            return AppHost.server().requests().stream().filter(r -> r.method.equals(method) && r.path.equals(path)).collect(Collectors.toList());
        } catch (java.io.IOException e) {
            // The IOException from starting the server is rethrown unchecked, so callers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The decoded query of the last such request. */
    public static String lastQuery(String method, String path) {
        List<StubServer.Request> all = sent(method, path);
        // Takes the newest matching request and decodes its query as UTF-8, so a=1%20b becomes
        // "a=1 b". With no matching request, the result is an empty string.
        return all.isEmpty() ? "" : URLDecoder.decode(all.get(all.size() - 1).query, StandardCharsets.UTF_8);
    }
}
