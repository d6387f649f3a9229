/*
 * Wraps the base_bar_without_title layout so callers reach its number text, send button, return
 * button and root bar through typed fields instead of repeated id lookups. Both inflate methods
 * build the view tree and pass it to bind. bind can also wrap a tree inflated elsewhere. It
 * resolves the child views by id and throws on the first one that is absent, so a returned binding
 * has all its fields set.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class BaseBarWithoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final Button pickPictureSendBtn;

  @NonNull
  public final ImageButton returnBtn;

  /**
   * This is the same object as rootView: the root itself stands for title_bar_rl, so bind does no
   * lookup for it and only casts the root.
   */
  @NonNull
  public final RelativeLayout titleBarRl;

  /**
   * Private, so bind is the only way in, and it passes only views it has already found.
   */
  private BaseBarWithoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView numberTv,
      @NonNull Button pickPictureSendBtn, @NonNull ImageButton returnBtn,
      @NonNull RelativeLayout titleBarRl) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.pickPictureSendBtn = pickPictureSendBtn;
    this.returnBtn = returnBtn;
    this.titleBarRl = titleBarRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBarWithoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBarWithoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that suit
    // the parent without adding the view, so the add below runs at most once.
    View root = inflater.inflate(R.layout.base_bar_without_title, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call dereferences null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBarWithoutTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.pick_picture_send_btn;
      Button pickPictureSendBtn = rootView.findViewById(id);
      if (pickPictureSendBtn == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageButton returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, even when all three
      // children were found.
      RelativeLayout titleBarRl = (RelativeLayout) rootView;

      return new BaseBarWithoutTitleBinding((RelativeLayout) rootView, numberTv, pickPictureSendBtn,
          returnBtn, titleBarRl);
    }
    // Reached only through a break, so id holds the first missing id in lookup order; if both
    // pick_picture_send_btn and return_btn are absent, the message names pick_picture_send_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
