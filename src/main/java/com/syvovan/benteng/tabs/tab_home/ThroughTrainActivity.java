/*
 * Lists contacts fetched from the home service's getKeFulist call and opens a chat with the one
 * the user taps. onCreate sets the title, binds the RecyclerView adapter to mDataBeanList and
 * calls loadData. Each successful response appends its entries to that same list and notifies the
 * adapter. The adapter's empty-view click calls loadData again. The layout, views and back-button
 * click are declared through xUtils annotations.
 */
package com.syvovan.benteng.tabs.tab_home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.ThroughTrainOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.jpush.jpush_chat.activity.ChatActivity;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_through_train)
public class ThroughTrainActivity extends BaseActivity {
    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;

    private CommonEmptyAdapter mCommonEmptyAdapter;
    @ViewInject(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * This list object is handed to the adapter and also read by position in the click handler, so
     * the adapter's positions index straight into it.
     */
    private List<ThroughTrainOutputBean.DataBean> mDataBeanList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTv_common_title.setText("销售公司直通车");

        initRecyclerview();

        loadData();
    }

    /**
     * xUtils routes back-arrow clicks here, and the activity finishes.
     */
    @Event(value = {R.id.iv_common_left})
    private void clickButton(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_common_left) {
            finish();
        }
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);

        // Each row uses layout_through_train_item, and the item listener fills its title and
        // content from the bean's name and content.
        mCommonEmptyAdapter = new CommonEmptyAdapter<ThroughTrainOutputBean.DataBean>(this, R.layout.layout_through_train_item, mDataBeanList);
        mCommonEmptyAdapter.setItemDataListener(new CommonEmptyAdapter.ItemDataListener<ThroughTrainOutputBean.DataBean>() {
            @Override
            public void setItemData(CommonViewHolder holder, ThroughTrainOutputBean.DataBean dataBean) {
                TextView tvTitle = holder.getView(R.id.tv_through_train_title);
                TextView tvContent = holder.getView(R.id.tv_through_train_content);

                tvTitle.setText(dataBean.getName());
                tvContent.setText(dataBean.getContent());
            }
        });

        mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnEmptyClickListener() {
                // Tapping the adapter's empty view retries the request.
                loadData();
            }

            @Override
            public void setOnItemClickListener(View view, int position) {
                // The clicked position indexes mDataBeanList directly.
                ThroughTrainOutputBean.DataBean dataBean = mDataBeanList.get(position);
                Intent intent = new Intent();
                intent.setClass(ThroughTrainActivity.this, ChatActivity.class);
                // With CLEAR_TOP, an existing ChatActivity in the task is brought forward and the
                // activities above it are cleared.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // The chat target is the user id with a "benteng_" prefix, e.g. user id 42 becomes
                // "benteng_42". The contact name is used as the conversation title.
                intent.putExtra("targetId", "benteng_" + dataBean.getUserid());
                BaseApplication.getApplication();
                intent.putExtra("conv_title", dataBean.getName());
                intent.putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY");
                intent.setClass(ThroughTrainActivity.this, ChatActivity.class);
                startActivity(intent);
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        mCommonEmptyAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }

    private void loadData() {
        // The request is enqueued asynchronously. On Android, Retrofit delivers the callback on
        // the main thread, so the adapter can be updated directly.
        RetrofitHomeService retrofitHomeService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        Call<String> mServiceKeFulist = retrofitHomeService.getKeFulist();
        mServiceKeFulist.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ThroughTrainOutputBean throughTrainOutputBean = RetrofitHelper.getInstance().initJavaBean(response, ThroughTrainOutputBean.class);
                // A response that fails to parse, or one without a data list, is dropped silently
                // and the list stays as it was.
                if (throughTrainOutputBean == null) {
                    return;
                }

                List<ThroughTrainOutputBean.DataBean> dataBeans = throughTrainOutputBean.getData();
                if (dataBeans == null) {
                    return;
                }

                // New entries are appended rather than replacing the old ones, so they accumulate
                // across successful calls.
                mDataBeanList.addAll(dataBeans);

                mCommonEmptyAdapter.notifyDataSetChanged();
            }

            // Network failures are ignored, and the list keeps its previous contents.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
