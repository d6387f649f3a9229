/*
 * Runs the clock-in screen for one training class. It tracks the device location, compares it with
 * a target point and an allowed distance from the server, and enables a tap that submits a
 * clock-in while the device is in range. initData reads the training, class and stage ids from the
 * extras, starts location updates and an on-screen clock, and sends the first state request. Each
 * state result updates clockStatus, the allowed distance and the target coordinates that
 * onLocationChanged reads on its next fix. After a successful submit, an EventBus message stores
 * the time and address and re-requests the state, which switches the view to the success layout.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import android.content.Context;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.entity.TDClockInStateBean;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDClockInViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityTrainPositionBinding;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.views.YDSTopBar;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TDClockInActivity extends BaseActivity implements TencentLocationListener {

    private ActivityTrainPositionBinding binding;

    private String trainingId;
    private String classId;
    private String stage;

    /**
     * Target point used until a state result brings the server's coordinates; fixes that arrive
     * before then are measured against these values.
     */
    private double latitude = 41.696168;
    private double longitude = 123.480504;

    /**
     * Allowed radius from the state result; it is 0 until that result arrives, so until then only
     * a computed distance of exactly 0 counts as in range.
     */
    private long distance;

    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;

    /**
     * Server clock status: 1 enables the range check and the submit tap, 3 shows the success
     * layout; it stays 0 before the first result, so earlier fixes change nothing on screen.
     */
    private int clockStatus;

    /**
     * Filled only by the submit-success message, so a status of 3 from the first request shows no
     * time or address.
     */
    private String clockInTime;
    private String clockInAddress;

    private CountDownTimer mCountDownTimer;

    private TDClockInViewModel tdClockInViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_position);

        binding.setLifecycleOwner(this);

        // Listeners are set before initData, which returns early when extras are missing, so the
        // back and analysis buttons still work in that case.
        initListener();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, and the check keeps registration to one; unregistering
        // happens only in onDestroy, so messages also arrive while the activity is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initListener() {
        binding.mYDSTopBar.setOnTopBarClickListener(new YDSTopBar.OnTopBarClickListener() {
            @Override
            public void onImageViewLeftBackClick() {
                finish();
            }
        });

        binding.mQMUIRoundButtonAnalysis.setOnClickListener(v -> {
            // Hands the same three ids on to the analysis screen under the schedule screen's keys.
            Bundle bundle = new Bundle();
            bundle.putString(TrainingScheduleActivity.TRAINING_ID, trainingId);
            bundle.putString(TrainingScheduleActivity.CLASS_ID, classId);
            bundle.putString(TrainingScheduleActivity.STAGE, stage);
            YDSActivityIntentHelper.startActivityWithBundle(this, TDClockInAnalysisActivity.class, bundle);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecieve(MessageEventCustom messageEventCustom) {
        // Only this flag is handled; every other message is ignored.
        switch (messageEventCustom.messageFlag) {
            case "CLOCK_IN_SUBMIT_SUCCESS":
                Bundle bundle = messageEventCustom.bundle;
                // Stored before the request so that the status-3 branch of the next result can
                // show them.
                clockInTime = bundle.getString("TIME");
                clockInAddress = bundle.getString("ADDRESS");
                requestClockInState();
                break;
            default:
                break;
        }
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing starts: no location updates, no clock and no state request, so
        // clockStatus stays 0.
        if (extras == null) {
            return;
        }
        trainingId = extras.getString(TrainingScheduleActivity.TRAINING_ID, "");
        classId = extras.getString(TrainingScheduleActivity.CLASS_ID, "");
        stage = extras.getString(TrainingScheduleActivity.STAGE, "");

        // Location updates start only when a provider is on; otherwise a toast is shown, no fix
        // ever arrives and the submit tap is never enabled.
        if (isOPen()) {
            initLocation();
        } else {
            YDSToastHelper.getInstance().showLongToast("请开启GPS");
        }

        // Runs for 10,000,000 ms with a tick every 10,000 ms, about 1,000 ticks over some 2.8
        // hours; each tick rewrites the current time as HH:mm, the first one right at start, and
        // after the last tick the text stops updating.
        mCountDownTimer = new CountDownTimer(10000000, 10000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SimpleDateFormat df = new SimpleDateFormat("HH:mm");

                binding.mTextViewLocationCurrentTime.setText(df.format(System.currentTimeMillis()));
            }

            @Override
            public void onFinish() {

            }
        }.start();

        requestClockInState();
    }

    private void requestClockInState() {

        // The provider returns the same activity-scoped view model on every call, but each call
        // adds another observer to the LiveData that queryClockInState returns.
        tdClockInViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())).get(TDClockInViewModel.class);

        MutableLiveData<TDClockInStateBean> mutableLiveData = tdClockInViewModel.queryClockInState();

        mutableLiveData.observe(this, new Observer<TDClockInStateBean>() {
            @Override
            public void onChanged(TDClockInStateBean tdClockInStateBean) {

                if (tdClockInStateBean == null) {
                    return;
                }

                // A non-zero error code shows the server message but does not stop processing; the
                // data block is still read if it is present.
                if (tdClockInStateBean.error_code != 0) {
                    YDSToastHelper.getInstance().showShortToast(tdClockInStateBean.message);
                }

                TDClockInStateBean.DataBean mClockData = tdClockInStateBean.data;

                if (mClockData == null) {
                    return;
                }

                clockStatus = mClockData.clock_status;

                // Status 3 hides the live time and the location hint, then shows the success text
                // together with the stored time and address.
                if (clockStatus == 3) {
                    binding.mTextViewLocationText.setVisibility(View.INVISIBLE);
                    binding.mTextViewLocationCurrentTime.setVisibility(View.INVISIBLE);
                    binding.mImageViewLocationSubmit.setVisibility(View.VISIBLE);
                    binding.mTextViewLocationArea.setText("打卡成功");
                    binding.mGroupTimeAndPlace.setVisibility(View.VISIBLE);

                    binding.mTextViewLocationTime.setText(clockInTime);
                    binding.mTextViewLocationPlace.setText(clockInAddress);
                }

                // Updated for every result that has data, even when coor is missing below.
                distance = mClockData.distance;

                TDClockInStateBean.DataBean.CoorBean mCoor = mClockData.coor;

                if (mCoor == null) {
                    return;
                }

                // parseDouble throws on a null or non-numeric lat or lon.
                latitude = Double.parseDouble(mCoor.lat);
                longitude = Double.parseDouble(mCoor.lon);

            }
        });

        // Sent after the observer is attached, so the answer reaches the code above.
        tdClockInViewModel.requestClockInState(mutableLiveData, trainingId, classId, stage);
    }

    /**
     * True when either the GPS provider or the network provider is enabled; initData shows its
     * toast only when both are off.
     */
    public final boolean isOPen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    private void initLocation() {
        locationManager = TencentLocationManager.getInstance(this);
        locationRequest = TencentLocationRequest.create();
        // A fix is requested every 5000 ms, and each fix reruns the range check in
        // onLocationChanged.
        locationRequest.setInterval(5000);
        locationRequest.setRequestLevel(1);
        locationRequest.setAllowGPS(true);
        locationRequest.setAllowDirection(true);
        locationRequest.setIndoorLocationMode(true);
        locationManager.requestLocationUpdates(locationRequest, this);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // This local shadows the field, so the check below compares the measured distance with the
        // allowed radius, and the log prints the radius rather than the measured distance.
        double distance = TencentLocationUtils.distanceBetween(latitude, longitude, tencentLocation.getLatitude(), tencentLocation.getLongitude());
        YDSLogHelper.i("Location\n"
                + tencentLocation.getAddress() + "\n"
                + latitude + "\n"
                + tencentLocation.getLatitude() + "\n"
                + longitude + "\n"
                + tencentLocation.getLongitude() + "\n"
                + " distance = "
                + this.distance
        );

        // Example: with a radius of 200, a measured 150 shows the in-range text and arms the
        // container tap, while 250 shows the out-of-range text and removes the tap. Any status
        // other than 1 leaves the view as it is.
        if (clockStatus == 1) {
            if (distance <= this.distance) {
                //范围内
                binding.mTextViewLocationArea.setText("您已在打卡范围内");
                binding.mTextViewLocationArea.setTextColor(Color.parseColor("#1E8AE2"));
                binding.mImageViewLocation.setImageResource(R.mipmap.icon_train_position_blue);
                // The listener captures this fix, so a tap submits the address of the latest
                // in-range fix; the submit result is not observed here.
                binding.mConstraintLayoutContainer.setOnClickListener(v -> {
                    tdClockInViewModel.requestClockInSubmit(trainingId, classId, stage, tencentLocation.getAddress());
                });
            } else {
                //范围外
                binding.mTextViewLocationArea.setText("您未在打卡范围内");
                binding.mTextViewLocationArea.setTextColor(Color.parseColor("#FD4343"));
                binding.mImageViewLocation.setImageResource(R.mipmap.icon_train_position_gray);
                binding.mConstraintLayoutContainer.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates, the clock and the EventBus subscription so none of them call
        // into the finished activity.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
