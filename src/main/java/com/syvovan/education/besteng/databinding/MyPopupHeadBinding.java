/*
 * Binds my_popup_head, a LinearLayout root with two TextViews and a RoundTextView from the Flyco
 * RoundView library. The inflate overloads create the tree and defer to bind. bind finds the three
 * children in the order album, camera, cancel and throws on the first one missing.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.syvovan.education.besteng.R;

public final class MyPopupHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMyAlbum;

  /**
   * Typed as RoundTextView rather than TextView, so the view with this id in the layout must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView tvMyCamera;

  @NonNull
  public final TextView tvMyCancel;

  private MyPopupHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMyAlbum,
      @NonNull RoundTextView tvMyCamera, @NonNull TextView tvMyCancel) {
    this.rootView = rootView;
    this.tvMyAlbum = tvMyAlbum;
    this.tvMyCamera = tvMyCamera;
    this.tvMyCancel = tvMyCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPopupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPopupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_popup_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPopupHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_my_album;
      TextView tvMyAlbum = rootView.findViewById(id);
      if (tvMyAlbum == null) {
        break missingId;
      }

      id = R.id.tv_my_camera;
      // A null result jumps past the cancel lookup, so a layout missing both camera and cancel
      // reports only tv_my_camera.
      RoundTextView tvMyCamera = rootView.findViewById(id);
      if (tvMyCamera == null) {
        break missingId;
      }

      id = R.id.tv_my_cancel;
      TextView tvMyCancel = rootView.findViewById(id);
      if (tvMyCancel == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new MyPopupHeadBinding((LinearLayout) rootView, tvMyAlbum, tvMyCamera, tvMyCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
