/*
 * Runs the main tabbed screen after login and the background work tied to it. onCreate builds a
 * five-page pager with a custom bottom tab bar, registers for EventBus, IM and network events,
 * logs into push and IM under the stored USER_ID, loads the server configuration, and shows either
 * the one-time speak guide or the advert popups. A Handler loop adds 10 seconds of online time to
 * a counter every 10 seconds and uploads it once 300 seconds have built up. Page changes, advert
 * clicks and push payloads lead to logging calls or to other screens. onDestroy releases what
 * onCreate registered and stops the Handler loop.
 */
package com.syvovan.benteng.tabs;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.db.xutils.DbManagers;
import com.syvovan.benteng.db.xutils.entity.StudyTimeInfo;
import com.syvovan.benteng.eventbus.HomeEvent;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.https.CustomizedOkHttpClient;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.ActivityFindOutputBean;
import com.syvovan.benteng.https.entity.AdvertisementBean;
import com.syvovan.benteng.https.entity.CourseFindLogInputBean;
import com.syvovan.benteng.https.entity.OnLineTimeBean;
import com.syvovan.benteng.https.entity.UploadImageOutputBean;
import com.syvovan.benteng.https.entity.UploadStudyInputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.jpush.jpush_receiver.JpushInfoBean;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.tabs.tab_course.CourseFragment;
import com.syvovan.benteng.tabs.tab_find.FindsFragment;
import com.syvovan.benteng.tabs.tab_home.HomeFragment;
import com.syvovan.benteng.tabs.tab_home.contacts.AddressListFragment;
import com.syvovan.benteng.tabs.tab_home.message_center.NewsDetailsActivity;
import com.syvovan.benteng.tabs.tab_mine.MineFragment;
import com.syvovan.benteng.tabs.webview.ShareActivity;
import com.syvovan.benteng.utils.BuryingPointOldUtil;
import com.syvovan.benteng.utils.DateTimeUtil;
import com.syvovan.benteng.utils.FillingPointUtil;
import com.syvovan.benteng.utils.JsonUtils;
import com.syvovan.benteng.utils.OssUtil;
import com.syvovan.benteng.utils.PreferencesFinds;
import com.syvovan.benteng.utils.PreferencesOnlineTime;
import com.syvovan.benteng.utils.WaterMarkDownloadHelper;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityHomeBinding;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.brivenor.customize.util.PreferencesNoClearUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.customize.view.FunctionEasyDialog;
import com.brivenor.customize.view.RoundAngleImageView;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSActivityStackHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;
import com.brivenor.utils.network.NetworkReceiver;
import com.brivenor.utils.network.YDSNetworkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Everything registered in onCreate (EventBus, the IM event receiver, the network receiver and the
 * Handler messages) is released in onDestroy, so any new registration should be paired there as
 * well.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Set in onCreate before any view work, so every method that touches views depends on onCreate
     * having run first.
     */
    private ActivityHomeBinding binding;
    /**
     * Index of the advert popup currently shown from the list returned by the server. It starts at
     * 0 and each button press on a popup moves it forward.
     */
    private int adverPos = 0;

    /**
     * Both the tab titles and the page count: getCount returns this array's length, so it must
     * stay in step with the adapter switch and both icon arrays.
     */
    private String[] tabs = {"首页", "课程", "通讯录", "发现", "我的"};

    /**
     * Parallel to tabs and indexed by tab position. getTabView uses this set when isNewYear is "1"
     * and the "_s" set below otherwise.
     */
    private int[] img1s = {R.drawable.icon_tabbar_home, R.drawable.icon_tabbar_course, R.drawable.icon_tabbar_contacts,
            R.drawable.icon_tabbar_find, R.drawable.icon_tabbar_mine};

    //正常模式
    private int[] imgs = {R.drawable.icon_tabbar_home_s, R.drawable.icon_tabbar_course_s, R.drawable.icon_tabbar_contacts_s,
            R.drawable.icon_tabbar_find_s, R.drawable.icon_tabbar_mine_s};

    /**
     * Seconds of online time not yet uploaded. It grows by 10 on each Handler tick and goes back
     * to 0 after an upload gets a response.
     */
    private int onLineTime = 0;
    /**
     * True for two seconds after the first back press, and a second press during that time exits
     * the app.
     */
    private boolean isExit = false;
    /**
     * Handler on the thread that creates the activity. Message 0 is a repeating 10-second
     * online-time tick and message 1 is a one-time watermark poll. Both are first posted from
     * onCreate and removed in onDestroy.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 0:
                    // Clears any other pending tick before this one posts the next, so only one
                    // online-time timer chain runs at a time.
                    mHandler.removeMessages(0);
                    //至少有一个Activity展示
                    if (BaseApplication.getApplication().getActivityCount() != 0) {
                        // The time is only counted while the application reports at least one
                        // visible activity. The next tick is still scheduled when none are
                        // visible.
                        onLineTime += 10;
                        // Written to storage under the current user id after every tick, so the
                        // running total is saved even if the upload never happens.
                        PreferencesOnlineTime.putInt(PreferencesUtil.getString("USER_ID"), onLineTime);

                        //脚印
                        if (onLineTime >= 300) {
                            // The upload starts on the 30th counted tick (30 × 10 = 300 s). If it
                            // fails, the counter keeps growing, and every later tick tries again
                            // with the value capped at 300.
                            uploadOnLineTime(onLineTime);
                        }
                    }
                    // Rescheduling itself here is what keeps the loop going. Only
                    // removeCallbacksAndMessages in onDestroy stops it.
                    mHandler.sendEmptyMessageDelayed(0, 1000 * 10);
                    break;
                case 1:
                    // Message 1 is posted only once from onCreate and is never posted again here,
                    // so the watermark poll starts a single time per activity.
                    WaterMarkDownloadHelper.getInstance().waterMarkPolling();
                    break;
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before setContentView, and the binding is then used by initTablayout and
        // getInitSpeakCheckGuide below.
        binding = ActivityHomeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // The guard matters because EventBus throws if the same subscriber registers twice.
        // Registering also hands over any pending sticky HomeEvent to onHomeEvent right away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //网络状态监听
        registerNetworkListener();

        //实现IM消息接收回调
        JMessageClient.registerEventReceiver(this);
        //推送极光设置别名
        setAlias();

        // Must run before getInitSpeakCheckGuide, because the guide overlay and the advert popups
        // sit on top of the pager this sets up.
        initTablayout();

        //获取公共配置
        initPublicPermission();
        //语音开关指南高亮
        getInitSpeakCheckGuide();

        //初始化Oss
        OssUtil.INSTANCE.initOss();

        // Both messages first fire 10 seconds after creation. Message 0 then repeats every 10
        // seconds and message 1 runs once.
        mHandler.sendEmptyMessageDelayed(0, 1000 * 10);
        mHandler.sendEmptyMessageDelayed(1, 1000 * 10);
    }

    /**
     * 监听网络情况
     */
    private void registerNetworkListener() {
        // The connect callback can run many times, once for each regained connection, so the X5
        // setup and the "net_connecting" broadcast repeat every time the network comes back.
        YDSNetworkHelper.registerReceiver(this, new NetworkReceiver.OnNetConnectListener() {
            @Override
            public void onNetConnect() {
                YDSLogHelper.i("网络连接成功");

                //初始化x5
                initX5();
                //网络监听
                BroadCast.getInstance().sendEmptyMsg("net_connecting");
            }

            @Override
            public void onNetDisConnect() {
                YDSLogHelper.i("网络断开连接");
            }
        });
    }

    /**
     * 初始化x5
     */
    private void initX5() {
        // The TBS settings map has to be passed before initX5Environment starts loading the core,
        // which is why it comes first.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
            @Override
            public void onViewInitFinished(boolean isX5Core) {
                Log.i("Simon", " initX5 is " + isX5Core);
                // Stores whether the X5 core loaded, as the callback above explains. Other screens
                // can read this application-wide flag to choose a web view core.
                BaseApplication.getApplication().isX5InitCompleted = isX5Core;
            }
        };

        // Uses the application context, so the init does not keep a reference to this activity.
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * 统计用户的在线时长
     *
     * @param onLineSeconds 累计时长
     */
    private void uploadOnLineTime(int onLineSeconds) {
        //0 不用进行
        if (onLineSeconds == 0) {
            // A zero total means nothing has built up, and no request is sent.
            return;
        }

        //最多5分钟
        if (onLineSeconds > 300) {
            // The reported time is capped at 300 seconds. For example, a backlog of 340 seconds
            // after a failed upload is sent as 300.
            onLineSeconds = 300;
        }

        String user_id = PreferencesUtil.getString("USER_ID");
        // With no logged-in user id, nothing is sent and the counter stays as it is.
        if (TextUtils.isEmpty(user_id)) {
            return;
        }

        OnLineTimeBean onLineTimeBean = new OnLineTimeBean();
        onLineTimeBean.setDay(DateTimeUtil.getCurrentYMD());
        // Sent as a string of seconds, together with today's date from DateTimeUtil and the user
        // id.
        onLineTimeBean.setTime(onLineSeconds + "");
        onLineTimeBean.setUser_id(user_id);

        String strJson = new Gson().toJson(onLineTimeBean);
        // The single time record is wrapped in brackets to form a one-item JSON array. All the
        // other arguments of get_user_action are sent empty, apart from the "android" platform
        // value.
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .get_user_action("", "",
                        "", "", "[" + strJson + "]",
                        "android", "", "", "")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        //需要更新文件缓存
                        PreferencesOnlineTime.remove(HomeActivity.this, user_id);
                        // Retrofit calls onResponse for every HTTP reply, error statuses included,
                        // so any reply clears the stored total and the counter. Only a network
                        // failure keeps them, and the next tick retries.
                        onLineTime = 0;
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    /**
     * 上传学习时长修改，保证所有提交学习时长都有上传成功
     */
    private void uploadFailStudyInfo() {
        // Sends saved study-time records one at a time, always taking the first row. After each
        // reply it deletes that row and calls itself again, and it stops when the table is empty
        // or a request fails.
        List<StudyTimeInfo> studyTimeInfos = DbManagers.getInstance().queryStudyTimeInfos();
        if (studyTimeInfos != null && !studyTimeInfos.isEmpty()) {
            long dbId = studyTimeInfos.get(0).getId();
            String studyInfo = studyTimeInfos.get(0).getStudyInfo();
            UploadStudyInputBean uploadStudyInputBean = new Gson().fromJson(studyInfo, UploadStudyInputBean.class);

            // Builds its own Retrofit with a Gson converter so heartbeat_timer can take and return
            // typed beans, instead of the string replies used through RetrofitHelper.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://app-server.example")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(CustomizedOkHttpClient.getInstance().initOkHttpClient())
                    .build();

            RetrofitHomeService service = retrofit.create(RetrofitHomeService.class);
            service.heartbeat_timer(uploadStudyInputBean).enqueue(new Callback<UploadStudyInputBean>() {
                @Override
                public void onResponse(Call<UploadStudyInputBean> call, Response<UploadStudyInputBean> response) {
                    UploadStudyInputBean outputBean = response.body();
                    // The row is deleted on any HTTP reply, whatever the body holds. dbId is the
                    // id captured before the request, so the row sent is the row removed.
                    DbManagers.getInstance().delStudyTimeInfo(dbId);

                    // Waits one second before the recursive call that sends the next row. An
                    // interrupt stops the chain here.
                    try {
                        //避免请求太快
                        Thread.sleep(1000);
                        //继续判断列表数据
                        uploadFailStudyInfo();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UploadStudyInputBean> call, Throwable t) {
                }
            });
        }
    }

    /**
     * 幻灯片弹窗
     */
    private void initAdvertiseData() {
        // Only a parsed bean with a non-empty data list leads to popups. A null bean, an empty
        // list or a network failure shows nothing.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .index_alert_banner().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AdvertisementBean advertisementBean = RetrofitHelper.getInstance().initJavaBean(response, AdvertisementBean.class);
                if (advertisementBean == null) {
                    return;
                }

                List<AdvertisementBean.DataBean> dataBeanList = advertisementBean.getData();
                if (dataBeanList == null || dataBeanList.isEmpty()) {
                    return;
                }

                advertisementDialog(dataBeanList);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void advertisementDialog(List<AdvertisementBean.DataBean> msgBeanList) {
        // Shows the advert at adverPos. The list is passed back in each time, so one popup leads
        // to the next through the button handlers.
        AdvertisementBean.DataBean msgBean = msgBeanList.get(adverPos);

        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_advertisement, null);
        // Loads the advert image into the rounded view, with the same placeholder used while
        // loading and on error.
        RoundAngleImageView roundAngleImageView = viewDialog.findViewById(R.id.iv_dialog_advertise_icon);
        //展示图片
        YDSImageLoadHelper.load().display(BaseApplication.getApplication(), msgBean.getPic(), roundAngleImageView,
                R.mipmap.icon_default_or_error, R.mipmap.icon_default_or_error);
        //前往
        viewDialog.findViewById(R.id.iv_dialog_advertise_into)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //1外链 2 小程网页跳转
                        if (msgBean.getJump_way() == 1) {
                            // Jump way 1 opens the advert URL in ShareActivity with type "弹窗". Way
                            // 2 launches the mini program. Any other value only moves on to the
                            // next advert.
                            Bundle bundle = new Bundle();
                            bundle.putString("url", msgBean.getUrl());
                            bundle.putString("title", msgBean.getTitle());
                            bundle.putString("type", "弹窗");
                            YDSActivityIntentHelper.startActivityWithBundle(HomeActivity.this, ShareActivity.class, bundle);
                        } else if (msgBean.getJump_way() == 2) {
                            openMiniProgram();
                        }

                        //继续弹下一个弹窗
                        adverPos++;
                        // The shared dialog helper is closed before the next popup is built, so
                        // only one advert is shown at a time.
                        FunctionEasyDialog.getInstance().exitDialog();
                        // With three adverts, the presses move adverPos from 0 to 1, 2 and then 3.
                        // At 3, the check 3 < 3 fails and the chain ends.
                        if (adverPos < msgBeanList.size()) {
                            //再次循环弹窗
                            advertisementDialog(msgBeanList);
                        }

                        //新增打点
                        FillingPointUtil fillingPointUtil = new FillingPointUtil();
                        // msgBean is captured by this listener, so the click point is logged with
                        // the clicked advert's id even though the next popup has already been
                        // built.
                        fillingPointUtil.uploadFillingPoint("adv_alert_btn", msgBean.getId() + "", "0");
                    }
                });

        //关闭
        viewDialog.findViewById(R.id.iv_dialog_advertise_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //继续弹下一个弹窗
                        adverPos++;
                        // Closing moves to the next advert like the enter button does, but it does
                        // not navigate and logs no click point.
                        FunctionEasyDialog.getInstance().exitDialog();
                        if (adverPos < msgBeanList.size()) {
                            //再次循环弹窗
                            advertisementDialog(msgBeanList);
                        }
                    }
                });

        // Shows the advert view centered through the shared dialog helper. A new popup is created
        // for each advert.
        FunctionEasyDialog.getInstance().createDialog(this, viewDialog,
                Gravity.CENTER, 0.8, 0, false);
    }

    /**
     * 初始化底部按钮
     */
    private void initTablayout() {
        new Bundle().putBoolean("CLOSE_SX", true);

        binding.tabHomeBottom.setTabMode(TabLayout.MODE_FIXED);

        // Keeps one page on each side of the current page alive in memory.
        binding.vpHome.setOffscreenPageLimit(1);
        // FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for
        // that position yet. The default branch cannot be reached while getCount is 5.
        binding.vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new HomeFragment();
                        break;
                    case 1:
                        fragment = new CourseFragment();
                        break;
                    case 2:
                        fragment = new AddressListFragment();
                        break;
                    case 3:
                        fragment = new FindsFragment();
                        break;
                    case 4:
                        fragment = new MineFragment();
                        break;
                    default:
                        fragment = new HomeFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // These titles become the tab labels when setupWithViewPager builds the tabs.
                // setDownTabs later replaces them with custom views.
                return tabs[position];
            }
        });

        binding.vpHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each selected tab sends its own logging name. The contacts tab (position 2) logs
                // nothing.
                Bundle bundle = new Bundle();
                switch (position) {
                    case 1:
                        //日志
                        BuryingPointOldUtil.INSTANCE.initHomeOperation("course");
                        BuryingPointOldUtil.INSTANCE.initFindListTime((System.currentTimeMillis() / 1000 - 0) + "");
                        break;
                    case 3:
                        long startTime = System.currentTimeMillis() / 1000;
                        //日志
                        BuryingPointOldUtil.INSTANCE.initHomeOperation("discover");
                        //上传发现次数
                        uploadFindOpenTimes();

                        // Every time the Find tab is selected, the open count is sent and the
                        // server is asked whether to show the vote page.
                        initFindTemp();
                        break;
                    case 4:
                        //日志
                        BuryingPointOldUtil.INSTANCE.initHomeOperation("mine");
                        BuryingPointOldUtil.INSTANCE.initFindListTime((System.currentTimeMillis() / 1000 - 0) + "");
                        break;
                    case 0:
                        //首页bar
                        BuryingPointOldUtil.INSTANCE.initHomeOperation("home");
                        BuryingPointOldUtil.INSTANCE.initFindListTime((System.currentTimeMillis() / 1000 - 0) + "");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //绑定TabLayout和ViewPager
        binding.tabHomeBottom.setupWithViewPager(binding.vpHome);
        // Page 0 is the home page, and selecting it here does not call onPageSelected, because the
        // listener was added before the page changed.
        binding.vpHome.setCurrentItem(0);

        //初始化每个tab的样式
        setDownTabs();
    }

    private void setDownTabs() {
        //替换每个Tab的视图并添加标记
        binding.tabHomeBottom.getTabAt(0).setCustomView(getTabView(0));
        binding.tabHomeBottom.getTabAt(1).setCustomView(getTabView(1));
        binding.tabHomeBottom.getTabAt(2).setCustomView(getTabView(2));
        binding.tabHomeBottom.getTabAt(3).setCustomView(getTabView(3));
        binding.tabHomeBottom.getTabAt(4).setCustomView(getTabView(4));
    }

    public View getTabView(int position) {
        // Builds one custom tab view, with the icon and label for the given position taken from
        // the parallel arrays. The position must be between 0 and 4.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_home, null);
        ImageView iv_tab_home = (ImageView) view.findViewById(R.id.iv_tab_home);
        TextView tv_tab_home = (TextView) view.findViewById(R.id.tv_tab_home);

        //春节imgs
        if (BaseApplication.getApplication().isNewYear.equals("1")) {
            iv_tab_home.setImageResource(img1s[position]);
        } else {
            //正常模式
            iv_tab_home.setImageResource(imgs[position]);
        }
        tv_tab_home.setText(tabs[position]);
        return view;
    }

    /**
     * 进入发现统计
     */
    private void uploadFindOpenTimes() {
        // Sends a "find"/"open" action record for the current user with pro_id "0". The reply is
        // ignored.
        CourseFindLogInputBean courseFindLogInputBean = new CourseFindLogInputBean();
        // USER_ID must hold a numeric string here, because parseInt throws on an empty or
        // non-numeric value.
        courseFindLogInputBean.setUid(Integer.parseInt(PreferencesUtil.getString("USER_ID")));
        courseFindLogInputBean.setType("find");
        courseFindLogInputBean.setAction_type("open");
        courseFindLogInputBean.setPro_id("0");

        //当前时间转时间戳
        long convertDateToMsec = DateTimeUtil.convertDateToMsec(DateTimeUtil.getCurrentTime());
        // The current time is turned into milliseconds and then divided down to whole seconds. For
        // example, 5,500 ms is stored as 5.
        courseFindLogInputBean.setCreatetime(convertDateToMsec / 1000);

        String strJson = new Gson().toJson(courseFindLogInputBean);

        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .get_user_action("android", strJson)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    private void initFindTemp() {
        // Asks the server whether a vote page is active. A malformed or empty reply is caught
        // below and shows nothing.
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .getVoteVedio()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            JSONObject root = new JSONObject(response.body());
                            if (root.getInt("error_code") == 0) {
                                JSONObject jsonObject = root.getJSONObject("data");

                                int isVote = jsonObject.getInt("is_vote");
                                String vote_url = jsonObject.getString("vote_url");

                                // The page opens only when error_code is 0 and is_vote is 1. It
                                // opens in ShareActivity at the returned vote_url.
                                if (isVote == 1) {
                                    Bundle frameBundle = new Bundle();
                                    frameBundle.putString("url", vote_url);
                                    Intent frameIntent = new Intent(HomeActivity.this, ShareActivity.class);
                                    frameIntent.putExtras(frameBundle);
                                    startActivity(frameIntent);
                                    // Replaces the default transition with a fade-in animation for
                                    // the pushed vote page.
                                    HomeActivity.this.overridePendingTransition(com.brivenor.views.R.anim.popup_window_in, 0); // 页面渐入
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    /**
     * 极光设置别名
     */
    private void setAlias() {
        //设置别名为用户ID
        JPushInterface.setAlias(HomeActivity.this, PreferencesUtil.getString("USER_ID") + "", new TagAliasCallback() {
            // The result of the alias call is ignored. The IM login below starts at once, without
            // waiting for it.
            @Override
            public void gotResult(int i, String s, Set<String> set) {
            }
        });
        //注册极光
        loginIM("benteng_" + PreferencesUtil.getString("USER_ID"));
    }

    private void loginIM(final String user_name) {
        // Logs into IM under a fixed prefix plus USER_ID. An unknown-user reply leads to
        // registration, success is only logged, and any other code retries after 5 seconds with no
        // limit.
        JMessageClient.login(user_name, "YOUR_IM_PASSWORD", new BasicCallback() {
            @Override
            public void gotResult(final int responseCode, final String responseMessage) {
                // Code 801003 means the user does not exist, as the inline note says. Registration
                // then runs, and a successful registration logs in again.
                if (801003 == responseCode) {//用户不存在
                    registerIM("benteng_" + PreferencesUtil.getString("USER_ID"));
                } else if (responseCode == 0) {//登录成功
                    Log.e("JMessage-loginIM", responseCode + "   " + responseMessage);
                } else {//登录异常（其他异常）
                    //5秒后重试
                    new Handler().postDelayed(() -> {
                        // Retries the same user name until a reply other than a general error
                        // comes back, for as long as the app stays in memory.
                        loginIM(user_name);
                    }, 5000);
                }
            }
        });
    }

    private void registerIM(final String user_name) {
        // Registers with the stored TRUENAME as nickname. Any failure retries every 5 seconds, and
        // success goes back to loginIM.
        RegisterOptionalUserInfo info = new RegisterOptionalUserInfo();
        info.setNickname(PreferencesUtil.getString("TRUENAME"));
        JMessageClient.register(user_name, "YOUR_IM_PASSWORD", info, new BasicCallback() {
            @Override
            public void gotResult(final int responseCode, final String responseMessage) {
                if (responseCode == 0) {//注册成功
                    loginIM(user_name);
                } else {//注册失败（其他异常）
                    //5秒后重试
                    new Handler().postDelayed(() -> {
                        registerIM(user_name);
                    }, 5000);
                }
            }
        });
    }

    /**
     * 活动
     */
    private void initActivityData() {
        // Stores the server's is_hd value under "IS_HD" in the find preferences. A missing bean or
        // missing data leaves the stored value as it was.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).activityIndex()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        ActivityFindOutputBean activityFindOutputBean = RetrofitHelper.getInstance()
                                .initJavaBean(response, ActivityFindOutputBean.class);
                        if (activityFindOutputBean == null) {
                            return;
                        }

                        ActivityFindOutputBean.DataBean dataBean = activityFindOutputBean.getData();
                        if (dataBean == null) {
                            return;
                        }

                        //缓存是否参与活动
                        PreferencesFinds.putInt("IS_HD", dataBean.getIs_hd());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    /**
     * 获取公共配置权限
     */
    private void initPublicPermission() {
        // Reads the app-wide screenshot permission and the watermark string from the server and
        // keeps them on the application object for other screens.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getPublicConfiguration()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            JSONObject root = new JSONObject(response.body());
                            if (root.getInt("error_code") == 0) {
                                JSONObject jsonObject = root.getJSONObject("data");
                                if (jsonObject == null) {
                                    return;
                                }

                                int is_can_screenshots = jsonObject.getInt("is_can_screenshots");
                                // The value 1 allows screen capture, and any other number turns it
                                // off.
                                BaseApplication.getApplication().isCanCapture = is_can_screenshots == 1 ? true : false;

                                String watermark_encrypt_str = jsonObject.getString("watermark_encrypt_str");
                                // The string is kept exactly as received. Nothing here reads or
                                // changes it.
                                BaseApplication.getApplication().watermarkEncryptStr = watermark_encrypt_str;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            YDSLogHelper.i("获取公共配置 = " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    /**
     * 设置标签，返回6002时10秒后重试
     */
    private void setTags(final Set<String> tags) {
        // Sets push tags. Reply code 6002 schedules the same call again after 10 seconds, and any
        // other code ends the attempt.
        JPushInterface.setTags(BaseApplication.getApplication(), tags, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                //返回0 代表设置成功
                if (i == 6002) {
                    // The tags set is captured and sent again unchanged on each retry.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //延迟10秒再次设置标签
                            setTags(tags);
                        }
                    }, 1000 * 10);
                }
            }
        });
    }

    /**
     * 设置别名
     *
     * @param user_id 用户ID
     */
    private void setAlias(String user_id) {
        //注销
        JPushInterface.deleteAlias(BaseApplication.getApplication(), 1);
        //注册
        JPushInterface.setAlias(BaseApplication.getApplication(), user_id, new TagAliasCallback() {
            // The old alias is deleted before the new one is set. Code 6002 from the set call
            // retries only the set call, after 10 seconds.
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                if (i == 6002) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //延迟10秒再次设置别名
                            setAlias(user_id);
                        }
                    }, 1000 * 10);
                }
            }
        });
    }

    @Subscribe(sticky = true)
    public void onHomeEvent(HomeEvent homeEvent) {
        // The sticky event is removed first, so it is not delivered again when this or another
        // subscriber registers later.
        EventBus.getDefault().removeStickyEvent(homeEvent);
        switch (homeEvent.eventType) {
            case 4:

                break;
            //极光推送
            case 3:
                // Type 3 carries a push payload as JSON. An empty payload is ignored.
                if (TextUtils.isEmpty(homeEvent.jpush)) {
                    return;
                }

                JpushInfoBean jpushInfoBean = JsonUtils.json2Class(homeEvent.jpush, JpushInfoBean.class);
                // "text" and "app_text" payloads open the news detail screen with the extra id and
                // type, and "course" opens the course detail screen with course_id. Other types do
                // nothing.
                if ("text".equals(jpushInfoBean.getType())
                        || "app_text".equals(jpushInfoBean.getType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", jpushInfoBean.getExtra().getId());
                    bundle.putString("type", jpushInfoBean.getType());
                    YDSActivityIntentHelper.startActivityWithBundle(this, NewsDetailsActivity.class, bundle);
                } else if ("course".equals(jpushInfoBean.getType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("course_id", jpushInfoBean.getExtra().getId());
                    YDSActivityIntentHelper.startActivityWithBundle(this, CourseDetailActivity.class, bundle);
                } else if ("rain".equals(jpushInfoBean.getType())) {

                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Push is resumed each time the screen comes to the front.
        JPushInterface.resumePush(BaseApplication.getApplication());

        //判断Android系统是否打开了通知
        checkNotify();
    }

    private void checkNotify() {
        // Runs on every resume, so the prompt keeps coming back on each resume while notifications
        // stay turned off.
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        boolean isOpened = notification.areNotificationsEnabled();
        if (!isOpened) { //没有打开通知
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请设置");
            builder.setMessage("检测到您没有打开通知权限，是否去打开");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    gotoNotificationSetting(HomeActivity.this);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        }
    }

    /**
     * 跳转到Android系统通知设置页面
     *
     * @param context context
     */
    public static void gotoNotificationSetting(Activity context) {
        // Opens the best notification settings screen the device supports, and falls back to the
        // general settings screen if a branch's intent cannot be started.
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            // API 21 and above open the app's notification page. The package is passed both in the
            // standard extra and in the "app_package"/"app_uid" extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                context.startActivity(intent);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                // Only API 19 exactly reaches this branch, and it opens the app details page for
                // the package.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + pkg));
                context.startActivity(intent);
            } else {
                // Older devices get the general settings screen.
                context.startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        } catch (Exception e) {
            // Any exception from the chosen branch, such as no activity handling that intent,
            // falls back to the general settings screen.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * 消息推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Messages with no sender, or with sender user id 0, are dropped before anything else
        // happens.
        if (event.getMessage().getFromUser() == null) {
            return;
        }

        if (event.getMessage().getFromUser().getUserID() == 0) {
            return;
        }

        // The title is built from the sender's nickname followed by a colon. Only text messages
        // fill in the content text.
        String notificationTitle =
                event.getMessage().getFromUser().getNickname() + ":";
        String notificationContent = "";
        if (event.getMessage().getContentType() == ContentType.text) {
            notificationContent =
                    ((TextContent) event.getMessage().getContent()).getText();
        } else if (event.getMessage().getContentType() == ContentType.text ||
                event.getMessage().getContentType() == ContentType.image) {

        } else if (event.getMessage().getContentType() == ContentType.custom) {

        }

        KeyguardManager keyManager;
        keyManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // Checks whether the lock screen is currently blocking input.
        boolean isLight = keyManager.inKeyguardRestrictedInputMode();
        if (isLight) {

        } else {

        }
    }

    /**
     * 打开微信小程序页面
     */
    private void openMiniProgram() {
        // Creates the WeChat API with the configured app id and asks it to open the release build
        // of the mini program at the fixed video page path.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "/subpackages/btVideos/pages/index/index";                      // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

        api.sendReq(req);
    }

    /**
     * 语音打卡高亮指引
     */
    private void getInitSpeakCheckGuide() {
        if (!PreferencesNoClearUtil.getBoolean("IS_SHOW_SPEAK_CHECK_GUIDE", false)) {
            //展示指引并拦截触摸事件
            binding.clSpeakGuide.setVisibility(View.VISIBLE);
            // On first launch the guide overlay is shown, and it consumes every touch so the pager
            // behind it cannot be used until one of its buttons is pressed.
            binding.clSpeakGuide.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
            binding.ivSpeakGuideIknow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is kept in preferences that the code never clears, so the guide
                    // shows once per install. Both buttons then load the advert popups, so adverts
                    // never appear over the guide.
                    PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_CHECK_GUIDE", true);
                    binding.clSpeakGuide.setVisibility(View.GONE);
                    //弹出幻灯片
                    initAdvertiseData();
                }
            });
            binding.ivSpeakGuideSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_CHECK_GUIDE", true);
                    binding.clSpeakGuide.setVisibility(View.GONE);
                    //弹出幻灯片
                    initAdvertiseData();
                }
            });
        } else {
            //弹出幻灯片
            initAdvertiseData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 999 returns the images picked for an H5 page. A missing result intent is
            // ignored.
            case 999:
                if (data == null) {
                    return;
                }

                ArrayList images = data.getStringArrayListExtra("select_result");
                YDSLogHelper.i("images = " + images);
                boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
                // Only the first chosen image path is uploaded.
                uploadFile((String) images.get(0));
                break;
        }
    }

    /**
     * H5上传图片
     */
    private void uploadFile(String filePath) {
        //需要上传的文件
        List<String> filePathList = new ArrayList<>();
        // Uploads the single file, and on code 200 posts UPDATE_MINE_AVATAR with the returned URL
        // so the screens subscribed to that event can update. An error is only logged.
        filePathList.add(filePath);
        //上传
        YDSXutilsFileHelper.getInstance().uploadFile("https://app-server.example/Admin/Overt/upload_pic.html",
                filePathList, null, new YDSXutilsFileHelper.CommonFileCallBack<String>() {
                    @Override
                    public void onSuccess(String stringResult) {
                        UploadImageOutputBean outputBean = new Gson()
                                .fromJson(stringResult, UploadImageOutputBean.class);
                        if (outputBean.getCode() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putString("UPDATE_MINE_AVATAR", outputBean.getUrl());
                            EventBus.getDefault().post(new MessageEventCustom("UPDATE_MINE_AVATAR", bundle));
                        }
                    }

                    @Override
                    public void onError(String throwable) {
                        YDSLogHelper.i("uploadFile onError = " + throwable);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    /**
     * 退出
     */
    private void exit() {
        // The first back press shows a toast and arms the flag. A second press within 2 seconds
        // exits. For example, presses at 0 s and 1.5 s exit, while a press at 2.5 s shows the
        // toast again.
        if (!isExit) {
            isExit = true;
            ToastUtil.getInstance().showShortToast("再按一次退出程序");
            // 2秒后恢复退出状态
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread, and it clears the flag so the
                    // next back press starts a new two-second window.
                    isExit = false;
                }
            }, 2000);
        } else {
            // Closes the app's whole activity stack through the stack helper.
            YDSActivityStackHelper.getInstance().appExit();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the registrations made in onCreate.
        EventBus.getDefault().unregister(this);
        JMessageClient.unRegisterEventReceiver(this);
        YDSNetworkHelper.unregisterReceiver(this);
        // Removes both Handler messages, which is the only point where the online-time loop stops.
        mHandler.removeCallbacksAndMessages(null);
    }
}
