/*
 * Lists the user's certificates page by page in a pull-to-refresh ListView; each row's button
 * opens the certificate image full screen. Pull-down, a tap on the empty view and the first load
 * all request page 1, while pull-up requests page + 1. The shared state is mList, which the
 * adapter renders directly, and page, which records the last page whose response was applied. A
 * failed load-more leaves page unchanged, so the next pull retries the same number.
 */
package com.syvovan.benteng.tabs.tab_mine.certificate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.utils.YDSToastHelper;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的证书：分页列出证书（名称、编号、时间），点"查看"看证书大图（可下载）。
 */
@ContentView(R.layout.activity_certificate_list)
public class CertificateActivity extends BaseActivity {

    /**
     * Page size sent to the server, and also the threshold for deciding that no further pages
     * exist.
     */
    private static final int PER_PAGE = 10;

    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    @ViewInject(R.id.lv_certificate)
    ListView mListView;
    @ViewInject(R.id.head_title)
    TextView mHeadTitle;

    /**
     * Handed to the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private final List<CertificateBean.DataBean> mList = new ArrayList<>();
    private CommonAdapter<CertificateBean.DataBean> mAdapter;
    /**
     * Last page applied to the list. It starts at 1 and only changes in onResponse.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHeadTitle.setText("我的证书");
        mAdapter = new CommonAdapter<CertificateBean.DataBean>(this, R.layout.item_my_certificate, mList) {
            @Override
            protected void convert(ViewHolder holder, CertificateBean.DataBean item, int position) {
                holder.setText(R.id.tv_name, item.down_title);
                holder.setText(R.id.tv_number, "证书编号：" + item.number);
                holder.setText(R.id.tv_time, item.file_created_at);
                // item is captured per bind, so each row's button opens that row's own url as a
                // one-element array starting at index 0.
                holder.setOnClickListener(R.id.iv_see, v -> {
                    Intent intent = new Intent(CertificateActivity.this, BigImagePagerActivity.class);
                    intent.putExtra("image_urls", new String[]{item.url});
                    intent.putExtra("image_index", 0);
                    startActivity(intent);
                });
            }
        };
        mListView.setAdapter(mAdapter);
        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page after the last successful one. For example, after pages 1 and
                // 2 have loaded this asks for 3, and a failed attempt leaves page at 2 so the next
                // pull asks for 3 again.
                requestData(page + 1);
            }
        });
        mEmptyView.setOnEmptyClickListener(view -> requestData(1));
        requestData(1);
    }

    @Event(R.id.head_back)
    private void onViewClicked(View view) {
        finish();
    }

    /**
     * Page 1 replaces the list, later pages append; a page shorter than PER_PAGE is the last one.
     */
    private void requestData(int requestPage) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getUserCertificateCallback(String.valueOf(requestPage), String.valueOf(PER_PAGE))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Both indicators stop whichever gesture started the request, so no
                        // response leaves a spinner running.
                        mSmartFreshLayout.finishRefresh();
                        mSmartFreshLayout.finishLoadMore();
                        CertificateBean bean = RetrofitHelper.getInstance().initJavaBean(response, CertificateBean.class);
                        // A null bean returns without touching the list or the empty view.
                        if (bean == null) return;
                        // A non-200 code shows the server message and keeps the current list and
                        // page.
                        if (bean.getCode() != 200) {
                            YDSToastHelper.getInstance().showShortToast(bean.getMsg());
                            return;
                        }
                        // Null data counts as an empty page. On page 1 that clears the list and
                        // leads to the empty view.
                        List<CertificateBean.DataBean> data = bean.getData() == null ? new ArrayList<>() : bean.getData();
                        // page advances only after the server accepted the request.
                        page = requestPage;
                        if (requestPage == 1) mList.clear();
                        mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                        // A short page marks the end. For example, 7 items with PER_PAGE 10
                        // disables load-more, but exactly 10 keeps it on, so a final full page is
                        // followed by one empty request.
                        mSmartFreshLayout.setNoMoreData(data.size() < PER_PAGE);
                        if (mList.isEmpty()) {
                            mEmptyView.showEmpty();
                        } else {
                            mEmptyView.hide();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        mSmartFreshLayout.finishRefresh();
                        mSmartFreshLayout.finishLoadMore();
                        // The error view only replaces an empty list. Rows already loaded stay
                        // visible and only the toast reports the failure.
                        if (mList.isEmpty()) mEmptyView.showError();
                        YDSToastHelper.getInstance().showShortToast(t.getMessage());
                    }
                });
    }

    /**
     * 证书列表：down_title 名称，number 编号，file_created_at 获得时间，url 证书图片（与培训详情 cer_info 同名）。
     */
    public static class CertificateBean extends BaseBean<List<CertificateBean.DataBean>> {
        /**
         * The adapter reads these public fields directly: down_title, number and file_created_at
         * fill the row text, and url feeds the image pager.
         */
        public static class DataBean {
            public String id;
            public String down_title;
            public String number;
            public String file_created_at;
            public String url;
        }
    }
}
