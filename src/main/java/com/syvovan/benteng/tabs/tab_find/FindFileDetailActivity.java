/*
 * Shows one shared file post from the find feed: its author and text, a strip of topic titles, a
 * paged list of comments with nested replies, and actions to like, follow, comment, collect,
 * delete, share and open the attached file. initView builds the header and adapters once, then
 * fires Retrofit requests whose callbacks push parsed beans into freshData and freshCommentData.
 * mCommentList and mAllReplyList are shared by the list delegates and those callbacks, and index 0
 * of mCommentList is kept as a placeholder for a title row. Like and delete results are broadcast
 * so the feed that opened this screen can update its row. Time on screen is summed between
 * onResume and onPause and reported in onDestroy.
 */
package com.syvovan.benteng.tabs.tab_find;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.CommentBean;
import com.syvovan.benteng.https.entity.CommentsBean;
import com.syvovan.benteng.https.entity.FindFileDetailBean;
import com.syvovan.benteng.https.entity.ShareImgBean;
import com.syvovan.benteng.https.entity.UserBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_course.BrowsePdfActivity;
import com.syvovan.benteng.tabs.tab_course.FileDisplayActivity;
import com.syvovan.benteng.tabs.tab_find.mine.FindMineActivity;
import com.syvovan.benteng.tabs.tab_mine.function_list.FeedbackActivity;
import com.syvovan.benteng.utils.BuryingPointOldUtil;
import com.syvovan.benteng.utils.Constants;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.utils.ShareUtil;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.benteng.views.BottomFindDialog;
import com.syvovan.benteng.views.CommentsView;
import com.syvovan.benteng.views.DeleteFindDialog;
import com.syvovan.education.besteng.R;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.customize.util.SoftKeyBoardUtil;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.youth.banner.Banner;
import com.zhy.adapter.abslistview.MultiItemTypeAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.CommonAdapter;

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

@ContentView(R.layout.activity_find_detail)
public class FindFileDetailActivity extends BaseActivity {

    @ViewInject(R.id.head_back)
    ImageView mHeadBack;
    @ViewInject(R.id.head_title)
    TextView mHeadTitle;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    @ViewInject(R.id.banner)
    Banner mBanner;
    @ViewInject(R.id.iv_cover)
    ImageView mIvCover;
    @ViewInject(R.id.layout_file)
    RelativeLayout mLayoutFile;
    @ViewInject(R.id.lv_comment)
    ListView mLvComment;
    @ViewInject(R.id.et_input)
    EditText mEtInput;
    @ViewInject(R.id.iv_like)
    ImageView mIvLike;
    @ViewInject(R.id.iv_send)
    ImageView mIvSend;
    /**
     * Delegate for every real comment row, meaning adapter positions above 0. It rebuilds that
     * comment's reply list on each bind.
     */
    private ItemViewDelegate<CommentBean.DataBean> commentAdapter;
    private TextView title;
    private TextView introduce, time;
    private TextView like;
    private TextView comment;
    private String isLike;
    /**
     * Collection state from the server, where "1" means collected. changeCollection stores "1"
     * after an add and "2" after a delete, and the bottom dialog treats only "1" as collected.
     */
    private String collectType;
    private View addHeaderView;
    /**
     * Follow state of the poster. A tap on the follow button sends "add" only when this is "0" and
     * "cancel" for any other value, so the callback stores "1" or "0" to keep the toggle
     * consistent.
     */
    private String likeType = "";
    private MultiItemTypeAdapter mCommentAdapter;
    private ItemViewDelegate<CommentBean.DataBean> topAdapter;
    /**
     * Backing list for mCommentAdapter. Index 0 is an empty bean that only fills the title row,
     * and real comments start at index 1.
     */
    private List<CommentBean.DataBean> mCommentList;
    private CommonAdapter<FindFileDetailBean.DataBean.TopicListBean> mCourseAdapter;
    private List<FindFileDetailBean.DataBean.TopicListBean> mCourseList;
    private QMUIRadiusImageView ivAvatr;
    private TextView tvName;
    private TextView tvPayAttention;

    public final static String CourseId = "course_id";
    public final static String TaskId = "task_id";
    /**
     * Next comment page to fetch. A tag-1 request resets it to 1, and each successful load
     * advances it by one.
     */
    private int page = 1;

    /**
     * Reply rows per adapter position, rebuilt on each bind of that position and cleared when the
     * first comment page is reloaded, so entries for positions that no longer exist are dropped.
     */
    private Map<Integer, List<CommentsBean>> mAllReplyList = new HashMap<>();
    /**
     * Comment total from the detail response, shown in the title row at position 0.
     */
    private String commentToal = "";
    public int tag = 0;
    public boolean isShowcomment = false;
    /**
     * Target of the next comment. "0" sends a new top-level comment, a comment id sends a reply to
     * it, and iv_send resets it to "0" after each send.
     */
    private String review_id = "0";//底下的评论
    /**
     * Position of the comment being replied to. It stays -1 until a comment row is tapped and is
     * passed on to sendReview.
     */
    private int number = -1;
    private RecyclerView mLvCourseList;
    private String shareImgUrl;
    private String shareTitle;

    private String course_id;
    private String type;
    private String userId;
    private String filePath = "";
    private String fileName = "";
    private String status = "";

    /**
     * Epoch seconds at the last onResume, the start of the current visible span.
     */
    private long study_time = 0;
    /**
     * Total visible seconds summed over all resume/pause spans, reported once in onDestroy.
     */
    private long style_all_time = 0;

