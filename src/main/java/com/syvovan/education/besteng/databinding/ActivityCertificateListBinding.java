/*
 * Binds activity_certificate_list, rooted in a LinearLayout, to an EmptyView, a ListView and a
 * SmartRefreshLayout. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind checks the three IDs in order and returns a binding with final fields, or throws
 * NullPointerException naming the first missing ID.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCertificateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView lvCertificate;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  private ActivityCertificateListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ListView lvCertificate,
      @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lvCertificate = lvCertificate;
    this.smartFreshLayout = smartFreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The false argument keeps the returned view as the
    // inflated root, and addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_certificate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Checks run empty_view, then lv_certificate, then smart_fresh_layout. For example, with only
    // smart_fresh_layout missing, the first two pass and the message names smart_fresh_layout.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lv_certificate;
      ListView lvCertificate = rootView.findViewById(id);
      if (lvCertificate == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityCertificateListBinding((LinearLayout) rootView, emptyView, lvCertificate,
          smartFreshLayout);
    }
    // Converts the numeric ID that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
