/*
 * Binds the fragment_raise_up layout: a LinearLayout root with an ImageView, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and forwards its root to bind. bind finds the three
 * children by id and throws, naming the first one absent, rather than return a partly filled
 * binding.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRaiseUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveManageMemberRisehand;

  @NonNull
  public final RecyclerView recyclerviewRaiseup;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  private FragmentRaiseUpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveManageMemberRisehand, @NonNull RecyclerView recyclerviewRaiseup,
      @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.ivLiveManageMemberRisehand = ivLiveManageMemberRisehand;
    this.recyclerviewRaiseup = recyclerviewRaiseup;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaiseUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so bind receives the layout root and not the parent,
   * which only shapes the layout params. With attachToParent true the root is then added by hand,
   * and that needs a non-null parent.
   */
  @NonNull
  public static FragmentRaiseUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_raise_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so the failure path reports whichever of
   * iv_live_manage_member_risehand, recyclerview_raiseup or smartrefresh is missing first, checked
   * in that order. The final cast requires rootView to be a LinearLayout, or it throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentRaiseUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_live_manage_member_risehand;
      ImageView ivLiveManageMemberRisehand = rootView.findViewById(R.id.iv_live_manage_member_risehand);
      if (ivLiveManageMemberRisehand == null) {
        break missingId;
      }

      id = R.id.recyclerview_raiseup;
      RecyclerView recyclerviewRaiseup = rootView.findViewById(R.id.recyclerview_raiseup);
      if (recyclerviewRaiseup == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = rootView.findViewById(R.id.smartrefresh);
      if (smartrefresh == null) {
        break missingId;
      }

      return new FragmentRaiseUpBinding((LinearLayout) rootView, ivLiveManageMemberRisehand,
          recyclerviewRaiseup, smartrefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
