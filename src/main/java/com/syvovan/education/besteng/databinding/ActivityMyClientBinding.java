/*
 * Binds the client screen layout, whose root is a LinearLayout. It holds seven children as final
 * fields: an image, a RecyclerView, a RelativeLayout, a SmartRefreshLayout and three TextViews.
 * The inflate overloads load activity_my_client and hand the root to bind. bind resolves the seven
 * IDs one after another and constructs the binding only once all are found. Code that uses this
 * screen shows getRoot and works on the children through the public fields, which are non-null
 * once bind returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlMyClientType;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvErrorsDel;

  @NonNull
  public final TextView tvMyClientTypeCar;

  @NonNull
  public final TextView tvMyClientTypeClient;

  /**
   * This constructor only stores references and does no checking, which is why it stays private
   * behind bind's lookups.
   */
  private ActivityMyClientBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlMyClientType,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvErrorsDel,
      @NonNull TextView tvMyClientTypeCar, @NonNull TextView tvMyClientTypeClient) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.recyclerview = recyclerview;
    this.rlMyClientType = rlMyClientType;
    this.smartrefresh = smartrefresh;
    this.tvErrorsDel = tvErrorsDel;
    this.tvMyClientTypeCar = tvMyClientTypeCar;
    this.tvMyClientTypeClient = tvMyClientTypeClient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root unattached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view manually keeps the returned object
    // the layout's own root, whatever parent is given. Calling addView while parent is null
    // throws.
    View root = inflater.inflate(R.layout.activity_my_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs are checked in a fixed order, and the first absent one ends the search. If both
    // iv_no_data and tv_errors_del are missing, only iv_no_data is reported.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The findViewById result is cast to the declared type on assignment. A view with this ID
      // but of another class raises ClassCastException, not the missing-ID error.
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_my_client_type;
      RelativeLayout rlMyClientType = rootView.findViewById(id);
      if (rlMyClientType == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      // SmartRefreshLayout comes from an external library, but it is looked up the same way as the
      // platform widgets.
      SmartRefreshLayout smartrefresh = rootView.findViewById(id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_errors_del;
      TextView tvErrorsDel = rootView.findViewById(id);
      if (tvErrorsDel == null) {
        break missingId;
      }

      id = R.id.tv_my_client_type_car;
      TextView tvMyClientTypeCar = rootView.findViewById(id);
      if (tvMyClientTypeCar == null) {
        break missingId;
      }

      id = R.id.tv_my_client_type_client;
      TextView tvMyClientTypeClient = rootView.findViewById(id);
      if (tvMyClientTypeClient == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, matching getRoot's
      // return type.
      return new ActivityMyClientBinding((LinearLayout) rootView, ivNoData, recyclerview,
          rlMyClientType, smartrefresh, tvErrorsDel, tvMyClientTypeCar, tvMyClientTypeClient);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the
    // exception shows which ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
