/*
 * Binds the fragment_mine_new layout, whose root is a SmartRefreshLayout, to typed fields for its
 * image views, LinearLayout rows, a RelativeLayout, two RecyclerViews, a ConstraintLayout and many
 * text views. Both inflate overloads build the tree and call bind. bind resolves each child by ID
 * in a fixed order and passes them all to the private constructor, or throws naming the first ID
 * it could not find. Unlike the other views, smartFreshLayout is not looked up: it is the root
 * itself, so it and getRoot refer to the same object.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineNewBinding implements ViewBinding {
    /**
     * Typed as SmartRefreshLayout because bind casts the root view to that class; a layout with
     * another root type fails with ClassCastException.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ImageView ivMineAvatar;

    @NonNull
    public final ImageView ivMineCertificate;

    @NonNull
    public final ImageView ivMineCollect;

    @NonNull
    public final ImageView ivMinePublish;

    @NonNull
    public final ImageView ivMineRank;

    @NonNull
    public final ImageView ivMineSignature;

    @NonNull
    public final ImageView ivMineUnreadMsg;

    /**
     * The four ll fields above llMineUnreadMsg are LinearLayouts, each found by a camelCase ID
     * spelled like its field.
     */
    @NonNull
    public final LinearLayout llMineCredit;

    @NonNull
    public final LinearLayout llMineFans;

    @NonNull
    public final LinearLayout llMineIntegral;

    @NonNull
    public final LinearLayout llMineLike;

    /**
     * Despite the ll prefix this field is a RelativeLayout, matching the type bind uses for it;
     * changing the layout element's type needs the field, constructor parameter and local in bind
     * changed together.
     */
    @NonNull
    public final RelativeLayout llMineUnreadMsg;

    @NonNull
    public final RecyclerView recyclerViewMedal;

    @NonNull
    public final RecyclerView recyclerViewPost;

    /**
     * Holds the same object as rootView, since bind assigns the root to it instead of searching by
     * ID.
     */
    @NonNull
    public final SmartRefreshLayout smartFreshLayout;

    /**
     * Bound from R.id.tv_medal; IDs in this layout mix snake_case and camelCase, so the field name
     * is not always the ID spelled out.
     */
    @NonNull
    public final TextView tvMedal;

    @NonNull
    public final TextView tvMineClient;

    @NonNull
    public final TextView tvMineCredit;

    @NonNull
    public final TextView tvMineDownload;

    @NonNull
    public final TextView tvMineFans;

    @NonNull
    public final TextView tvMineFeedback;

    @NonNull
    public final TextView tvMineHelp;

    @NonNull
    public final TextView tvMineIntegral;

    @NonNull
    public final TextView tvMineLike;

    @NonNull
    public final TextView tvMineNickname;

    /**
     * Typed ConstraintLayout despite the tv prefix, so it offers container methods, not TextView
     * ones.
     */
    @NonNull
    public final ConstraintLayout tvMinePCAddress;

    @NonNull
    public final TextView tvMinePc;

    @NonNull
    public final TextView tvMinePc1;

    @NonNull
    public final TextView tvMinePc3;

    @NonNull
    public final TextView tvMinePost;

    @NonNull
    public final TextView tvMineSetting;

    @NonNull
    public final TextView tvMineSignIn;

    @NonNull
    public final TextView tvMineSignature;

    @NonNull
    public final TextView tvMineUnreadMsg;

    /**
     * Receives 35 views in the same order bind collects them; with long runs of same-typed
     * parameters, a misplaced argument compiles and silently swaps two fields.
     */
    private FragmentMineNewBinding(@NonNull SmartRefreshLayout rootView,
                                   @NonNull ImageView ivMineAvatar, @NonNull ImageView ivMineCertificate,
                                   @NonNull ImageView ivMineCollect, @NonNull ImageView ivMinePublish,
                                   @NonNull ImageView ivMineRank, @NonNull ImageView ivMineSignature,
                                   @NonNull ImageView ivMineUnreadMsg, @NonNull LinearLayout llMineCredit,
                                   @NonNull LinearLayout llMineFans, @NonNull LinearLayout llMineIntegral,
                                   @NonNull LinearLayout llMineLike,
                                   @NonNull RelativeLayout llMineUnreadMsg,
                                   @NonNull RecyclerView recyclerViewMedal,
                                   @NonNull RecyclerView recyclerViewPost,
                                   @NonNull SmartRefreshLayout smartFreshLayout, @NonNull TextView tvMedal,
                                   @NonNull TextView tvMineClient, @NonNull TextView tvMineCredit,
                                   @NonNull TextView tvMineDownload, @NonNull TextView tvMineFans,
                                   @NonNull TextView tvMineFeedback, @NonNull TextView tvMineHelp,
                                   @NonNull TextView tvMineIntegral, @NonNull TextView tvMineLike,
                                   @NonNull TextView tvMineNickname,
                                   @NonNull ConstraintLayout tvMinePCAddress, @NonNull TextView tvMinePc,
                                   @NonNull TextView tvMinePc1, @NonNull TextView tvMinePc3,
                                   @NonNull TextView tvMinePost, @NonNull TextView tvMineSetting,
                                   @NonNull TextView tvMineSignIn, @NonNull TextView tvMineSignature,
                                   @NonNull TextView tvMineUnreadMsg) {
        // Only stores references; no view is configured or modified during construction.
        this.rootView = rootView;
        this.ivMineAvatar = ivMineAvatar;
        this.ivMineCertificate = ivMineCertificate;
        this.ivMineCollect = ivMineCollect;
        this.ivMinePublish = ivMinePublish;
        this.ivMineRank = ivMineRank;
        this.ivMineSignature = ivMineSignature;
        this.ivMineUnreadMsg = ivMineUnreadMsg;
        this.llMineCredit = llMineCredit;
        this.llMineFans = llMineFans;
        this.llMineIntegral = llMineIntegral;
        this.llMineLike = llMineLike;
        this.llMineUnreadMsg = llMineUnreadMsg;
        this.recyclerViewMedal = recyclerViewMedal;
        this.recyclerViewPost = recyclerViewPost;
        this.smartFreshLayout = smartFreshLayout;
        this.tvMedal = tvMedal;
        this.tvMineClient = tvMineClient;
        this.tvMineCredit = tvMineCredit;
        this.tvMineDownload = tvMineDownload;
        this.tvMineFans = tvMineFans;
        this.tvMineFeedback = tvMineFeedback;
        this.tvMineHelp = tvMineHelp;
        this.tvMineIntegral = tvMineIntegral;
        this.tvMineLike = tvMineLike;
        this.tvMineNickname = tvMineNickname;
        this.tvMinePCAddress = tvMinePCAddress;
        this.tvMinePc = tvMinePc;
        this.tvMinePc1 = tvMinePc1;
        this.tvMinePc3 = tvMinePc3;
        this.tvMinePost = tvMinePost;
        this.tvMineSetting = tvMineSetting;
        this.tvMineSignIn = tvMineSignIn;
        this.tvMineSignature = tvMineSignature;
        this.tvMineUnreadMsg = tvMineUnreadMsg;
    }

    /**
     * Returns the SmartRefreshLayout root, which is also available as smartFreshLayout.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params, and does not
        // attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so all ID checks and the missing-view error come from
        // bind.
        return bind(root);
    }

    @NonNull
    public static FragmentMineNewBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // A break from any lookup leaves this block with id still set to that lookup's ID; a full
        // pass ends in the return, so the throw below runs only after a break.
        missingId:
        {
            // Lookups run in the listed order and stop at the first miss; if both ivMineAvatar and
            // tvMineNickname were absent, only the ID of ivMineAvatar would appear in the message.
            id = R.id.ivMineAvatar;
            ImageView ivMineAvatar = rootView.findViewById(id);
            if (ivMineAvatar == null) {
                break missingId;
            }

            id = R.id.ivMineCertificate;
            ImageView ivMineCertificate = rootView.findViewById(id);
            if (ivMineCertificate == null) {
                break missingId;
            }

            id = R.id.ivMineCollect;
            ImageView ivMineCollect = rootView.findViewById(id);
            if (ivMineCollect == null) {
                break missingId;
            }

            id = R.id.ivMinePublish;
            ImageView ivMinePublish = rootView.findViewById(id);
            if (ivMinePublish == null) {
                break missingId;
            }

            id = R.id.ivMineRank;
            ImageView ivMineRank = rootView.findViewById(id);
            if (ivMineRank == null) {
                break missingId;
            }

            id = R.id.ivMineSignature;
            ImageView ivMineSignature = rootView.findViewById(id);
            if (ivMineSignature == null) {
                break missingId;
            }

            id = R.id.ivMineUnreadMsg;
            ImageView ivMineUnreadMsg = rootView.findViewById(id);
            if (ivMineUnreadMsg == null) {
                break missingId;
            }

            id = R.id.llMineCredit;
            LinearLayout llMineCredit = rootView.findViewById(id);
            if (llMineCredit == null) {
                break missingId;
            }

            id = R.id.llMineFans;
            LinearLayout llMineFans = rootView.findViewById(id);
            if (llMineFans == null) {
                break missingId;
            }

            id = R.id.llMineIntegral;
            LinearLayout llMineIntegral = rootView.findViewById(id);
            if (llMineIntegral == null) {
                break missingId;
            }

            id = R.id.llMineLike;
            LinearLayout llMineLike = rootView.findViewById(id);
            if (llMineLike == null) {
                break missingId;
            }

            // The result of findViewById is assigned to a RelativeLayout, so a layout element of
            // another class with this ID throws ClassCastException here instead of reaching the
            // missing-view error.
            id = R.id.llMineUnreadMsg;
            RelativeLayout llMineUnreadMsg = rootView.findViewById(id);
            if (llMineUnreadMsg == null) {
                break missingId;
            }

            id = R.id.recyclerViewMedal;
            RecyclerView recyclerViewMedal = rootView.findViewById(id);
            if (recyclerViewMedal == null) {
                break missingId;
            }

            id = R.id.recyclerViewPost;
            RecyclerView recyclerViewPost = rootView.findViewById(id);
            if (recyclerViewPost == null) {
                break missingId;
            }

            // The root is taken as the refresh container with no lookup and no null check, so this
            // view can never be the one reported missing; the cast also requires the layout's top
            // element to be a SmartRefreshLayout.
            SmartRefreshLayout smartFreshLayout = (SmartRefreshLayout) rootView;

            // The ID here is tv_medal in snake_case, unlike the camelCase IDs around it, so a
            // search in the layout XML must use this spelling.
            id = R.id.tv_medal;
            TextView tvMedal = rootView.findViewById(id);
            if (tvMedal == null) {
                break missingId;
            }

            id = R.id.tvMineClient;
            TextView tvMineClient = rootView.findViewById(id);
            if (tvMineClient == null) {
                break missingId;
            }

            id = R.id.tvMineCredit;
            TextView tvMineCredit = rootView.findViewById(id);
            if (tvMineCredit == null) {
                break missingId;
            }

            id = R.id.tvMineDownload;
            TextView tvMineDownload = rootView.findViewById(id);
            if (tvMineDownload == null) {
                break missingId;
            }

            id = R.id.tvMineFans;
            TextView tvMineFans = rootView.findViewById(id);
            if (tvMineFans == null) {
                break missingId;
            }

            id = R.id.tvMineFeedback;
            TextView tvMineFeedback = rootView.findViewById(id);
            if (tvMineFeedback == null) {
                break missingId;
            }

            id = R.id.tvMineHelp;
            TextView tvMineHelp = rootView.findViewById(id);
            if (tvMineHelp == null) {
                break missingId;
            }

            id = R.id.tvMineIntegral;
            TextView tvMineIntegral = rootView.findViewById(id);
            if (tvMineIntegral == null) {
                break missingId;
            }

            id = R.id.tvMineLike;
            TextView tvMineLike = rootView.findViewById(id);
            if (tvMineLike == null) {
                break missingId;
            }

            id = R.id.tvMineNickname;
            TextView tvMineNickname = rootView.findViewById(id);
            if (tvMineNickname == null) {
                break missingId;
            }

            // Looked up as a ConstraintLayout even though its name starts with tv; the layout
            // element must be of that class.
            id = R.id.tvMinePCAddress;
            ConstraintLayout tvMinePCAddress = rootView.findViewById(id);
            if (tvMinePCAddress == null) {
                break missingId;
            }

            // tv_mine_pc, tv_mine_pc_1 and tv_mine_pc_3 are three distinct IDs; the fields drop
            // the underscores, giving tvMinePc, tvMinePc1 and tvMinePc3.
            id = R.id.tv_mine_pc;
            TextView tvMinePc = rootView.findViewById(id);
            if (tvMinePc == null) {
                break missingId;
            }

            id = R.id.tv_mine_pc_1;
            TextView tvMinePc1 = rootView.findViewById(id);
            if (tvMinePc1 == null) {
                break missingId;
            }

            id = R.id.tv_mine_pc_3;
            TextView tvMinePc3 = rootView.findViewById(id);
            if (tvMinePc3 == null) {
                break missingId;
            }

            id = R.id.tvMinePost;
            TextView tvMinePost = rootView.findViewById(id);
            if (tvMinePost == null) {
                break missingId;
            }

            id = R.id.tvMineSetting;
            TextView tvMineSetting = rootView.findViewById(id);
            if (tvMineSetting == null) {
                break missingId;
            }

            id = R.id.tvMineSignIn;
            TextView tvMineSignIn = rootView.findViewById(id);
            if (tvMineSignIn == null) {
                break missingId;
            }

            id = R.id.tvMineSignature;
            TextView tvMineSignature = rootView.findViewById(id);
            if (tvMineSignature == null) {
                break missingId;
            }

            // Last lookup; once it succeeds, every required child has been found and the instance
            // is built.
            id = R.id.tvMineUnreadMsg;
            TextView tvMineUnreadMsg = rootView.findViewById(id);
            if (tvMineUnreadMsg == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as smartFreshLayout; the
            // argument order must match the constructor exactly.
            return new FragmentMineNewBinding((SmartRefreshLayout) rootView, ivMineAvatar,
                    ivMineCertificate, ivMineCollect, ivMinePublish, ivMineRank, ivMineSignature,
                    ivMineUnreadMsg, llMineCredit, llMineFans, llMineIntegral, llMineLike,
                    llMineUnreadMsg, recyclerViewMedal, recyclerViewPost, smartFreshLayout, tvMedal,
                    tvMineClient, tvMineCredit, tvMineDownload, tvMineFans, tvMineFeedback,
                    tvMineHelp, tvMineIntegral, tvMineLike, tvMineNickname, tvMinePCAddress,
                    tvMinePc, tvMinePc1, tvMinePc3, tvMinePost, tvMineSetting, tvMineSignIn,
                    tvMineSignature, tvMineUnreadMsg);
        }
        // Converts the failing numeric ID to its resource name; a missing tvMineSetting, for
        // example, gives a message ending in the resource name of R.id.tvMineSetting.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
