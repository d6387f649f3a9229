package com.syvovan.benteng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.syvovan.benteng.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.xutils.HttpManager;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric: the stand-in backend, the launch of the manifest's launcher,
 * and the activity manager's job of starting the activities the app asks for.
 */
public final class AppHost {

    private static StubServer server;
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    private AppHost() {
    }

    /**
     * The stand-in with stubs/server/data, started once per JVM (RetrofitHelper keeps the base URL
     * it first reads); requests are also logged to BUILD_DIR/stub-server/requests.jsonl.
     */
    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = new StubServer(Paths.get("stubs/server/data"), buildDir().resolve("stub-server/requests.jsonl")).start(0);
            System.setProperty("benteng.baseUrl", server.url());
            // Retrofit and OkHttp choose their Android platform, which hands callbacks to the main
            // looper, by this name, as they do on a device.
            System.setProperty("java.vm.name", "Dalvik");
        }
        return server;
    }

    /** The build directory (target/, or the one -Dbuild.dir names): where test-classes lies. */
    public static Path buildDir() {
        try {
            return Paths.get(AppHost.class.getResource("/com/android/tools/test_config.properties").toURI())
                    .getParent().getParent().getParent().getParent().getParent();
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends the app's xUtils requests (file uploads and downloads) for hosts under .example to the
     * stand-in too, path kept, so server().answer() answers them.
     */
    public static void xutilsToServer() throws IOException {
        String url = server().url();
        HttpManager http = x.http();
        if (Proxy.isProxyClass(http.getClass())) return;
        x.Ext.setHttpManager((HttpManager) Proxy.newProxyInstance(HttpManager.class.getClassLoader(),
                new Class<?>[]{HttpManager.class}, (proxy, method, args) -> {
                    for (Object arg : args) {
                        if (arg instanceof RequestParams) {
                            RequestParams params = (RequestParams) arg;
                            params.setUri(params.getUri().replaceFirst("^https?://[^/]+\\.example", url));
                        }
                    }
                    try {
                        return method.invoke(http, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    /** Starts the MAIN/LAUNCHER activity of the manifest. */
    public static Activity launch() {
        stack.clear();
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Creates, starts, resumes and shows the activity the intent resolves to. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) throw new IllegalStateException("no activity for " + intent);
        // Screens of an earlier test belong to its Application: not this app's stack.
        stack.removeIf(c -> c.get().getApplication() != RuntimeEnvironment.getApplication());
        forgetTaps();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            // Robolectric idles the main looper between onResume and showing the window, where a
            // device does not; answers wait until the window is shown, as they would on a device.
            if (server != null) server.hold(true);
            ActivityController<? extends Activity> controller;
            try {
                controller = Robolectric.buildActivity(type, intent).setup();
            } finally {
                if (server != null) server.hold(false);
            }
            stack.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new test (TestBaseApplication.onCreate): the screens of the test before are no longer this
     * app's, and the stand-in backend forgets that test's answers and requests.
     */
    static void newTest() {
        stack.clear();
        if (server == null) return;
        server.reset();
    }

    /**
     * The test is over (TestBaseApplication.onTerminate): lets its server calls still in flight
     * answer its screens (not the next test's), then ends the screens it left open, as leaving the
     * app would.
     */
    static void endTest() {
        try {
            Class<?> helper = com.syvovan.benteng.https.RetrofitHelper.class;
            Object made = field(helper, "retrofitHelper").get(null); // none made: none to make here
            if (made != null) {
                retrofit2.Retrofit retrofit = (retrofit2.Retrofit) field(helper, "retrofit").get(made);
                okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher();
                for (int i = 0; i < 100 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException | ReflectiveOperationException | InterruptedException e) {
            System.err.println("AppHost: the test's last answers failed: " + e);
        }
        while (!stack.isEmpty()) {
            try {
                finishAll();
            } catch (RuntimeException e) { // that screen is off the stack: go on with the others
                System.err.println("AppHost: ending a screen of the test failed: " + e);
            }
        }
    }

    private static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * A test's taps come after the app time it lets pass, as a user's do: forgets the last tap that
     * xUtils (@Event handlers: 300 ms of wall-clock time), MultiClickUtil (1 s of wall-clock time)
     * and YDSRepeatClickRefuseHelper (app clock, which starts over in each test) keep in statics, so
     * a tap is not dropped for one made too little real time ago or in an earlier test.
     */
    public static void forgetTaps() {
        try {
            java.lang.reflect.Field last = Class.forName("org.xutils.view.EventListenerManager$DynamicHandler")
                    .getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            last = com.syvovan.benteng.utils.MultiClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            java.lang.reflect.Field f = Class.forName("com.brivenor.utils.YDSRepeatClickRefuseHelper")
                    .getDeclaredField("LAST_CLICK_TIMES");
            f.setAccessible(true);
            android.util.SparseLongArray times = (android.util.SparseLongArray) f.get(null);
            long now = android.os.SystemClock.elapsedRealtime();
            for (int i = times.size() - 1; i >= 0; i--) if (times.valueAt(i) > now) times.removeAt(i);
        } catch (ReflectiveOperationException ignored) {
            // nothing to forget
        }
    }

    /** Lets the app run for about `millis` of its time; returns the activity in front. */
    public static Activity run(long millis) {
        until(() -> false, millis);
        return front();
    }

    /** Runs the app until the condition holds or `millis` of app time pass; says whether it held. */
    public static boolean until(BooleanSupplier condition, long millis) {
        forgetTaps();
        for (long t = 0; t <= millis; t += 50) {
            try {
                Thread.sleep(20); // the network threads' turn
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    /**
     * Runs the app like until() but starts nothing: returns the next activity the app asks for
     * (taken off the queue), or null when it asks for none within `millis` of app time.
     */
    public static Intent requested(long millis) {
        forgetTaps();
        for (long t = 0; t <= millis; t += 50) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Ends every screen on the stack, newest first, as leaving the app would: the app's statics
     * (EventBus, singletons) outlive a test, so a screen left open would still answer their calls.
     */
    public static void finishAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.remove(i);
            Lifecycle.State state = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause();
            if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop();
            if (state.isAtLeast(Lifecycle.State.CREATED)) c.destroy();
        }
    }

    /** The activity in front, or null when all are finished. */
    public static Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private static void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (previous != null) previous.pause();
            start(next);
            if (previous != null) previous.stop();
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                Lifecycle.State state = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
                if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause();
                if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop();
                c.destroy();
                if (i == stack.size() && i > 0) stack.get(i - 1).restart().resume();
            }
        }
    }

    /** The texts on the screen, each with its view id: TextViews shown, and the hint of an empty field. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            String text = t.getText().length() > 0 ? t.getText().toString()
                    : t instanceof EditText && t.getHint() != null ? "(" + t.getHint() + ")" : "";
            if (!text.isEmpty()) {
                String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
                out.add(id + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Draws the activity's window at the display's size into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
