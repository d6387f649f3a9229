/*
 * Gives typed access to the views of the activity_join_check layout, whose root is a
 * ConstraintLayout. Its fields cover a top container, an included header wrapped in its own
 * binding, a scroll container, and groups of linear layouts, text views, image views and plain
 * views. Both inflate overloads end in bind. bind resolves the twenty-three child ids one by one
 * in the order of the fields, casts each found view to its declared type, and builds the binding
 * only after all have been found. A missing id stops binding with a NullPointerException that
 * names it, and a view of the wrong type fails its cast with ClassCastException.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityJoinCheckBinding implements ViewBinding {
  /**
   * This is the root, returned by getRoot. Unlike the children, it is never looked up by id; bind
   * casts the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * This holds the LayoutHeaderImageBinding built from the view found under R.id.header, not that
   * view itself.
   */
  @NonNull
  public final LayoutHeaderImageBinding header;

  @NonNull
  public final ImageView ivJoinCheckBg;

  /**
   * Despite the ll prefix, this field is a ScrollView, and bind casts the view under R.id.llInfo
   * to that type.
   */
  @NonNull
  public final ScrollView llInfo;

  @NonNull
  public final LinearLayout llJoinCheckLateEnd;

  @NonNull
  public final LinearLayout llJoinCheckLateStart;

  @NonNull
  public final LinearLayout llJoinChecklimit;

  @NonNull
  public final TextView tvJoinCheckContent;

  @NonNull
  public final TextView tvJoinCheckLateEnd;

  @NonNull
  public final TextView tvJoinCheckLateStart;

  @NonNull
  public final TextView tvJoinCheckNum;

  /**
   * Typed as ImageView, as is tvJoinCheckRecord, so both casts in bind require image views under
   * those ids.
   */
  @NonNull
  public final ImageView tvJoinCheckRank;

  @NonNull
  public final ImageView tvJoinCheckRecord;

  @NonNull
  public final TextView tvJoinCheckScore;

  @NonNull
  public final TextView tvJoinCheckStart;

  @NonNull
  public final TextView tvJoinCheckTimeEnd;

  @NonNull
  public final TextView tvJoinCheckTimeStart;

  @NonNull
  public final TextView tvJoinCheckTips;

  @NonNull
  public final TextView tvJoinCheckTitle;

  @NonNull
  public final TextView tvJoinChecklimit;

  /**
   * The v-prefixed fields are plain View lookups with no cast, so bind accepts any view type under
   * these three ids.
   */
  @NonNull
  public final View vJoinCheckLateEnd;

  @NonNull
  public final View vJoinCheckLateStart;

  @NonNull
  public final View vJoinChecklimit;

  /**
   * Many parameters share a type: thirteen TextViews, three LinearLayouts, three Views and three
   * ImageViews. Swapping two arguments of the same type in bind would still compile but would
   * store the wrong views in these fields.
   */
  private ActivityJoinCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull LayoutHeaderImageBinding header,
      @NonNull ImageView ivJoinCheckBg, @NonNull ScrollView llInfo,
      @NonNull LinearLayout llJoinCheckLateEnd, @NonNull LinearLayout llJoinCheckLateStart,
      @NonNull LinearLayout llJoinChecklimit, @NonNull TextView tvJoinCheckContent,
      @NonNull TextView tvJoinCheckLateEnd, @NonNull TextView tvJoinCheckLateStart,
      @NonNull TextView tvJoinCheckNum, @NonNull ImageView tvJoinCheckRank,
      @NonNull ImageView tvJoinCheckRecord, @NonNull TextView tvJoinCheckScore,
      @NonNull TextView tvJoinCheckStart, @NonNull TextView tvJoinCheckTimeEnd,
      @NonNull TextView tvJoinCheckTimeStart, @NonNull TextView tvJoinCheckTips,
      @NonNull TextView tvJoinCheckTitle, @NonNull TextView tvJoinChecklimit,
      @NonNull View vJoinCheckLateEnd, @NonNull View vJoinCheckLateStart,
      @NonNull View vJoinChecklimit) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.header = header;
    this.ivJoinCheckBg = ivJoinCheckBg;
    this.llInfo = llInfo;
    this.llJoinCheckLateEnd = llJoinCheckLateEnd;
    this.llJoinCheckLateStart = llJoinCheckLateStart;
    this.llJoinChecklimit = llJoinChecklimit;
    this.tvJoinCheckContent = tvJoinCheckContent;
    this.tvJoinCheckLateEnd = tvJoinCheckLateEnd;
    this.tvJoinCheckLateStart = tvJoinCheckLateStart;
    this.tvJoinCheckNum = tvJoinCheckNum;
    this.tvJoinCheckRank = tvJoinCheckRank;
    this.tvJoinCheckRecord = tvJoinCheckRecord;
    this.tvJoinCheckScore = tvJoinCheckScore;
    this.tvJoinCheckStart = tvJoinCheckStart;
    this.tvJoinCheckTimeEnd = tvJoinCheckTimeEnd;
    this.tvJoinCheckTimeStart = tvJoinCheckTimeStart;
    this.tvJoinCheckTips = tvJoinCheckTips;
    this.tvJoinCheckTitle = tvJoinCheckTitle;
    this.tvJoinChecklimit = tvJoinChecklimit;
    this.vJoinCheckLateEnd = vJoinCheckLateEnd;
    this.vJoinCheckLateStart = vJoinCheckLateStart;
    this.vJoinChecklimit = vJoinChecklimit;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns the inflated root, not the parent.
    // attachToParent true then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids here are camelCase and match the field names one for one, unlike the snake_case ids in
      // other layouts.
      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.header;
      // The header view is only checked for presence here, then handed to
      // LayoutHeaderImageBinding.bind before any later id is resolved.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderImageBinding binding_header = LayoutHeaderImageBinding.bind(header);

      id = R.id.ivJoinCheckBg;
      ImageView ivJoinCheckBg = (ImageView) rootView.findViewById(id);
      if (ivJoinCheckBg == null) {
        break missingId;
      }

      id = R.id.llInfo;
      // The cast requires the view under R.id.llInfo to be a ScrollView; any other type throws
      // ClassCastException instead of breaking out.
      ScrollView llInfo = (ScrollView) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llJoinCheckLateEnd;
      LinearLayout llJoinCheckLateEnd = (LinearLayout) rootView.findViewById(id);
      if (llJoinCheckLateEnd == null) {
        break missingId;
      }

      id = R.id.llJoinCheckLateStart;
      LinearLayout llJoinCheckLateStart = (LinearLayout) rootView.findViewById(id);
      if (llJoinCheckLateStart == null) {
        break missingId;
      }

      id = R.id.llJoinChecklimit;
      LinearLayout llJoinChecklimit = (LinearLayout) rootView.findViewById(id);
      if (llJoinChecklimit == null) {
        break missingId;
      }

      id = R.id.tvJoinCheckContent;
      TextView tvJoinCheckContent = (TextView) rootView.findViewById(id);
      if (tvJoinCheckContent == null) {
        break missingId;
      }

      id = R.id.tvJoinCheckLateEnd;
      TextView tvJoinCheckLateEnd = (TextView) rootView.findViewById(id);
      if (tvJoinCheckLateEnd == null) {
        break missingId;
      }

      id = R.id.tvJoinCheckLateStart;
      TextView tvJoinCheckLateStart = (TextView) rootView.findViewById(id);
      if (tvJoinCheckLateStart == null) {
        break missingId;
      }

      id = R.id.tvJoinCheckNum;
      TextView tvJoinCheckNum = (TextView) rootView.findViewById(id);
      if (tvJoinCheckNum == null) {
        break missingId;
      }

      id = R.id.tvJoinCheckRank;
      ImageView tvJoinCheckRank = (ImageView) rootView.findViewById(id);
      if (tvJoinCheckRank == null) {
        break missingId;
      }

      id = R.id.tvJoinCheckRecord;
      ImageView tvJoinCheckRecord = (ImageView) rootView.findViewById(id);
      if (tvJoinCheckRecord == null) {
        break missingId;
      }

      id = R.id.tvJoinCheckScore;
      TextView tvJoinCheckScore = (TextView) rootView.findViewById(id);
      if (tvJoinCheckScore == null) {
        break missingId;
      }

      id = R.id.tvJoinCheckStart;
      TextView tvJoinCheckStart = (TextView) rootView.findViewById(id);
      if (tvJoinCheckStart == null) {
        break missingId;
      }

      id = R.id.tvJoinCheckTimeEnd;
      TextView tvJoinCheckTimeEnd = (TextView) rootView.findViewById(id);
      if (tvJoinCheckTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvJoinCheckTimeStart;
      TextView tvJoinCheckTimeStart = (TextView) rootView.findViewById(id);
      if (tvJoinCheckTimeStart == null) {
        break missingId;
      }

      id = R.id.tvJoinCheckTips;
      TextView tvJoinCheckTips = (TextView) rootView.findViewById(id);
      if (tvJoinCheckTips == null) {
        break missingId;
      }

      id = R.id.tvJoinCheckTitle;
      TextView tvJoinCheckTitle = (TextView) rootView.findViewById(id);
      if (tvJoinCheckTitle == null) {
        break missingId;
      }

      id = R.id.tvJoinChecklimit;
      TextView tvJoinChecklimit = (TextView) rootView.findViewById(id);
      if (tvJoinChecklimit == null) {
        break missingId;
      }

      id = R.id.vJoinCheckLateEnd;
      // No cast is applied, so only absence can stop binding at this lookup and at the two after
      // it.
      View vJoinCheckLateEnd = rootView.findViewById(id);
      if (vJoinCheckLateEnd == null) {
        break missingId;
      }

      id = R.id.vJoinCheckLateStart;
      View vJoinCheckLateStart = rootView.findViewById(id);
      if (vJoinCheckLateStart == null) {
        break missingId;
      }

      id = R.id.vJoinChecklimit;
      View vJoinChecklimit = rootView.findViewById(id);
      if (vJoinChecklimit == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters exactly, because many
      // neighbouring arguments share a type and a swap would not be caught by the compiler.
      return new ActivityJoinCheckBinding((ConstraintLayout) rootView, clTop, binding_header,
          ivJoinCheckBg, llInfo, llJoinCheckLateEnd, llJoinCheckLateStart, llJoinChecklimit,
          tvJoinCheckContent, tvJoinCheckLateEnd, tvJoinCheckLateStart, tvJoinCheckNum,
          tvJoinCheckRank, tvJoinCheckRecord, tvJoinCheckScore, tvJoinCheckStart,
          tvJoinCheckTimeEnd, tvJoinCheckTimeStart, tvJoinCheckTips, tvJoinCheckTitle,
          tvJoinChecklimit, vJoinCheckLateEnd, vJoinCheckLateStart, vJoinChecklimit);
    }
    // For example, if vJoinChecklimit is the only id missing, every earlier lookup passes, id
    // still holds R.id.vJoinChecklimit, and the message ends in id/vJoinChecklimit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
