/*
 * Gives typed access to the views of the activity_search layout. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up fourteen views in order. For the included
 * course container, it does not store the view itself: it passes the view to
 * LayoutCourseSearchDetailCommonBinding.bind and stores that binding. The private constructor runs
 * only after every lookup succeeds. Otherwise bind throws, naming the first missing ID, so no
 * instance has a null field.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Holds the nested binding made from the view under R.id.mConstraintLayoutCourseContainer, not
   * that view itself.
   */
  @NonNull
  public final LayoutCourseSearchDetailCommonBinding mConstraintLayoutCourseContainer;

  @NonNull
  public final ConstraintLayout mConstraintLayoutHistory;

  @NonNull
  public final EditText mEditTextSearch;

  /**
   * A ConstraintLayout helper found like any other view. It has its own ID and is checked for null
   * the same way.
   */
  @NonNull
  public final Group mGroupHistory;

  @NonNull
  public final ImageView mImageViewHistoryClear;

  @NonNull
  public final ImageView mImageViewSearchClear;

  @NonNull
  public final ListView mListViewSearchHot;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonHotBg;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayoutHot;

  @NonNull
  public final TagFlowLayout mTagFlowLayoutHistory;

  @NonNull
  public final TextView mTextViewHot;

  @NonNull
  public final TextView mTextViewSearchCancel;

  @NonNull
  public final TextView tvHistory;

  /**
   * Private; only bind calls it, after all lookups have returned non-null views.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutSearch,
      @NonNull LayoutCourseSearchDetailCommonBinding mConstraintLayoutCourseContainer,
      @NonNull ConstraintLayout mConstraintLayoutHistory, @NonNull EditText mEditTextSearch,
      @NonNull Group mGroupHistory, @NonNull ImageView mImageViewHistoryClear,
      @NonNull ImageView mImageViewSearchClear, @NonNull ListView mListViewSearchHot,
      @NonNull QMUIRoundButton mQMUIRoundButtonHotBg,
      @NonNull SmartRefreshLayout mSmartRefreshLayoutHot,
      @NonNull TagFlowLayout mTagFlowLayoutHistory, @NonNull TextView mTextViewHot,
      @NonNull TextView mTextViewSearchCancel, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.mConstraintLayoutCourseContainer = mConstraintLayoutCourseContainer;
    this.mConstraintLayoutHistory = mConstraintLayoutHistory;
    this.mEditTextSearch = mEditTextSearch;
    this.mGroupHistory = mGroupHistory;
    this.mImageViewHistoryClear = mImageViewHistoryClear;
    this.mImageViewSearchClear = mImageViewSearchClear;
    this.mListViewSearchHot = mListViewSearchHot;
    this.mQMUIRoundButtonHotBg = mQMUIRoundButtonHotBg;
    this.mSmartRefreshLayoutHot = mSmartRefreshLayoutHot;
    this.mTagFlowLayoutHistory = mTagFlowLayoutHistory;
    this.mTextViewHot = mTextViewHot;
    this.mTextViewSearchCancel = mTextViewSearchCancel;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no parent-derived layout params until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these checks decides which ID is named if several are missing; only the first
      // absent one is reported.
      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      // Found as a plain View because it is handed to another binding class rather than used by
      // its own type.
      id = R.id.mConstraintLayoutCourseContainer;
      View mConstraintLayoutCourseContainer = rootView.findViewById(id);
      if (mConstraintLayoutCourseContainer == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind always receives a real view.
      LayoutCourseSearchDetailCommonBinding binding_mConstraintLayoutCourseContainer = LayoutCourseSearchDetailCommonBinding.bind(mConstraintLayoutCourseContainer);

      id = R.id.mConstraintLayoutHistory;
      ConstraintLayout mConstraintLayoutHistory = rootView.findViewById(id);
      if (mConstraintLayoutHistory == null) {
        break missingId;
      }

      id = R.id.mEditTextSearch;
      EditText mEditTextSearch = rootView.findViewById(id);
      if (mEditTextSearch == null) {
        break missingId;
      }

      id = R.id.mGroupHistory;
      // As with every lookup here, the result is cast to the declared type on assignment. A view
      // of another class under this ID throws ClassCastException instead of reaching the
      // missing-view message.
      Group mGroupHistory = rootView.findViewById(id);
      if (mGroupHistory == null) {
        break missingId;
      }

      id = R.id.mImageViewHistoryClear;
      ImageView mImageViewHistoryClear = rootView.findViewById(id);
      if (mImageViewHistoryClear == null) {
        break missingId;
      }

      id = R.id.mImageViewSearchClear;
      ImageView mImageViewSearchClear = rootView.findViewById(id);
      if (mImageViewSearchClear == null) {
        break missingId;
      }

      id = R.id.mListViewSearchHot;
      ListView mListViewSearchHot = rootView.findViewById(id);
      if (mListViewSearchHot == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonHotBg;
      QMUIRoundButton mQMUIRoundButtonHotBg = rootView.findViewById(id);
      if (mQMUIRoundButtonHotBg == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayoutHot;
      SmartRefreshLayout mSmartRefreshLayoutHot = rootView.findViewById(id);
      if (mSmartRefreshLayoutHot == null) {
        break missingId;
      }

      id = R.id.mTagFlowLayoutHistory;
      TagFlowLayout mTagFlowLayoutHistory = rootView.findViewById(id);
      if (mTagFlowLayoutHistory == null) {
        break missingId;
      }

      id = R.id.mTextViewHot;
      TextView mTextViewHot = rootView.findViewById(id);
      if (mTextViewHot == null) {
        break missingId;
      }

      id = R.id.mTextViewSearchCancel;
      TextView mTextViewSearchCancel = rootView.findViewById(id);
      if (mTextViewSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, layoutSearch,
          binding_mConstraintLayoutCourseContainer, mConstraintLayoutHistory, mEditTextSearch,
          mGroupHistory, mImageViewHistoryClear, mImageViewSearchClear, mListViewSearchHot,
          mQMUIRoundButtonHotBg, mSmartRefreshLayoutHot, mTagFlowLayoutHistory, mTextViewHot,
          mTextViewSearchCancel, tvHistory);
    }
    // Reached only through a break, so id is the first lookup that came back null; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
