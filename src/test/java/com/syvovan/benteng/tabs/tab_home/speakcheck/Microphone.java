/*
 * A Robolectric shadow of MediaRecorder whose start leaves a 256-byte file at the output path, so
 * code that reads the recording finds a real, non-empty file.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck;

import android.media.MediaRecorder;
import android.util.SparseLongArray;

import com.brivenor.utils.YDSRepeatClickRefuseHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The device's recorder as far as the app sees it: a started recording leaves a file of sound behind. */
@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {

    /**
     * super.start runs first, so the shadow's own state changes before the file is written.
     */
    @Implementation
    @Override
    protected void start() {
        super.start();
        try {
            // Needs an output path set before start; an IOException is rethrown unchecked and
            // fails the test.
            Files.write(Paths.get(getOutputPath()), new byte[256]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The record buttons refuse a tap too soon after the last one; forget the taps of earlier tests (the clock starts anew). */
    static void forgetEarlierTaps() throws Exception {
        // Clears the static last-click times read by reflection, so a tap is not refused because
        // of an earlier test's taps.
        Field times = YDSRepeatClickRefuseHelper.class.getDeclaredField("LAST_CLICK_TIMES");
        times.setAccessible(true);
        ((SparseLongArray) times.get(null)).clear();
    }
}
