/*
 * Shows the convention tab of a training detail screen and lets the user check in on site by
 * location. The ViewModel loads a detail bean into LiveData, and the observer fills the base info,
 * report info, custom sections and certificate from it. Tapping the report button starts Tencent
 * location updates. Each fix is compared against the report coordinates and allowed distance that
 * the observer stored in fields. A fix in range posts a training report once. Tapping an address
 * opens a bottom dialog of installed map apps, which is fed the coordinates.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDConventionDetailBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDConventionViewModel;
import com.syvovan.benteng.utils.MapUtils;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailHomeBinding;
import com.syvovan.education.besteng.databinding.LayoutTrainConventionCustomImageBinding;
import com.syvovan.education.besteng.databinding.LayoutTrainConventionCustomTextBinding;
import com.syvovan.education.besteng.databinding.LayoutTrainConventionCustomTitleBinding;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.adapter.CommonsAdapter;
import com.brivenor.customize.view.FunctionEasyDialog;
import com.brivenor.utils.YDSDpHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 培训详情 - 培训大会
 */
public class TDConventionFragment extends BaseFragment implements TencentLocationListener {

    /**
     * Argument keys: param1 carries the training id and param2 the class id, both read back in
     * onCreate and sent with the detail request and the report call.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String trainingId;
    private String classId;

    /**
     * Set in onCreateView and nulled in onDestroy, so callbacks that arrive after destruction must
     * check it for null before touching views.
     */
    FragmentTrainDetailHomeBinding binding;

    private TDConventionViewModel tdConventionViewModel;

    public TDConventionFragment() {
    }

