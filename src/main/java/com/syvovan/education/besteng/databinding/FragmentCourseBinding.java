/*
 * Binds the fragment_course layout, a ConstraintLayout root, to a ClearEditText, a LinearLayout, a
 * TextView and a container whose contents are bound through a second binding class. inflate builds
 * the tree and calls bind. bind resolves the IDs in order and binds the container with
 * LayoutCourseSearchDetailCommonBinding.bind as soon as it is found. It builds the instance only
 * after all four lookups succeed.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.ClearEditText;
import com.syvovan.education.besteng.R;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText mClearEditTextSearch;

  /**
   * Typed as the nested binding rather than as a View. bind wraps the view found under
   * mConstraintLayoutContainer in it.
   */
  @NonNull
  public final LayoutCourseSearchDetailCommonBinding mConstraintLayoutContainer;

  @NonNull
  public final LinearLayout mLinearLayoutSearch;

  @NonNull
  public final TextView mTextViewSearchCancel;

  private FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText mClearEditTextSearch,
      @NonNull LayoutCourseSearchDetailCommonBinding mConstraintLayoutContainer,
      @NonNull LinearLayout mLinearLayoutSearch, @NonNull TextView mTextViewSearchCancel) {
    this.rootView = rootView;
    this.mClearEditTextSearch = mClearEditTextSearch;
    this.mConstraintLayoutContainer = mConstraintLayoutContainer;
    this.mLinearLayoutSearch = mLinearLayoutSearch;
    this.mTextViewSearchCancel = mTextViewSearchCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. addView attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.mClearEditTextSearch;
      ClearEditText mClearEditTextSearch = rootView.findViewById(id);
      if (mClearEditTextSearch == null) {
        break missingId;
      }

      id = R.id.mConstraintLayoutContainer;
      View mConstraintLayoutContainer = rootView.findViewById(id);
      if (mConstraintLayoutContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and outside the missingId exits. Any
      // exception it raises propagates directly instead of producing this method's missing-ID
      // message. A missing mLinearLayoutSearch is detected only after this call completes.
      LayoutCourseSearchDetailCommonBinding binding_mConstraintLayoutContainer = LayoutCourseSearchDetailCommonBinding.bind(mConstraintLayoutContainer);

      id = R.id.mLinearLayoutSearch;
      LinearLayout mLinearLayoutSearch = rootView.findViewById(id);
      if (mLinearLayoutSearch == null) {
        break missingId;
      }

      id = R.id.mTextViewSearchCancel;
      TextView mTextViewSearchCancel = rootView.findViewById(id);
      if (mTextViewSearchCancel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching getRoot's return type.
      return new FragmentCourseBinding((ConstraintLayout) rootView, mClearEditTextSearch,
          binding_mConstraintLayoutContainer, mLinearLayoutSearch, mTextViewSearchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
