/*
 * Shows one image post from the discovery feed: a list header with author, title, text, topics and
 * counts, a paged comment list under it, and an image banner, plus like, follow, collect, block,
 * delete, download and share actions. Each action sends a Retrofit request, and its callback
 * updates fields and views. requestData refills the header through freshData, and
 * requestCommentData pages comments into mCommentList through freshCommentData. onCreate registers
 * a broadcast callback and then runs initView, which builds the header and adapters before the
 * first requests. Seconds spent between onResume and onPause are added up and reported in
 * onDestroy.
 */
package com.syvovan.benteng.tabs.tab_find;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.adapter.BannerNoCornerAdapter;
import com.syvovan.benteng.eventbus.StudyLogBean;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.eventyds.MsgCallback;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.CommentBean;
import com.syvovan.benteng.https.entity.CommentsBean;
import com.syvovan.benteng.https.entity.DownloadOrShareSuccessBean;
import com.syvovan.benteng.https.entity.FindImageDetailBean;
import com.syvovan.benteng.https.entity.ShareImgBean;
import com.syvovan.benteng.https.entity.UserBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.mine.FindMineActivity;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.benteng.tabs.tab_mine.function_list.FeedbackActivity;
import com.syvovan.benteng.utils.BuryingPointOldUtil;
import com.syvovan.benteng.utils.DownloadUtils;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.utils.ShareUtil;
import com.syvovan.benteng.views.BottomFindDialog;
import com.syvovan.benteng.views.BottomShareDialog;
import com.syvovan.benteng.views.CommentsView;
import com.syvovan.benteng.views.DeleteFindDialog;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.customize.util.SoftKeyBoardUtil;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.abslistview.MultiItemTypeAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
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
public class FindImageDetailActivity extends BaseActivity {

    /**
     * Follow state of the post's author as a string; "1" means already followed. The follow button
     * sends "add" when it is "0" and "cancel" for any other value.
     */
    private String likeType = "";
    /**
     * These header widgets come from the inflated find_details_header view, not from the activity
     * layout, so they stay null until initCommentListData has run.
     */
    private TextView title;
    private TextView introduce;
    private TextView time;
    private QMUIRadiusImageView ivAvatr;
    private TextView like;
    private TextView comment;
    private View addHeaderView;
    private TextView tvName;
    private TextView tvPayAttention;
    @ViewInject(R.id.iv_like)
    ImageView mIvLike;
    @ViewInject(R.id.lv_comment)
    ListView mLvComment;
    @ViewInject(R.id.et_input)
    EditText mEtInput;
    @ViewInject(R.id.iv_send)
    ImageView mIvSend;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    @ViewInject(R.id.head_back)
    ImageView mHeadBack;
    @ViewInject(R.id.head_title)
    TextView mHeadTitle;
    @ViewInject(R.id.iv_cover)
    ImageView mIvCover;
    @ViewInject(R.id.banner)
    Banner mBanner;
    @ViewInject(R.id.layout_file)
    RelativeLayout mLayoutFile;

    /**
     * Backing list of mCommentAdapter; its indexes are the positions passed to the delegates.
     * After a first-page load, index 0 holds a blank placeholder that topAdapter draws as the
     * comment-count row.
     */
    private List<CommentBean.DataBean> mCommentList;  //评论列表
    /**
     * Draws every position above 0, meaning the real comments.
     */
    private ItemViewDelegate<CommentBean.DataBean> commentAdapter;  //评论列表适配器
    /**
     * Draws only position 0, the placeholder row that shows commentToal.
     */
    private ItemViewDelegate<CommentBean.DataBean> topAdapter;  //评论列表适配器
    private MultiItemTypeAdapter mCommentAdapter;
    private String isLike;  //是否点赞
    private String collectType;  //是否收藏
    /**
     * Reply rows built for each comment position while binding, so CommentsView has
     * UserBean/CommentsBean pairs to show; cleared on every first-page comment load.
     */
    private Map<Integer, List<CommentsBean>> mAllReplyList = new HashMap<>();  //回复数据集合
    /**
     * Total comment count from the detail response; the position-0 row prints it, switching to a
     * "k" form from 1000 up.
     */
    private int commentToal = 0;  //评论个数

    private List<FindImageDetailBean.DataBean.TopicListBean> mCourseList;   //话题列表
    private CommonAdapter<FindImageDetailBean.DataBean.TopicListBean> mCourseAdapter;  //话题适配器
    private RecyclerView mLvCourseList;

    /**
     * Post id as a string, made from the int TaskId extra; a missing extra gives "0".
     */
    private String course_id;  //发现id
    public static final String CourseId = "course_id";
    /**
     * Intent key whose int extra becomes course_id in initView.
     */
    public static final String TaskId = "task_id";
    public int tag = 0;
    public boolean isShowcomment = false; //是否有评论数据
    /**
     * Parent id for the next comment: "0" sends a top-level comment, and a row tap sets it to that
     * comment's id. onViewClicked resets it to "0" after each send.
     */
    private String review_id = "0";  //评论id 0一级评论 大于0二级评论
    /**
     * Position of the last tapped comment row, passed to sendReview along with review_id.
     */
    private int number = -1;  //点击position
    /**
     * Bitmap from the share-image request, or the bundled placeholder when loading gave null.
     */
    private Bitmap shareBitmap;
    private String shareImgUrl;
    private String shareTitle;
    /**
     * Set just before a share starts, so that only a "share_success" broadcast caused by this
     * screen is logged; the broadcast handler clears it after logging.
     */
    private boolean shareUpload = false;    //分享上传
    private String filePath = "";
    private String fileName = "";
    /**
     * Author's uid as a string from the detail response; used for follow, block, the profile link
     * and the delete check.
     */
    private String userId;
    /**
     * Cleared by the first freshData call; onResume reloads only after that, so the first resume
     * does not repeat the requests initView just sent.
     */
    private boolean isFirstLoad = true;
    /**
     * Review status of the post; only "published" allows sharing, the download menu item and the
     * download flag for the big-image viewer.
     */
    private String status = "";
    private Dialog dlg;
    /**
     * Download permission from the detail response as a string; for type "admin" the menu shows
     * download only when it is "1".
     */
    private String is_down = "";
    /**
     * Epoch second at which the current visible span began, set in onResume.
     */
    private long study_time = 0;
    /**
     * Visible seconds added up over all resume/pause spans, reported in onDestroy.
     */
    private long style_all_time = 0;


