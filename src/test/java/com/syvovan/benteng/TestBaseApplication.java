/*
 * Clears process-wide statics and singletons through reflection before each Robolectric
 * Application starts, then lets the app start as usual. onCreate runs newProcess, then
 * AppHost.newTest, then the app's own onCreate, so every reset is done before the app binds its
 * helpers to the new Application. onTerminate ends AppHost's test before BaseApplication's own
 * teardown. Every reset goes through get, set and clear. These print a missing field to standard
 * error and carry on instead of failing the test, so a renamed field quietly stops being reset and
 * shows up only as a warning line.
 */
package com.syvovan.benteng;

import android.util.SparseLongArray;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PopupWindowUtil;
import com.brivenor.customize.view.FunctionEasyDialog;
import com.brivenor.utils.YDSActivityStackHelper;
import com.brivenor.utils.YDSBaseHelper;
import com.brivenor.utils.YDSRepeatClickRefuseHelper;
import com.brivenor.utils.audio.YDSAudioPlayHelper;
import com.brivenor.utils.network.YDSNetworkHelper;
import com.hyphenate.chat.EMClient;
import com.syvovan.benteng.db.room.AppDatabase;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.tabs.tab_course.exam.ExamKeyValue;
import com.syvovan.benteng.tabs.tab_course.live.gift.LPAnimationManager;
import com.king.app.dialog.AppDialog;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.utils.MultiClickUtil;
import com.syvovan.benteng.utils.OssUtil;
import com.tencent.aai.AAIClient;
import com.tencent.map.geolocation.TencentLocationManager;
import com.yc.video.player.VideoViewManager;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Timer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * The app's Application under Robolectric, which takes "Test" + the manifest's application class
 * when there is one. Robolectric makes a new Application for each test, but all tests share one
 * JVM, where a device would start a new process: so before the app's onCreate this forgets what
 * the statics of the app, its libraries and the stand-ins kept from the test before (the first
 * Application, EventBus and BroadCast subscribers, tap guards, singletons, stand-in accounts), and
 * when Robolectric ends the test the screens AppHost started are ended as leaving the app would.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // This must run before super.onCreate, because the app's startup fills these statics
        // again. A helper that keeps only the first context it is given would otherwise keep the
        // previous test's Application.
        newProcess();
        // This runs after the statics are cleared and before the app's onCreate, so what AppHost
        // prepares for this test is already in place when the app starts.
        AppHost.newTest();
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        // AppHost ends its screens while the Application is still alive, before BaseApplication's
        // onTerminate runs.
        AppHost.endTest();
        super.onTerminate();
    }

    private static void newProcess() {
        // Helpers that keep the first Application they are given, and library singletons bound to it.
        set(YDSBaseHelper.class, null, "mContext", null);
        // This field is public and static, so it is written directly rather than through set.
        BaseCustomizeUtil.mContext = null;
        set(org.xutils.x.Ext.class, null, "app", null);
        set(org.xutils.x.Ext.class, null, "httpManager", null); // AppHost.xutilsToServer() is per test
        set(LocalBroadcastManager.class, null, "mInstance", null);
        set(BroadCast.class, null, "instance", null);
        set(EventBus.class, null, "defaultInstance", null);
        set(RetrofitHelper.class, null, "retrofitHelper", null);
        // The previous test's database is closed before the reference is dropped, so its
        // connection is not left open once nothing points to it.
        AppDatabase db = (AppDatabase) get(AppDatabase.class, null, "instance");
        if (db != null) db.close();
        set(AppDatabase.class, null, "instance", null);
        // Screens and work of the test before.
        clear(get(YDSActivityStackHelper.class, YDSActivityStackHelper.getInstance(), "mActivities"));
        // A null owner reads a static field. Here the same set of receivers is emptied in place.
        clear(get(YDSNetworkHelper.class, null, "RECEIVERS"));
        set(PopupWindowUtil.class, PopupWindowUtil.getInstance(), "mPopupWindow", null);
        set(PopupWindowUtil.class, PopupWindowUtil.getInstance(), "mPopDismissListener", null);
        set(FunctionEasyDialog.class, FunctionEasyDialog.getInstance(), "mDialog", null);
        set(LoadingUtils.class, LoadingUtils.newInstance(), "tipDialog", null);
        set(AppDialog.class, AppDialog.INSTANCE, "mDialog", null);
        // The timer is cancelled before its reference is dropped, so a task scheduled in the
        // previous test cannot fire during this one.
        Timer timer = (Timer) get(YDSAudioPlayHelper.class, YDSAudioPlayHelper.getInstance(), "timer");
        if (timer != null) timer.cancel();
        set(YDSAudioPlayHelper.class, YDSAudioPlayHelper.getInstance(), "timer", null);
        set(YDSAudioPlayHelper.class, YDSAudioPlayHelper.getInstance(), "_mediaPlayer", null);
        set(OssUtil.class, null, "uploading", false);
        // The exam answer maps are emptied in place and the map objects are kept, so any code that
        // still holds them sees them empty.
        clear(get(ExamKeyValue.class, null, "mAnswerIsCheckMap"));
        clear(get(ExamKeyValue.class, null, "mAnswerCardUndoMap"));
        clear(get(LPAnimationManager.class, null, "sQueue"));
        set(LPAnimationManager.class, null, "sActivity", null);
        set(LPAnimationManager.class, null, "sContainer", null);
        // mMapIds is reachable as a static member, so it is cleared directly.
        BaseApplication.mMapIds.clear();
        // Tap guards: xUtils' @Event (wall clock), MultiClickUtil (wall clock), YDSRepeatClickRefuseHelper (app clock).
        set("org.xutils.view.EventListenerManager$DynamicHandler", "lastClickTime", 0L);
        set(MultiClickUtil.class, null, "lastClickTime", 0L);
        // clear handles a Map, a Collection or a SparseLongArray. Any other type, and the null a
        // failed get returns, are left untouched.
        clear(get(YDSRepeatClickRefuseHelper.class, null, "LAST_CLICK_TIMES"));
        // The stand-ins' in-process servers: IM accounts, conversations, push alias, chat rooms, location, players.
        clear(get(JMessageClient.class, null, "PASSWORDS"));
        clear(get(JMessageClient.class, null, "RECEIVERS"));
        set(JMessageClient.class, null, "myInfo", null);
        clear(get(Conversation.class, null, "ALL"));
        clear(get(UserInfo.class, null, "USERS"));
        set(JPushInterface.class, null, "alias", null);
        set(JPushInterface.class, null, "tags", Collections.emptySet());
        clear(get(EMClient.class, EMClient.getInstance(), "connectionListeners"));
        // The chat manager's runtime class is used because getDeclaredField sees only fields
        // declared on that exact class, not inherited ones.
        Object chat = EMClient.getInstance().chatManager();
        clear(get(chat.getClass(), chat, "listeners"));
        clear(get(chat.getClass(), chat, "sent"));
        // The same manager instance is used for both of the resets that follow.
        TencentLocationManager location = TencentLocationManager.getInstance(null);
        clear(get(TencentLocationManager.class, location, "listeners"));
        set(TencentLocationManager.class, location, "current", null);
        clear(get(VideoViewManager.class, VideoViewManager.instance(), "mPlayers"));
        AAIClient.setRecognizedText("");
    }

    /**
     * getDeclaredField does not search superclasses, so callers must name the class that declares
     * the field. setAccessible opens private fields to get and set.
     */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The field's value, or null (and a warning: that state is no longer forgotten) when it is gone. */
    private static Object get(Class<?> type, Object owner, String name) {
        try {
            return field(type, name).get(owner);
        } catch (ReflectiveOperationException e) {
            // Both NoSuchFieldException and IllegalAccessException land here. The null return
            // turns a following clear into a no-op, and callers that cast the result check it for
            // null before use.
            System.err.println("TestBaseApplication: cannot reset " + type.getName() + "." + name + ": " + e);
            return null;
        }
    }

    /**
     * A static field takes a null owner. The value's boxed type must fit the field: use 0L for a
     * long and false for a boolean. A mismatch throws IllegalArgumentException, which is not
     * caught here and would stop onCreate.
     */
    private static void set(Class<?> type, Object owner, String name, Object value) {
        try {
            field(type, name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            System.err.println("TestBaseApplication: cannot reset " + type.getName() + "." + name + ": " + e);
        }
    }

    /**
     * This overload is for classes named only as a string, such as nested classes written with
     * '$'. It reaches static fields only.
     */
    private static void set(String type, String name, Object value) {
        try {
            set(Class.forName(type), null, name, value);
        } catch (ClassNotFoundException e) {
            System.err.println("TestBaseApplication: cannot reset " + type + ": " + e);
        }
    }

    /**
     * Null and unknown types fall through every branch and are ignored.
     */
    private static void clear(Object collectionOrMap) {
        if (collectionOrMap instanceof Map) ((Map<?, ?>) collectionOrMap).clear();
        else if (collectionOrMap instanceof Collection) ((Collection<?>) collectionOrMap).clear();
        else if (collectionOrMap instanceof SparseLongArray) ((SparseLongArray) collectionOrMap).clear();
    }
}
