/*
 * Static helpers shared by the speech tests: requests the server recorded for a path, a view's
 * text, and waits of at most 5000 ms of app time that fail the test when their condition never
 * holds.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the speech-book tests look at: requests the stand-in got, texts on a screen, waits for them. */
final class SpeakScreens {

    private SpeakScreens() {
    }

    /**
     * The IOException from requests is rethrown unchecked so the helper can be called inside
     * lambdas passed to waitFor.
     */
    static List<StubServer.Request> sent(String path) {
        try {
            return AppHost.server().requests(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits (app time) until the screen shows all these texts ("viewId: text", as AppHost.texts lists them). */
    static void shows(Activity activity, String... texts) {
        // On timeout, the failure message lists every text on the screen at that moment.
        assertTrue(AppHost.texts(activity).toString(), AppHost.until(() -> AppHost.texts(activity).containsAll(List.of(texts)), 5000));
    }

    static void waitFor(BooleanSupplier condition) {
        assertTrue(AppHost.until(condition, 5000));
    }
}
