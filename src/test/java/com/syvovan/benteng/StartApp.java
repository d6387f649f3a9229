/*
 * Runs a single Robolectric test from a main method through JUnitCore, so the app can be started
 * from the command line. The nested Screen test does the work, and main turns its result into the
 * process exit code.
 */
package com.syvovan.benteng;

import android.app.Activity;

import com.syvovan.benteng.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command:
 * mvn -q test-compile exec:java -Dexec.mainClass=com.syvovan.benteng.StartApp -Dexec.classpathScope=test
 * Starts the stand-in backend and the manifest's launcher under Robolectric, lets the app run,
 * then prints the activity in front with its texts and the requests the stand-in got, and writes
 * target/start-screen.png.
 */
public class StartApp {

    public static void main(String[] args) {
        // Turns off Robolectric's preinstrumented android-all jars, so the plain jars are
        // instrumented as they load.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Screen.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exit code 0 only when the test passed, so a script can check the run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes screenshot() draw real pixels. The qualifiers fix a 360 by 640 dp
     * screen at xhdpi, which is 720 by 1280 pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Screen {
        @Test
        public void start() throws Exception {
            StubServer server = AppHost.server();
            AppHost.launch();
            // 5000 ms of app time lets the launcher's requests get answered and any activity it
            // moves on to start.
            Activity front = AppHost.run(5000);
            System.out.println("Activity in front: " + front.getClass().getName());
            AppHost.texts(front).forEach(t -> System.out.println("  " + t));
            server.requests().forEach(r -> System.out.println("Request: " + r.method + " " + r.path + " -> " + r.status));
            System.out.println("Screen: " + AppHost.screenshot(front, AppHost.buildDir().resolve("start-screen.png").toFile()));
        }
    }
}
