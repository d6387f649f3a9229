/*
 * Shows an organisation's departments as a list with letter headers, expands a department on tap
 * to load and list its people, and switches to a separate result list when a keyword search is
 * submitted. onActivityCreated wires the search box, pull-to-refresh, both lists and the letter
 * side bar, then fetches the departments. The field orgListFlag picks which list a pull-to-refresh
 * reloads. flagMap, keyed by department id, holds expand state and is read both when a row is
 * bound and when it is tapped. Retrofit callbacks append each reply to a backing list and then
 * tell its adapter to redraw.
 */
package com.syvovan.benteng.tabs.tab_home.contacts;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.OrgContactsDetailOutputBean;
import com.syvovan.benteng.https.entity.OrgContactsOutputBean;
import com.syvovan.benteng.https.entity.SearchContacksOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.SoftInputUtils;
import com.syvovan.benteng.views.SideBar;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.fragment_org_contacts)
public class OrgContactsFragment extends BaseFragment implements TextView.OnEditorActionListener {
    @ViewInject(R.id.et_search)
    EditText mEtSearch;
    @ViewInject(R.id.iv_search_del)
    ImageView  mIv_search_del;  //清除icon
    @ViewInject(R.id.tv_search_cancle)
    TextView  mTv_search_cancle;  //取消搜索icon
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;       //智能下拉刷新
    @ViewInject(R.id.recyclerview_contacts)
    RecyclerView mRecyclerview_contacts;
    /**
     * Backing list of the department adapter, changed in place and never reassigned.
     * initOrgContacts only appends to it, so callers clear it first when they want a fresh load
     * rather than duplicated rows.
     */
    private List<OrgContactsOutputBean.DataBean> mDataBeanList = new ArrayList<>();
    private CommonEmptyAdapter mCommonEmptyAdapter;

    @ViewInject(R.id.sidrbar)
    SideBar sidrbar;
    @ViewInject(R.id.recyclerview_contacts_search)
    RecyclerView mRecyclerview_contacts_search;  //搜索结果列表
    private List<SearchContacksOutputBean.DataBean> mSearchDataBeanList = new ArrayList<>();
    private CommonEmptyAdapter mSearchCommonEmptyAdapter;

    /**
     * Page number sent to getImOrgLIst; a pull-to-refresh sets it back to 1.
     */
    private int currentPage = 1;
    private int totalPage = 10000;

    /**
     * Most recent non-empty first_orgname kept as a header while building the department list.
     * Later items with the same value get their header blanked, so only the first of each run
     * shows it.
     */
    private String orgFlag ="0";

    /**
     * Expand state per department id: true means expanded, false means collapsed after being
     * expanded, and no entry means never opened or just removed during row binding.
     */
    private Map<Integer,Boolean> flagMap = new HashMap<>();
    /**
     * Target row for the side bar scroll, written by the letter listener and read later by the
     * posted Runnable.
     */
    private int index =0;
    /**
     * Trimmed keyword of the last submitted search, reused by pull-to-refresh and by a tap on the
     * empty search view.
     */
    private String search="";
    private String letter ="";
    /**
     * Set to 1 when a search is submitted and back to 0 by the cancel button; 0 makes a refresh
     * reload departments, any other value reruns the search.
     */
    private int orgListFlag = 0; //默认是部门列表