    protected void initView() {
        mBanner.setVisibility(View.GONE);
        // The post id arrives as an int extra under TaskId, defaulting to 0, and is kept as a
        // string such as "0". The same string is sent by every request, placed in the share path,
        // and parsed back to an int in setLike.
        course_id = getIntent().getIntExtra(TaskId, 0) + "";
        type = getIntent().getStringExtra("type");
        // Must run before the requests below, because their callbacks write into the header views
        // and adapters created here.
        initCommentListData();

        requestData(1, course_id);
        requestCommentData(1, course_id);

        // Fetches share images of the "find" kind; shareImageData only looks at the first one.
        requestShareBitmap("find");

        // 下拉刷新
        mSmartFreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the detail and restarts comments from page 1.
                requestData(1, course_id);
                requestCommentData(1, course_id);
            }
        });
        // 触发加载更多
        mSmartFreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Tag 2 keeps the page counter, so the next page is fetched and appended.
                requestCommentData(2, course_id);
            }
        });

        mLayoutFile.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Seconds since the last onResume. For example, resumed at second 1000 and paused at 1030
        // adds 30 to the total.
        long all_time = ((System.currentTimeMillis() / 1000) - study_time);

        style_all_time = style_all_time + all_time;
    }

    @Override
    protected void onResume() {
        super.onResume();
        study_time = System.currentTimeMillis() / 1000;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The time report goes out only when a user id is stored in preferences.
        if (!TextUtils.isEmpty(PreferencesUtil.getString("USER_ID", ""))) {
            BuryingPointOldUtil.INSTANCE.initFindDetailTime(course_id, style_all_time + "");
        }
    }

    //初始化评论
    private void initCommentListData() {
        mCommentList = new ArrayList<>();
        // Reply caches keyed by old positions are dropped along with the comment list.
        mAllReplyList.clear();
        //Header
        addHeaderView = LayoutInflater.from(this).inflate(R.layout.find_details_header, null);
        title = (TextView) addHeaderView.findViewById(R.id.tv_title);
        introduce = (TextView) addHeaderView.findViewById(R.id.tv_introduce);
        time = (TextView) addHeaderView.findViewById(R.id.tv_time);

        ivAvatr = (QMUIRadiusImageView) addHeaderView.findViewById(R.id.iv_avatar);
        like = (TextView) addHeaderView.findViewById(R.id.tv_like);
        tvName = (TextView) addHeaderView.findViewById(R.id.tv_name);
        tvPayAttention = (TextView) addHeaderView.findViewById(R.id.tv_pay_attention);
        tvPayAttention.setOnClickListener(view -> {
            // The action sent depends on likeType from the last freshData or follow callback: "0"
            // sends "add", and anything else sends "cancel".
            addFindFans(userId, "0".equals(likeType) ? "add" : "cancel");
        });

        comment = (TextView) addHeaderView.findViewById(R.id.tv_comment_number);

        // Opens the poster's profile, using the uid stored by freshData and the type passed in the
        // intent.
        ivAvatr.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("USER_ID", userId);
            bundle.putString("TYPE", type);
            YDSActivityIntentHelper.startActivityWithBundle(this, FindMineActivity.class, bundle);
        });

        mCommentAdapter = new MultiItemTypeAdapter<CommentBean.DataBean>(this, mCommentList);

        // Delegate for position 0 only. It turns the shared item layout into the title row that
        // shows the comment total.
        topAdapter = new ItemViewDelegate<CommentBean.DataBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_comment_list;
            }

            @Override
            public boolean isForViewType(CommentBean.DataBean item, int position) {
                if (position == 0) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewHolder holder, CommentBean.DataBean item, int position) {
                holder.setVisible(R.id.layout_top, true);
                holder.setVisible(R.id.layout_middle, false);
                // For example, a commentToal of "12" is shown as 12 wrapped in full-width
                // parentheses.
                holder.setText(R.id.tv_students_comment_number, "（" + commentToal + "）");
            }
        };
        commentAdapter = new ItemViewDelegate<CommentBean.DataBean>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_comment_list;
            }

            @Override
            public boolean isForViewType(CommentBean.DataBean item, int position) {
                // Position 0 goes to topAdapter and every higher position comes here, so each row
                // matches exactly one delegate.
                if (position > 0) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewHolder holder, final CommentBean.DataBean item, final int i) {

                // The reply area is shown only when the comment has replies. getSon() is
                // dereferenced here, so it must not be null for these rows.
                holder.getView(R.id.iv_reply_list).setVisibility(mCommentList.get(i).getSon().size() > 0 ? View.VISIBLE : View.GONE);
                holder.getView(R.id.layout_content).setVisibility(mCommentList.get(i).getSon().size() > 0 ? View.VISIBLE : View.GONE);

                TextView iv_like = (TextView) holder.getView(R.id.tv_like);

                CommentsView commentsView = (CommentsView) holder.getView(R.id.iv_reply_list);
                // The recycled CommentsView is emptied first so a view reused from another comment
                // never shows that comment's replies before the branches below refill it.
                commentsView.setList(new ArrayList<>());
                commentsView.notifyDataSetChanged();

                holder.setVisible(R.id.layout_top, false);
                holder.setVisible(R.id.layout_middle, true);

                // Only the last row gets the rounded-bottom background, which closes the card.
                // Every other row is a plain white block.
                if (i == mCommentList.size() - 1) {
                    holder.setBackgroundRes(R.id.layout_middle, R.drawable.shape_round_white_bottom_25);
                } else {
                    holder.setBackgroundRes(R.id.layout_middle, R.drawable.shape_white);
                }

                holder.setText(R.id.tv_nickname, item.getTruename());
                holder.setText(R.id.tv_time, item.getCreatedtime());
                holder.setText(R.id.tv_content, item.getContent());
                GlideUtils.setNormalNoPathImg((ImageView) holder.getView(R.id.iv_avatar), item.getHead_img());

                Drawable drawable = null;
                // An is_like of "1" means the user liked the comment and selects one icon. Any
                // other value selects the other.
                if (!item.getIs_like().equals("1")) {
                    drawable = getResources().getDrawable(R.mipmap.x);
                } else {
                    drawable = getResources().getDrawable(R.mipmap.z);
                }

                // Compound drawables need explicit bounds to be drawn, so the intrinsic size is
                // applied.
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }

                iv_like.setCompoundDrawables(drawable, null, null, null);
                iv_like.setOnClickListener(view -> {
                    // Sends the opposite of the current state. The server result comes back
                    // through setCommentLike(String, int), which updates this row's icon and
                    // count.
                    setCommentLike(item.getId(), i, item.getIs_like().equals("1") ? "cancel" : "like");
                    SoftKeyBoardUtil.hideKeyboard(iv_like);
                });
                iv_like.setText(item.getRating() + "");

                // The reply list for this position is created on first bind and reused by later
                // binds and toggle taps.
                if (mAllReplyList.get(i) == null) {
                    mAllReplyList.put(i, new ArrayList<>());
                }

                // An open comment shows the collapse label. A closed one shows the see-all label
                // with the reply count, so five replies read as 5.
                holder.setText(R.id.tv_see_more, item.isOpen() ? "收起" : "查看全部" + mCommentList.get(i).getSon().size() + "条评论 >");

                //评论
                holder.setOnClickListener(R.id.item_layout, v -> {
                    review_id = mCommentList.get(i).getId();
                    number = i;
                    mEtInput.requestFocus();
                    SoftKeyBoardUtil.showKeyboard(mEtInput);
                });

                //列表
                commentsView.setOnItemClickListener(new CommentsView.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, CommentsBean comment) {
                        review_id = mCommentList.get(i).getId();
                        number = i;
                        mEtInput.requestFocus();
                        SoftKeyBoardUtil.showKeyboard(mEtInput);
                    }
                });

                // A tap on a name inside a reply only shows a toast with that user's name.
                commentsView.setOnItemClickNameListener(new CommentsView.OnItemClickNameListener() {
                    @Override
                    public void onItemNameClick(String t, UserBean userBean) {
                        showToast("点击" + userBean.getUserName());
                    }

                });

                // Cleared before rebuilding, so repeated binds of the same position do not append
                // the replies twice.
                mAllReplyList.get(i).clear();

                // An expanded comment lists every reply, and the toggle stays visible so it can be
                // collapsed.
                if (item.isOpen()) {
                    //生成所有子回复数据
                    holder.setVisible(R.id.tv_see_more, true);
                    // Each reply becomes a CommentsBean whose commenting user is the parent
                    // comment's author and whose reply user is the reply's author, both with name
                    // and id.
                    for (int j = 0; j < mCommentList.get(i).getSon().size(); j++) {
                        CommentsBean comments = new CommentsBean();
                        comments.setContent(mCommentList.get(i).getSon().get(j).getContent());
                        UserBean user3 = new UserBean();
                        UserBean user4 = new UserBean();
                        user3.setUserName(mCommentList.get(i).getTruename());//评论的
                        user3.setUserId(mCommentList.get(i).getId());
                        user4.setUserName(mCommentList.get(i).getSon().get(j).getTruename());
                        user4.setUserId(mCommentList.get(i).getSon().get(j).getId());
                        comments.setCommentsUser(user3);
                        comments.setReplyUser(user4);
                        mAllReplyList.get(i).add(comments);
                    }

                    commentsView.setList(mAllReplyList.get(i));
                    commentsView.notifyDataSetChanged();

                } else {
                    // Nothing is built for a comment without replies, and a recycled toggle is hidden.
                    if (mCommentList.get(i).getSon() == null || mCommentList.get(i).getSon().size() == 0) {
                        holder.setVisible(R.id.tv_see_more, false);
                    } else if (mCommentList.get(i).getSon().size() <= 2) {
                        holder.setVisible(R.id.tv_see_more, false);
                        for (int j = 0; j < mCommentList.get(i).getSon().size(); j++) {
                            CommentsBean comments = new CommentsBean();

                            comments.setContent(mCommentList.get(i).getSon().get(j).getContent());
                            UserBean user3 = new UserBean();
                            UserBean user4 = new UserBean();
                            user3.setUserName(mCommentList.get(i).getTruename());//评论的
                            user3.setUserId(mCommentList.get(i).getId());
                            user4.setUserName(mCommentList.get(i).getSon().get(j).getTruename());
                            user4.setUserId(mCommentList.get(i).getSon().get(j).getId());
                            comments.setCommentsUser(user3);
                            comments.setReplyUser(user4);
                            mAllReplyList.get(i).add(comments);
                        }
                        commentsView.setList(mAllReplyList.get(i));
                        commentsView.notifyDataSetChanged();

                    } else {
                        //生成前两条回复数据
                        holder.setVisible(R.id.tv_see_more, true);

                        // This branch runs only when the comment is closed, so size is 2 here.
                        // With three or more replies, indices 0 and 1 both exist.
                        int size = item.isOpen() ? mCommentList.get(i).getSon().size() : 2;

                        for (int j = 0; j < size; j++) {
                            CommentsBean comments = new CommentsBean();

                            comments.setContent(mCommentList.get(i).getSon().get(j).getContent());
                            UserBean user3 = new UserBean();
                            UserBean user4 = new UserBean();
                            user3.setUserName(mCommentList.get(i).getTruename());//评论的
                            user3.setUserId(mCommentList.get(i).getId());
                            user4.setUserName(mCommentList.get(i).getSon().get(j).getTruename());
                            user4.setUserId(mCommentList.get(i).getSon().get(j).getId());
                            comments.setCommentsUser(user3);
                            comments.setReplyUser(user4);
                            mAllReplyList.get(i).add(comments);
                        }
                        commentsView.setList(mAllReplyList.get(i));
                        commentsView.notifyDataSetChanged();

                        // The toggle flips between the first two replies and all of them, and
                        // stores the new state on the bean so later binds show the same view. For
                        // example, five replies collapsed: one tap lists all 5 and shows the
                        // collapse label, and a second tap goes back to 2.
                        holder.setOnClickListener(R.id.tv_see_more, v -> {
                            mAllReplyList.get(i).clear();

                            // Collapsing again needs at least two replies. That holds here,
                            // because this toggle is set only for comments with more than two.
                            if (item.isOpen()) {
                                for (int j = 0; j < 2; j++) {
                                    CommentsBean comments = new CommentsBean();

                                    comments.setContent(mCommentList.get(i).getSon().get(j).getContent());
                                    UserBean user3 = new UserBean();
                                    UserBean user4 = new UserBean();
                                    user3.setUserName(mCommentList.get(i).getTruename());//评论的
                                    user3.setUserId(mCommentList.get(i).getId());
                                    user4.setUserName(mCommentList.get(i).getSon().get(j).getTruename());
                                    user4.setUserId(mCommentList.get(i).getSon().get(j).getId());
                                    comments.setCommentsUser(user3);
                                    comments.setReplyUser(user4);
                                    mAllReplyList.get(i).add(comments);
                                }
                                item.setOpen(false);
                                mCommentList.get(i).setOpen(false);
                            } else {
                                for (int j = 0; j < mCommentList.get(i).getSon().size(); j++) {
                                    CommentsBean comments = new CommentsBean();

                                    comments.setContent(mCommentList.get(i).getSon().get(j).getContent());
                                    UserBean user3 = new UserBean();
                                    UserBean user4 = new UserBean();
                                    user3.setUserName(mCommentList.get(i).getTruename());//评论的
                                    user3.setUserId(mCommentList.get(i).getId());
                                    user4.setUserName(mCommentList.get(i).getSon().get(j).getTruename());
                                    user4.setUserId(mCommentList.get(i).getSon().get(j).getId());
                                    comments.setCommentsUser(user3);
                                    comments.setReplyUser(user4);
                                    mAllReplyList.get(i).add(comments);
                                }
                                item.setOpen(true);
                                mCommentList.get(i).setOpen(true);
                            }
                            // The label is refreshed in place, without notifying the adapter, so
                            // the list does not rebind while the user taps.
                            holder.setText(R.id.tv_see_more, item.isOpen() ? "收起" : "查看全部" + mCommentList.get(i).getSon().size() + "条评论 >");
                            commentsView.setList(mAllReplyList.get(i));
                            commentsView.notifyDataSetChanged();
                        });
                    }
                }

                // Registered again after the branches with the same reply-target behaviour as the
                // earlier registration: any reply line makes its parent comment the target.
                commentsView.setOnItemClickListener(new CommentsView.onItemClickListener() {
                    @Override
                    public void onItemClick(int j, CommentsBean comment) {
                        review_id = mCommentList.get(i).getId();
                        number = i;
                        mEtInput.requestFocus();
                        SoftKeyBoardUtil.showKeyboard(mEtInput);
                    }
                });

            }
        };
        // The order of the two delegates does not matter, since their position tests never
        // overlap.
        mCommentAdapter.addItemViewDelegate(topAdapter);
        mCommentAdapter.addItemViewDelegate(commentAdapter);

        initCourseData(addHeaderView);
        // The header is added before setAdapter, which older ListView versions require. The
        // delegates receive adapter positions, so their position 0 is the placeholder in
        // mCommentList, not this header.
        mLvComment.addHeaderView(addHeaderView, null, true);
        mLvComment.setAdapter(mCommentAdapter);

    }

    /**
     * Sets up a horizontal RecyclerView inside the header that lists topic titles. mCourseList
     * starts empty and is refilled by freshData.
     */
    private void initCourseData(View view) {
        mCourseList = new ArrayList<>();

        mLvCourseList = (RecyclerView) view.findViewById(R.id.recycler_view_medal);
        LinearLayoutManager mFragmentLinearLayoutManager = new LinearLayoutManager(this);
        mFragmentLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLvCourseList.setLayoutManager(mFragmentLinearLayoutManager);

        mCourseAdapter = new CommonAdapter<FindFileDetailBean.DataBean.TopicListBean>(this, R.layout.item_person, mCourseList) {

            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, FindFileDetailBean.DataBean.TopicListBean item, int i) {
                // The shared item layout is reduced to the topic title by hiding the post block.
                holder.setVisible(R.id.layout_post, false);
                holder.setVisible(R.id.tv_huati, true);
                holder.setText(R.id.tv_huati, mCourseList.get(i).getTitle());

            }
        };
        mLvCourseList.setAdapter(mCourseAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The whole screen is set up from here, after the base onCreate.
        initView();
    }


    public void showLoading() {
        // Each call goes through LoadingUtils.newInstance(), and hideLoading dismisses through the
        // same helper.
        LoadingUtils.newInstance().tipDialogShow(this);

    }

    public void hideLoading() {
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void showToast(String toast) {
        YDSToastHelper.getInstance().showShortToast(toast);
    }

    /**
     * Only the first image is looked at, and an empty list does nothing.
     */
    public void shareImageData(List<ShareImgBean.DataBean> shareImages) {
        if (!shareImages.isEmpty()) {
            GlideUtils.setUrlToBitmap(shareImages.get(0).getImg(), new GlideUtils.ShareCallBack() {
                @Override
                public void getShareBitmap(Bitmap bitmap) {
                }
            });
        }
    }

    /**
     * Copies one detail bean into the header and into the fields that later clicks read: userId,
     * status, likeType, isLike, collectType and shareImgUrl.
     */
    public void freshData(int tag, FindFileDetailBean.DataBean item) {
        userId = item.getUid();
        status = item.getStatus();

        time.setText(item.getCreatetime());

        // The first attachment supplies the name and path opened by iv_open_file. getUrl() must
        // hold at least one entry, or get(0) throws.
        fileName = item.getUrl().get(0).getName();
        filePath = item.getUrl().get(0).getPath();

        GlideUtils.setJoinPersonImg(
                ivAvatr, item.getHead_img());

        shareTitle = item.getTruename();
        tvName.setText(shareTitle);
        likeType = item.getIs_fans();

        // The follow button is hidden on the user's own post. INVISIBLE keeps its space, so the
        // header layout does not shift.
        if (PreferencesUtil.getString("USER_ID").equals(userId)) {
            tvPayAttention.setVisibility(View.INVISIBLE);
        } else {
            tvPayAttention.setVisibility(View.VISIBLE);
        }
        // An is_fans of "1" means followed and selects the followed label with its colours and
        // shape. Any other value shows the follow label, white on the blue shape.
        tvPayAttention.setTextColor(getResources().getColor("1".equals(item.getIs_fans()) ? com.brivenor.customize.R.color.blue : com.brivenor.utils.R.color.white));
        tvPayAttention.setText("1".equals(item.getIs_fans()) ? "已关注" : "关注");
        tvPayAttention.setBackground(getDrawable("1".equals(item.getIs_fans()) ? R.drawable.shape_rectangle_round_red_9 : R.drawable.shape_rect_blue_10));
        // Stored for the title row, whose text updates on the notifyDataSetChanged below.
        commentToal = item.getReview_num();

        isLike = item.getIs_rating();
        collectType = item.getIs_collection();
        // An is_rating of "1" means the user liked the post. isLike must be set here before
        // iv_like can be tapped, because the click handler compares it.
        mIvLike.setImageResource(isLike.equals("1") ? R.mipmap.icon_course_red : R.mipmap.o);

        title.setText(item.getTitle());
        introduce.setText(item.getContent());
        like.setText(item.getGood_num());
        comment.setText(item.getReview_num());

        // The cover URL is kept for shareWechat, which loads it as the share thumbnail.
        shareImgUrl = item.getCover();

        GlideUtils.setNormalNoPathImg(mIvCover, item.getCover());
        // Topics are replaced, not appended, so a refresh does not duplicate them.
        mCourseList.clear();
        mCourseList.addAll(item.getTopic_list());
        mCourseAdapter.notifyDataSetChanged();
        mCommentAdapter.notifyDataSetChanged();
        mCourseAdapter.notifyDataSetChanged();
    }

    /**
     * Tag 1 replaces the comments and tag 2 appends them. For example, a first page of 10 gives a
     * list of 11 with the placeholder, and a second page of 10 makes it 21.
     */
    public void freshCommentData(int tag, List<CommentBean.DataBean> commentList) {
        if (tag == 1) {
            mCommentList.clear();
            mAllReplyList.clear();
        }
        // An empty page adds nothing. An empty first page leaves the list empty, so even the title
        // row is gone.
        if (commentList.size() == 0) {
            isShowcomment = false;
        } else {
            isShowcomment = true;
            // 第一项为标题占位，只添加一次
            if (mCommentList.isEmpty()) {
                mCommentList.add(new CommentBean.DataBean());
            }
            mCommentList.addAll(commentList);
        }
        mCommentAdapter.notifyDataSetChanged();
    }

    /**
     * Ends the pull-to-refresh animation.
     */
    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    /**
     * true disables further load-more on the layout, while false only ends the load in progress so
     * the user can pull for more.
     */
    public void LoadCompleted(boolean isNoMoreData) {
        if (isNoMoreData) {
            mSmartFreshLayout.setNoMoreData(true);
        } else {
            mSmartFreshLayout.finishLoadMore();
        }
    }

    /**
     * xUtils binds these view ids to this handler, so a new clickable id must be added to the list
     * as well as to the switch.
     */
    @Event(value = {
            R.id.head_back,
            R.id.iv_like,
            R.id.iv_open_file,
            R.id.iv_send,
            R.id.iv_share,
            R.id.right_icon_btn
    })
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.iv_like:
                // Toggles based on the last state received from the server. A liked post sends
                // "cancel", and anything else sends "like".
                if (isLike.equals("1")) {
                    setLike(course_id, "cancel");
                } else {
                    setLike(course_id, "like");
                }
                break;
            // Opens the viewer on the server path stored by freshData. Nothing is downloaded first
            // on this path.
            case R.id.iv_open_file:
                Bundle bundle = new Bundle();

                bundle.putString("openType", filePath);
                bundle.putString(CourseId, course_id);
                bundle.putString(TaskId, "");
                bundle.putString("title", fileName);
                bundle.putInt("WATER_MARK", 0);

                YDSActivityIntentHelper.startActivityWithBundle(this, BrowsePdfActivity.class, bundle);
                break;
            case R.id.iv_send:
                // After a send, review_id returns to "0", so the next comment is top-level unless
                // another row is tapped first.
                if (TextUtils.isEmpty(mEtInput.getText().toString())) {
                    YDSToastHelper.getInstance().showShortToast("写评论");
                    return;
                } else {
                    sendReview(course_id, review_id, mEtInput.getText().toString().trim(), number);
                    mEtInput.setText("");
                    review_id = "0";
                }
                break;
            case R.id.iv_share:
                // Sharing is allowed only while status is "published". Otherwise the user sees a
                // toast.
                if (status.equals("published")) {
                    shareWechat();
                } else {
                    YDSToastHelper.getInstance().showShortToast("内容尚未通过审核，暂无法分享");
                }
                break;
            case R.id.right_icon_btn:
                showBottomDialog();
                break;
        }
    }

    /**
     * Bottom menu: index 1 adds or removes the collection, 2 opens feedback, 3 asks to confirm
     * deletion, and any other index just closes the menu.
     */
    private void showBottomDialog() {
        BottomFindDialog bottomDialog = new BottomFindDialog(this);
        bottomDialog.show();

        // There is no download item on this screen, and collecting is offered only for published
        // posts.
        bottomDialog.setDownloadVisible(false);
        if (status.equals("published")) {
            bottomDialog.setCollectVisible(true);
        } else {
            bottomDialog.setCollectVisible(false);
        }
        // Delete is offered only when the stored user id matches the poster's uid.
        bottomDialog.setTvDeleteVisible(userId.equals(PreferencesUtil.getString("USER_ID")));
        // The label follows collectType: "1" offers to remove the collection, and anything else
        // offers to add it.
        bottomDialog.setText(collectType.equals("1") ? "取消收藏" : "收藏");
        bottomDialog.setmItemsOnClick(index -> {
            switch (index) {
                case 1:
                    collect(course_id, collectType.equals("1") ? "del" : "add");
                    bottomDialog.dismiss();
                    break;
                case 2:
                    YDSActivityIntentHelper.startActivity(this, FeedbackActivity.class);
                    bottomDialog.dismiss();
                    break;
                case 3:
                    showDeleteDialog();
                    bottomDialog.dismiss();
                    break;
                default:
                    bottomDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Confirmation dialog: index 3 deletes the post, and index 1 or any other index only closes
     * the dialog.
     */
    private void showDeleteDialog() {
        DeleteFindDialog bottomDialog = new DeleteFindDialog(this);
        bottomDialog.show();

        bottomDialog.setmItemsOnClick(index -> {
            switch (index) {
                case 1:
                    bottomDialog.dismiss();
                    break;
                case 3:
                    delete(course_id);
                    bottomDialog.dismiss();
                    break;
                default:
                    bottomDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Glide's submit().get() blocks until the image is ready, so the fetch runs in doInBackground.
     * onPostExecute then builds and sends the share request on the main thread.
     */
    private void shareWechat() {
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bm = null;
                try {
                    // Asks for the cover at 480 by 600. Any failure, including a missing URL,
                    // leaves the bitmap null.
                    bm = Glide.with(FindFileDetailActivity.this)
                            .asBitmap()
                            .load(shareImgUrl)
                            .submit(480, 600)
                            .get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bm;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null bitmap is replaced by a bundled placeholder, so a thumbnail is always
                // present.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pdf_zhanwei);
                }
                // Builds a WeChat SDK mini-program message. The page path carries the post id, so
                // course_id "42" gives a path ending in courseid=42.
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "https://academy.example";                   // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
                miniProgramObj.path = "/pages/course/courseDetails/courseDetails?" + "courseid=" + course_id;  // 小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = shareTitle;                    // 小程序消息title
                msg.description = "";               // 小程序消息desc
                // The thumbnail is scaled down to 240 by 300 before being converted to bytes for
                // thumbData.
                Bitmap bitmapNew = Bitmap.createScaledBitmap(bitmap, 240, 300, true);
                msg.thumbData = ShareUtil.bmpToByteArray(bitmapNew, true);  // 小程序消息封面图片

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "";
                // WXSceneSession sends the message to a chat instead of the timeline.
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
                req.message = msg;
                // Sent through the application-wide API object held by BaseApplication.
                BaseApplication.getApplication().wxapi.sendReq(req);
            }
        }.execute();


    }

    /**
     * Called with "1" after a like and "2" after a cancel. The broadcast count is derived from the
     * displayed like text: "12" becomes 13 after a like or 11 after a cancel. That text and
     * course_id must both parse as integers.
     */
    public void setLike(String likeTag) {
        mIvLike.setImageResource(likeTag.equals("1") ? R.mipmap.icon_course_red : R.mipmap.o);
        isLike = likeTag;
        // The feed row that opened this post takes the new like state and count.
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        bundle.putInt("FIND_ID", Integer.parseInt(course_id));
        bundle.putInt("GOOD_NUM", Integer.parseInt(like.getText().toString()) + (likeTag.equals("1") ? 1 : -1));
        bundle.putInt("IS_RATING", likeTag.equals("1") ? 1 : 0);
        // Listeners registered for this event name receive the post id, the new count and the
        // rating flag.
        BroadCast.getInstance().sendMsg("find_item_like_change", bundle);
        // Reloads the detail so the header count comes from the server.
        requestData(1, course_id);
    }

    /**
     * Applies a server-confirmed comment like locally, without refetching. "1" adds one and any
     * other tag subtracts one, so a rating of 4 with "2" becomes 3. An empty tag changes nothing.
     */
    public void setCommentLike(String likeTag, int position) {
        if (TextUtils.isEmpty(likeTag)) return;

        mCommentList.get(position).setIs_like(likeTag);
        mCommentList.get(position).setRating(likeTag.equals("1") ? mCommentList.get(position).getRating() + 1 : mCommentList.get(position).getRating() - 1);
        mCommentAdapter.notifyDataSetChanged();
        SoftKeyBoardUtil.hideKeyboard(mLvComment);
    }

    /**
     * Reloads the detail and restarts comments at page 1, which also drops every appended page.
     */
    public void toRefreshData() {
        requestData(1, course_id);
        requestCommentData(1, course_id);
    }

    /**
     * An empty tag leaves the collection state unchanged.
     */
    public void changeCollection(String likeTag) {
        if (TextUtils.isEmpty(likeTag)) {
            return;
        }
        collectType = likeTag;
    }


    /**
     * 跟随
     *
     * @param likeTag
     */
    public void addFindFans(String likeTag) {
        // "1" means now followed and switches the button to the followed label and its colours.
        // Any other value restores the follow label.
        tvPayAttention.setTextColor(getResources().getColor("1".equals(likeTag) ? R.color.red_E50211 : com.brivenor.utils.R.color.white));
        tvPayAttention.setText("1".equals(likeTag) ? "已关注" : "关注");
        tvPayAttention.setBackground(getDrawable("1".equals(likeTag) ? R.drawable.shape_rectangle_round_red_9 : R.drawable.shape_rect_blue_10));
        // Stored so the next tap sends the opposite action.
        this.likeType = likeTag;
    }

    public void goBack() {
        // Tells listeners to drop this post from their list, then closes the screen.
        BroadCast.getInstance().sendEmptyMsg("delete_find_item");
        finish();
    }


    /**
     * The file is saved under the part of the URL after the last slash. For example,
     * ".../docs/a.pdf" is saved as "a.pdf" inside BASE_DOWNLOAD_DIR.
     */
    public void copyNetFileToAppFiles(String url, String name, int bookTime, String fileType) {
        String substring = url.substring(url.lastIndexOf("/") + 1, url.length());
        Log.d("print", "---substring---" + substring);

        String newFilePath = Constants.BASE_DOWNLOAD_DIR + substring;


        // The blocking dialog goes up before the download starts and comes down in completed or
        // error.
        showFileLoadingProgressDialog();

        FileDownloader.getImpl().create(url).setPath(newFilePath).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Progress events only reset the dialog text to the loading string. No byte counts
                // are shown.
                setProgressDialogFraction(UIUtils.getString(R.string.loading));
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                dismissFileLoadingProgressDialog();

                Bundle bundle = new Bundle();
                bundle.putInt("WATER_MARK", 0);

                bundle.putString("openType", newFilePath);
                bundle.putString(CourseId, course_id);
                bundle.putString(TaskId, "");
                bundle.putString("title", name);
                // A reading time is passed on only when it is positive.
                if (bookTime > 0) {
                    bundle.putInt("time", bookTime);
                }
                // The file type "pdf" opens the PDF viewer with save_stydy_time set to false.
                // Every other type goes to the generic file viewer.
                if ("pdf".equals(fileType)) {
                    bundle.putBoolean("save_stydy_time", false);
                    YDSActivityIntentHelper.startActivityWithBundle(FindFileDetailActivity.this, BrowsePdfActivity.class, bundle);
                } else {
                    YDSActivityIntentHelper.startActivityWithBundle(FindFileDetailActivity.this, FileDisplayActivity.class, bundle);
                }


            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // The error message is written to the dialog and the dialog is dismissed right
                // after.
                setProgressDialogFraction(e.getMessage());
                dismissFileLoadingProgressDialog();
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        }).start();
    }

    /**
     * Download progress dialog, created on first use and reused afterwards.
     */
    private Dialog dlg;

    protected void showFileLoadingProgressDialog() {
        // A hidden existing dialog is shown again. When dlg is null or already showing, a new
        // dialog is built and replaces the field.
        if (null != dlg && !dlg.isShowing()) {
            dlg.show();
            return;
        }
        dlg = new Dialog(this, R.style.progress_dialog);
        dlg.setContentView(R.layout.common_loading);
        dlg.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Not cancelable, so only the download callbacks can dismiss it.
        dlg.setCancelable(false);
        TextView msgTextView = (TextView) dlg.findViewById(R.id.loadingmsg);
        msgTextView.setText(R.string.loading);
        dlg.show();
    }

    protected void dismissFileLoadingProgressDialog() {
        if (null != dlg) {
            dlg.dismiss();
        }
    }

    /**
     * Needs dlg to exist, so it must be called after showFileLoadingProgressDialog.
     */
    private void setProgressDialogFraction(String fraction) {
        TextView msgTextView = (TextView) dlg.findViewById(R.id.loadingmsg);
        msgTextView.setText(fraction);
    }

    /************************网络请求************************/

    public void requestData(int tag, String course_id) {
        // Fetches the post detail, passing fixed values "1" and "10" along with the post id.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getFindFileMessage(course_id, "1", "10").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                FindFileDetailBean bean = RetrofitHelper.getInstance().initJavaBean(response, FindFileDetailBean.class);
                // An unparsable response ends the callback without touching the views.
                if (bean == null) {
                    return;
                }

                freshData(1, bean.getData());

                hideLoading();
                freshCompleted();

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                freshCompleted();
                // A failed detail request also marks the comment list as having no more data.
                LoadCompleted(true);
                hideLoading();

                showToast(t.getMessage());

            }
        });
    }

    /**
     * The parameter named review_id carries the post id, since both callers pass course_id.
     */
    public void requestCommentData(int tag, String review_id) {
        if (tag == 1) {
            page = 1;
        }
        // The loading dialog is shown for every comment request, including refresh and load-more.
        showLoading();
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getFindReviewId(review_id, page + "", "10").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommentBean bean = RetrofitHelper.getInstance().initJavaBean(response, CommentBean.class);
                if (bean == null) {
                    hideLoading();
                    freshCompleted();
                    return;
                }

                // Page 1 replaces the list, and any later page appends.
                if (page == 1) {
                    freshCommentData(1, bean.getData());
                } else {
                    freshCommentData(2, bean.getData());
                }
                if (page == 1) {
                    bean.getData().size();
                }
                // A page of fewer than 10 items is treated as the last. For example, 7 items
                // disables load-more, while exactly 10 leaves it on.
                LoadCompleted(bean.getData().size() >= 10 ? false : true);
                // The page advances only after a successful load, so a failed load-more retries
                // the same page.
                page++;
                freshCompleted();
                hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                freshCompleted();
                LoadCompleted(true);
                hideLoading();
                showToast(t.getMessage());

            }
        });
    }

    /**
     * Looks up share images of the given kind, which initView passes as "find".
     */
    public void requestShareBitmap(String courseFace) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getSearchimg(courseFace).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ShareImgBean bean = RetrofitHelper.getInstance().initJavaBean(response, ShareImgBean.class);
                if (bean == null) {
                    return;
                }

                shareImageData(bean.getData());
                hideLoading();
                freshCompleted();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                freshCompleted();
                LoadCompleted(true);
                hideLoading();

                showToast(t.getMessage());

            }
        });
    }

    /**
     * 喜欢
     */
    public void setLike(String course_id, String likeType) {
        // Sends the like or cancel for the post. The result is applied through setLike(String).
        showLoading();
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).FindLike(course_id, likeType).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean bean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (bean == null) {
                    return;
                }

                // "like" maps to "1" and every other action to "2", the values setLike(String)
                // expects.
                setLike(likeType.equals("like") ? "1" : "2");
                hideLoading();
                freshCompleted();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                freshCompleted();
                LoadCompleted(true);
                hideLoading();
                showToast(t.getMessage());

            }
        });
    }

    /**
     * 评论点赞
     */
    public void setCommentLike(String course_id, int position, String likeType) {
        showLoading();
        // Sends the like or cancel for one comment, keeping the row position for the local update.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).findReviewLikeCallback(course_id, likeType).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean bean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (bean == null) {
                    return;
                }

                // Same mapping as the post like, applied to the comment at the position captured
                // when the request was made.
                setCommentLike(likeType.equals("like") ? "1" : "2", position);
                hideLoading();
                freshCompleted();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                freshCompleted();
                LoadCompleted(true);
                hideLoading();
                showToast(t.getMessage());

            }
        });
    }

    /**
     * 发送评论
     */
    public void sendReview(String course_id, String review_id, String content, int position) {
        showLoading();
        // review_id "0" posts a top-level comment, and a comment id posts a reply under it.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addFindeReviewCallback(course_id, review_id, content).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean bean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (bean == null) {
                    return;
                }

                // Reloads the detail and the first comment page, so the new comment and updated
                // counts come from the server. The input is then cleared and the keyboard hidden.
                toRefreshData();
                hideLoading();
                freshCompleted();
                mEtInput.setText("");
                mEtInput.clearFocus();
                SoftKeyBoardUtil.hideKeyboard(mEtInput);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                freshCompleted();
                LoadCompleted(true);
                hideLoading();
                showToast(t.getMessage());

            }
        });
    }

    /**
     * 收藏
     */
    public void collect(String course_id, String likeType) {
        showLoading();
        // Sends "add" or "del" for the post's collection state.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addCollectionCallback(course_id, likeType).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean bean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (bean == null) {
                    return;
                }

                showToast(bean.getMsg());
                // "add" stores "1", and any other action stores "2".
                changeCollection(likeType.equals("add") ? "1" : "2");
                hideLoading();
                freshCompleted();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                freshCompleted();
                LoadCompleted(true);
                hideLoading();
                showToast(t.getMessage());

            }
        });
    }

    /**
     * 跟随
     */
    public void addFindFans(String course_id, String likeType) {
        showLoading();
        // Sends "add" or "cancel" for following the poster.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addFindFansCallback(course_id, likeType).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean bean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (bean == null) {
                    return;
                }

                // "add" maps to "1" and anything else to "0", matching the "0" test in the follow
                // button's click handler.
                addFindFans("add".equals(likeType) ? "1" : "0");
                hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadCompleted(true);
                hideLoading();
                showToast(t.getMessage());

            }
        });
    }

    /**
     * 删除
     */
    public void delete(String course_id) {
        showLoading();
        // Deletes the post on the server. On success the screen broadcasts the deletion and
        // closes.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).delFind(course_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean bean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (bean == null) {
                    return;
                }

                YDSToastHelper.getInstance().showShortToast(bean.getMsg());
                // goBack finishes the activity, so the server message is shown as a toast before
                // the screen closes.
                goBack();
                hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadCompleted(true);
                hideLoading();
                showToast(t.getMessage());

            }
        });
    }
}
