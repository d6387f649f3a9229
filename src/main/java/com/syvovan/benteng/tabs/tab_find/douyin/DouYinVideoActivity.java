/*
 * Shows a vertically paged list of videos and plays one at a time with a single shared
 * VideoPlayer, which is moved into the container of whichever item is selected. onCreate reads the
 * extras, builds the list and requests the first page. Page selection from PagerLayoutManager
 * drives startPlay and loads the next page half a page before the loaded end. releaseVideoView
 * stops playback, reports the watched seconds and restores portrait; onPause releases and onResume
 * replays the last position. mCurPos and mLastPos hold the playing and previously played item,
 * with -1 meaning none.
 */
package com.syvovan.benteng.tabs.tab_find.douyin;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.douyin.entity.VideoDetailOutputBean;
import com.syvovan.benteng.utils.BuryingPointOldUtil;
import com.syvovan.benteng.views.ycvideoview.BasisVideoController;
import com.syvovan.benteng.views.ycvideoview.CustomBottomView;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityDouYinVideoBinding;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.yc.video.player.SimpleStateListener;
import com.yc.video.player.VideoPlayer;
import com.yc.video.player.VideoViewManager;
import com.yc.video.tool.PlayerUtils;
import com.brivenor.customize.util.L;
import com.brivenor.customize.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DouYinVideoActivity extends AppCompatActivity {

    private VideoRecyclerViewAdapter mAdapter;
    private BasisVideoController mController;
    private PagerLayoutManager mLinearLayoutManager;
    private VideoRecyclerViewAdapter.VideoHolder viewHolder;
    /**
     * Starts at 1 and is incremented before each further request; onFailure decrements it so the
     * same page is asked for again on the next trigger.
     */
    private int currentPage = 1;
    private int perPage = 10;
    private int findId;
    private String findType;
    private String firstCoverImg;

    private ActivityDouYinVideoBinding binding;

    protected int mCurPos = -1;
    protected int mLastPos = -1;

    private VideoPlayer mVideoView;
    protected boolean isLastVideo = false;

    /**
     * Seconds since the epoch when the current watch interval began; reset on resume and after
     * each upload.
     */
    private long startRecordTime = 0;

    private List<VideoDetailOutputBean.DataBean> mVideos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDouYinVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        QMUIStatusBarHelper.setStatusBarLightMode(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras initView is never called, so the layout stays empty and no request is
        // made.
        if (bundle == null) {
            return;
        }
        findId = bundle.getInt("FIND_ID");
        findType = bundle.getString("TYPE");
        firstCoverImg = bundle.getString("FIRST_COVER_IMG");
        initView();

        requestVideoList();
    }

    private void initView() {
        initVideoView();
        mLinearLayoutManager = new PagerLayoutManager(this, RecyclerView.VERTICAL);
        binding.rvDyVideo.setLayoutManager(mLinearLayoutManager);
        mAdapter = new VideoRecyclerViewAdapter(mVideos, this, findType);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(int position) {
                startPlay(position);
            }
        });
        binding.rvDyVideo.setAdapter(mAdapter);

        mLinearLayoutManager.setOnViewPagerListener(new OnPagerListener() {
            @Override
            public void onInitComplete() {
                //自动播放第一条
                startPlay(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Flags that the released page was the second-to-last, so onPageSelected treats a
                // selection of position 0 right after it as wrapping from the end; with 10 videos,
                // releasing position 8 sets it.
                if (mVideos.size() - 2 == position) {
                    isLastVideo = true;
                } else {
                    isLastVideo = false;
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (position == 0) {
                    if (isLastVideo) {
                        startPlay(mVideos.size() - 1);
                        ToastUtil.getInstance().showShortToast("暂无更多视频");
                    } else {
                        startPlay(0);
                    }
                } else {
                    startPlay(position);
                }

                // With currentPage 1 and perPage 10 this holds at position 5 (10 - 5 = 5), so page
                // 2 is requested; after that it holds at position 15.
                if (currentPage * perPage - position == (perPage / 2)) {
                    currentPage++;
                    requestVideoList();
                }
            }
        });

        binding.rvDyVideo.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // The shared player sits at index 0 of player_container because startPlay inserts
                // it there.
                View itemView = view.findViewById(R.id.player_container);
                View v = ((FrameLayout) itemView).getChildAt(0);
                // Only the item holding the shared player, and only outside fullscreen, releases
                // it, so other items scrolling away do not stop playback.
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoView() {
        mVideoView = new VideoPlayer(this);
        mVideoView.setLooping(true);
        mVideoView.setOnStateChangeListener(new SimpleStateListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // 0：空闲状态
                if (playState == 0) {
                    //移除播放器
                    PlayerUtils.removeViewFormParent(mVideoView);
                    // The position that was playing is kept in mLastPos, which resume uses to
                    // restart it.
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new BasisVideoController(this);
        mController.setGestureControlViewRemove();
        mController.setEnableOrientation(false);
        CustomBottomView bottomView = mController.getBottomView();
        bottomView.setFullScreenVisible(false);
        bottomView.setWaterMarkViewVisible(View.VISIBLE);
        // When the controller's bottom bar shows, the comment area of the last bound holder is
        // hidden; dismiss does not restore it.
        bottomView.setBottomLayoutVisible(new CustomBottomView.OnBottomVisibleListener() {
            @Override
            public void show() {
                if (viewHolder != null) {
                    viewHolder.llFindVideoBottomComment.setVisibility(View.GONE);
                }
            }

            @Override
            public void dismiss() {
            }
        });
        mVideoView.setController(mController);
    }

    /**
     * 请求视频列表
     */
    private void requestVideoList() {
        Call<String> findNextMessageList = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getFindNextMessageList(findId, "video", currentPage,
                        perPage + "", findType);

        findNextMessageList.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null bean or null data list leaves the list unchanged while currentPage stays
                // advanced.
                VideoDetailOutputBean bean = RetrofitHelper.getInstance().initJavaBean(response, VideoDetailOutputBean.class);
                if (bean == null) return;
                List<VideoDetailOutputBean.DataBean> data = bean.getData();
                if (data == null) return;
                // The adapter holds mVideos and appends each page to it.
                mAdapter.addData(data);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Undoes the increment made in onPageSelected so this page number is requested
                // again.
                currentPage--;
            }
        });


    }


    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    protected void pause() {
        releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    protected void resume() {
        startRecordTime = System.currentTimeMillis() / 1000;
        // Nothing to restore until an item has gone idle; on first launch onInitComplete starts
        // playback instead.
        if (mLastPos == -1) return;
        //resume上次位置
        startPlay(mLastPos);
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    protected void startPlay(int position) {
        // A repeated selection of the playing position is a no-op, so the video does not restart.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }

        // position must be a valid index into mVideos; only the item's first URL is played.
        VideoDetailOutputBean.DataBean bean = mVideos.get(position);

        mVideoView.setUrl(bean.getUrl().get(0));

        // If the item view is not laid out yet, the URL is set but nothing is attached or started,
        // and mCurPos is left unchanged so a later call can retry.
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        if (itemView == null) return;

        viewHolder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
        //把列表中预置的PrepareView添加到控制器中
        mController.addControlComponent(viewHolder.mPrepareView, true);
        // The single player is detached from the previous item's container first, since a view can
        // have only one parent.
        PlayerUtils.removeViewFormParent(mVideoView);
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        //播放之前将VideoView添加到VideoViewManager
        VideoViewManager.instance().add(mVideoView, "list");
        mVideoView.start();
        // Set only after start, so the early return above leaves the position eligible for another
        // attempt.
        mCurPos = position;
    }

    private void releaseVideoView() {
        if (mVideoView == null) return;
        // Watch time is reported on every release, including from onPause and item detach, so each
        // interval ends here.
        uploadPlayVideoTime();
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        // Forces portrait back in case fullscreen changed the orientation.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    /**
     * 上传播放视频的时间
     */
    private void uploadPlayVideoTime() {
        try {
            long endTime = System.currentTimeMillis() / 1000;
            // Whole seconds since startRecordTime; a start of 100 and an end of 145 reports "45",
            // and both values are sent as strings.
            long gapTime = (endTime - startRecordTime);// 观看视频时间
            BuryingPointOldUtil.INSTANCE.initFindDetailTime(findId + "", gapTime + "");
            // Restarts the interval so the next upload counts only time after this one.
            startRecordTime = System.currentTimeMillis() / 1000;
        } catch (Exception e) {
            // Failures are only logged, so releasing the player still continues.
            L.i("上传观看视频时间 Exception = " + e.getMessage());
        }
    }
}
