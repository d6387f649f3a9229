/*
 * Holds typed references to the views of the jmui_drop_down_list_header layout: a RelativeLayout
 * root with an ImageView, a TextView and a LinearLayout inside it. Both inflate overloads inflate
 * without attaching and then pass the root to bind. bind looks up each child by id in a fixed
 * order and builds the instance only when all three are found. A missing child ends in a
 * NullPointerException naming its resource, so callers get either a fully populated binding or
 * none.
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
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class JmuiDropDownListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jmuiLoadingImg;

  @NonNull
  public final TextView jmuiLoadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  private JmuiDropDownListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView jmuiLoadingImg, @NonNull TextView jmuiLoadingTxt,
      @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.jmuiLoadingImg = jmuiLoadingImg;
    this.jmuiLoadingTxt = jmuiLoadingTxt;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiDropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiDropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the view gets layout params from the parent
    // but is added by addView below; this way bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.jmui_drop_down_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiDropDownListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still holds the id that failed,
    // so the code after the block reports exactly that view.
    missingId: {
      id = R.id.jmui_loading_img;
      ImageView jmuiLoadingImg = rootView.findViewById(id);
      if (jmuiLoadingImg == null) {
        break missingId;
      }

      id = R.id.jmui_loading_txt;
      TextView jmuiLoadingTxt = rootView.findViewById(id);
      if (jmuiLoadingTxt == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new JmuiDropDownListHeaderBinding((RelativeLayout) rootView, jmuiLoadingImg,
          jmuiLoadingTxt, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
