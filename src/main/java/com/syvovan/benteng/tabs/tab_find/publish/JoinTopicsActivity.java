/*
 * Lets the user pick a topic from a horizontal row of topic types and a paged vertical list of the
 * topics in the selected type, optionally filtered by a keyword. onCreate wires both lists and the
 * refresh layout, then requests the types. The types response selects the first type, which
 * triggers the first topic request. Type taps, Enter, clear, refresh and load-more all change the
 * shared fields currentPage, type_id and search, and then call initTopicsItemData, which appends
 * what comes back. Tapping a topic returns its id and title with RESULT_OK and closes the screen.
 */
package com.syvovan.benteng.tabs.tab_find.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.JoinTopicsItemOutputBean;
import com.syvovan.benteng.https.entity.JoinTopicsOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.XImageUtils;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.adapter.CommonsAdapter;
import com.brivenor.utils.YDSSoftKeyBoardHelper;
import com.brivenor.utils.YDSToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_join_topics)
public class JoinTopicsActivity extends BaseActivity {

    @ViewInject(R.id.recyclerview_topics)
    RecyclerView mRecyclerView_topics;
    @ViewInject(R.id.recyclerview_topics_item)
    RecyclerView mRecyclerView_topics_item;
    @ViewInject(R.id.smartrefresh)
    SmartRefreshLayout mSmartRefresh;
    @ViewInject(R.id.et_join_topics_search)
    EditText mEt_join_topics_search;
    @ViewInject(R.id.iv_join_topics_clear)
    ImageView mIv_join_topics_clear;


