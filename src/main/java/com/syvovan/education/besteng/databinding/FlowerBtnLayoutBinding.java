/*
 * Exposes the three children of the flower_btn_layout layout, an ImageView and two TextViews under
 * a RelativeLayout root, as final fields. The inflate overloads create the tree and delegate to
 * bind. bind checks flower_btn, flower_num and send_btn in that order and builds the instance only
 * if all three are present.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class FlowerBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flowerBtn;

  @NonNull
  public final TextView flowerNum;

  @NonNull
  public final TextView sendBtn;

  private FlowerBtnLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flowerBtn,
      @NonNull TextView flowerNum, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.flowerBtn = flowerBtn;
    this.flowerNum = flowerNum;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below. If the inflater attached instead, it would
    // return parent, and bind would search the wrong root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.flower_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerBtnLayoutBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    // If only send_btn is missing, the first two lookups pass, id is R.id.send_btn at the break,
    // and the exception names that ID.
    missingId: {
      id = R.id.flower_btn;
      ImageView flowerBtn = rootView.findViewById(id);
      if (flowerBtn == null) {
        break missingId;
      }

      id = R.id.flower_num;
      TextView flowerNum = rootView.findViewById(id);
      if (flowerNum == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new FlowerBtnLayoutBinding((RelativeLayout) rootView, flowerBtn, flowerNum, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
