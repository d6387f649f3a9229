/*
 * Holds the ImageView and two TextViews of the member live item layout, found once under a
 * LinearLayout root. inflate creates the tree and delegates to bind, which checks the three ids in
 * order and either constructs the binding or throws a NullPointerException naming the absent id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutMemberLiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by the constructor, after bind has found it; the same holds for the two TextView
   * fields below.
   */
  @NonNull
  public final ImageView ivMemberNameLive;

  @NonNull
  public final TextView tvMemberNameLive;

  @NonNull
  public final TextView tvMemberNameLiveSpeak;

  private LayoutMemberLiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMemberNameLive, @NonNull TextView tvMemberNameLive,
      @NonNull TextView tvMemberNameLiveSpeak) {
    this.rootView = rootView;
    this.ivMemberNameLive = ivMemberNameLive;
    this.tvMemberNameLive = tvMemberNameLive;
    this.tvMemberNameLiveSpeak = tvMemberNameLiveSpeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an explicit addView; passing attachToParent true without a
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_member_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberLiveItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_member_name_live;
      ImageView ivMemberNameLive = rootView.findViewById(id);
      if (ivMemberNameLive == null) {
        break missingId;
      }

      id = R.id.tv_member_name_live;
      TextView tvMemberNameLive = rootView.findViewById(id);
      if (tvMemberNameLive == null) {
        break missingId;
      }

      id = R.id.tv_member_name_live_speak;
      TextView tvMemberNameLiveSpeak = rootView.findViewById(id);
      if (tvMemberNameLiveSpeak == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all three lookups succeed, so a wrong root
      // type shows up as ClassCastException, not as a missing id.
      return new LayoutMemberLiveItemBinding((LinearLayout) rootView, ivMemberNameLive,
          tvMemberNameLive, tvMemberNameLiveSpeak);
    }
    // If only tv_member_name_live_speak is missing, id holds that value here and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
