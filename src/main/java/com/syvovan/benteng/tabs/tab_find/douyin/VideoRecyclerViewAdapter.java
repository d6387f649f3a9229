/*
 * Binds a list of short-video posts to full-page rows. Each row shows a cover, the author, a
 * caption, the first topic, and collect, like, comment, follow and vote controls. The collect,
 * like, follow and vote controls each send a Retrofit request; on a 200 reply they update both the
 * row's views and the matching item in mVideos. The more button opens a bottom sheet whose
 * feedback, download, delete and block options depend on mFindType, the post status and whether
 * the current user owns the post. The comment icon opens a second sheet whose list, page counter,
 * reply target and views are kept in adapter fields, so one comment panel is in use at a time and
 * rightComment resets them on each open. Taps on the player area or the row reach the host through
 * two listeners, and changes other screens need are sent as BroadCast messages.
 */
package com.syvovan.benteng.tabs.tab_find.douyin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syvovan.benteng.eventbus.StudyLogBean;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.DownloadOrShareSuccessBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.tabs.tab_find.douyin.entity.FindVideoCommentOutputBean;
import com.syvovan.benteng.tabs.tab_find.douyin.entity.VideoCollectionBean;
import com.syvovan.benteng.tabs.tab_find.douyin.entity.VideoDetailOutputBean;
import com.syvovan.benteng.tabs.tab_find.douyin.entity.VideoLikeBean;
import com.syvovan.benteng.utils.BuryingPointOldUtil;
import com.syvovan.benteng.utils.DownloadUtil;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.LayoutDialogFindFunctionBinding;
import com.syvovan.education.besteng.databinding.LayoutDialogVideoDeleteBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yc.video.ui.view.CustomPrepareView;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.customize.util.SoftKeyBoardUtil;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.customize.util.image.ImageLoadManager;
import com.brivenor.customize.view.FunctionEasyDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps a reference to the caller's list, not a copy. addData, deletion and blocking therefore
 * change the caller's list too, and every position handed to the request methods indexes into that
 * same list.
 */
class VideoRecyclerViewAdapter extends RecyclerView.Adapter<VideoRecyclerViewAdapter.VideoHolder> {

    /**
     * Used for inflation, image loading, starting activities and as the Activity the sheets attach
     * to. The casts in the dialog methods mean it has to be an Activity.
     */
    private Context mContext;
    private List<VideoDetailOutputBean.DataBean> mVideos;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Compared with "admin" in functionDialog to choose the menu options. It is also passed on as
     * TYPE to the person detail screen and in the like-change broadcast.
     */
    private String mFindType;

