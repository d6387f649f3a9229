/*
 * Shows a course's comments 15 at a time in a RecyclerView, with refresh, load-more, liking,
 * expandable reply lists and reply-on-tap. The course id and detail bean come from the fragment
 * arguments. EventBus messages can reset to page 1 and reload, and one of them also swaps in a new
 * course. currentPage is shared by every request: load-more raises it before asking, and a failed
 * or unparsed response lowers it again. Tapping a comment calls CourseDetailActivity.replyComment,
 * so the fragment has to be hosted by that activity.
 */
package com.syvovan.benteng.tabs.tab_course;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.CommentBean;
import com.syvovan.benteng.https.entity.CourseDetailBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.YDSRepeatClickRefuseHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;
import com.brivenor.views.YDSEmptyContentLayout;
import com.brivenor.views.adapter.CommonViewHolder;
import com.brivenor.views.adapter.YDSRecyclerViewOAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 课程评论
 */
@ContentView(R.layout.fragment_course_tab_comment)
public class CourseTabCommentFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";


    /**
     * Id sent with every comment-list request. It comes from the arguments and is replaced when
     * COURSE_DETAIL_REFRESH arrives.
     */
    private String courseId;
    private String mParam2;
    private CourseDetailBean.DataBean dataBean;
    /**
     * Page to request next. Page 1 replaces the list, and a higher page appends to it.
     */
    private int currentPage = 1;

    @ViewInject(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @ViewInject(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @ViewInject(R.id.mYDSEmptyContentLayout)
    YDSEmptyContentLayout mYDSEmptyContentLayout;

    /**
     * Backing list shared with the adapter. The like callback and the click listeners index into
     * it by adapter position.
     */
    private List<CommentBean.DataBean> mCommentList = new ArrayList<>();
    YDSRecyclerViewOAdapter mCommentApapter;

    public CourseTabCommentFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CourseTabCommentFragment.
     */
    public static CourseTabCommentFragment newInstance(String param1, String param2, CourseDetailBean.DataBean mDataBean) {
        CourseTabCommentFragment fragment = new CourseTabCommentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // The detail bean is stored as a Serializable and cast back to CourseDetailBean.DataBean
        // in onCreate.
        args.putSerializable(ARG_PARAM3, mDataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first. It is paired with the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // When no arguments were set, courseId stays null and the first request is sent with it.
        if (getArguments() != null) {
            courseId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            dataBean = (CourseDetailBean.DataBean) getArguments().getSerializable(ARG_PARAM3);
        }

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and refresh listeners are set up before the first request, so its response
        // has a list and an adapter to update.
        initRecyclerView();
        requestCommentData();
    }

    //订阅方法用于处理事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CourseParentEvent(MessageEventCustom mec) {
        Bundle mBundle = mec.bundle;
        // Both flags restart from page 1. COURSE_DETAIL_REFRESH also reads a new detail bean from
        // the bundle under that same key and takes courseId from its id, so that bundle must be
        // non-null and hold the bean.
        switch (mec.messageFlag) {
            case "COURSE_COMMENT_REFRESH":
                currentPage = 1;
                requestCommentData();
                break;
            case "COURSE_DETAIL_REFRESH":
                currentPage = 1;
                dataBean = (CourseDetailBean.DataBean) mBundle.getSerializable("COURSE_DETAIL_REFRESH");
                courseId = dataBean.getId() + "";
                requestCommentData();
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back if it fails, so the
                // next load-more asks for the same page again.
                currentPage++;
                requestCommentData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                requestCommentData();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The raw-typed field holds this generic adapter. notifyDataSetChanged on it redraws from
        // mCommentList.
        mCommentApapter = new YDSRecyclerViewOAdapter<CommentBean.DataBean>(getActivity(), R.layout.adapter_course_comment_item, mCommentList);
        mCommentApapter.setItemDatasListener(new YDSRecyclerViewOAdapter.ItemDatasListener<CommentBean.DataBean>() {
                    @Override
                    public void setItemDatas(CommonViewHolder holder, CommentBean.DataBean t, int position) {
                        ImageView mImageViewAvatar = (ImageView) holder.getView(R.id.mImageViewAvatar);
                        TextView mTextViewName = (TextView) holder.getView(R.id.mTextViewName);
                        TextView mTextViewLike = (TextView) holder.getView(R.id.mTextViewLike);
                        TextView mTextViewTime = (TextView) holder.getView(R.id.mTextViewTime);
                        TextView mTextViewComment = (TextView) holder.getView(R.id.mTextViewComment);
                        LinearLayout mLinearLayoutReply = (LinearLayout) holder.getView(R.id.mLinearLayoutReply);

                        // The avatar view's tag remembers the last URL loaded into it. Binding the
                        // same URL again skips the reload, while an empty tag or a different URL
                        // loads the image and stores the new URL.
                        String tag = (String) mImageViewAvatar.getTag();
                        if (TextUtils.isEmpty(tag) || !tag.equals(t.getHead_img())) {
                            YDSImageLoadHelper.load().displayRoundImage(BaseApplication.getApplication(), t.getHead_img(), mImageViewAvatar, R.mipmap.default_avatar, R.mipmap.default_avatar);
                            mImageViewAvatar.setTag(t.getHead_img());
                        }

                        mTextViewName.setText(t.getTruename());
                        mTextViewLike.setText(UIUtils.saveOne("" + t.getRating()));
                        Drawable drawable;
                        // An is_like value of "2" picks one icon, and every other value picks the
                        // other. getIs_like must be non-null, because equals is called on it.
                        if (t.getIs_like().equals("2")) {
                            drawable = getResources().getDrawable(R.mipmap.x);
                        } else {
                            drawable = getResources().getDrawable(R.mipmap.z);
                        }
                        if (drawable != null) {
                            // setCompoundDrawables draws with the drawable's current bounds, so
                            // they are set to its intrinsic size first. Without them the icon
                            // would have no size.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        }
                        mTextViewLike.setCompoundDrawables(drawable, null, null, null);
                        mTextViewTime.setText(t.getCreatedtime());
                        mTextViewComment.setText(t.getContent());

                        // The like goes through YDSRepeatClickRefuseHelper, keyed by this view's
                        // hash code with the value 1000. setCommentLike runs only from its
                        // onClickEnabled callback.
                        mTextViewLike.setOnClickListener(v -> YDSRepeatClickRefuseHelper.clickButton(mTextViewLike.hashCode(), 1000, new YDSRepeatClickRefuseHelper.OnClickListener() {
                            @Override
                            public void onClickEnabled() {
                                setCommentLike(t, position);
                            }
                        }));

                        List<CommentBean.DataBean.SonBean> sonBeans = t.getSon();
                        if (null == sonBeans || sonBeans.size() == 0) {
                            mLinearLayoutReply.setVisibility(View.GONE);
                        } else {
                            mLinearLayoutReply.setVisibility(View.VISIBLE);
                            // Holders are reused, so old reply rows are removed before this
                            // comment's replies are rebuilt.
                            mLinearLayoutReply.removeAllViews();
                            int count = 0;
                            // A collapsed comment shows at most 2 replies, and an open one shows
                            // all of them. With 5 replies collapsed, only indexes 0 and 1 are
                            // added, followed by a toggle row showing the count of 5.
                            if (t.isOpen()) {
                                count = sonBeans.size();
                            } else {
                                count = 2;
                            }
                            for (int index = 0; index < sonBeans.size(); index++) {
                                if (index < count) {
                                    CommentBean.DataBean.SonBean sonBean = sonBeans.get(index);
                                    TextView textView = new TextView(getActivity());
                                    textView.setPadding(16, 8, 16, 8);
                                    textView.setTextColor(getResources().getColor(com.brivenor.views.R.color.gray_666666));
                                    textView.setTextSize(14);
                                    // Each reply row shows the replier's name, a reply marker, the
                                    // parent comment's author and the reply text.
                                    textView.setText(sonBean.getTruename() + " 回复 " + t.getTruename() + "：" + sonBean.getContent());
                                    mLinearLayoutReply.addView(textView);
                                }
                            }
                            // The expand/collapse row appears only when there are more than 2
                            // replies, and its label follows isOpen.
                            if (sonBeans.size() > 2) {
                                TextView textView = new TextView(getActivity());
                                textView.setPadding(16, 8, 16, 8);
                                textView.setTextColor(getResources().getColor(R.color.blue_2CA2E6));
                                textView.setTextSize(14);
                                if (!t.isOpen()) {
                                    textView.setText("查看全部" + sonBeans.size() + "条评论");
                                } else {
                                    textView.setText("收起");
                                }
                                mLinearLayoutReply.addView(textView);
                                textView.setOnClickListener(v1 -> {
                                    // The open flag lives on the data item, so it survives
                                    // rebinding. notifyDataSetChanged then redraws with the new
                                    // reply count.
                                    t.setOpen(!t.isOpen());
                                    mCommentApapter.notifyDataSetChanged();
                                });
                            }
                        }
                    }
                });
        //点击回复
        mCommentApapter.setOnItemClickListener(new YDSRecyclerViewOAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                // The position indexes mCommentList. The host is cast to CourseDetailActivity to
                // start a reply to this comment's id.
                CommentBean.DataBean dataBean = mCommentList.get(position);
                ((CourseDetailActivity) getActivity()).replyComment(dataBean.getId());
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {
            }
        });

        mRecyclerView.setAdapter(mCommentApapter);
    }

    //加载数据
    public void requestCommentData() {
        // The page is sent as an int, with a page size of "15".
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getReviewListCallback(courseId, currentPage, "15").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommentBean mCommentBean = RetrofitHelper.getInstance().initJavaBean(response, CommentBean.class);
                if (null == mCommentBean) {
                    // This lowers the page again to undo the load-more increment, so the same page
                    // is asked for next time. Page 1 is never lowered.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                    return;
                }
                // Page 1 clears the list before adding, so a refresh replaces the old comments.
                if (currentPage == 1) {
                    mCommentList.clear();
                }
                List<CommentBean.DataBean> dataBeans = mCommentBean.getData();
                if (null != dataBeans && !dataBeans.isEmpty()) {
                    // Load-more stays on only after a full page: 15 comments keep it on, 12 turn
                    // it off. A null or empty page shows the empty layout and leaves load-more as
                    // it was.
                    mSmartRefreshLayout.setEnableLoadMore(dataBeans.size() < 15 ? false : true);
                    mCommentList.addAll(dataBeans);
                    mYDSEmptyContentLayout.setEmptyContentViewVisible(false);
                } else {
                    mYDSEmptyContentLayout.setEmptyContentViewVisible(true);
                }
                mCommentApapter.notifyDataSetChanged();
                // Both finish calls run whichever gesture started the request.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (currentPage > 1) {
                    currentPage--;
                }
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * An is_like of "1" sends "cancel", and anything else sends "like". On success the item gets
     * "1" or "2" and its rating moves by one: a rating of 4 that is liked becomes 5.
     */
    public void setCommentLike(CommentBean.DataBean dataBean, int position) {
        String type = "";
        if (dataBean.getIs_like().equals("1")) {
            type = "cancel";
        } else {
            type = "like";
        }
        // The anonymous callback can only capture effectively final locals, so the chosen type is
        // copied here.
        String finalType = type;
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).likeReviewCallback(dataBean.getId(), type).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean mBaseBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                // When the response cannot be parsed, the item's like state and rating stay
                // unchanged.
                if (mBaseBean == null) return;
                String lastType = finalType.equals("like") ? "1" : "2";
                // The position is the one captured when the row was bound, and the list entry at
                // that index is updated when the response arrives.
                mCommentList.get(position).setIs_like(lastType);
                mCommentList.get(position).setRating(lastType.equals("1") ? mCommentList.get(position).getRating() + 1 : mCommentList.get(position).getRating() - 1);
                mCommentApapter.notifyDataSetChanged();
                ToastUtil.getInstance().showShortToast(mBaseBean.getMsg());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in onCreate, so events stop reaching the
        // fragment once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void commentDelete(CommentBean.DataBean dataBean) {
    }

}
