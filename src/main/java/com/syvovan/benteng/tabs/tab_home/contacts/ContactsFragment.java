/*
 * Lists organizations from the server grouped by the first letter of each name, with a side letter
 * bar for jumping, and switches the same ListView to a person search when a query is submitted.
 * requestData fetches the organization list and hands it through setDatas to initContactsData,
 * which filters, converts names to letters, sorts and installs a SortAdapter. requestSearchData
 * installs a separate adapter and hides the letter bar; emptying the query brings the organization
 * list back. Both requests end the pull-to-refresh through LoadCompleted, and the first search
 * schedules one delayed auto refresh through a Handler that onDestroy clears.
 */
package com.syvovan.benteng.tabs.tab_home.contacts;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.ContactsBean;
import com.syvovan.benteng.https.entity.SearchContactsBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_home.contacts.letter.CharacterParser;
import com.syvovan.benteng.tabs.tab_home.contacts.letter.PinyinComparator;
import com.syvovan.benteng.tabs.tab_home.contacts.letter.SortAdapter;
import com.syvovan.benteng.tabs.tab_home.contacts.letter.SortModel;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.benteng.views.SideBar;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.util.SoftKeyBoardUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Response;

@ContentView(R.layout.fragment_contacts)
public class ContactsFragment extends BaseFragment implements TextView.OnEditorActionListener, AdapterView.OnItemClickListener {

    @ViewInject(R.id.lv_contacts)
    ListView mLv_contacts;
    @ViewInject(R.id.iv_search_del)
    ImageView mIv_search_del;
    @ViewInject(R.id.sidrbar)
    SideBar sidrbar;
    @ViewInject(R.id.tv_search_cancle)
    TextView mTv_search_cancle;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    @ViewInject(R.id.et_search)
    EditText mEtSearch;

    /**
     * Organizations kept after filtering out entries with an empty first_orgname; cleared and
     * refilled on every organization load.
     */
    private List<ContactsBean.DataBean> mList = new ArrayList<>();
    /**
     * Sorted display models built from mList; the SortAdapter created in initContactsData is given
     * this list.
     */
    private List<SortModel> SourceDateList;
    private SortAdapter mAdapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private String search = "";