    /**
     * String extra "type"; passed on to the profile, the image viewer and the like broadcast.
     * "admin" changes download rules, and "fans" is sent as "user" in the share path.
     */
    private String type;
    /**
     * Logged-in user's id from preferences; compared with the author's userId to hide the follow
     * button on one's own post.
     */
    private String user_id;
    private List<String> bannerList;  //banner集合
    /**
     * Next comment page to request. A mode-1 load resets it to 1, and every parsed response moves
     * it up by one.
     */
    private int page = 1;   //评论 页数
    /**
     * Block state of the author from the detail response; 0 means not blocked. It picks the menu
     * label and whether blocking sends "add" or "cancel".
     */
    private int is_black;



    /**
     * Reads ids from preferences and the intent, builds the list and adapters, and then fires the
     * detail, first-comment-page and share-image requests together; each request has its own
     * callback, so they may finish in any order.
     */
    protected void initView() {
        user_id = PreferencesUtil.getString("USER_ID");
        mBanner.setVisibility(View.GONE);
        // getIntExtra falls back to 0, so a missing extra turns into the id "0".
        course_id = getIntent().getIntExtra(TaskId, 0) + "";
        type = getIntent().getStringExtra("type");
        bannerList = new ArrayList<>();


        // Has to run before the requests: freshData and freshCommentData write into the header
        // views, lists and adapters that are created here.
        initCommentListData();
        requestData(1, course_id);
        requestCommentData(1, course_id);
        requestShareBitmap("find");  //分享bitmap刷新


        // Pull-to-refresh reloads the header and the first comment page; the callbacks end the
        // refresh animation through freshCompleted.
        mSmartFreshLayout.setOnRefreshListener(refreshLayout -> {  //刷新
            requestData(1, course_id);
            requestCommentData(1, course_id);
        });

        // Load-more uses mode 2, which keeps the page counter moving on, so the next page is
        // appended.
        mSmartFreshLayout.setOnLoadMoreListener(refreshLayout -> {  //加载更多
            requestCommentData(2, course_id);
        });
        // The banner, hidden at the start of this method, is shown again here, and the file layout
        // is kept invisible but still takes its space.
        mLayoutFile.setVisibility(View.INVISIBLE);
        mBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Adds the seconds since onResume; for example, a resume at second 1000 and a pause at
        // second 1045 add 45.
        style_all_time = style_all_time + System.currentTimeMillis() / 1000 - study_time;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a new timing span; when coming back to a screen that has loaded before, the
        // header and first comment page are refetched.
        study_time = System.currentTimeMillis() / 1000;
        if (!isFirstLoad) {
            requestData(1, course_id);
            requestCommentData(1, course_id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The total viewing time is reported only when a logged-in user id is stored.
        String userId = PreferencesUtil.getString("USER_ID", "");
        if (!TextUtils.isEmpty(userId)) {
            BuryingPointOldUtil.INSTANCE.initFindDetailTime(course_id,style_all_time + "");
        }
    }

    /**
     * Builds the list header and its views, the two item delegates for the comment list and the
     * topic strip, and then attaches the header before the adapter.
     */
    private void initCommentListData() {
        //评论数据初始化
        mCommentList = new ArrayList<>();
        mAllReplyList.clear();


        //外部listview头布局初始化
        addHeaderView = LayoutInflater.from(FindImageDetailActivity.this).inflate(R.layout.find_details_header, null);
        //标题
        title = addHeaderView.findViewById(R.id.tv_title);
        //内容
        introduce = addHeaderView.findViewById(R.id.tv_introduce);
        // 时间
        time = addHeaderView.findViewById(R.id.tv_time);
        //头像
        ivAvatr = addHeaderView.findViewById(R.id.iv_avatar);
        //点赞
        like = addHeaderView.findViewById(R.id.tv_like);
        //昵称
        tvName = addHeaderView.findViewById(R.id.tv_name);
        // The follow button uses the author's userId and likeType; both come from freshData, so a
        // tap before the first detail response sends a null uid.
        tvPayAttention = addHeaderView.findViewById(R.id.tv_pay_attention);
        tvPayAttention.setOnClickListener(v -> {
            addFindFans(userId, "0".equals(likeType) ? "add" : "cancel");
        });
        //评论数
        comment = addHeaderView.findViewById(R.id.tv_comment_number);
        // The avatar opens the author's profile screen with the author id and the screen type.
        ivAvatr.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("USER_ID", userId);
            bundle.putString("TYPE", type);
            YDSActivityIntentHelper.startActivityWithBundle(FindImageDetailActivity.this, FindMineActivity.class, bundle);
        });


        //评论adapter
        mCommentAdapter = new MultiItemTypeAdapter<>(FindImageDetailActivity.this, mCommentList);

        // Position-0 delegate: hides both the top and middle blocks of item_comment_list and fills
        // in only the comment-count text.
        topAdapter = new ItemViewDelegate<CommentBean.DataBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_comment_list;
            }

            @Override
            public boolean isForViewType(CommentBean.DataBean item, int position) {
                if (position == 0) {
                    return true;
                }
                return false;
            }