    public VideoRecyclerViewAdapter(List<VideoDetailOutputBean.DataBean> videos, Context context, String type) {
        mVideos = videos;
        mContext = context;
        mFindType = type;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_video, parent, false);
        VideoHolder holder = new VideoHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        // The click listeners below capture this position and this holder. The request methods
        // therefore read mVideos at the index the row had when it was bound, and they update this
        // holder's views.
        final VideoDetailOutputBean.DataBean dataBean = mVideos.get(position);
        // The cover is loaded into the prepare view's thumbnail, with a gray placeholder while it
        // loads.
        Glide.with(holder.mThumb.getContext()).load(dataBean.getCover()).placeholder(android.R.color.darker_gray).into(holder.mThumb);
        holder.ivFindVideoFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                functionDialog(position);
            }
        });
        int is_collection = dataBean.getIs_collection();
        // Counts go through saveOne, so 999 stays "999" while 1234 shows as "1.2k".
        holder.tvVideoCollect.setText(saveOne("" + dataBean.getCollection_num()));
        // An is_collection of 0 shows the gray icon and any other value the highlighted one. The
        // click chooses add or del from the stored flag, not from the icon.
        holder.ivVideoCollect.setImageResource(is_collection == 0 ? R.mipmap.collection_graylight : R.mipmap.collection_highlight);
        holder.ivVideoCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCollection(holder,position);
            }
        });
        // Same rule as collecting: is_rating 0 is gray and anything else is highlighted.
        // requestLike picks like or cancel from this flag.
        holder.ivVideoLike.setImageResource(dataBean.getIs_rating() == 0 ? R.mipmap.like_graylight : R.mipmap.like_highlight);
        holder.tvVideoLike.setText(saveOne("" + dataBean.getGood_num()));
        holder.ivVideoLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLike(holder,position);
            }
        });
        holder.tvVideoComment.setText(saveOne("" + dataBean.getReview_num()));
        holder.ivVideoComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightComment(holder,position);
            }
        });
        // Tapping the avatar opens the person detail screen by intent action, passing the poster's
        // uid as a string and the current mFindType.
        ImageLoadManager.load().displayRoundImage(mContext, dataBean.getHead_img(), holder.ivFindVideoAvatar, R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);
        holder.ivFindVideoAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID",""+dataBean.getUid());
                bundle.putString("TYPE",mFindType);
                IntentUtil.startActivity(mContext, "android.intent.action.findPersonDetail",bundle);
            }
        });
        holder.tvFindVideoName.setText(dataBean.getTruename());
        // The stored USER_ID has to parse as an integer. A value that doesn't parse makes
        // Integer.parseInt throw here, during binding.
        String userId=PreferencesUtil.getString("USER_ID");
        // Visibility is reset first because rows are recycled. Without it, a holder that last
        // showed the user's own post would keep the follow button hidden for someone else's post.
        holder.tvFindVideoAttention.setVisibility(View.VISIBLE);
        if (dataBean.getUid()==Integer.parseInt(userId)){
            holder.tvFindVideoAttention.setVisibility(View.INVISIBLE);
        }else {
            // The blue shape means not yet followed (is_fans 0) and the other shape means
            // followed, the same mapping requestAttention applies after a toggle.
            holder.tvFindVideoAttention.setBackgroundResource(dataBean.getIs_fans() == 0 ? R.drawable.shape_rect_blue_10 : R.drawable.shape_rect_alph_10);
        }
        holder.tvFindVideoAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAttention(holder,position);
            }
        });
        holder.tvFindVideoIntroduce.setText(dataBean.getContent());
        // Only the first topic's title is shown. A null or empty list, or a first topic with an
        // empty title, hides the topic view.
        List<VideoDetailOutputBean.DataBean.TopicListBean> topic_list = dataBean.getTopic_list();
        if (topic_list==null||topic_list.isEmpty()){
            holder.tvFindVideoTopic.setVisibility(View.GONE);
        }else {
            String topic = topic_list.get(0).getTitle();
            if (!TextUtils.isEmpty(topic)){
                holder.tvFindVideoTopic.setVisibility(View.VISIBLE);
                holder.tvFindVideoTopic.setText(topic);
            }else {
                holder.tvFindVideoTopic.setVisibility(View.GONE);
            }
        }

        // access_vote 1 shows icon_toupiao and any other value icon_yitoupiao. requestTopicLike
        // flips the flag between 0 and 1 and uses the same mapping.
        if ( dataBean.getAccess_vote()==1){
            holder.ivFindVideoTopicLike.setImageResource(R.mipmap.icon_toupiao);
        }else {
            holder.ivFindVideoTopicLike.setImageResource(R.mipmap.icon_yitoupiao);
        }

        // The vote control is visible only when is_hd is 1, but its click listener is attached
        // either way.
        if ( dataBean.getIs_hd()==1){
            holder.ivFindVideoTopicLike.setVisibility(View.VISIBLE);
        }else {
            holder.ivFindVideoTopicLike.setVisibility(View.GONE);
        }
        holder.ivFindVideoTopicLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestTopicLike(holder,position);
            }
        });
        // Saved so VideoHolder.onClick can report which row was tapped.
        holder.mPosition = position;
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor, which therefore must not be null.
        return mVideos.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding and the request
     * callbacks can change them directly. The player container and prepare view are public fields
     * the host can reach through the holder.
     */
    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FrameLayout mPlayerContainer;
        public CustomPrepareView mPrepareView;
        public int mPosition;
        public ImageView mThumb;
        public ImageView ivFindVideoFunction;
        public ImageView ivVideoCollect;
        public TextView tvVideoCollect;
        public ImageView ivVideoLike;
        public TextView tvVideoLike;
        public ImageView ivVideoComment;
        public TextView tvVideoComment;
        public ImageView ivFindVideoAvatar;
        public TextView tvFindVideoName;
        public TextView tvFindVideoAttention;
        public TextView tvFindVideoIntroduce;
        public TextView tvFindVideoTopic;
        public ImageView ivFindVideoTopicLike;
        public LinearLayout llFindVideoBottomComment;
        public ImageView ivFindVideoCommentSend;

        /**
         * Each findViewById assumes layout_item_video holds a view with that id. The prepare view
         * has to be present, because its thumbnail is read right away.
         */
        VideoHolder(View itemView) {
            super(itemView);
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            ivFindVideoFunction = itemView.findViewById(R.id.ivFindVideoFunction);
            ivVideoCollect = itemView.findViewById(R.id.ivVideoCollect);
            tvVideoCollect = itemView.findViewById(R.id.tvVideoCollect);
            ivVideoLike = itemView.findViewById(R.id.ivVideoLike);
            tvVideoLike = itemView.findViewById(R.id.tvVideoLike);
            ivVideoComment = itemView.findViewById(R.id.ivVideoComment);
            tvVideoComment = itemView.findViewById(R.id.tvVideoComment);
            ivFindVideoAvatar = itemView.findViewById(R.id.ivFindVideoAvatar);
            tvFindVideoName = itemView.findViewById(R.id.tvFindVideoName);
            tvFindVideoAttention = itemView.findViewById(R.id.tvFindVideoAttention);
            tvFindVideoIntroduce = itemView.findViewById(R.id.tvFindVideoIntroduce);
            tvFindVideoTopic = itemView.findViewById(R.id.tvFindVideoTopic);
            ivFindVideoTopicLike = itemView.findViewById(R.id.ivFindVideoTopicLike);
            llFindVideoBottomComment = itemView.findViewById(R.id.llFindVideoBottomComment);
            ivFindVideoCommentSend = itemView.findViewById(R.id.ivFindVideoCommentSend);

            mPrepareView = itemView.findViewById(R.id.prepare_view);
            // mThumb is the prepare view's own thumbnail, so the cover loaded in binding is the
            // image shown in that view.
            mThumb = mPrepareView.getThumb();
            // The listeners are checked here, at creation. A listener set after a holder is built
            // is never attached to that holder's views, so both setters need to run before the
            // adapter creates its first rows.
            if (mOnItemChildClickListener != null) {
                mPlayerContainer.setOnClickListener(this);
            }
            if (mOnItemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            // The holder is stored as the item view's tag, so it can be reached from the view with
            // getTag().
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            // Taps on the player container go to the child listener and every other tap on the row
            // goes to the item listener, each with the position saved at bind time.
            if (v.getId() == R.id.player_container) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(mPosition);
                }
            } else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mPosition);
                }
            }
        }
    }

    /**
     * The new items are added at the end. The range reported as inserted starts at the old size,
     * which is the index of the first item added.
     */
    public void addData(List<VideoDetailOutputBean.DataBean> datas) {
        int prePosition = mVideos.size();
        mVideos.addAll(datas);
        // For example, with 10 items and 5 new ones, positions 10 to 14 are reported as inserted.
        // The incoming list must not be null, and an empty list inserts nothing.
        notifyItemRangeInserted(prePosition,datas.size());
    }

    /**
     * Builds the more-options sheet for the post at position. The four optional rows are hidden
     * first and then shown by rule, while feedback and cancel keep the visibility the layout gives
     * them.
     */
    private void functionDialog(int position){
        VideoDetailOutputBean.DataBean dataBean=mVideos.get(position);
        LayoutDialogFindFunctionBinding binding=LayoutDialogFindFunctionBinding.inflate(LayoutInflater.from(mContext));
        View view= LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_find_function,null);
        binding.llFunctionCollect.setVisibility(View.GONE);
        binding.llFunctionDownload.setVisibility(View.GONE);
        binding.llFunctionDelete.setVisibility(View.GONE);
        binding.llFunctionNosee.setVisibility(View.GONE);

        // For admin posts, download needs status published and is_down 1; for any other type,
        // published is enough. An admin post with is_down 0 gets no download option. getStatus()
        // must not be null, since equals is called on it.
        if (mFindType.equals("admin")){
            if (dataBean.getStatus().equals("published") && dataBean.getIs_down()==1){
                binding.llFunctionDownload.setVisibility(View.VISIBLE);
            }
        }else {
            if (dataBean.getStatus().equals("published")){
                binding.llFunctionDownload.setVisibility(View.VISIBLE);
            }
        }
        // Delete is offered only on the user's own posts, matched by comparing the poster's uid
        // with the stored USER_ID.
        if (dataBean.getUid()==Integer.parseInt(PreferencesUtil.getString("USER_ID"))){
            binding.llFunctionDelete.setVisibility(View.VISIBLE);
        }
        // The option to stop seeing an author is offered only outside admin mode.
        if (!mFindType.equals("admin")){
            binding.llFunctionNosee.setVisibility(View.VISIBLE);
        }

        binding.llFunctionFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(mContext, "android.intent.action.Feedback");
                // The feedback screen is started by intent action, then the shared sheet is
                // closed.
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        binding.llFunctionDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download starts and the sheet closes at once; downloadVideo reports back
                // only through its listener.
                downloadVideo(dataBean);
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        binding.llFunctionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The options sheet is closed before the confirmation is created, because both are
                // shown through the same FunctionEasyDialog instance.
                FunctionEasyDialog.getInstance().exitDialog();
                functionDeleteDialog(position);
            }
        });
        binding.llFunctionNosee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The block request is sent and the sheet closes without waiting for the reply.
                addBlackList(position);
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        binding.llFunctionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        // The sheet is shown at the bottom of the Activity that mContext is cast to.
        FunctionEasyDialog.getInstance().createDialog((Activity) mContext,binding.getRoot(), Gravity.BOTTOM,1,0,false);
    }

    /**
     * 下载视频
     * @param dataBean
     */
    private void downloadVideo(VideoDetailOutputBean.DataBean dataBean){
        // Downloads the first URL in the post's url list, so that list needs at least one entry.
        // Finish, progress and failure are left empty; only success does anything.
        DownloadUtil.downloadFile(dataBean.getUrl().get(0), false, new DownloadUtil.DownloadStateListener() {
            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onDownloadProgress(int progress) {

            }

            @Override
            public void onDownloadSuccess(String path) {
                StudyLogBean studyLogBean = new StudyLogBean();
                DownloadOrShareSuccessBean downloadOrShareSuccessBean = new DownloadOrShareSuccessBean();
                // The record holds the user's uid, the post id as a string, type find, action
                // down, and createtime in Unix seconds (for example, 12345678 ms gives 12345). It
                // is wrapped as a one-element JSON array in course_find_log, and the StudyLogBean
                // is then serialized again for BuryingPointOldUtil.
                downloadOrShareSuccessBean.uid = Integer.parseInt(PreferencesUtil.getString("USER_ID"));
                downloadOrShareSuccessBean.pro_id = dataBean.getId()+"";
                downloadOrShareSuccessBean.type = "find";
                downloadOrShareSuccessBean.action_type = "down";
                downloadOrShareSuccessBean.createtime = System.currentTimeMillis() / 1000;
                studyLogBean.course_find_log = "["+new Gson().toJson(downloadOrShareSuccessBean)+"]";

                BuryingPointOldUtil.INSTANCE.initShareNum(new Gson().toJson(studyLogBean));
            }

            @Override
            public void onDownloadFail() {

            }
        });
    }

    /**
     * 删除视频
     * @param position
     */
    private void functionDeleteDialog(int position){
        // Centered confirmation. Cancel closes it, while confirm leaves it open until
        // requestVideoDel gets a reply.
        LayoutDialogVideoDeleteBinding binding=LayoutDialogVideoDeleteBinding.inflate(LayoutInflater.from(mContext));
        binding.tvFunctionVideoDelCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        binding.tvFunctionVideoDelConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestVideoDel(position);
            }
        });
        FunctionEasyDialog.getInstance().createDialog((Activity) mContext,binding.getRoot(), Gravity.CENTER,0.8,0,false);
    }

    /**
     * 删除视频
     * @param position
     */
    private void requestVideoDel(int position){
        // The post id is read when the request is sent. On success, the same position is used to
        // remove the item.
        VideoDetailOutputBean.DataBean dataBean=mVideos.get(position);
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).delFind(""+dataBean.getId())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        CommonOutputBean bean= RetrofitHelper.getInstance().initJavaBean(response,CommonOutputBean.class);
                        if(bean == null){
                            return;
                        }
                        if (bean.getCode()==200){
                            // The item is removed at the position captured when the dialog was
                            // opened. The rows after it moved up, so they are bound again to take
                            // their new positions. Other screens are told about the removal through
                            // the "delete_find_item" broadcast.
                            mVideos.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, mVideos.size() - position);
                            BroadCast.getInstance().sendEmptyMsg("delete_find_item");
                        }
                        // The server message is shown and the dialog closed for any readable
                        // reply, success or not. On a network failure only the error toast appears
                        // and the dialog stays open.
                        ToastUtil.getInstance().showShortToast(bean.getMsg());
                        FunctionEasyDialog.getInstance().exitDialog();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.getInstance().showShortToast(t.getMessage());
                    }
                });
    }

    /**
     * 加入黑名单
     * @param position
     */
    private void addBlackList(int position){
        // Blocking works on the author's uid, not on the post id.
        VideoDetailOutputBean.DataBean dataBean=mVideos.get(position);
        int id =dataBean.getUid();
        // is_black 0 sends add and any other value sends cancel.
        String type=dataBean.getIs_black()==0?"add":"cancel";
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addBlacklist(id,type)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        CommonOutputBean bean= RetrofitHelper.getInstance().initJavaBean(response,CommonOutputBean.class);
                        if(bean == null){
                            return;
                        }
                        ToastUtil.getInstance().showShortToast(bean.getMsg());
                        if(bean.getCode()==200){
                            // The broadcast goes out before the local list is filtered.
                            BroadCast.getInstance().sendEmptyMsg("add_balck_list_video_or_image_or_flie_success");
                            // Every post by that uid is removed, not just the one the sheet was
                            // opened on. Removing through the iterator keeps the loop valid while
                            // entries are deleted.
                            for (Iterator<VideoDetailOutputBean.DataBean> it = mVideos.iterator(); it.hasNext(); ) {
                                VideoDetailOutputBean.DataBean dataBean1 = it.next();
                                if (dataBean1.getUid()==id) {
                                    it.remove();
                                }
                            }
                            // Any number of rows may have gone, and the rows left have moved, so
                            // the whole list is bound again. When no videos are left, a toast is
                            // shown as well.
                            notifyDataSetChanged();
                            // The emptiness check runs after the removal, so the toast appears
                            // only when the blocked author's posts were all that was left.
                            if (mVideos.isEmpty()){
                                ToastUtil.getInstance().showShortToast("暂无视频!");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.getInstance().showShortToast(t.getMessage());
                    }
                });
    }

    /**
     * 收藏
     * @param holder
     * @param position
     */
    private void requestCollection(VideoHolder holder,int position){
        // is_collection 0 sends add and any other value sends del, keyed by the post id.
        VideoDetailOutputBean.DataBean dataBean=mVideos.get(position);
        String type=dataBean.getIs_collection()==0?"add":"del";
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addCollection(""+dataBean.getId(),type)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        VideoCollectionBean bean= RetrofitHelper.getInstance().initJavaBean(response,VideoCollectionBean.class);
                        if(bean == null){
                            return;
                        }
                        if (bean.getCode()==200){
                            // The new flag is the opposite of the one read before the request, and
                            // the count comes from the reply, not from local arithmetic. The count
                            // is written raw here, so 1234 shows as "1234" until the row is bound
                            // again through saveOne.
                            int id=dataBean.getIs_collection()==0?1:0;
                            mVideos.get(position).setIs_collection(id);
                            mVideos.get(position).setCollection_num(bean.getCollection_num());
                            holder.ivVideoCollect.setImageResource(id == 0 ? R.mipmap.collection_graylight : R.mipmap.collection_highlight);
                            holder.tvVideoCollect.setText(""+bean.getCollection_num());
                        }else {
                            ToastUtil.getInstance().showShortToast(bean.getMsg());
                        }
                    }

                    // Network failures are ignored, which leaves the icon and count as they were.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 点赞
     * @param holder
     * @param position
     */
    private void requestLike(VideoHolder holder,int position){
        // is_rating 0 sends like and any other value sends cancel, with the post id as a number.
        VideoDetailOutputBean.DataBean dataBean=mVideos.get(position);
        String type=dataBean.getIs_rating()==0?"like":"cancel";
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).FindLike(dataBean.getId(),type)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        VideoLikeBean bean= RetrofitHelper.getInstance().initJavaBean(response,VideoLikeBean.class);
                        if(bean == null){
                            return;
                        }
                        if (bean.getCode()==200){
                            int id=dataBean.getIs_rating()==0?1:0;
                            mVideos.get(position).setIs_rating(id);
                            // The new like count is read from the reply's num object and, as with
                            // collecting, shown raw until the next bind.
                            mVideos.get(position).setGood_num(bean.getNum().getGood_num());
                            holder.ivVideoLike.setImageResource(id == 0 ? R.mipmap.like_graylight : R.mipmap.like_highlight);
                            holder.tvVideoLike.setText(""+bean.getNum().getGood_num());
                            // The first page is the post the feed row opened (first_find_id): that row
                            // takes the new like state and count.
                            if (position == 0) {
                                // The bundle carries the post id, the new count and the new
                                // is_rating, so a receiver can update its own copy of that post.
                                Bundle bundle = new Bundle();
                                bundle.putString("TYPE", mFindType);
                                bundle.putInt("FIND_ID", dataBean.getId());
                                bundle.putInt("GOOD_NUM", bean.getNum().getGood_num());
                                bundle.putInt("IS_RATING", id);
                                BroadCast.getInstance().sendMsg("find_item_like_change", bundle);
                            }
                        }else {
                            ToastUtil.getInstance().showShortToast(bean.getMsg());
                        }
                    }

                    // Network failures are ignored; the icon and count stay unchanged.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 关注
     * @param holder
     * @param position
     */
    private void requestAttention(VideoHolder holder,int position){
        // Follows or unfollows the author by uid: is_fans 0 sends add and anything else cancel. No
        // count is kept, only the flag and the button background.
        VideoDetailOutputBean.DataBean dataBean=mVideos.get(position);
        String type=dataBean.getIs_fans()==0?"add":"cancel";
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addFindFans(""+dataBean.getUid(),type)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        CommonOutputBean bean= RetrofitHelper.getInstance().initJavaBean(response,CommonOutputBean.class);
                        if(bean == null){
                            return;
                        }
                        if (bean.getCode()==200){
                            int id=dataBean.getIs_fans()==0?1:0;
                            mVideos.get(position).setIs_fans(id);
                            holder.tvFindVideoAttention.setBackgroundResource(id == 0 ? R.drawable.shape_rect_blue_10 : R.drawable.shape_rect_alph_10);
                        }else {
                            ToastUtil.getInstance().showShortToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 投票
     * @param holder
     * @param position
     */
    private void requestTopicLike(VideoHolder holder,int position){
        // Only the post id is sent, with no add or cancel type. The new state comes from flipping
        // access_vote locally after a 200 reply.
        VideoDetailOutputBean.DataBean dataBean=mVideos.get(position);
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).appvote(dataBean.getId())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        CommonOutputBean bean= RetrofitHelper.getInstance().initJavaBean(response,CommonOutputBean.class);
                        if(bean == null){
                            return;
                        }
                        if (bean.getCode()==200){
                            // The access_vote flag is flipped locally after a successful vote. The
                            // icon follows it as in bind: icon_toupiao while access_vote is 1.
                            int id=dataBean.getAccess_vote();
                            id=id==0?1:0;
                            mVideos.get(position).setAccess_vote(id);
                            holder.ivFindVideoTopicLike.setImageResource(id == 1 ? R.mipmap.icon_toupiao : R.mipmap.icon_yitoupiao);
                        }else {
                            ToastUtil.getInstance().showShortToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }


    /**
     * 底部评论
     * @param holder
     * @param position
     */
    private void bottomComment(VideoHolder holder,int position){
    }


        /**
         * -1 means no reply target. Any other value is the id of the comment being answered, sent
         * as the third argument of addFindeReview.
         */
        private int mCommentReplyId=-1;
        /**
         * Views of the panel that is currently open. They are kept in fields so the list and
         * comment callbacks can update the header and input box.
         */
        private TextView tvFindVideoCommentRightNum;
        private EditText etFindVideoCommentRightReply;
        /**
         * Backing list for the panel's adapter. rightComment replaces it with a new list, while
         * refresh and a sent comment clear it in place.
         */
        private List<FindVideoCommentOutputBean.DataBean> mCommentList;
        private CommonEmptyAdapter mCommentEmptyAdapter;
        /**
         * Finished by every reply or failure of requestRightCommentList, so the pull and load-more
         * indicators stop spinning.
         */
        private SmartRefreshLayout smartrefresh;
        /**
         * 1-based page number for get_find_review_id. Load-more raises it before the request, and
         * a failed later page lowers it back.
         */
        private int currentPage=1;

    /**
     * 右边评论
     */
    private void rightComment(VideoHolder holder,int position){
        // Paging and the comment list start again from page 1 each time the panel opens, with no
        // reply target.
        currentPage=1;
        mCommentReplyId=-1;
        mCommentList=new ArrayList<>();
        // The panel view is inflated again on each open, and the fields are pointed at its views,
        // replacing those of any earlier panel.
        VideoDetailOutputBean.DataBean dataBean=mVideos.get(position);
        View view= LayoutInflater.from(mContext).inflate(R.layout.layout_video_comment_right,null);
        LinearLayout llFindVideoRightComment=view.findViewById(R.id.llFindVideoRightComment);
        tvFindVideoCommentRightNum=view.findViewById(R.id.tvFindVideoCommentRightNum);
        TextView tvFindVideoCommentRightClose=view.findViewById(R.id.tvFindVideoCommentRightClose);
        smartrefresh=view.findViewById(R.id.smartrefresh);
        RecyclerView recyclerview=view.findViewById(R.id.recyclerview);
        etFindVideoCommentRightReply=view.findViewById(R.id.etFindVideoCommentRightReply);
        ImageView ivFindVideoCommentRightSend=view.findViewById(R.id.ivFindVideoCommentRightSend);

        ivFindVideoCommentRightSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etComment=etFindVideoCommentRightReply.getText().toString();
                // Sends whatever is in the input box; requestVideoComment rejects empty text.
                requestVideoComment(holder,position,etComment);
            }
        });
        tvFindVideoCommentRightClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });

        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, the page goes from 1 to 2 before the request. If that request
                // fails, requestRightCommentList lowers it back to 1, so the next load-more asks
                // for page 2 again.
                currentPage++;
                requestRightCommentList(dataBean);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh starts over at page 1 and clears the list first, so page 1
                // isn't appended after the old rows.
                currentPage=1;
                mCommentList.clear();
                requestRightCommentList(dataBean);
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new TransparentAnimator());
        // A zero change duration makes the notifyItemChanged after a comment like redraw the row
        // without a change animation.
        recyclerview.getItemAnimator().setChangeDuration(0);
        recyclerview.setNestedScrollingEnabled(false);
        // The adapter is built on the mCommentList list itself, so each addAll or clear on it is
        // what the next notify shows.
        mCommentEmptyAdapter = new CommonEmptyAdapter<FindVideoCommentOutputBean.DataBean>(mContext, R.layout.layout_item_video_comment, mCommentList);
        mCommentEmptyAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<FindVideoCommentOutputBean.DataBean>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, FindVideoCommentOutputBean.DataBean data, int position) {
                ImageView ivRightCommentItemAvatar=(ImageView)holder.getView(R.id.ivRightCommentItemAvatar);
                TextView tvRightCommentItemName=(TextView)holder.getView(R.id.tvRightCommentItemName);
                TextView tvRightCommentItemTime=(TextView)holder.getView(R.id.tvRightCommentItemTime);
                TextView tvRightCommentItemContent=(TextView)holder.getView(R.id.tvRightCommentItemContent);
                TextView tvRightCommentItemLike=(TextView)holder.getView(R.id.tvRightCommentItemLike);
                LinearLayout llRightCommentItemContainer=(LinearLayout)holder.getView(R.id.llRightCommentItemContainer);

                ImageLoadManager.load().displayRoundImage(mContext, data.getHead_img(), ivRightCommentItemAvatar, R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);
                tvRightCommentItemName.setText(data.getTruename());
                tvRightCommentItemTime.setText(data.getCreatetim());
                tvRightCommentItemContent.setText(data.getContent());
                // Any non-zero is_like marks the like text as selected, and the number shown is
                // the comment's rating.
                tvRightCommentItemLike.setSelected(data.getIs_like()==0?false:true);
                tvRightCommentItemLike.setText(""+data.getRating());
                tvRightCommentItemLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the comment id and the adapter position; requestCommentLike reads
                        // the list at that position for the current state.
                        requestCommentLike(""+data.getId(),position);
                    }
                });
                // The reply container is hidden when there are no child replies. It is emptied
                // before refilling because holders are reused and would otherwise pile up old
                // replies.
                List<FindVideoCommentOutputBean.DataBean.SonBean> son=data.getSon();
                if (son==null||son.isEmpty()){
                    llRightCommentItemContainer.setVisibility(View.GONE);
                }else {
                    llRightCommentItemContainer.setVisibility(View.VISIBLE);
                }
                llRightCommentItemContainer.removeAllViews();
                if (son != null) {
                    for (FindVideoCommentOutputBean.DataBean.SonBean sonBean:son) {
                        TextView textView=new TextView(mContext);
                        textView.setTextColor(mContext.getResources().getColor(com.brivenor.views.R.color.gray_999999));
                        // Each child reply becomes one TextView built from HTML: the replier's
                        // name, then the parent commenter's name, then the reply text, with both
                        // names colored. Names and content are inserted into the HTML unchanged.
                        textView.setText(Html.fromHtml("<font color='#B8B9C4'>"+sonBean.getTruename()+"</font>回复<font color='#B8B9C4'>"+data.getTruename()+"</font>:"+sonBean.getContent()));
                        llRightCommentItemContainer.addView(textView);
                    }
                }

            }
        });
        // Tapping the empty view asks for the current page again.
        mCommentEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnEmptyClickListener() {
                requestRightCommentList(dataBean);
            }

            @Override
            public void setOnItemClickListener(View view, int position) {
                FindVideoCommentOutputBean.DataBean itemDataBean=mCommentList.get(position);
                // Tapping a comment makes it the reply target. The target is reset to -1 once a
                // comment is sent or a panel opens.
                mCommentReplyId=itemDataBean.getId();
                etFindVideoCommentRightReply.setHint("回复 "+itemDataBean.getTruename());
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        mCommentEmptyAdapter.setHasStableIds(true);
        recyclerview.setAdapter(mCommentEmptyAdapter);
        // The panel opens before the first page is requested, so the list fills in when the reply
        // arrives.
        FunctionEasyDialog.getInstance().createDialog((Activity) mContext,view, Gravity.BOTTOM,1,0.8,false);
        requestRightCommentList(dataBean);
    }

    /**
     * 获取右边评论列表
     * @param dataBean
     */
    private void requestRightCommentList(VideoDetailOutputBean.DataBean dataBean){
        // Asks for 20 comments of the given post at currentPage; the same 20 is the page-size
        // limit checked below.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).get_find_review_id(dataBean.getId(),currentPage,"20")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        FindVideoCommentOutputBean bean= RetrofitHelper.getInstance().initJavaBean(response,FindVideoCommentOutputBean.class);
                        if(bean == null){
                            if (currentPage > 1) currentPage--;
                            smartrefresh.finishRefresh();
                            smartrefresh.finishLoadMore();
                            return;
                        }
                        List<FindVideoCommentOutputBean.DataBean> list=bean.getData();
                        // When the response can't be read or has no data list, the refresh and
                        // load-more indicators are finished and nothing is added; a failed later
                        // page is asked for again by the next load-more.
                        if (list==null){
                            if (currentPage > 1) currentPage--;
                            smartrefresh.finishRefresh();
                            smartrefresh.finishLoadMore();
                            return;
                        }
                        // Rows are appended. A refresh, a sent comment or a new panel clears
                        // mCommentList beforehand, so page 1 is never added twice.
                        mCommentList.addAll(list);
                        // A short page ends paging: 13 comments on page 3 turn load-more off. A
                        // page of exactly 20 leaves it on, and an empty next page then turns it
                        // off.
                        if (list.size()<20){
                            smartrefresh.finishLoadMoreWithNoMoreData();
                        }
                        // The total comes from the post's review_num, not from the reply.
                        // requestVideoComment raises that field on the same item before reloading,
                        // so the header reflects a comment just sent.
                        tvFindVideoCommentRightNum.setText("共"+dataBean.getReview_num()+"条评论");
                        mCommentEmptyAdapter.notifyDataSetChanged();

                        if (smartrefresh!=null){
                            smartrefresh.finishRefresh();
                            smartrefresh.finishLoadMore();
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        if (currentPage > 1) currentPage--;
                        if (smartrefresh!=null){
                            smartrefresh.finishRefresh();
                            smartrefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     *  右边评论点赞
     * @param position
     */
    private void requestCommentLike(String id,int position){
        // Like or cancel is chosen from the comment's is_like as it was when the request went out.
        FindVideoCommentOutputBean.DataBean dataBean=mCommentList.get(position);
        String type=dataBean.getIs_like()==0?"like":"cancel";
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).findReviewLike(id,type)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        CommonOutputBean bean= RetrofitHelper.getInstance().initJavaBean(response,CommonOutputBean.class);
                        if(bean == null) {
                            return;
                        }
                        ToastUtil.getInstance().showShortToast(bean.getMsg());
                        if (bean.getCode()==200){
                            // The flag flips and the rating moves by one to match. For example,
                            // rating 5 with is_like 0 becomes rating 6 with is_like 1, and
                            // cancelling brings it back to 5.
                            int is_like=dataBean.getIs_like()==0?1:0;
                            mCommentList.get(position).setIs_like(is_like);
                            int rating=dataBean.getRating();
                            rating=is_like==0?rating-1:rating+1;
                            mCommentList.get(position).setRating(rating);
                        }
                        // The row is rebound after any readable reply, so a refused like simply
                        // redraws the unchanged values.
                        mCommentEmptyAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.getInstance().showShortToast(t.getMessage());
                    }
                });
    }

    /**
     * 评论视频
     * @param holder
     * @param position
     * @param content
     */
    private void requestVideoComment(VideoHolder holder,int position,String content){
        // Empty text is stopped here, before any request is made.
        VideoDetailOutputBean.DataBean dataBean=mVideos.get(position);
        if (TextUtils.isEmpty(content)){
            ToastUtil.getInstance().showShortToast("请输入评论内容");
            return;
        }
        // With no reply target, the reply id goes out as an empty string; otherwise it is the
        // comment id as text, so 42 becomes "42".
        String id=mCommentReplyId==-1?"":""+mCommentReplyId;
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addFindeReview(""+dataBean.getId(),content,id)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        CommonOutputBean bean= RetrofitHelper.getInstance().initJavaBean(response,CommonOutputBean.class);
                        if(bean == null) {
                            return;
                        }
                        ToastUtil.getInstance().showShortToast(bean.getMsg());
                        if (bean.getCode()==200){
                            // The feed row's comment count is the stored review_num plus one,
                            // written without saveOne until the row is bound again.
                            int num=dataBean.getReview_num()+1;
                            holder.tvVideoComment.setText(""+num);
                            mVideos.get(position).setReview_num(num);
                            // The sent comment leaves the input box, the reply target is reset,
                            // and the keyboard is hidden.
                            etFindVideoCommentRightReply.setText("");
                            // The hint set by tapping a comment is replaced with the default text,
                            // matching the cleared reply target.
                            mCommentReplyId=-1;
                            etFindVideoCommentRightReply.setHint("说点好听的...");
                            SoftKeyBoardUtil.hideKeyboard(etFindVideoCommentRightReply);
                            // With the panel's views in place, the list reloads from page 1 so the
                            // new comment shows. The list is cleared first so rows aren't
                            // repeated.
                            if (smartrefresh!=null&&tvFindVideoCommentRightNum!=null){
                                currentPage=1;
                                mCommentList.clear();
                                requestRightCommentList(dataBean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.getInstance().showShortToast(t.getMessage());
                    }
                });
    }

    /**
     * 保留一位小数
     * @param num
     * @return
     */
    public String saveOne(String num){
        // Parses the text as an int. Values under 1000, negatives included, come back unchanged;
        // larger values are divided by 1000 and shown with one decimal and a k, so 15600 gives
        // "15.6k". Text that isn't an integer is returned as it came.
        try {
            int number = Integer.parseInt(num);
            if (number < 1000) {
                return num;
            } else {
                // The pattern always prints one digit after the point, so 1000 shows as "1.0k".
                DecimalFormat decimalFormat = new DecimalFormat("#.0");
                float quotient = number / 1000f; // 获取除以1000之后的结果
                String formattedNumber = decimalFormat.format(quotient);
                return formattedNumber + "k";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return num; // 如果输入的字符串无法解析为整数，直接返回原始字符串
        }

    }

    /**
     * Has to be called before rows are created for player-container taps to reach the listener,
     * because VideoHolder checks for it only in its constructor.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Same timing rule as the child listener: rows built before this call don't forward row taps.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
