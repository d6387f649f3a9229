/*
 * Shows the courseware list for one training and teacher and opens a previewer for a tapped item.
 * onCreate builds the top bar and list first, then reads the two ids from the launching intent and
 * gets the view model, so requesTeacherVideosData runs with everything in place. That method takes
 * a LiveData from the view model, observes it with this activity as owner, and only then asks the
 * view model to fill it. Each response clears the list and either refills it from data.courseware
 * or shows the server message as a toast. A tapped row's bean goes to previewFile, which chooses a
 * previewer by the bean's type.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.entity.TDTeacherVideosBean;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewMediaFileActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewTextFileActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDTeacherOrderActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.CoursewareDisplayAdapter;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDTeacherOrderViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityCoursewareDisplayBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.views.YDSTopBar;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.List;

public class CoursewareDisplayActivity extends BaseActivity {

    private ActivityCoursewareDisplayBinding binding;

    private TDTeacherOrderViewModel mTdTeacherOrderViewModel;
    private CoursewareDisplayAdapter mCoursewareDisplayAdapter;

    /**
     * Assigned in requesTeacherVideosData from the view model; the observer attached there
     * receives every response posted into it.
     */
    private MutableLiveData<TDTeacherVideosBean> tdTeacherListBeanMutableLiveData;

    /**
     * Both ids come from the intent extras in onCreate and are passed unchanged to the view model
     * request.
     */
    private String trainingId;
    private String teacherId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates and installs the layout, so every later binding access depends on this running
        // first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_courseware_display);
        binding.setLifecycleOwner(this);

        initListener();
        initRecyclerview();

        // The launching intent must carry extras holding both keys; the teacher fragment's file
        // button puts exactly these two.
        Bundle arguments = getIntent().getExtras();
        trainingId = arguments.getString(TrainingScheduleActivity.TRAINING_ID);
        teacherId = arguments.getString(TDTeacherOrderActivity.TEACHER_ID);

        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        mTdTeacherOrderViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())).get(TDTeacherOrderViewModel.class);

        requesTeacherVideosData();
    }

    private void initListener() {
        binding.mYDSTopBar.setOnTopBarClickListener(new YDSTopBar.OnTopBarClickListener() {
            @Override
            public void onImageViewLeftBackClick() {
                finish();
            }
        });
    }

    private void initRecyclerview() {
        // Paging is off; the whole list is replaced by each response in requesTeacherVideosData.
        binding.mSmartRefreshLayout.setEnableLoadMore(false);
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size lets RecyclerView skip a relayout of itself when items change, and nested
        // scrolling is disabled so scrolls are not passed to a parent.
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);

        mCoursewareDisplayAdapter = new CoursewareDisplayAdapter(this);
        // RecyclerView rejects setHasStableIds once the adapter has observers, so it has to be set
        // before setAdapter.
        mCoursewareDisplayAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mCoursewareDisplayAdapter);

        mCoursewareDisplayAdapter.setOnItemClickListener(new YDSRecyclerViewXAdapter.OnItemClickListener() {
            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }

            @Override
            public void setOnItemClickListener(View view, int position) {
                // The position indexes the adapter's current list, which the observer clears and
                // refills on each response.
                TDTeacherVideosBean.DataBean.CoursewareBean coursewareBean = mCoursewareDisplayAdapter.getList().get(position);
                previewFile(coursewareBean);
            }
        });
    }

    private void requesTeacherVideosData() {
        // The observer is registered before the request at the end of this method so the response
        // is delivered here; LiveData also hands its latest value to a newly active observer.
        tdTeacherListBeanMutableLiveData = mTdTeacherOrderViewModel.queryTeacherVideosData();

        tdTeacherListBeanMutableLiveData.observe(this, new Observer<TDTeacherVideosBean>() {
            @Override
            public void onChanged(TDTeacherVideosBean tdTeacherVideosBean) {
                // Clearing and stopping the refresh indicator come before any early return, so a
                // null body, missing data or an error code still ends with an empty list and no
                // spinner.
                mCoursewareDisplayAdapter.removeAll();
                binding.mSmartRefreshLayout.finishRefresh();
                if (tdTeacherVideosBean == null) return;
                if (tdTeacherVideosBean.error_code == 0) {
                    TDTeacherVideosBean.DataBean data = tdTeacherVideosBean.data;
                    if (data == null) return;
                    List<TDTeacherVideosBean.DataBean.CoursewareBean> courseware = data.courseware;

                    // The placeholder shows for a null or zero-length list; an empty list shows it
                    // and the addList below adds nothing.
                    binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(courseware == null || courseware.isEmpty());

                    if (courseware == null) return;
                    mCoursewareDisplayAdapter.addList(courseware);
                } else {
                    // A non-zero error_code leaves the list empty and shows the server's message
                    // instead.
                    YDSToastHelper.getInstance().showShortToast(tdTeacherVideosBean.message);
                }
            }
        });

        // Loads into the same LiveData the observer above is attached to.
        mTdTeacherOrderViewModel.requesTeacherVideosData(tdTeacherListBeanMutableLiveData, trainingId, teacherId);
    }

    /**
     * Picks a previewer by type and passes only the item's url. Types 1 to 4 open the text
     * previewer, 5 opens the image pager and 6 and 7 open the media previewer. Any other value
     * matches no case and opens nothing.
     */
    public void previewFile(TDTeacherVideosBean.DataBean.CoursewareBean mTrainWorkExBean) {
        Bundle arguments = new Bundle();

        switch (mTrainWorkExBean.type) {
            // document types open in the text file previewer
            case 1:
            case 2:
            case 3:
            case 4:
                // The empty title and TEXT_DIRECT_OPEN false travel with the url; what they change
                // is up to PreviewTextFileActivity.
                arguments.putString("TEXT_TITLE", "");
                arguments.putString("TEXT_URL", mTrainWorkExBean.url);
                arguments.putBoolean("TEXT_DIRECT_OPEN", false);

                YDSActivityIntentHelper.startActivityWithBundle(this, PreviewTextFileActivity.class, arguments);
                break;

            // image
            case 5:
                // A one-element array with start index 0, so the pager opens on this single image.
                String[] urls = new String[]{
                        mTrainWorkExBean.url,
                };
                Intent intent = new Intent(this, BigImagePagerActivity.class);
                intent.putExtra("image_urls", urls);
                intent.putExtra("image_index", 0);
                startActivity(intent);
                break;

            // audio and video
            case 6:
            case 7:
                arguments.putString("MEDIA_URL", mTrainWorkExBean.url);
                YDSActivityIntentHelper.startActivityWithBundle(this, PreviewMediaFileActivity.class, arguments);
                break;
        }
    }

}