    @Event(value = {R.id.iv_search_del,R.id.tv_search_cancle})
    private void onClick(View view){
        switch (view.getId()){
            case R.id.iv_search_del:
                search="";
                // setText fires the watcher's beforeTextChanged, which makes the icons visible;
                // hiding the delete icon afterwards lets the hide win.
                mEtSearch.setText("");
                mEtSearch.setHint("搜索");
                mIv_search_del.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_search_cancle:
                search="";
                mEtSearch.setText("");
                mEtSearch.setHint("搜索");
                orgListFlag = 0;
                mRecyclerview_contacts.setVisibility(View.VISIBLE);
                sidrbar.setVisibility(View.VISIBLE);
                mRecyclerview_contacts_search.setVisibility(View.GONE);
                mIv_search_del.setVisibility(View.INVISIBLE);
                mTv_search_cancle.setVisibility(View.GONE);
                mSearchDataBeanList.clear();
                mSearchCommonEmptyAdapter.notifyDataSetChanged();
                // Cleared before the reload because initOrgContacts appends instead of replacing.
                mDataBeanList.clear();
                initOrgContacts();
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapters must exist before initOrgContacts runs, since its reply callback notifies
        // mCommonEmptyAdapter; the refresh listener set in initView only reaches the adapters when
        // it fires later.
        initView();
        initRecyclerview();
        initSearchRecyclerview();
        initOrgContacts();
        initSlideBar();
    }

    private void initView() {
        mEtSearch.setOnEditorActionListener(this);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit, including clearing the text, shows both the delete and cancel icons;
                // the onClick handler hides them again after its own setText.
                mIv_search_del.setVisibility(View.VISIBLE);
                mTv_search_cancle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Everything comes back in one request, so load-more is off and onLoadMore just reports
        // that there is no more data.
        mSmartFreshLayout.setEnableLoadMore(false);
        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //该方法为刷前下拉回调;
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // In the department branch the list is cleared and redrawn before the refetch. In
                // the search branch searchOrgContactsDetail clears and redraws again itself, then
                // searches with the stored keyword.
                currentPage = 1;
                if (orgListFlag==0){  //部门列表
                    mDataBeanList.clear();
                    mCommonEmptyAdapter.notifyDataSetChanged();
                    initOrgContacts();
                }else { //搜索列表
                    mSearchDataBeanList.clear();
                    searchOrgContactsDetail(search);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mSmartFreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    //初始化数据
    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerview_contacts.setLayoutManager(manager);
        mRecyclerview_contacts.setHasFixedSize(true);
        mRecyclerview_contacts.setItemAnimator(new DefaultItemAnimator());
        mRecyclerview_contacts.setNestedScrollingEnabled(false);
        // The adapter holds mDataBeanList itself, so appending to that list and calling
        // notifyDataSetChanged is enough to update the screen.
        mCommonEmptyAdapter = new CommonEmptyAdapter<OrgContactsOutputBean.DataBean>(getActivity(), R.layout.layout_item_adapter_contacts, mDataBeanList);
        mCommonEmptyAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<OrgContactsOutputBean.DataBean>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, OrgContactsOutputBean.DataBean dataBean, int position) {
                //设置数据
                LinearLayout view = holder.getView(R.id.ll_org_contacts); //点击改变icon
                TextView tvLetter = holder.getView(R.id.tv_contacts_letter);   //首字母
                TextView tvCity = holder.getView(R.id.tv_contacts_city);        //部门名称
                final ImageView iv_contacts_arrow = holder.getView(R.id.iv_contacts_arrow);   //点击改变icon
                final LinearLayout ll_contacts_person = holder.getView(R.id.ll_contacts_person);
                // The letter header is shown only for rows that kept a non-empty first_orgname,
                // which initOrgContacts limits to the first row of each run.
                tvLetter.setVisibility(TextUtils.isEmpty(dataBean.getFirst_orgname())?View.GONE:View.VISIBLE);
                tvLetter.setText(dataBean.getFirst_orgname());
                tvCity.setText(dataBean.getName());  //部门名称

                // Tags the container with its department id so a late people reply can check that
                // the holder has not been rebound to another department.
                ll_contacts_person.setTag(dataBean.getOrgid());
                // A recycled holder may still carry rows from a different department, so they are
                // dropped before rebinding.
                ll_contacts_person.removeAllViews();
                // When a department was marked expanded, its entry is removed and
                // initOrgContactsDetail is called. With the entry gone that call takes its first
                // branch, marking it expanded again and refetching. Example: department 7 is
                // expanded and gets rebound, the entry is removed, the lookup returns null, the
                // flag becomes true and the people are reloaded into the fresh container.
                if (Boolean.TRUE.equals(flagMap.get(dataBean.getOrgid()))){
                    flagMap.remove(dataBean.getOrgid());
                    initOrgContactsDetail(dataBean.getOrgid(),ll_contacts_person,iv_contacts_arrow);
                }else {
                    iv_contacts_arrow.setImageResource(R.mipmap.icon_mendian_left);
                    ll_contacts_person.setVisibility(View.GONE);
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap toggles the department through the flagMap state in
                        // initOrgContactsDetail.
                        initOrgContactsDetail(dataBean.getOrgid(),ll_contacts_person,iv_contacts_arrow);
                    }
                });
            }
        });
        mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnEmptyClickListener() {
                // Tapping the empty view fetches departments again.
                initOrgContacts();
            }

            @Override
            public void setOnItemClickListener(View view, int position) {

            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });

        mCommonEmptyAdapter.setHasStableIds(true);
        mRecyclerview_contacts.setAdapter(mCommonEmptyAdapter);
    }

    //初始化搜索列表数据
    private void initSearchRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerview_contacts_search.setLayoutManager(manager);
        mRecyclerview_contacts_search.setHasFixedSize(true);
        mRecyclerview_contacts_search.setItemAnimator(new DefaultItemAnimator());
        mRecyclerview_contacts_search.setNestedScrollingEnabled(false);
        mSearchCommonEmptyAdapter = new CommonEmptyAdapter<SearchContacksOutputBean.DataBean>(getActivity(), R.layout.layout_item_adapter_contacts_person, mSearchDataBeanList);
        mSearchCommonEmptyAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<SearchContacksOutputBean.DataBean>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, SearchContacksOutputBean.DataBean bean, int position) {
                //设置数据
                TextView view = holder.getView(R.id.tv_contacts_name);
                TextView textView = holder.getView(R.id.tv_contacts_content);
                ImageView iv_contacts_avatar = holder.getView(R.id.iv_contacts_avatar);
                LinearLayout linearLayout = holder.getView(R.id.ll_contacts_person_detail);

                // Avatars are fetched with Glide and circle-cropped only when a URL is present.
                if (!TextUtils.isEmpty(bean.getHead_img())){
                    Glide.with(getActivity())
                            .load(bean.getHead_img())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(iv_contacts_avatar);
                }
                view.setText(bean.getTruename());

                //点击发起聊天（暂不可用）
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens a message dialog with a single action that dismisses it; no chat
                        // is started.
                        new QMUIDialog.MessageDialogBuilder(getActivity())
                                .setMessage("聊聊功能暂不可用")
                                .addAction("确定", (dialog, index) -> dialog.dismiss())
                                .show();
                    }
                });
            }
        });

        mSearchCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnEmptyClickListener() {
                // Tapping the empty search view reruns the last submitted keyword.
                searchOrgContactsDetail(search);
            }

            @Override
            public void setOnItemClickListener(View view, int position) {

            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });

        mSearchCommonEmptyAdapter.setHasStableIds(true);
        mRecyclerview_contacts_search.setAdapter(mSearchCommonEmptyAdapter);
    }

    //初始化部门信息
    private void initOrgContacts() {
        RetrofitHelper instance = RetrofitHelper.getInstance();
        // Requests page currentPage with a page size of "10000", passed as a string.
        Call<String> contacts = instance.retrofitService(RetrofitHomeService.class).getImOrgLIst(currentPage, "10000");

        contacts.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                OrgContactsOutputBean orgContactsOutputBean = instance.initJavaBean(response, OrgContactsOutputBean.class);
                // Returns early when the reply yields no bean or no data list.
                if (orgContactsOutputBean == null) return;
                List<OrgContactsOutputBean.DataBean> dataBeanList = orgContactsOutputBean.getData();
                if (dataBeanList == null) return;

                // Blanks repeated first_orgname values using orgFlag. Example: values A, A, B
                // become headers A, empty, B, so the side bar finds a single row per letter.
                for (OrgContactsOutputBean.DataBean dataBean : dataBeanList) {
                    if (!TextUtils.isEmpty(dataBean.getFirst_orgname())){
                        if (!dataBean.getFirst_orgname().equals(orgFlag)){
                            orgFlag = dataBean.getFirst_orgname(); //存在父级部门的数据，不重复添加列表
                        }else {
                            dataBean.setFirst_orgname("");
                        }
                    }

                    mDataBeanList.add(dataBean);
                }

                // Redraws once after the whole batch is appended, then ends the refresh and
                // load-more indicators.
                mCommonEmptyAdapter.notifyDataSetChanged();
                mSmartFreshLayout.finishRefresh();
                mSmartFreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure only the indicators are ended; the list keeps its current rows.
                mSmartFreshLayout.finishRefresh();
                mSmartFreshLayout.finishLoadMore();
            }
        });
    }

    //初始化部门详细信息
    private void initOrgContactsDetail(int orgid, final LinearLayout container,final ImageView icon) {
        //设置点击状态和折叠状态
        if (flagMap.get(orgid)==null){
            // Three-way toggle. No entry becomes true: expand and fetch. True becomes false:
            // collapse and return with no request. False becomes true: expand and fetch again.
            // Every expand refetches the people list.
            flagMap.put(orgid,true);
            icon.setImageResource(R.mipmap.icon_mendian_down);
            container.setVisibility(View.VISIBLE);
        }else {
            // Unboxing is safe here because the null case was handled above.
            if (flagMap.get(orgid)){
                flagMap.put(orgid,false);
                icon.setImageResource(R.mipmap.icon_mendian_left);
                container.setVisibility(View.GONE);
                // Collapsing returns before the request, so no network call is made.
                return;
            }else {
                flagMap.put(orgid,true);
                icon.setImageResource(R.mipmap.icon_mendian_down);
                container.setVisibility(View.VISIBLE);
            }
        }

        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance();
        // Fetches the people of this one department by its id.
        Call<String> orgUserList = retrofitHelper.retrofitService(RetrofitHomeService.class).getImUserLIst(orgid);
        orgUserList.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                OrgContactsDetailOutputBean contacts = retrofitHelper.initJavaBean(response, OrgContactsDetailOutputBean.class);
                if (contacts == null) return;
                List<OrgContactsDetailOutputBean.DataBean> data = contacts.getData();
                if (data == null) return;
                // getActivity is null once the fragment is detached, and the rows below need it
                // for inflation and Glide.
                if (getActivity() == null) return;
                // orgid is boxed to compare with the Integer tag set at bind time. Example:
                // department 5 is tapped, the holder is rebound to department 9 before the reply
                // arrives, the tag 9 does not equal 5 and the reply is dropped.
                if (!Integer.valueOf(orgid).equals(container.getTag())) return;
                // Clears earlier rows so that expanding again does not stack a second copy of the
                // people.
                container.removeAllViews();
                for (OrgContactsDetailOutputBean.DataBean datum : data) {
                    // Rows are inflated by hand into the item's container rather than through an
                    // adapter. The container comes from a recycled holder, so rows are only added
                    // while it is still bound to this department.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_item_adapter_contacts_person, null, false);
                    TextView textView = view.findViewById(R.id.tv_contacts_name);
                    TextView tvPost = view.findViewById(R.id.tv_contacts_content);
                    ImageView iv_contacts_avatar = view.findViewById(R.id.iv_contacts_avatar);
                    LinearLayout linearLayout = view.findViewById(R.id.ll_contacts_person_detail);
                    if (!TextUtils.isEmpty(datum.getHead_img())){
                        Glide.with(getActivity())
                                .load(datum.getHead_img())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(iv_contacts_avatar);
                    }
                    textView.setText(datum.getTruename());
                    // Department rows show the post under the name, unlike search rows, where only
                    // the name is set.
                    tvPost.setText(datum.getPost());

                    //点击发起聊天（暂不可用）
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new QMUIDialog.MessageDialogBuilder(getActivity())
                                    .setMessage("聊聊功能暂不可用")
                                    .addAction("确定", (dialog, index) -> dialog.dismiss())
                                    .show();
                        }
                    });

                    // Rows are added one at a time to the vertical container, in the order the
                    // server returned them.
                    container.addView(view);
                }
            }

            // A failed request changes nothing; the container stays expanded.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    //处理右面slidebar
    private void initSlideBar() {
        sidrbar.setOnTouchingLetterChangedListener(new  SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The scan has no break, so index ends at the last matching row; because only the
                // first row of each run keeps its letter, that is the header row. If no row
                // matches, index keeps its previous value. Example: headers A at 0 and B at 4,
                // touching B gives 4.
                for (int i=0; i<mDataBeanList.size(); i++){
                    if (s.equals(mDataBeanList.get(i).getFirst_orgname())){
                        index=i;
                    }
                }
                /**
                 * mRecyclerview.scrollToPosition(index)
                 * 表示滚动到指定position的 item 位置，它并不会把这个item置顶，
                 * 只是把这个item出现在视野内（如果已经可见则不移动屏幕），
                 * 可以使用以下办法确保这个item置顶。
                 */
                mRecyclerview_contacts.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posting defers the scroll until after the current layout pass. The cast
                        // relies on the LinearLayoutManager set in initRecyclerview, and the
                        // offset of 0 puts the row at the top.
                        mRecyclerview_contacts.scrollToPosition(index);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerview_contacts.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(index, 0);
                    }
                });
            }
        });
    }

    //搜索相关联的联系人信息
    private void searchOrgContactsDetail(String s) {
        // Old results disappear right away, before the new request is sent.
        mSearchDataBeanList.clear();  //清空原始数据
        mSearchCommonEmptyAdapter.notifyDataSetChanged();
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance();
        // Asks for page 1 with up to 1000 results, in a single request with no paging.
        Call<String> imUserLIst = retrofitHelper.retrofitService(RetrofitHomeService.class).searchUserLIst(s, 1, 1000);
        imUserLIst.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                SearchContacksOutputBean bean = retrofitHelper.initJavaBean(response, SearchContacksOutputBean.class);
                if (bean == null) return;
                List<SearchContacksOutputBean.DataBean> data = bean.getData();
                if (data == null) return;
                // Appended to the list cleared above, so it holds only this reply's results.
                mSearchDataBeanList.addAll(data);
                mSearchCommonEmptyAdapter.notifyDataSetChanged();
                mSmartFreshLayout.finishRefresh();
                mSmartFreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mSmartFreshLayout.finishRefresh();
                mSmartFreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Both the search key and an unspecified action count as submitting. With an empty keyword
        // the mode still switches to 1 and the keyboard still closes, but the visible list stays
        // and no request is sent.
        if (actionId == EditorInfo.IME_ACTION_SEARCH||  //软键盘的“search” 搜索按钮
                actionId == EditorInfo.IME_ACTION_UNSPECIFIED)  {//输入法的'确定'按钮

            search = mEtSearch.getText().toString().trim(); //此为关键字
            orgListFlag=1; //切换成搜索列表
            SoftInputUtils.hideSoftInput(getActivity());

            if (!TextUtils.isEmpty(search)){
                mRecyclerview_contacts_search.setVisibility(View.VISIBLE);
                mRecyclerview_contacts.setVisibility(View.GONE);
                sidrbar.setVisibility(View.GONE);

                searchOrgContactsDetail(search);
            }
            // Returning true consumes a handled action; any other action returns false and gets
            // the default handling.
            return true;
        }
        return false;
    }

}