    /**
     * Topic types for the horizontal row. The list is given to the type adapter and is only
     * changed in place (addAll, clear), each time followed by a notify call.
     */
    private List<JoinTopicsOutputBean.DataBean> mDataBeanList = new ArrayList<>();
    private CommonsAdapter mCommonsAdapter;
    /**
     * Topics shown for the current query, appended one page at a time. Every new query clears it
     * before sending its request.
     */
    private List<JoinTopicsItemOutputBean.DataBean> mDataBeanItemList = new ArrayList<>();
    /**
     * Topic-list adapter, whose empty-state click re-sends the current topic request.
     */
    private CommonEmptyAdapter mItemCommonEmptyAdapter;
    /**
     * One-based page of the topic list. Raised on load-more, reset to 1 on refresh and on every
     * new query.
     */
    private int currentPage=1;
    /**
     * Page count from the last parsed topic response. Load-more stops once currentPage reaches it.
     * It stays unchanged until a newer response parses, so right after a new query it may still
     * hold the previous query's count.
     */
    private int totalPage=1;
    /**
     * Type id sent with every topic request. It is set to the first type when types arrive and to
     * the tapped type on a click.
     */
    private int type_id;
    /**
     * Index of the highlighted type cell. Its starting value of 0 matches the first type, which is
     * the one selected when the types load.
     */
    private int selectTopicsPosition=0;
    /**
     * Keyword sent with every topic request. Typing alone does not change it, only Enter does, so
     * refresh and load-more keep using the last submitted keyword until the field is cleared.
     */
    private String search="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and listeners must be set up before initTopicsData, because its callback notifies
        // both adapters and finishes the refresh layout.
        initEdittext();
        initTopicsRecyclerview();
        initTopicsItemRecyclerview();
        initTopicsData();
    }

    /**
     * Cancel closes the screen without a result. Clear drops the keyword and reloads the
     * unfiltered list for the current type from its first page.
     */
    @Event(value = {R.id.tv_join_topics_cancel,R.id.iv_join_topics_clear})
    private void clickButton(View t){
        switch (t.getId()){
            case R.id.iv_join_topics_clear:
                search="";
                mEt_join_topics_search.setText("");
                mEt_join_topics_search.setHint("搜索更多话题");
                mIv_join_topics_clear.setVisibility(View.INVISIBLE);
                currentPage=1;
                // Topic responses append to the list, so it is emptied first to keep the old
                // results from staying above the new ones.
                mDataBeanItemList.clear();
                initTopicsItemData();
                break;
            case R.id.tv_join_topics_cancel:
                finish();
                break;
        }
    }

    private void initEdittext(){
        mEt_join_topics_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows whether the field has text. Emptying the field by hand
                // also drops the keyword, but no reload happens until the next query.
                if (s.length()>0){
                    mIv_join_topics_clear.setVisibility(View.VISIBLE);
                }else {
                    search="";
                    mIv_join_topics_clear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEt_join_topics_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    YDSSoftKeyBoardHelper.hideKeyboard(mEt_join_topics_search);
                    // The keyword is read on the key-down event only, so a single Enter press
                    // sends one request, for the first page.
                    search=mEt_join_topics_search.getText().toString();
                    if (TextUtils.isEmpty(search)){
                        YDSToastHelper.getInstance().showShortToast("请输入搜索内容!");
                    }else {
                        currentPage=1;
                        mDataBeanItemList.clear();
                        initTopicsItemData();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets the
                // Enter key after the search starts.
                return false;
            }
        });


    }

    private void initTopicsRecyclerview(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView_topics.setLayoutManager(layoutManager);
        mRecyclerView_topics.setHasFixedSize(true);
        mRecyclerView_topics.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView_topics.setNestedScrollingEnabled(false);

        mCommonsAdapter = new CommonsAdapter(this, R.layout.layout_join_topic, mDataBeanList);
        mCommonsAdapter.setItemDatasListener(new CommonsAdapter.ItemDatasListener<JoinTopicsOutputBean.DataBean>() {
            @Override
            public void setItemDatas(CommonViewHolder help, JoinTopicsOutputBean.DataBean dataBean, int position) {
                LinearLayout ll_topics=help.getView(R.id.ll_join_topics);
                ImageView iv_topics=help.getView(R.id.iv_join_topics);
                TextView tv_topics=help.getView(R.id.tv_join_topics);

                // Loads the type's picture into the cell's image view through XImageUtils.
                XImageUtils.loadRectImage(dataBean.getPic(),iv_topics,2);
                tv_topics.setText(dataBean.getTitle());

                // Cells are rebound with their position, so only the cell at selectTopicsPosition
                // gets the highlighted background and every other cell gets the plain one.
                if (selectTopicsPosition==position){
                    ll_topics.setBackgroundResource(R.drawable.rect_solid_lightgray_border_lightgray_5);
                }else {
                    ll_topics.setBackgroundResource(com.brivenor.views.R.drawable.rect_border_white_solid_white_corner_8);
                }


            }
        });

        mCommonsAdapter.setOnItemClickListener(new CommonsAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                // Switch to the tapped type and reload its topics from the first page, then rebind
                // only the old and new cells so the highlight moves.
                type_id=mDataBeanList.get(position).getId();
                currentPage=1;
                mDataBeanItemList.clear();
                initTopicsItemData();
                // The old index is saved before it is overwritten, so that both the previously
                // highlighted cell and the new one can be rebound.
                int tag=selectTopicsPosition;
                selectTopicsPosition=position;
                mCommonsAdapter.notifyItemChanged(tag);
                mCommonsAdapter.notifyItemChanged(position);

            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        mCommonsAdapter.setHasStableIds(true);
        mRecyclerView_topics.setAdapter(mCommonsAdapter);
    }


    private void initTopicsData() {
        RetrofitHomeService retrofitHomeService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        // Types are requested 100 per page with the shared currentPage, which is 1 when the screen
        // opens and on refresh.
        Call<String> mStringCall = retrofitHomeService.getTopicType(currentPage,"100");
        mStringCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                JoinTopicsOutputBean topicsOutputBean = RetrofitHelper.getInstance().initJavaBean(response, JoinTopicsOutputBean.class);
                // A response that can't be parsed, or an empty type list, leaves the screen blank,
                // loads no topics and ends a refresh.
                if (topicsOutputBean==null){
                    mSmartRefresh.finishRefresh();
                    return;
                }
                List<JoinTopicsOutputBean.DataBean> dataBeanList=topicsOutputBean.getData();
                if (dataBeanList==null||dataBeanList.isEmpty()){
                    mSmartRefresh.finishRefresh();
                    return;
                }
                // A refresh clears this list before the request, so index 0 is the first type of
                // this response. On the first load the list starts empty.
                mDataBeanList.addAll(dataBeanList);
                type_id=mDataBeanList.get(0).getId();
                // Requests page 1 of the first type's topics. That request's callback is what
                // finishes the refresh.
                initTopicsItemData();
                mCommonsAdapter.notifyDataSetChanged();



            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                YDSToastHelper.getInstance().showShortToast(t.getMessage());
                // A refresh reloads the types first, so a failure here must end it.
                mSmartRefresh.finishRefresh();
            }
        });
    }

    private void initTopicsItemRecyclerview(){

        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and currentPage 1, the next two load-mores fetch pages
                // 2 and 3, and the third load-more ends with no more data.
                if (currentPage<totalPage){
                    currentPage+=1;
                    initTopicsItemData();
                }else {
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears both lists, then reloads the types, which
                // selects the first type again and reloads its topics for the current keyword.
                currentPage=1;
                mDataBeanItemList.clear();
                mDataBeanList.clear();
                mCommonsAdapter.notifyDataSetChanged();
                selectTopicsPosition=0;
                initTopicsData();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView_topics_item.setLayoutManager(layoutManager);
        mRecyclerView_topics_item.setHasFixedSize(true);
        mRecyclerView_topics_item.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView_topics_item.setNestedScrollingEnabled(false);
        // Topic rows show only the title, and tapping a row ends the screen with that topic as the
        // result.
        mItemCommonEmptyAdapter = new CommonEmptyAdapter(this, R.layout.layout_join_topic_item, mDataBeanItemList);
        mItemCommonEmptyAdapter.setItemDataListener(new CommonEmptyAdapter.ItemDataListener<JoinTopicsItemOutputBean.DataBean>() {
            @Override
            public void setItemData(CommonViewHolder help, JoinTopicsItemOutputBean.DataBean dataBean) {
                TextView tv_topics=help.getView(R.id.tv_join_topics_item);
                tv_topics.setText(dataBean.getTitle());
            }
        });
        mItemCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnEmptyClickListener() {
                // Retries with the current page, type and keyword as they are, without clearing
                // the list first.
                initTopicsItemData();
            }

            @Override
            public void setOnItemClickListener(View view, int position) {
                Intent intent=new Intent();
                // The id is turned into a String by concatenation, so 42 becomes "42". The title
                // is passed as it is.
                intent.putExtra("TOPICS_ID",""+mDataBeanItemList.get(position).getId());
                intent.putExtra("TOPICS_NAME",mDataBeanItemList.get(position).getTitle());
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        mItemCommonEmptyAdapter.setHasStableIds(true);
        mRecyclerView_topics_item.setAdapter(mItemCommonEmptyAdapter);

    }

    private void initTopicsItemData(){
        RetrofitHomeService retrofitHomeService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        // Ten topics per page. type_id, search and currentPage are read from the fields at call
        // time, so each caller sets them before calling.
        Call<String> mStringCall = retrofitHomeService.get_tpoic(currentPage,"10",type_id,search);
        mStringCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                JoinTopicsItemOutputBean joinTopicsItemOutputBean = RetrofitHelper.getInstance().initJavaBean(response, JoinTopicsItemOutputBean.class);
                // If the response can't be parsed or has no data list, the method returns and the
                // topic list keeps its current contents.
                if (joinTopicsItemOutputBean==null){
                    return;
                }
                List<JoinTopicsItemOutputBean.DataBean> dataBeanList=joinTopicsItemOutputBean.getData();
                if (dataBeanList==null){
                    return;
                }
                try {
                    // The page field is parsed as the total page count, so "5" gives 5. A value
                    // that can't be parsed keeps the previous totalPage.
                    totalPage=Integer.parseInt(joinTopicsItemOutputBean.getPage());
                }catch (Exception e){

                }

                // On load-more, this adds the next page below the ones already shown. For any new
                // query the list was cleared before the request.
                mDataBeanItemList.addAll(dataBeanList);
                mItemCommonEmptyAdapter.notifyDataSetChanged();
                // The same request serves refresh, load-more, clear, search and type taps, so both
                // indicators are finished every time.
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                YDSToastHelper.getInstance().showShortToast(t.getMessage());
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        });
    }


}