    /**
     * Use this factory rather than the constructor so the two ids survive fragment recreation
     * through the arguments Bundle.
     */
    public static TDConventionFragment newInstance(String param1, String param2) {
        TDConventionFragment fragment = new TDConventionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null and are passed to the requests as null.
        if (getArguments() != null) {
            trainingId = getArguments().getString(ARG_PARAM1);
            classId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_detail_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets data-bound expressions in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        requestConventionDetailData();
    }

    public void requestConventionDetailData() {
        // The AndroidViewModelFactory is built on the application object, and the ViewModel is
        // scoped to this fragment, so repeated calls return the same instance.
        tdConventionViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())).get(TDConventionViewModel.class);
        MutableLiveData<TDConventionDetailBean> mutableLiveData =
                tdConventionViewModel.queryConventionDetailData();
        // The observer is registered before the request at the end of this method, so the loaded
        // bean is delivered here. Each emission redraws every section.
        mutableLiveData.observe(this, new Observer<TDConventionDetailBean>() {
            @Override
            public void onChanged(TDConventionDetailBean conventionDetailBean) {
                // A null bean or null data leaves the screen untouched.
                if (conventionDetailBean == null) return;
                TDConventionDetailBean.DataBean dataBean = conventionDetailBean.data;
                if (dataBean == null) return;

                //基础信息
                TDConventionDetailBean.DataBean.BaseBean baseBean = dataBean.base;
                if (baseBean != null) {
                    TDConventionDetailBean.DataBean.BaseBean.ClassInfo classInfo = baseBean.class_info;
                    if (classInfo != null) {
                        // A flag value of 0 hides the section; any other value shows it.
                        binding.mQMUILinearLayoutTrain.setVisibility(classInfo.is_show_training_info == 0 ? View.GONE : View.VISIBLE);
                        binding.mQMUILinearLayoutReport.setVisibility(classInfo.is_show_reports_info == 0 ? View.GONE : View.VISIBLE);
                        // The time row is hidden only when both dates are empty; otherwise the two
                        // dates are joined with 至 as they come.
                        if (TextUtils.isEmpty(classInfo.start_date) && TextUtils.isEmpty(classInfo.end_date)) {
                            binding.mTextViewTrainTimeFlag.setVisibility(View.GONE);
                            binding.mTextViewTrainTime.setVisibility(View.GONE);
                        }
                        binding.mTextViewTrainTime.setText(classInfo.start_date + "至" + classInfo.end_date);
                        binding.mTextViewTrainPlace.setVisibility(TextUtils.isEmpty(classInfo.address) ? View.GONE : View.VISIBLE);
                        binding.mTextViewTrainPlace.setText(classInfo.address);
                        binding.mLinearLayoutTrainPlace.setOnClickListener(v -> {
                            // address_coor is read as "longitude,latitude"; for example
                            // "116.4,39.9" gives longitude 116.4 and latitude 39.9. An empty value
                            // leaves both at 0, which the map dialog treats as having no map info.
                            String coord = classInfo.address_coor;
                            double longitude = 0, latitude = 0;
                            if (!TextUtils.isEmpty(coord)) {
                                String[] coords = coord.split(",");
                                longitude = Double.parseDouble(coords[0]);
                                latitude = Double.parseDouble(coords[1]);
                            }
                            // These parsed values go in as jumpMap parameters and do not touch the
                            // report coordinate fields.
                            jumpMap(longitude, latitude);
                        });

                        binding.mTextViewPerson.setText(classInfo.contract);
                        binding.mTextViewPersonFlag.setVisibility(TextUtils.isEmpty(classInfo.contract) ? View.GONE : View.VISIBLE);
                        binding.mTextViewPerson.setVisibility(TextUtils.isEmpty(classInfo.contract) ? View.GONE : View.VISIBLE);
                        binding.mTextViewPhone.setText(classInfo.contract_phone);
                        binding.mTextViewPhoneFlag.setVisibility(TextUtils.isEmpty(classInfo.contract_phone) ? View.GONE : View.VISIBLE);
                        binding.mTextViewPhone.setVisibility(TextUtils.isEmpty(classInfo.contract_phone) ? View.GONE : View.VISIBLE);
                    }
                }

                //报道信息
                TDConventionDetailBean.DataBean.TrainInfoBean trainInfoBean = dataBean.train_info;
                // Returning here also skips the custom and certificate sections, so they keep
                // whatever an earlier emission drew.
                if (trainInfoBean == null) return;

                // Stores the allowed check-in radius for onLocationChanged. It is compared
                // directly with the result of TencentLocationUtils.distanceBetween.
                distance = trainInfoBean.distance;
                //报到时间
                binding.mTextViewTime.setText(trainInfoBean.report_day + "\n" + trainInfoBean.report_time);
                //报到地点
                binding.mTextViewPlace.setText(trainInfoBean.reg_address);
                // The lambda reads the latitude and longitude fields at click time, so it picks up
                // the values assigned just below.
                binding.mTextViewPlace.setOnClickListener(v -> {
                    jumpMap(longitude, latitude);
                });
                //报到状态
                TDConventionDetailBean.DataBean.TrainInfoBean.CoorBean coorBean = trainInfoBean.coor;
                // Without coor the fields keep their previous values, which start at 0.
                if (coorBean != null) {
                    latitude = coorBean.lat;
                    longitude = coorBean.lon;
                }
                // Status 0 means not yet reported and gets white text on the active background.
                // Any other value shows the done label in grey.
                binding.mButtonReportStatus.setText(trainInfoBean.report_status == 0 ? "点击报到" : "已完成报到");
                binding.mButtonReportStatus.setTextColor(Color.parseColor(trainInfoBean.report_status == 0 ? "#ffffff" : "#A0A0A0"));
                binding.mButtonReportStatus.setBackgroundResource(trainInfoBean.report_status == 0 ? R.drawable.rect_train_detail_home_bt_bg : R.drawable.rect_train_detail_home_bt_bg_gray);
                // The click handler is installed only while unreported and no report is in flight
                // or done. When the status is non-zero no listener is set here.
                if (trainInfoBean.report_status == 0 && !isReport)
                    binding.mButtonReportStatus.setOnClickListener(v -> {
                        // Location updates start only if the GPS or network provider is enabled;
                        // otherwise the user is asked to turn GPS on.
                        if (isOPen()) {
                            initLocation();
                        } else {
                            YDSToastHelper.getInstance().showLongToast("请开启GPS");
                        }
                    });

                //自定义信息
                List<TDConventionDetailBean.DataBean.CustomBean> customBeans = dataBean.custom;
                if (customBeans == null || customBeans.isEmpty()) {
                    binding.mQMUILinearLayoutCustom.setVisibility(View.GONE);
                } else {
                    binding.mQMUILinearLayoutCustom.setVisibility(View.VISIBLE);
                    // The container is cleared first so that a repeated emission does not append
                    // duplicate rows.
                    binding.mQMUILinearLayoutCustom.removeAllViews();
                    for (TDConventionDetailBean.DataBean.CustomBean customBean : customBeans) {
                        // Each custom group adds a title row, then one row per info item. Type 1
                        // adds a key: value text row, type 2 adds an image strip, and other types
                        // add nothing.
                        LayoutTrainConventionCustomTitleBinding titleBinding =
                                DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_train_convention_custom_title, null, false);
                        titleBinding.mTextViewCustomTitle.setText(customBean.title);
                        binding.mQMUILinearLayoutCustom.addView(titleBinding.getRoot());

                        List<TDConventionDetailBean.DataBean.CustomBean.InfoBean> infoBeans = customBean.info;
                        if (infoBeans == null) continue;
                        for (TDConventionDetailBean.DataBean.CustomBean.InfoBean infoBean : infoBeans) {
                            if (infoBean.type == 1) {
                                //文本
                                LayoutTrainConventionCustomTextBinding textBinding =
                                        DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_train_convention_custom_text, null, false);
                                textBinding.mTextViewCustomKey.setText(infoBean.key + "：");
                                textBinding.mTextViewCustomValue.setText(infoBean.value);
                                binding.mQMUILinearLayoutCustom.addView(textBinding.getRoot());

                            } else if (infoBean.type == 2) {
                                //图片
                                LayoutTrainConventionCustomImageBinding imageBinding =
                                        DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_train_convention_custom_image, null, false);
                                imageBinding.mTextViewImageTitle.setText(infoBean.key + "：");

                                List<String> imageList = infoBean.images_list;
                                if (imageList != null) {
                                    imageBinding.mLinearLayoutCompatImage.removeAllViews();
                                    // Each thumbnail is a quarter of the screen width wide and
                                    // 80dp tall, with a 20px right margin.
                                    for (int i = 0; i < imageList.size(); i++) {
                                        String imageUrl = imageList.get(i);
                                        // Copies the loop index into an effectively final local so
                                        // the click lambda can capture it.
                                        int index = i;
                                        ImageView imageView = new ImageView(getActivity());
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                                                YDSDpHelper.getScreenSize()[0] / 4, YDSDpHelper.dpToPx(80));
                                        layoutParams.setMargins(0, 0, 20, 0);
                                        imageView.setLayoutParams(layoutParams);
                                        YDSImageLoadHelper.
                                                load()
                                                .displayRectImage(BaseApplication.getApplication(), imageUrl, imageView, 1, R.mipmap.icon_default_or_error, R.mipmap.icon_default_or_error);
                                        // The click opens the full-size pager with every image of
                                        // this item and starts at the tapped one. For example,
                                        // tapping the second of three images passes index 1.
                                        imageView.setOnClickListener(v -> {
                                            Intent intent = new Intent(getContext(), BigImagePagerActivity.class);
                                            String[] imageUrlArr = new String[imageList.size()];
                                            for (int j = 0; j < imageList.size(); j++) {
                                                imageUrlArr[j] = imageList.get(j);
                                            }
                                            intent.putExtra("image_urls", imageUrlArr);
                                            intent.putExtra("image_index", index);
                                            intent.putExtra("IS_SHOW_DOWNLOAD", false);
                                            startActivity(intent);
                                        });
                                        imageBinding.mLinearLayoutCompatImage.addView(imageView);
                                    }
                                }

                                binding.mQMUILinearLayoutCustom.addView(imageBinding.getRoot());
                            }
                        }
                    }
                }

                //证书
                TDConventionDetailBean.DataBean.CerInfoBean cerInfoBean = dataBean.cer_info;
                // The certificate block is shown only when cer_info is present.
                binding.mQMUILinearLayoutCertContainer.setVisibility(cerInfoBean == null ? View.GONE : View.VISIBLE);
                if (cerInfoBean == null) return;
                YDSImageLoadHelper
                        .load()
                        .display(BaseApplication.getApplication(), cerInfoBean.url, binding.mImageViewCert,
                                R.drawable.receive_msg_bg, R.drawable.receive_msg_bg);
                binding.mImageViewCert.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), BigImagePagerActivity.class);
                    intent.putExtra("image_urls", new String[]{cerInfoBean.url});
                    intent.putExtra("image_index", 0);
                    intent.putExtra("IS_SHOW_DOWNLOAD", false);
                    startActivity(intent);
                });
                // Downloads the certificate into DCIM/Camera on external storage, under the file
                // name YDSXutilsFileHelper parses from the download URL. Success and failure are
                // reported by toast.
                binding.mButtonCertDownload.setOnClickListener(v -> {
                    YDSXutilsFileHelper.getInstance().downloadFile(cerInfoBean.download_url,
                            Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/" + YDSXutilsFileHelper.getInstance().parseFileName(cerInfoBean.download_url), true,
                            new YDSXutilsFileHelper.CommonFileCallBack<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    YDSToastHelper.getInstance().showShortToast("下载成功");
                                }

                                @Override
                                public void onError(String error) {
                                    YDSToastHelper.getInstance().showShortToast("下载失败" + error);
                                }
                            });
                });
            }
        });

        // Fires the request that posts its result into the LiveData observed above.
        tdConventionViewModel.requestConventionDetailData(mutableLiveData, trainingId, classId);
    }

    /**
     * Returns true when either the GPS or the network location provider is enabled, so
     * network-only positioning also counts as on.
     */
    public final boolean isOPen() {
        // 通过LocationManager服务检测GPS是否打开
        LocationManager locationManager = ((LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE));
        boolean GpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean NetInfoEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (GpsEnable || NetInfoEnable);
    }

    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    /**
     * Starts as true for each location session so the out-of-range toast appears only once per
     * session and not on every periodic fix.
     */
    private boolean isLocationError = true;

    /**
     * 初始化定位
     */
    final void initLocation() {
        // Reset here so that each tap of the report button can show the out-of-range message
        // again.
        isLocationError = true;
        locationManager = TencentLocationManager.getInstance(getContext());
        locationRequest = TencentLocationRequest.create();
        // Requests a fix every 5000 ms. Updates keep arriving until onDestroy removes this
        // listener.
        locationRequest.setInterval(5000);
        locationRequest.setRequestLevel(1);
        locationRequest.setAllowGPS(true);//设置是否允许使用GPS。
        locationRequest.setAllowDirection(true);//设置是否需要设备方向信息。
        locationRequest.setIndoorLocationMode(true);//设置是否开启室内定位。

        // Registers this fragment as the listener, so fixes arrive in onLocationChanged.
        locationManager.requestLocationUpdates(locationRequest, this);
    }

    /**
     * Allowed check-in radius, copied from train_info.distance. It stays 0 until data arrives.
     */
    long distance;

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Distance from the stored report coordinates to the current fix. It is checked against
        // the allowed radius below.
        double reportDistance = TencentLocationUtils.distanceBetween(latitude, longitude, tencentLocation.getLatitude(), tencentLocation.getLongitude());
        YDSLogHelper.i("Location\n" + tencentLocation.getAddress() + "\n" + latitude + "\n" + tencentLocation.getLatitude() + "\n" + longitude + "\n" + tencentLocation.getLongitude() + "\n distance = " + distance);
        // Reports only when the fix is within the allowed radius. With a radius of 500, a fix 320
        // away reports and one 620 away shows the out-of-range toast.
        if (reportDistance <= distance) {
            //已在打卡范围内
            if (!isReport) {
                isReport = true;
                RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                        .trainingReport(trainingId, classId, tencentLocation.getLatitude() + "", tencentLocation.getLongitude() + "")
                        .enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                // An empty body clears the flag so that the next fix can retry.
                                if (response.body() == null) {
                                    isReport = false;
                                    return;
                                }
                                try {
                                    JSONObject responseObj = new JSONObject(response.body());
                                    int code = responseObj.getInt("error_code");
                                    String msg = responseObj.getString("message");
                                    // The server message is always toasted, whatever error_code
                                    // is.
                                    YDSToastHelper.getInstance().showShortToast(msg);
                                    isReport = false;
                                    // Only code 0 keeps isReport true. Any other code leaves it
                                    // false, so a later fix sends the report again.
                                    if (code == 0) {
                                        isReport = true;
                                        // The response may arrive after onDestroy has nulled the
                                        // binding, so the view update is skipped then.
                                        if (binding == null) return;
                                        binding.mButtonReportStatus.setText("已完成报道");
                                        binding.mButtonReportStatus.setTextColor(Color.parseColor("#A0A0A0"));
                                        binding.mButtonReportStatus.setBackgroundResource(R.drawable.rect_train_detail_home_bt_bg_gray);
                                        // Removes the click handler so the completed button cannot
                                        // restart location.
                                        binding.mButtonReportStatus.setOnClickListener(null);
                                    }
                                } catch (JSONException e) {
                                    // An unparseable body or missing keys clears the flag to allow
                                    // another attempt.
                                    isReport = false;
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                // A network failure also clears the flag, so the next fix retries.
                                isReport = false;
                            }
                        });
            }
        } else {
            // Out of range: the toast is shown only on the first such fix after initLocation.
            if (isLocationError) {
                isLocationError = false;
                YDSToastHelper.getInstance().showShortToast("您未在打卡范围内");
            }
        }
    }

    /**
     * Required by TencentLocationListener. Provider status changes are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Report-point coordinates, filled from train_info.coor. A value of 0 makes the map options
     * show 暂无地图信息.
     */
    double latitude = 0.0, longitude = 0.0;
    /**
     * True while a report request is in flight or after one has succeeded; it is set back to false
     * on any failure.
     */
    boolean isReport = false;

    /**
     * 前往地图
     */
    final void jumpMap(double longitude, double latitude) {
        // MapUtils.checkMap gives the names of the installed map apps. The labels must match the
        // switch cases below exactly, or a tap just closes the dialog.
        final List<String> mMapList = MapUtils.checkMap(getActivity());
        if (mMapList.isEmpty()) {
            Toast.makeText(getContext(), "请安装地图App", Toast.LENGTH_SHORT).show();
            return;
        }
        // Builds a bottom dialog with a vertical list of the map app names and a cancel button.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selcet_map, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.common_recyclerview);
        //修改RecyclerView的尺寸
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);//设置固定大小
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());//设置RecyclerView添加、删除刷新的动作
        mRecyclerView.setNestedScrollingEnabled(false);
        CommonsAdapter<String> adapter = new CommonsAdapter<String>(getContext(), R.layout.layout_item_map, mMapList);
        adapter.setItemDataListener(new CommonsAdapter.ItemDataListener<String>() {
            @Override
            public void setItemData(CommonViewHolder holder, String entry) {
                TextView mTextViewName = holder.getView(R.id.tv_map_name);
                mTextViewName.setText(entry);
            }
        });
        adapter.setOnItemClickListener(new CommonsAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                // The destination label always comes from the report place text, even when the
                // dialog was opened from the training address.
                String address = binding.mTextViewPlace.getText().toString();
                // latitude and longitude here are this method's parameters, which shadow the
                // fields. They are checked so that if either is exactly 0 no app is launched.
                switch (mMapList.get(position)) {
                    case "百度地图":
                        if (latitude == 0 || longitude == 0) {
                            YDSToastHelper.getInstance().showShortToast("暂无地图信息");
                        } else {
                            // gaoDeToBaidu returns {longitude, latitude}, so index 1 is passed
                            // first as latitude and index 0 as longitude.
                            double[] gaoDeToBaidu = gaoDeToBaidu(longitude, latitude);
                            MapUtils.goToBaiduMap((Activity) getContext(), String.valueOf(gaoDeToBaidu[1]), String.valueOf(gaoDeToBaidu[0]), address);
                        }
                        break;
                    case "高德地图":
                        if (latitude == 0 || longitude == 0) {
                            YDSToastHelper.getInstance().showShortToast("暂无地图信息");
                        } else {
                            MapUtils.goNaviByGaoDeMap((Activity) getContext(), latitude + "", longitude + "", "0", "2", address);
                        }
                        break;
                    case "腾讯地图":
                        if (latitude == 0 || longitude == 0) {
                            YDSToastHelper.getInstance().showShortToast("暂无地图信息");
                        } else {
                            MapUtils.goToTencentMap((Activity) getContext(), latitude + "", longitude + "", address);
                        }
                        break;
                }
                // The dialog closes after every selection, including one where a missing
                // coordinate only shows a toast.
                FunctionEasyDialog.getInstance().exitDialog();
            }

            @Override
            public void setOnItemLongClickListener(View itemView, int position) {
            }
        });
        mRecyclerView.setAdapter(adapter);

        view.findViewById(R.id.tv_select_map_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });

        // Shows the list at the bottom of the screen; the host context is cast to Activity.
        FunctionEasyDialog.getInstance().createDialog((Activity) getContext(), view, Gravity.BOTTOM, 0, 0, false);
    }


    /**
     * 高德地图经纬度转换为百度经纬度
     */
    private double[] gaoDeToBaidu(double longitude, double latitude) {
        // Result layout is [0] = longitude, [1] = latitude.
        double[] doubles = new double[2];
        double X_PI = Math.PI * 3000.0 / 180.0;
        double x = longitude, y = latitude;
        // The point is turned into polar form with small sine and cosine corrections, and then
        // fixed offsets are added. For example, input (0, 0) gives z = 0 and theta = 0.000003, so
        // the result is longitude 0.0065 and latitude 0.006.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);

        doubles[0] = z * Math.cos(theta) + 0.0065;//得到历史百度经纬度，longitude
        doubles[1] = z * Math.sin(theta) + 0.006;//得到历史百度经纬度，latitude
        return doubles;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the binding here lets the pending report callback detect that the views are
        // gone.
        binding = null;
        // The location manager exists only after initLocation has run. Removing this listener
        // stops the 5-second updates.
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }
}