    private String letter = "";
    /**
     * Index of the last row clicked in organization mode; starting at -2 ensures the first click
     * never matches a previous row.
     */
    private int lastPos = -2;
    private CommonAdapter<SearchContactsBean.DataBean> mSearchAdapter;
    /**
     * Backing list for the search adapter; onItemClick treats it being empty as nothing to act on.
     */
    private List<SearchContactsBean.DataBean> mDataBeanList = new ArrayList<>();
    private Handler mHandler = new Handler();
    /**
     * Stays false until the delayed refresh after the first search; while false, search rows are
     * drawn without touching their avatar view.
     */
    private boolean isLoadSearch = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView() {
        mEtSearch.setOnEditorActionListener(this);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Fires for every text change, including setText("") from the buttons, so any edit
                // reveals the clear and cancel controls.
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
        // First load asks for page 1 with 10000 as the second value, passed as strings to the
        // organization list call.
        requestData(1, 10000);

        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Picks the request from the current field text; unlike onEditorAction it is not
                // trimmed, so whitespace-only text is sent as a search.
                search = (TextUtils.isEmpty(mEtSearch.getText().toString())) ? "" : mEtSearch.getText().toString();
                if(TextUtils.isEmpty(search)){
                    requestData(1, 10000);
                }else{
                    requestSearchData(search,1, 100);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No paging: load-more is ended at once and never requests anything.
                mSmartFreshLayout.finishLoadMore();
            }
        });
    }

    @Event({R.id.iv_search_del,R.id.tv_search_cancle})
    private void clickButton(View view){
        switch (view.getId()) {
            case R.id.iv_search_del:
                // Clearing only empties the field; the list keeps showing whatever it showed until
                // a search is submitted or cancel is pressed.
                mEtSearch.setText("");
                break;
            case R.id.tv_search_cancle:
                mEtSearch.setText("");
                mEtSearch.setHint("搜索");
                SoftKeyBoardUtil.hideKeyboard(mEtSearch);
                // Hiding must come after setText, because setText triggers beforeTextChanged,
                // which makes both controls visible again.
                mIv_search_del.setVisibility(View.GONE);
                mTv_search_cancle.setVisibility(View.GONE);
                requestData(1, 10000);
                break;
        }
    }

    private void initContactsData(List<ContactsBean.DataBean> datas) {
        // Each call rebuilds from scratch, so repeated loads replace the old organizations rather
        // than appending.
        mList.clear();
        for (ContactsBean.DataBean bean : datas) {
            if (TextUtils.isEmpty(bean.getFirst_orgname())) {

            } else {
                mList.add(bean);
            }
        }
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // The listener reads mAdapter when a letter is touched, which happens after this method
        // has assigned it further down.
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int positon = mAdapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no row has that letter, so the list is left where it is.
                if (positon != -1) {
                    mLv_contacts.setSelection(positon);
                }
            }
        });
        // Building models also starts one background user-list request for each organization.
        SourceDateList = filledData(mList.toArray(new ContactsBean.DataBean[mList.size()]));
        Collections.sort(SourceDateList, pinyinComparator);
        // A new adapter replaces whatever the ListView showed, including search results, which is
        // how the organization list returns after a search.
        mAdapter = new SortAdapter(getContext(), SourceDateList);
        mLv_contacts.setAdapter(mAdapter);
        mLv_contacts.setOnItemClickListener(this);
    }

    public void setDatas(List<ContactsBean.DataBean> datas) {
        // Shows the letter bar again, since setSearchDatas hides it.
        sidrbar.setVisibility(View.VISIBLE);
        initContactsData(datas);
    }

    public void freshData(int position, List<ContactsBean.DataBean> datas) {
        // Same rebuild as setDatas, but the letter bar's visibility is left as it is.
        initContactsData(datas);
    }

    private List<SortModel> filledData(ContactsBean.DataBean[] date) {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date[i].getName());
            sortModel.setFirst_orgname(date[i].getFirst_orgname());
            sortModel.setOrgid(date[i].getOrgid());
            sortModel.setUserlist(date[i].getUserlist());

            // Asynchronous and independent of the model being built; its reply is only written to
            // the log.
            getUserList(date[i].getOrgid());

            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date[i].getName());
            // Only the first character of the converted name decides the group; for example, a
            // name whose converted text starts with "z" is grouped under "Z".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                // Everything that is not a Latin letter after upper-casing, such as a leading
                // digit, is grouped under "#".
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;
    }

    private void getUserList(String orgid) {
        RequestParams params = new RequestParams("https://api.example/app/ImController/getImUserLIst");
        params.addBodyParameter("orgid",orgid);
        // xUtils POST with the organization id as a body field; the error, cancel and finish
        // callbacks do nothing.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("Alex","getUserList onSuccess = " + result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
            // Value 0 is EditorInfo.IME_NULL, which covers an Enter key press that carries no IME
            // action.
            case 0:
                search = mEtSearch.getText().toString().trim();
                SoftKeyBoardUtil.hideKeyboard(mEtSearch);
                // A query that is empty after trimming reloads the full organization list instead
                // of searching.
                if (TextUtils.isEmpty(search)) {
                    requestData(1, 10000);
                }else{
                    requestSearchData(search, 1, 100);
                }
                // Returning true consumes the action, so the editor performs no default handling
                // of its own.
                return true;
        }
        return false;
    }

    public void setSearchDatas(List<SearchContactsBean.DataBean> data) {
        if (!mDataBeanList.isEmpty()) {
            mDataBeanList.clear();
        }
        // The letter bar indexes only the organization list, so it is hidden while search results
        // are shown.
        sidrbar.setVisibility(View.GONE);

        mDataBeanList.addAll(data);
        // A new adapter is created for every result set and replaces the organization adapter on
        // the ListView.
        mSearchAdapter = new CommonAdapter<SearchContactsBean.DataBean>(getContext(),R.layout.layout_item_adapter_contacts_person,mDataBeanList) {
            @Override
            protected void convert(ViewHolder holder, SearchContactsBean.DataBean item, int position) {
                holder.setText(R.id.tv_contacts_name,item.getTruename());
                holder.setText(R.id.tv_contacts_content,item.getPost());
                ImageView mIvContactsImg = holder.getView(R.id.iv_contacts_avatar);
                if (isLoadSearch) {
                    // Rows without a head_img value get the bundled default avatar instead.
                    if (!TextUtils.isEmpty(item.getHead_img())) {
                        GlideUtils.setJoinPersonImg(mIvContactsImg, item.getHead_img());
                    }else{
                        mIvContactsImg.setImageResource(R.mipmap.head);
                    }
                }
            }
        };
        mLv_contacts.setAdapter(mSearchAdapter);
        mLv_contacts.setOnItemClickListener(this);

        // On the first search only, after 200 ms this sets the flag and triggers one auto refresh
        // so the list is shown again with avatars.
        if (!isLoadSearch) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isLoadSearch = true;
                    mSmartFreshLayout.autoRefresh();
                }
            },200);
        }
    }

    public void LoadCompleted(boolean isOk) {
        mSmartFreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The mode is chosen by the current field text, not by which adapter is shown.
        if(TextUtils.isEmpty(mEtSearch.getText().toString())) {
            // Clicking the same row twice collapses it; for example, clicking row 3 calls
            // updatePos(3), and clicking row 3 again calls updatePos(-1).
            if (lastPos == i) {
                mAdapter.updatePos(-1);
            } else {
                mAdapter.updatePos(i);
            }
            lastPos = i;
        }else{
            //默认点击搜索的时候不能跳转
            if(mDataBeanList.isEmpty()){
                return;
            }

            // Search results open a message dialog whose single action only dismisses it.
            new QMUIDialog.MessageDialogBuilder(getActivity())
            .setMessage("聊聊功能暂不可用")
            .addAction("确定", (dialog, index) -> {
                dialog.dismiss();
            })
            .show();
        }
    }

    public void requestData(int given_num,int offset) {
        // Retrofit runs the call in the background and delivers the callbacks on the main thread,
        // so they can update views directly.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getImOrgLIst(String.valueOf(given_num), String.valueOf(offset)).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ContactsBean mContactsBean = RetrofitHelper.getInstance().initJavaBean(response,ContactsBean.class);
                // An unparseable response leaves the current list as it is.
                if(mContactsBean == null)
                    return;

                List<ContactsBean.DataBean> datas = mContactsBean.getData();
                setDatas(datas);

                LoadCompleted(true);
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadCompleted(false);
                // The toast is skipped once the fragment is detached and has no activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void requestSearchData(String usertrueName,int given_num,int offset) {
        // The query is sent with page 1 and a second value of 100, both as strings.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).searchUserLIst(String.valueOf(given_num), String.valueOf(offset),usertrueName).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                SearchContactsBean mContactsBean = RetrofitHelper.getInstance().initJavaBean(response,SearchContactsBean.class);
                // An unparseable response leaves the current list as it is.
                if(mContactsBean == null)
                    return;
                List<SearchContactsBean.DataBean> datas = mContactsBean.getData();
                setSearchDatas(datas);
                LoadCompleted(true);
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadCompleted(false);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed refresh so it cannot run against a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
    }
}