            @Override
            public void convert(ViewHolder holder, CommentBean.DataBean commentBean, final int position) {
                holder.setVisible(R.id.layout_top, false);
                holder.setVisible(R.id.layout_middle, false);
                DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                // Example: 999 shows as "（999）", and 1500 gives 1500/1000f = 1.5, shown as
                // "（1.5k）".
                if (commentToal < 1000) {  //评论数
                    holder.setText(R.id.tv_students_comment_number, "（" + commentToal + "）");
                } else {
                    holder.setText(R.id.tv_students_comment_number, "（" + df.format(commentToal / 1000f) + "k）");
                }
            }
        };

        // Delegate for real comments: fills author, time, text, avatar and like state, and builds
        // the reply rows for CommentsView.
        commentAdapter = new ItemViewDelegate<CommentBean.DataBean>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_comment_list;

            }

            @Override
            public boolean isForViewType(CommentBean.DataBean item, int position) {
                if (position > 0) {
                    return true;
                }
                return false;
            }

            @Override
            public void convert(ViewHolder holder, CommentBean.DataBean commentBean, final int position) {
                // The reply list and its toggle are only set up when this comment has replies.
                // Otherwise they are hidden, so nothing is left over from a recycled row.
                if (mCommentList.get(position).getSon() != null
                        && !mCommentList.get(position).getSon().isEmpty()) {
                    //回复列表是否显示隐藏
                    holder.getView(R.id.iv_reply_list).setVisibility(mCommentList.get(position).getSon().size() > 0 ? View.VISIBLE : View.GONE);
                    //回复布局是否显示隐藏
                    holder.getView(R.id.layout_content).setVisibility(mCommentList.get(position).getSon().size() > 0 ? View.VISIBLE : View.GONE);
                    // Example: 1234 replies gives 1.234 formatted as "1.2", so the link reads
                    // "查看全部1.2k条评论 >".
                    int replySize = mCommentList.get(position).getSon().size();  //二级评论个数
                    DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                    if (replySize < 1000) {  //查看全部二级评论 TextView
                        holder.setText(R.id.tv_see_more, !commentBean.isOpen() ? "查看全部" + replySize + "条评论 >" : "收起");
                    } else {
                        holder.setText(R.id.tv_see_more, !commentBean.isOpen() ? ("查看全部" + df.format(replySize / 1000f) + "k条评论 >") : "收起");
                    }
                } else {
                    holder.setVisible(R.id.iv_reply_list, false);
                    holder.setVisible(R.id.layout_content, false);
                    holder.setVisible(R.id.tv_see_more, false);
                }
                // CommentsView is reset to an empty list before refilling, so a recycled row does
                // not keep showing another comment's replies.
                TextView tvPraise = holder.getView(R.id.tv_like);
                CommentsView commentsView = holder.getView(R.id.iv_reply_list);  //二级评论
                commentsView.setList(new ArrayList<>());
                commentsView.notifyDataSetChanged();
                holder.setVisible(R.id.layout_top, false);
                holder.setVisible(R.id.layout_middle, true);
                // Only the last comment in the list gets the rounded-bottom background; every
                // other row gets a plain white one.
                if (position == mCommentList.size() - 1) {
                    holder.setBackgroundRes(R.id.layout_middle, R.drawable.shape_round_white_bottom_25);
                } else {
                    holder.setBackgroundRes(R.id.layout_middle, R.drawable.shape_white);
                }
                //一级评论布局
                //二级评论将详细信息写在 UserBean/CommentsBean 中用对应 List 保存 再传入 CommentsView即可
                holder.setText(R.id.tv_nickname, commentBean.getTruename()); //评论会员
                holder.setText(R.id.tv_time, commentBean.getCreatetim());      //评论时间
                holder.setText(R.id.tv_content, commentBean.getContent());    // 评论内容
                //评论头像
                Glide.with(FindImageDetailActivity.this).load(commentBean.getHead_img())
                        .apply(new RequestOptions().placeholder(R.mipmap.head)
                                .fallback(R.mipmap.head)
                                .error(R.mipmap.head)).into((ImageView) holder.getView(R.id.iv_avatar));
                //点赞图标
                String isPraise = commentBean.getIs_like();
                // The like icon is set only when is_like is non-empty: "1" shows the liked
                // drawable, and any other value the unliked one.
                if (!TextUtils.isEmpty(isPraise)) {
                    Drawable praiseDrawable = null;
                    //判断是否已点赞
                    if (!isPraise.equals("1")) {
                        praiseDrawable = getResources().getDrawable(R.mipmap.x);
                    } else {
                        praiseDrawable = getResources().getDrawable(R.mipmap.z);
                    }
                    if (praiseDrawable != null)
                        praiseDrawable.setBounds(0, 0, praiseDrawable.getIntrinsicWidth(), praiseDrawable.getIntrinsicHeight());
                    tvPraise.setCompoundDrawables(praiseDrawable, null, null, null);
                }
                // A tap sends "cancel" when is_like is "1" and "like" otherwise; the result comes
                // back through setCommentLike(String, int).
                tvPraise.setOnClickListener(v -> {
                    setCommentLike(commentBean.getId(), position, commentBean.getIs_like().equals("1") ? "cancel" : "like");
                    SoftKeyBoardUtil.hideKeyboard(tvPraise);
                });
                //点赞数量
                int praiseNum = commentBean.getRating();
                DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                if (praiseNum < 1000) {
                    tvPraise.setText(praiseNum + "");
                } else {
                    tvPraise.setText(df.format(praiseNum / 1000f) + "k");
                }

                //二级评论
                if (mAllReplyList.get(position) == null) {
                    mAllReplyList.put(position, new ArrayList<CommentsBean>());
                }
                //回复框弹出
                holder.setOnClickListener(R.id.item_layout, v -> {
                    review_id = mCommentList.get(position).getId();
                    number = position;
                    mEtInput.requestFocus();
                    SoftKeyBoardUtil.showKeyboard(mEtInput);
                });
                commentsView.setOnItemClickListener(new CommentsView.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, CommentsBean commentsBean) {
                        review_id = mCommentList.get(position).getId();
                        number = position;
                        mEtInput.requestFocus();
                        SoftKeyBoardUtil.showKeyboard(mEtInput);
                    }
                });
                //这里是二级评论被点击事件
                commentsView.setOnItemClickNameListener(new CommentsView.OnItemClickNameListener() {
                    @Override
                    public void onItemNameClick(final String type, UserBean userBean) {
                        showToast("点击" + userBean.getUserName());
                    }
                });
                // Cleared before refilling, so binding the same position again does not add the
                // replies twice.
                mAllReplyList.get(position).clear();
                // Expanded comments list every reply and keep the collapse link visible.
                if (commentBean.isOpen()) {
                    holder.setVisible(R.id.tv_see_more, true);
                    for (int i = 0; i < mCommentList.get(position).getSon().size(); i++) {
                        CommentsBean replyBean = new CommentsBean();
                        replyBean.setContent(mCommentList.get(position).getSon().get(i).getContent());
                        UserBean commentsUser = new UserBean();
                        UserBean replyUser = new UserBean();
                        commentsUser.setUserName(mCommentList.get(position).getTruename());
                        commentsUser.setUserId(mCommentList.get(position).getId());
                        replyUser.setUserName(mCommentList.get(position).getSon().get(i).getTruename());
                        replyUser.setUserId(mCommentList.get(position).getSon().get(i).getId());
                        replyBean.setCommentsUser(commentsUser);
                        replyBean.setReplyUser(replyUser);
                        mAllReplyList.get(position).add(replyBean);
                    }
                    commentsView.setList(mAllReplyList.get(position));
                    commentsView.notifyDataSetChanged();
                } else if (mCommentList.get(position).getSon() != null && mCommentList.get(position).getSon().size() != 0) {
                    if (mCommentList.get(position).getSon().size() <= 2) {
                        holder.setVisible(R.id.tv_see_more, false);
                        for (int i = 0; i < mCommentList.get(position).getSon().size(); i++) {
                            CommentsBean replyBean = new CommentsBean();
                            replyBean.setContent(mCommentList.get(position).getSon().get(i).getContent());
                            UserBean commentsUser = new UserBean();
                            UserBean replyUser = new UserBean();
                            commentsUser.setUserName(mCommentList.get(position).getTruename());
                            commentsUser.setUserId(mCommentList.get(position).getId());
                            replyUser.setUserName(mCommentList.get(position).getSon().get(i).getTruename());
                            replyUser.setUserId(mCommentList.get(position).getSon().get(i).getId());
                            replyBean.setCommentsUser(commentsUser);
                            replyBean.setReplyUser(replyUser);
                            mAllReplyList.get(position).add(replyBean);
                        }
                        commentsView.setList(mAllReplyList.get(position));
                        commentsView.notifyDataSetChanged();
                    } else {
                        holder.setVisible(R.id.tv_see_more, true);
                        for (int i = 0; i < (commentBean.isOpen() ? mCommentList.get(position).getSon().size() : 2); i++) {
                            CommentsBean replyBean = new CommentsBean();
                            replyBean.setContent(mCommentList.get(position).getSon().get(i).getContent());
                            UserBean commentsUser = new UserBean();
                            UserBean replyUser = new UserBean();
                            commentsUser.setUserName(mCommentList.get(position).getTruename());
                            commentsUser.setUserId(mCommentList.get(position).getId());
                            replyUser.setUserName(mCommentList.get(position).getSon().get(i).getTruename());
                            replyUser.setUserId(mCommentList.get(position).getSon().get(i).getId());
                            replyBean.setCommentsUser(commentsUser);
                            replyBean.setReplyUser(replyUser);
                            mAllReplyList.get(position).add(replyBean);
                        }
                        commentsView.setList(mAllReplyList.get(position));
                        commentsView.notifyDataSetChanged();
                        // The link toggles in place. Collapsing rebuilds the first two replies and
                        // expanding rebuilds all of them; the open flag is stored on both the
                        // bound bean and the list element, and the row is updated directly without
                        // notifying the adapter.
                        holder.setOnClickListener(R.id.tv_see_more, v -> {
                            mAllReplyList.get(position).clear();
                            if (commentBean.isOpen()) {
                                for (int i = 0; i < 2; i++) {
                                    CommentsBean replyBean = new CommentsBean();
                                    replyBean.setContent(mCommentList.get(position).getSon().get(i).getContent());
                                    UserBean commentsUser = new UserBean();
                                    UserBean replyUser = new UserBean();
                                    commentsUser.setUserName(mCommentList.get(position).getTruename());
                                    commentsUser.setUserId(mCommentList.get(position).getId());
                                    replyUser.setUserName(mCommentList.get(position).getSon().get(i).getTruename());
                                    replyUser.setUserId(mCommentList.get(position).getSon().get(i).getId());
                                    replyBean.setCommentsUser(commentsUser);
                                    replyBean.setReplyUser(replyUser);
                                    mAllReplyList.get(position).add(replyBean);
                                }
                                commentBean.setOpen(false);
                                mCommentList.get(position).setOpen(false);
                            } else {
                                for (int i = 0; i < mCommentList.get(position).getSon().size(); i++) {
                                    CommentsBean replyBean = new CommentsBean();
                                    replyBean.setContent(mCommentList.get(position).getSon().get(i).getContent());
                                    UserBean commentsUser = new UserBean();
                                    UserBean replyUser = new UserBean();
                                    commentsUser.setUserName(mCommentList.get(position).getTruename());
                                    commentsUser.setUserId(mCommentList.get(position).getId());
                                    replyUser.setUserName(mCommentList.get(position).getSon().get(i).getTruename());
                                    replyUser.setUserId(mCommentList.get(position).getSon().get(i).getId());
                                    replyBean.setCommentsUser(commentsUser);
                                    replyBean.setReplyUser(replyUser);
                                    mAllReplyList.get(position).add(replyBean);
                                }
                                commentBean.setOpen(true);
                                mCommentList.get(position).setOpen(true);
                            }
                            holder.setText(R.id.tv_see_more, commentBean.isOpen() ? "收起" : "查看全部" + mCommentList.get(position).getSon().size() + "条评论 >");
                            commentsView.setList(mAllReplyList.get(position));
                            commentsView.notifyDataSetChanged();
                        });
                    }
                }
                // A reply tap inside CommentsView targets the parent comment at this row's
                // position, not the reply's own index, so the reply is posted under the top-level
                // comment.
                commentsView.setOnItemClickListener((position3, commentsBean) -> {
                    review_id = mCommentList.get(position).getId();
                    number = position;
                    mEtInput.requestFocus();
                    SoftKeyBoardUtil.showKeyboard(mEtInput);
                });
            }
        };

        // The two delegates match disjoint positions (0 and above 0), so each row is drawn by
        // exactly one of them.
        mCommentAdapter.addItemViewDelegate(topAdapter);
        mCommentAdapter.addItemViewDelegate(commentAdapter);

        //话题初始化
        initCourseData(addHeaderView);


        //listview添加头部布局
        mLvComment.addHeaderView(addHeaderView, null, true);
        //设置评论adapter
        mLvComment.setAdapter(mCommentAdapter);
    }

    /**
     * 话题列表初始化
     *
     * @param addHeaderView
     */
    private void initCourseData(View addHeaderView) {
        mCourseList = new ArrayList<>();
        mLvCourseList = addHeaderView.findViewById(R.id.recycler_view_medal);
        //话题设置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FindImageDetailActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLvCourseList.setLayoutManager(linearLayoutManager);
        mCourseAdapter = new CommonAdapter<FindImageDetailBean.DataBean.TopicListBean>(FindImageDetailActivity.this,
                R.layout.item_person, mCourseList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder,
                                   FindImageDetailBean.DataBean.TopicListBean topicListBean, final int position) {
                // Reuses the item_person layout, hiding its post block and showing only the topic
                // title.
                holder.setVisible(R.id.layout_post, false);
                holder.setVisible(R.id.tv_huati, true);
                holder.setText(R.id.tv_huati, mCourseList.get(position).getTitle());
            }
        };
        mLvCourseList.setAdapter(mCourseAdapter);
    }

    /**
     * The loading dialog belongs to LoadingUtils; most requests show it before sending and hide it
     * in their callbacks.
     */
    public void showLoading() {

        LoadingUtils.newInstance().tipDialogShow(this);
    }

    public void hideLoading() {

        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void showToast(String msg) {
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    /**
     * Loads the first returned image URL into a bitmap through GlideUtils; a null result falls
     * back to the bundled placeholder. An empty list leaves shareBitmap as it was.
     */
    public void shareImageData(List<ShareImgBean.DataBean> mJoinPersonList) {
        if (!mJoinPersonList.isEmpty()) {
            GlideUtils.setUrlToBitmap(mJoinPersonList.get(0).getImg(), new GlideUtils.ShareCallBack() {
                @Override
                public void getShareBitmap(Bitmap bitmap) {
                    shareBitmap = bitmap;
                    if (shareBitmap == null) {
                        shareBitmap = BitmapFactory.decodeResource(BaseApplication.getApplication().getResources(), R.mipmap.zhanwei);
                    }
                }
            });
        }
    }

    /**
     * Copies the detail response into the header fields and views, the topic list and the banner.
     * loadMode is not read; isFirstLoad is cleared even when the data is null.
     */
    public void freshData(int loadMode, FindImageDetailBean.DataBean mFindImageDetailBean) {
        isFirstLoad = false;
        if (mFindImageDetailBean == null) {
            return;

        }
        is_black = mFindImageDetailBean.getIs_black();
        userId = mFindImageDetailBean.getUid() + "";
        status = mFindImageDetailBean.getStatus();
        is_down = mFindImageDetailBean.getIs_down() + "";
        // On the user's own post the follow button is hidden.
        if (user_id.equals(userId)) {
            tvPayAttention.setVisibility(View.GONE);
        }

        //发布时间
        String createTime = mFindImageDetailBean.getCreatetime();
        time.setText(createTime);
        //发布头像
        String head_img = mFindImageDetailBean.getHead_img();

        GlideUtils.setJoinPersonImg(ivAvatr, head_img);
        shareTitle = mFindImageDetailBean.getTitle();
        tvName.setText(mFindImageDetailBean.getTruename());
        // is_fans is turned into a string; "1" gives the followed text, colour and background, and
        // anything else the follow style.
        likeType = mFindImageDetailBean.getIs_fans() + "";
        tvPayAttention.setTextColor("1".equals(likeType) ? getResources().getColor(com.brivenor.customize.R.color.blue) : getResources().getColor(com.brivenor.utils.R.color.white));
        tvPayAttention.setText("1".equals(likeType) ? "已关注" : "关注");
        tvPayAttention.setBackground(getDrawable("1".equals(likeType) ? R.drawable.shape_rectangle_round_red_9 : R.drawable.shape_rect_blue_10));
        //评论数
        commentToal = Integer.parseInt(mFindImageDetailBean.getReview_num() + "");
        isLike = mFindImageDetailBean.getIs_rating() + "";    //是否点赞
        collectType = mFindImageDetailBean.getIs_collection() + "";   //是否收藏
        // isLike takes the rating flag as a string; only "1" shows the liked icon, and
        // onViewClicked reads it to choose like or cancel.
        mIvLike.setImageResource(isLike.equals("1") ? R.mipmap.icon_course_red : R.mipmap.o);
        title.setText(mFindImageDetailBean.getTitle());    //标题
        introduce.setText(mFindImageDetailBean.getContent());  //内容简介
        like.setText(mFindImageDetailBean.getGood_num() + "");  //点赞数
        comment.setText(mFindImageDetailBean.getReview_num() + "");  //评论数
        shareImgUrl = mFindImageDetailBean.getCover();  //分享图片地址
        GlideUtils.setNormalNoPathImg(mIvCover, shareImgUrl);  //封面图片
        // Topics are replaced, not merged, so repeated refreshes do not pile up duplicates.
        mCourseList.clear();
        mCourseList.addAll(mFindImageDetailBean.getTopic_list());
        mCourseAdapter.notifyDataSetChanged();

        // Notifies the comment adapter so the position-0 row picks up the new commentToal.
        mCommentAdapter.notifyDataSetChanged();

        mCourseAdapter.notifyDataSetChanged();
        // With no URL list the method stops here and the banner keeps its previous images.
        if (mFindImageDetailBean.getUrl() == null) {
            return;
        }
        // The banner is rebuilt from the URL list on each refresh; imgs holds the same URLs as an
        // array for the big-image viewer.
        if (mFindImageDetailBean.getUrl().size() > 0) {
            bannerList.clear();
            String[] imgs = new String[mFindImageDetailBean.getUrl().size()];
            for (int i = 0; i < mFindImageDetailBean.getUrl().size(); i++) {
                bannerList.add(mFindImageDetailBean.getUrl().get(i));
                imgs[i] = mFindImageDetailBean.getUrl().get(i);
            }
            mBanner.setAdapter(new BannerNoCornerAdapter(FindImageDetailActivity.this, bannerList));
            mBanner.addBannerLifecycleObserver(FindImageDetailActivity.this);
            mBanner.start();
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // A tap on a non-empty URL opens the pager at that index with every image, the
                    // download flag, type and post id. IS_SHOW_DOWNLOAD is true only for
                    // "published" posts.
                    if (!TextUtils.isEmpty(bannerList.get(position))) {

                        //查看大图
                        try {
                            Intent intent = new Intent(FindImageDetailActivity.this, BigImagePagerActivity.class);
                            intent.putExtra("image_urls", imgs);
                            intent.putExtra("image_index", position);
                            intent.putExtra("IS_DOWN", is_down);
                            intent.putExtra("TYPE", type);
                            intent.putExtra("FIND_ID", course_id);
                            if(status.equals("published")){
                                intent.putExtra("IS_SHOW_DOWNLOAD", true);
                            }else {
                                intent.putExtra("IS_SHOW_DOWNLOAD", false);
                            }
                            startActivity(intent);
                        } catch (Exception ignored) {

                        }
                    }
                }
            });
        }

    }

    /**
     * Mode 1 replaces the list with a fresh placeholder at index 0 followed by the page, and mode
     * 2 appends. Example: a first page of 10 gives a list of 11, and a second page of 3 makes it
     * 14.
     */
    public void freshCommentData(int loadMode, List<CommentBean.DataBean> commentList) {
        if (loadMode == 1) {

            mCommentList.clear();
            mAllReplyList.clear();
            mCommentList.add(0, new CommentBean.DataBean());
        }
        // isShowcomment reflects only the latest page, so an empty later page sets it false even
        // if earlier pages had comments.
        if (commentList.size() == 0) { //无数据
            isShowcomment = false;
        } else {  //有数据
            isShowcomment = true;
            mCommentList.addAll(commentList);
        }
        mCommentAdapter.notifyDataSetChanged();
    }

    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    /**
     * true switches off further load-more through setNoMoreData, and false just ends the current
     * load-more animation; every failure callback passes true.
     */
    public void LoadCompleted(boolean loadAll) {

        if (loadAll) {
            mSmartFreshLayout.setNoMoreData(true);
        } else {
            mSmartFreshLayout.finishLoadMore();
        }
    }

    /**
     * 刷新点赞
     *
     * @param type
     */
    public void setLike(String type) {
        mIvLike.setImageResource(type.equals("1") ? R.mipmap.icon_course_red : R.mipmap.o);
        isLike = type;
        // The feed row that opened this post takes the new like state and count.
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", this.type);
        bundle.putInt("FIND_ID", Integer.parseInt(course_id));
        // The count is derived from the header text, so it must still be the plain integer set by
        // freshData. Example: "12" gives 13 on like and 11 on cancel.
        bundle.putInt("GOOD_NUM", Integer.parseInt(like.getText().toString()) + (type.equals("1") ? 1 : -1));
        bundle.putInt("IS_RATING", type.equals("1") ? 1 : 0);
        BroadCast.getInstance().sendMsg("find_item_like_change", bundle);
        requestData(1, course_id);
    }

    /**
     * 刷新评论点赞
     *
     * @param commentType 点赞或者取消点赞 1:点赞 2:取消点赞
     * @param position
     */
    public void setCommentLike(String commentType, int position) {
        if (TextUtils.isEmpty(commentType)) {
            return;
        }
        mCommentList.get(position).setIs_like(commentType);
        mCommentList.get(position).setRating(commentType.equals("1") ? mCommentList.get(position).getRating() + 1 : mCommentList.get(position).getRating() - 1);
        mCommentAdapter.notifyDataSetChanged();
        SoftKeyBoardUtil.hideKeyboard(mLvComment);
    }

    /**
     * 刷新数据
     *
     */
    public void toRefreshData() {
        requestData(1, course_id);
        requestCommentData(1, course_id);
    }

    /**
     * 收藏
     *
     * @param collectType 收藏类型
     */
    public void changeCollection(String collectType) {
        if (TextUtils.isEmpty(collectType)) {
            return;
        }
        this.collectType = collectType;
    }

    /**
     * 关注
     *
     * @param likeType 关注类型
     */
    public void addFindFans(String likeType) {
        tvPayAttention.setTextColor("1".equals(likeType) ? getResources().getColor(com.brivenor.customize.R.color.blue) : getResources().getColor(com.brivenor.utils.R.color.white));
        tvPayAttention.setText("1".equals(likeType) ? "已关注" : "关注");
        tvPayAttention.setBackground(getDrawable("1".equals(likeType) ? R.drawable.shape_rectangle_round_red_9 : R.drawable.shape_rect_blue_10));
        this.likeType = likeType;
    }

    /**
     * Broadcasts "delete_find_item" before finishing, so other screens can drop the deleted post.
     */
    public void goBack() {
        BroadCast.getInstance().sendEmptyMsg("delete_find_item");
        finish();
    }

    /**
     * A hidden dialog that already exists is shown again; otherwise a new non-cancelable dialog
     * with a transparent window and the loading text is built and shown.
     */
    protected void showFileLoadingProgressDialog() {
        if (dlg != null && !dlg.isShowing()) {
            dlg.show();
            return;
        }
        dlg = new Dialog(FindImageDetailActivity.this, R.style.progress_dialog);
        dlg.setContentView(R.layout.common_loading);
        dlg.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dlg.setCancelable(false);
        TextView loadingmsg = (TextView) dlg.findViewById(R.id.loadingmsg);
        loadingmsg.setText(R.string.loading);
        dlg.show();
    }

    protected void dismissFileLoadingProgressDialog() {
        if (dlg != null)
            dlg.dismiss();
    }

    /**
     * Needs dlg to have been built by showFileLoadingProgressDialog, since it reads the text view
     * from it.
     */
    private void setProgressDialogFraction(String value) {
        TextView loadingmsg = (TextView) dlg.findViewById(R.id.loadingmsg);
        loadingmsg.setText(value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The broadcast callback is registered before initView so that share results can be
        // handled from the start.
        initBroadcast();
        initView();
    }

    private void initBroadcast() {
        // Captured once at registration; the share log uses it as createtime, so the logged second
        // is when the screen was created, not when the share finished.
        long time = System.currentTimeMillis();
        BroadCast.getInstance().receiveMsg(new MsgCallback() {
            @Override
            public void receiveMsg(String msg) {
                switch (msg) {
                    case "share_success":
                        // Logs only shares started from this screen, then clears the flag so a
                        // later broadcast is not counted twice.
                        if (shareUpload) {
                            StudyLogBean logBean = new StudyLogBean();
                            DownloadOrShareSuccessBean studyLog = new DownloadOrShareSuccessBean();
                            // Parses the stored user id as an int, so the log needs a numeric id
                            // in preferences.
                            studyLog.uid = Integer.parseInt(PreferencesUtil.getString("USER_ID"));
                            studyLog.pro_id = course_id;
                            studyLog.type = "find";
                            studyLog.action_type = "share";
                            studyLog.createtime = time / 1000;
                            // The single record is wrapped in brackets to form a one-element JSON
                            // array string, and the whole bean is then serialised again for the
                            // report.
                            logBean.course_find_log = "[" + new Gson().toJson(studyLog) + "]";
                            BuryingPointOldUtil.INSTANCE.initShareNum(new Gson().toJson(logBean));
                            shareUpload = false;
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void receiveMsg(String msg, Bundle bundle) {
                switch (msg) {
                    default:
                        break;
                }
            }
        });
    }

    /**
     * xUtils routes clicks on these view ids here; ids without a case fall into default and do
     * nothing.
     */
    @Event(value = {R.id.head_back, R.id.right_icon_btn, R.id.iv_like, R.id.iv_share, R.id.iv_send, R.id.iv_cover})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:  //返回
                finish();
                break;

            case R.id.right_icon_btn:  //更多
                showBottomDialog();
                break;

            case R.id.iv_like:  //点赞
                // isLike stays null until the first detail response, and taps before that are
                // ignored.
                if (isLike == null) {
                    break;
                }
                if (isLike.equals("1")) {
                    setLike(course_id, "cancel");
                } else {
                    setLike(course_id, "like");
                }
                break;

            case R.id.iv_share:  //分享
                showBottomShareDialog();
                break;

            case R.id.iv_send:  //发布
                // The send button posts the trimmed text to the current review_id target;
                // afterwards review_id goes back to "0", so the next comment is top-level unless
                // another row is tapped.
                if (TextUtils.isEmpty(mEtInput.getText().toString())) {

                    YDSToastHelper.getInstance().showShortToast("请输入评论内容");
                    return;
                }
                sendReview(course_id, review_id, mEtInput.getText().toString().trim(), number);
                mEtInput.setText("");
                review_id = "0";
                break;


            default:
                break;
        }
    }

    /**
     * 显示底部分享对话框
     */
    private void showBottomShareDialog() {
        BottomShareDialog dialog = new BottomShareDialog(this);
        dialog.show();

        dialog.setmItemsOnClick(value -> {
            switch (value) {

                case 0:
                    if (status.equals("published")) {
                        // Set before the share starts, so the later "share_success" broadcast is
                        // logged.
                        shareUpload = true;
                        shareWechat();
                    } else {

                        YDSToastHelper.getInstance().showShortToast("内容尚未通过审核，暂无法分享");
                    }
                    break;
                default:
                    dialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Loads the cover off the main thread with a blocking Glide get() sized 480x600, then on the
     * main thread fits it to a 4:5 frame, scales a thumbnail and sends it as a WeChat mini-program
     * message to a chat session.
     */
    private void shareWechat() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(FindImageDetailActivity.this)
                            .asBitmap()
                            .load(shareImgUrl)
                            .submit(480, 600)
                            .get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap resource) {
                if (resource == null) {
                    return;
                }
                int viewWidth = 0;
                int viewHeight = 0;

                Bitmap croppedBitmap = null;
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                resource.compress(Bitmap.CompressFormat.JPEG, 100, os);
                // Width and height are read by re-encoding the bitmap to JPEG and decoding only
                // its bounds.
                InputStream boundsStream = new ByteArrayInputStream(os.toByteArray());
                BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                boundsOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                int srcWidth = boundsOptions.outWidth;
                int srcHeight = boundsOptions.outHeight;
                // Target height for a 4:5 frame, using integer division first; a width of 480
                // gives 480/4*5 = 600, and 481 also gives 600.
                int targetHeight = srcWidth / 4 * 5;
                // Short images are padded: a white canvas of the target height with the image
                // drawn at y = srcHeight/4. Example: 480x400 goes onto a 480x600 canvas at y =
                // 100, and the thumbnail is 360x450.
                if (srcHeight < targetHeight) {
                    croppedBitmap = Bitmap.createBitmap(srcWidth, targetHeight, Bitmap.Config.RGB_565);//定义画布
                    Canvas canvas = new Canvas(croppedBitmap);
                    Paint paint = new Paint();
                    paint.setColor(Color.WHITE);//填充为白色
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(0, 0, srcWidth, targetHeight, paint);//画布填充
                    canvas.drawBitmap(resource, 0, srcHeight / 4, paint);//把原来的图片绘制到中间上
                    canvas.save();
                    viewWidth = 360;
                    viewHeight = 450;
                } else {
                    // Tall images are cropped from the top with a region decoder. Example: 480x800
                    // keeps the region 0,0 to 480,600, and the thumbnail is 240x300.
                    BitmapRegionDecoder decoder = null;
                    try {
                        ByteArrayOutputStream regionStream = new ByteArrayOutputStream();
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, regionStream);
                        decoder = BitmapRegionDecoder.newInstance(new ByteArrayInputStream(regionStream.toByteArray()), false);
                        BitmapFactory.Options regionOptions = new BitmapFactory.Options();
                        regionOptions.inPreferredConfig = Bitmap.Config.RGB_565;//设置内存消耗
                        Rect rect = new Rect(0, 0, srcWidth, srcWidth / 4 * 5);
                        croppedBitmap = decoder.decodeRegion(rect, regionOptions);
                        viewWidth = 240;
                        viewHeight = 300;
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("Kai", "IOException " + e.getMessage());
                    }
                }

                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "https://academy.example"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id  必须要填
                // The type "fans" is sent as "user" in the mini-program path; every other type is
                // passed as it is.
                String s = type.equals("fans") ? "user" : type;
                miniProgramObj.path = "/pages/find/findDetail?find_id=" + course_id + "&type=" + s;            // 小程序路径

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = shareTitle;                    // 小程序消息title
                msg.description = "";               // 小程序消息desc
                // The chosen crop is scaled to the thumbnail size picked above and turned into
                // bytes for thumbData.
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(croppedBitmap, viewWidth, viewHeight, true);
                byte[] url_byte = ShareUtil.bmpToByteArray(thumbBitmap, true);
                msg.thumbData = url_byte; //缩略图

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "";
                // WXSceneSession sends the message to a chat instead of a timeline.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                req.message = msg;
                BaseApplication.getApplication().wxapi.sendReq(req); // 发送分享
            }
        }.execute();

    }


    /**
     * Fields used by saveBitmap: the output stream and the saved file's path.
     */
    File file;
    FileOutputStream out;
    String bitmapName = "fenxiang.jpg";
    String QQFilePath;

    /**
     * Writes the bitmap as a full-quality JPEG to a fixed file name under the external storage
     * directory, creating the folder if it is absent, and records that path in QQFilePath.
     */
    public void saveBitmap(Bitmap bitmap) {
        try {
            String fileDir = Environment.getExternalStorageDirectory() + "/zupubao/";
            File mediaStorageDir = new File(fileDir);
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            File bitmapFile = new File(fileDir, bitmapName);
            out = new FileOutputStream(bitmapFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            QQFilePath = Environment.getExternalStorageDirectory() + "/zupubao/fenxiang.jpg";
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示底部扩大对话框
     */
    private void showBottomDialog() {
        BottomFindDialog dialog = new BottomFindDialog(this);
        dialog.show();
        dialog.setCollectVisible(true);
        // Admin type needs both "published" and is_down "1" to offer download; other types need
        // only "published".
        if (type.equals("admin")) {

            if (status.equals("published") && is_down.equals("1")) {
                dialog.setDownloadVisible(true);
            } else {
                dialog.setDownloadVisible(false);
            }
        } else {

            if (status.equals("published")) {
                dialog.setDownloadVisible(true);
            } else {

                dialog.setDownloadVisible(false);
            }
        }
        // Delete is offered only when the post's author is the logged-in user.
        dialog.setTvDeleteVisible(userId.equals(PreferencesUtil.getString("USER_ID")));
        dialog.setText(collectType.equals("1") ? "取消收藏" : "收藏");
        dialog.setDefriendText(is_black == 0 ? "不看他" : "看他");
        dialog.setmItemsOnClick(value -> {
            switch (value) {

                case 1:  //收藏
                    // Sends "del" when the post is collected ("1") and "add" otherwise; the
                    // callback updates collectType.
                    collect(course_id, collectType.equals("1") ? "del" : "add");
                    dialog.dismiss();
                    break;

                case 2:  //举报
                    YDSActivityIntentHelper.startActivity(FindImageDetailActivity.this, FeedbackActivity.class);
                    dialog.dismiss();
                    break;

                case 3:  //删除
                    showDeleteDialog();
                    dialog.dismiss();
                    break;

                case 4:  //下载

                    // Downloads every banner image, passing each index together with the last
                    // index (size - 1), then logs one "down" action for the post when a user is
                    // logged in.
                    if (!bannerList.isEmpty()) {
                        for (int i = 0; i < bannerList.size(); i++) {

                            DownloadUtils.downloadFile(course_id + "", bannerList.get(i), "image", i, bannerList.size() - 1);
                        }
                        String logUid = PreferencesUtil.getString("USER_ID", "");
                        if (!TextUtils.isEmpty(logUid)) {
                            long time = System.currentTimeMillis();
                            StudyLogBean logBean = new StudyLogBean();
                            DownloadOrShareSuccessBean studyLog = new DownloadOrShareSuccessBean();
                            studyLog.uid = Integer.parseInt(logUid);
                            studyLog.pro_id = course_id;
                            studyLog.type = "find";
                            studyLog.action_type = "down";
                            studyLog.createtime = time / 1000;
                            logBean.course_find_log = "[" + new Gson().toJson(studyLog) + "]";
                            BuryingPointOldUtil.INSTANCE.initShareNum(new Gson().toJson(logBean));
                        }
                    }
                    dialog.dismiss();
                    break;

                case 5:  //拉黑
                    // Blocks the author when is_black is 0 and unblocks otherwise; this option
                    // leaves the menu open.
                    addBlackList(Integer.parseInt(userId), is_black != 0 ? "cancel" : "add");

                    break;

                default:
                    dialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Any parsed response shows its message and reloads the detail so is_black and the menu label
     * are refreshed; the success broadcast goes out only on code 200.
     */
    private void addBlackList(int addId, String type) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .addBlacklist(addId, type).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (baseBean == null) {
                    return;
                }

                YDSToastHelper.getInstance().showShortToast(baseBean.getMsg());
                requestData(1, course_id);
                if (baseBean.getCode() == 200) {

                    BroadCast.getInstance().sendEmptyMsg("add_balck_list_video_or_image_or_flie_success");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                YDSToastHelper.getInstance().showShortToast(t.getMessage());
            }
        });
    }


    /**
     * 显示删除提示框
     */
    private void showDeleteDialog() {
        DeleteFindDialog dialog = new DeleteFindDialog(this);
        dialog.show();
        dialog.setmItemsOnClick(value -> {
            switch (value) {
                case 1:  //取消按钮
                    dialog.dismiss();
                    break;

                case 3:  //删除按钮
                    delete(course_id);
                    dialog.dismiss();
                    break;

                default:
                    dialog.dismiss();
                    break;
            }
        });
    }

    /**
     * 请求数据
     *
     * @param course_id 发现id
     */
    public void requestData(int loadModel, String course_id) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getFindImageMessage(course_id, "1", "10").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                FindImageDetailBean bean = RetrofitHelper.getInstance().initJavaBean(response, FindImageDetailBean.class);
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
                LoadCompleted(true);
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    /**
     * 请求评论数据
     *
     * @param loadModel
     * @param course_id
     */
    public void requestCommentData(int loadModel, String course_id) {
        if (loadModel == 1) {
            page = 1;
        }
        showLoading();
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getFindReviewId(course_id, page + "", "10").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommentBean bean = RetrofitHelper.getInstance().initJavaBean(response, CommentBean.class);
                if (bean == null) {
                    return;
                }
                if (page == 1) {
                    freshCommentData(1, (List<CommentBean.DataBean>) bean.getData());
                } else {
                    freshCommentData(2, (List<CommentBean.DataBean>) bean.getData());
                }
                if (page == 1) {
                    if (bean.getData().size() < 10) {

                    } else {

                    }
                }
                boolean loadAll = true;
                if (bean.getData().size() >= 10) {
                    loadAll = false;
                }
                LoadCompleted(loadAll);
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
     * 分享bitmap加载
     *
     * @param shareType 分享类型
     */
    public void requestShareBitmap(String shareType) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getSearchimg(shareType).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ShareImgBean shareImgEntity = RetrofitHelper.getInstance().initJavaBean(response, ShareImgBean.class);
                if (shareImgEntity == null) {
                    return;
                }
                shareImageData(shareImgEntity.getData());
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
     * 点赞
     *
     * @param course_id 发现id
     * @param type      点赞类型
     */
    public void setLike(String course_id, String type) {
        showLoading();
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).FindLike(course_id, type).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (baseBean == null) {
                    return;

                }
                setLike(type.equals("like") ? "1" : "2");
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
     * 评论的点赞
     *
     * @param review_id 评论id
     * @param type      点赞类型
     * @param position
     */
    public void setCommentLike(String review_id, int position, String type) {
        showLoading();
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).findReviewLikeCallback(review_id, type).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (baseBean == null) {
                    return;
                }
                setCommentLike(type.equals("like") ? "1" : "2", position);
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
     *
     * @param course_id 发现id
     * @param review_id 上级评论id
     * @param content   评论内容
     * @param position
     */
    public void sendReview(String course_id, String review_id, String content, int position) {
        showLoading();
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addFindeReviewCallback(course_id, review_id, content).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (baseBean == null) {
                    return;
                }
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
     *
     * @param course_id 发现id
     * @param type      收藏类型
     */
    public void collect(String course_id, String type) {
        showLoading();
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addCollectionCallback(course_id, type).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (baseBean == null) {
                    return;
                }
                showToast(baseBean.getMsg());
                changeCollection(type.equals("add") ? "1" : "2");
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
     * 关注
     *
     * @param like
     */
    public void addFindFans(String uid, String like) {
        showLoading();
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addFindFansCallback(uid, like).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (baseBean == null) {
                    return;
                }
                addFindFans("add".equals(like) ? "1" : "0");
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
     *
     * @param find_id
     */
    public void delete(String find_id) {
        showLoading();
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).delFind(find_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (baseBean == null) {
                    return;
                }
                YDSToastHelper.getInstance().showShortToast(baseBean.getMsg());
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
