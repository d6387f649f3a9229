/*
 * Splash screen that shows its binding layout and waits one second on the main handler. It then
 * opens StudyDetailActivity when a non-empty TOKEN preference exists, otherwise LoginActivity, and
 * finishes so Back does not return here.
 */
package com.syvovan.benteng;

import android.os.Bundle;
import android.text.TextUtils;

import com.syvovan.benteng.tabs.StudyDetailActivity;
import com.syvovan.benteng.tabs.tab_mine.account.LoginActivity;
import com.syvovan.education.besteng.databinding.ActivitySplashBinding;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.customize.util.PreferencesUtil;

/**
 * 启动页: shows the splash image, then opens the login screen, or the study summary when a token is
 * stored.
 */
public class SplashActivity extends BaseActivity {

    private static final long SPLASH_TIME = 1000;
    private ActivitySplashBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Posted on the base mHandler, so if the splash is destroyed during the delay,
        // BaseActivity.onDestroy removes the pending route.
        mHandler.postDelayed(() -> {
            boolean loggedIn = !TextUtils.isEmpty(PreferencesUtil.getString("TOKEN", ""));
            IntentUtil.startActivity(this, loggedIn ? StudyDetailActivity.class : LoginActivity.class);
            finish();
        }, SPLASH_TIME);
    }
}
