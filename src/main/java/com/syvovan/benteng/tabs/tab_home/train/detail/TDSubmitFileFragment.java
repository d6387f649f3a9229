/*
 * Lists the files submitted for a training stage and opens a preview when one is tapped.
 * onViewCreated sets up the list with load-more off, then creates TDSubmitFileViewModel, attaches
 * one observer to its MutableLiveData and requests the list. Pull-to-refresh and load-more repeat
 * the same request, which takes no page number. The observer fills the adapter. A tap looks up the
 * item in the adapter and hands it to previewFile, which picks an image pager, a media player or a
 * text viewer by the item's category.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.entity.TDSubmitFileListBean;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewMediaFileActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewTextFileActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.TDSubmitFileAdapter;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDSubmitFileViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentTdSubmitFileBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.List;

public class TDSubmitFileFragment extends BaseFragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String trainingId;
    private String stage;
    /**
     * No method here changes this value, so every result takes the page-1 path in the observer and
     * replaces the rows.
     */
    private int currentPage = 1;
    /**
     * Read from the arguments in onCreate; a value of 5 blocks previews in the click listener.
     */
    private int step = 0;
    private FragmentTdSubmitFileBinding binding;
    private TDSubmitFileViewModel mTDSubmitFileViewModel;
    private MutableLiveData<TDSubmitFileListBean> liveData;
    private TDSubmitFileAdapter mTDSubmitFileAdapter;


    /**
     * Stores the three values under the param1 to param3 keys that onCreate reads back.
     */
    public static TDSubmitFileFragment newInstance(String trainingId, String stage, int step) {
        TDSubmitFileFragment fragment = new TDSubmitFileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, trainingId);
        args.putString(ARG_PARAM2, stage);
        args.putInt(ARG_PARAM3, step);
        fragment.setArguments(args);
        return fragment;
    }

    public TDSubmitFileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            trainingId = getArguments().getString(ARG_PARAM1);
            stage = getArguments().getString(ARG_PARAM2);
            step = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_td_submit_file, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this);
        initRecyclerview();
        requestSubmitFileListData();
    }

    private void initRecyclerview() {
        // Starts with load-more off; the observer turns it on only after a result of exactly 15
        // items.
        binding.mSmartRefreshLayout.setEnableLoadMore(false);
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same call as refresh: the request has no page argument, so load-more fetches the
                // whole list again and the observer replaces the rows with it.
                mTDSubmitFileViewModel.requestSubmitFileListData(liveData,trainingId,stage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mTDSubmitFileViewModel.requestSubmitFileListData(liveData,trainingId,stage);
            }
        });
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        mTDSubmitFileAdapter = new TDSubmitFileAdapter(getContext());
        mTDSubmitFileAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mTDSubmitFileAdapter);
        mTDSubmitFileAdapter.setOnItemClickListener(new YDSRecyclerViewXAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View v, int position) {

                // With step 5 a tap only shows a short toast and opens nothing.
                if (step == 5) {
                    YDSToastHelper.getInstance().showShortToast("培训时间未开始");
                    return;
                }
                // position indexes the adapter's current list, the same list the observer filled.
                TDSubmitFileListBean.DataBean dataBean = mTDSubmitFileAdapter.getList().get(position);
                previewFile(dataBean);
            }

            @Override
            public void setOnItemLongClickListener(View v, int position) {

            }
        });
    }

    private void requestSubmitFileListData() {
        // The listeners set in initRecyclerview call this field, which is assigned here.
        mTDSubmitFileViewModel = new ViewModelProvider(this,new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())).get(TDSubmitFileViewModel.class);
        liveData = mTDSubmitFileViewModel.querySubmitFileListData();
        liveData.observe(this, tdLiveBean -> {
            binding.mSmartRefreshLayout.finishRefresh();
            binding.mSmartRefreshLayout.finishLoadMore();
            // A null result or a missing data list only stops the spinners; the rows and the empty
            // view stay as they were.
            if (tdLiveBean == null) return;

            List<TDSubmitFileListBean.DataBean> liveBeans = tdLiveBean.data;
            if (liveBeans == null) return;
            // Always true here, so the adapter is cleared first, and the empty view shows only for
            // an empty list.
            if (currentPage == 1) {
                mTDSubmitFileAdapter.removeAll();
                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(liveBeans.isEmpty());
            }
            // Exactly 15 items switch load-more on; any other count, for example 4, switches it
            // off.
            binding.mSmartRefreshLayout.setEnableLoadMore(liveBeans.size() == 15);
            mTDSubmitFileAdapter.addList(liveBeans);
        });
        // The observer is attached before this first request, so its result is handled like any
        // later one.
        mTDSubmitFileViewModel.requestSubmitFileListData(liveData,trainingId,stage);
    }


    /**
     * Does nothing when the item has no submit record or no files. Otherwise the category string
     * selects the screen, and a category other than the three below opens nothing.
     */
    public void previewFile(TDSubmitFileListBean.DataBean dataBean) {
        TDSubmitFileListBean.DataBean.SubmitBean dataBeanSubmit = dataBean.submit;

        if (dataBeanSubmit == null) return;
        List<TDSubmitFileListBean.DataBean.SubmitBean.FilesBean> files = dataBeanSubmit.files;
        if (files == null || files.isEmpty()) return;

        Bundle bundle;
        switch (dataBean.category) {
            case "img":
                // Each file's url is copied into the array in list order, and the pager opens at
                // index 0, the first file.
                String[] imageUrls = new String[files.size()];
                for (int i = 0; i < files.size(); i++) imageUrls[i] = files.get(i).url;
                Intent intent = new Intent(getContext(), BigImagePagerActivity.class);
                intent.putExtra("image_urls", imageUrls);
                intent.putExtra("image_index", 0);
                startActivity(intent);
                break;
            case "video":
                bundle = new Bundle();
                // Video and text items pass on only the first file's url; any other files in the
                // list are left out.
                bundle.putString("MEDIA_URL", files.get(0).url);
                YDSActivityIntentHelper.startActivityWithBundle(getContext(), PreviewMediaFileActivity.class, bundle);
                break;

            case "cont":
                bundle = new Bundle();
                bundle.putString("TEXT_TITLE", dataBean.title);
                bundle.putString("TEXT_URL", files.get(0).url);
                bundle.putBoolean("TEXT_DIRECT_OPEN", false);
                YDSActivityIntentHelper.startActivityWithBundle(getContext(), PreviewTextFileActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the binding reference once the fragment is destroyed.
        binding = null;
    }
}
