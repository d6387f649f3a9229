/*
 * Process-wide setup that runs once before any screen. It initialises xUtils and the helper
 * singletons, registers the activity stack tracker and sets the default pull-to-refresh header and
 * footer, then starts WeChat, JPush and Hyphenate. It also keeps mutable state that screens read
 * and write directly, such as the emoji table, the speech check page map and several flags. A
 * Hyphenate disconnect caused by a login elsewhere is counted and forwarded through BroadCast, and
 * a second lifecycle callback counts visible activities.
 */
package com.syvovan.benteng;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.utils.YDSActivityStackHelper;
import com.brivenor.utils.YDSBaseHelper;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.eventyds.BroadcastConstants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import org.xutils.x;

/**
 * The application: sets up xUtils, the static helpers, WeChat, JPush and Hyphenate, and holds the
 * app-wide state the screens share.
 */
public class BaseApplication extends Application {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Set at the start of onCreate, so getApplication returns null before then. BroadCast and
     * AppDatabase both pass this value to their builders, so they must only be used after the
     * application is created.
     */
    private static BaseApplication application;

    /** Local emoji codes (ee_01..ee_36, drawables of the same name) and the text sent for them. */
    public static Map<String, String> mEmojiMap = new LinkedHashMap<>();
    /** Speech check: page index -> skill ids on that page. */
    public static Map<Integer, List<Integer>> mMapIds = new HashMap<>();

    public IWXAPI wxapi;
    public boolean isCanCapture = false;
    public String isNewYear = "0";
    public String isShowBlack = "0";
    public boolean isX5InitCompleted = false;
    public String watermarkEncryptStr = "";
    /**
     * This class only ever increments it, once for each login-elsewhere disconnect.
     */
    public int HUANXIN_LOGIN_ANOTHER_DEVICE_NUM = 0;

    /** Activities started and not yet stopped, i.e. visible ones. */
    private int activityCount = 0;

    public static BaseApplication getApplication() {
        return application;
    }

    public int getActivityCount() {
        return activityCount;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        x.Ext.init(this);
        YDSBaseHelper.init(this);
        BaseCustomizeUtil.init(this);
        registerActivityLifecycleCallbacks(YDSActivityStackHelper.getInstance());
        // SmartRefreshLayout refreshes (autoRefresh, pull down) and loads more only with a header and a footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));

        // The API object and registerApp use the same WX_APP_ID; the third argument asks the
        // WeChat SDK to check the app signature.
        wxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxapi.registerApp(WX_APP_ID);
        JPushInterface.init(this);
        // Hyphenate is initialised with default options before the connection listener is added to
        // the same client.
        EMClient.getInstance().init(this, new EMOptions());
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected(int errorCode) {
                // Another device logged in with this account: the live screen tells the user.
                if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    HUANXIN_LOGIN_ANOTHER_DEVICE_NUM++;
                    BroadCast.getInstance().sendEmptyMsg(BroadcastConstants.USER_LOGIN_ANOTHER_DEVICE);
                }
            }
        });

        // Fills 36 keys, zero-padded to two digits with Locale.US so the digits stay ASCII. For
        // example, i = 7 gives the key ee_07 and the sent text [ee_07]. LinkedHashMap keeps
        // insertion order, so ee_01 comes first.
        for (int i = 1; i <= 36; i++) {
            String key = String.format(Locale.US, "ee_%02d", i);
            mEmojiMap.put(key, "[" + key + "]");
        }

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Start and stop calls pair up for each activity. Moving from one screen to
                // another raises the count to 2, and the old screen's stop brings it back to 1.
                activityCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
