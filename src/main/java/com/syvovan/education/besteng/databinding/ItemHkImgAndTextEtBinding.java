/*
 * Binds the item_hk_img_and_text_et layout, a LinearLayout root holding two ImageViews, the
 * EditText htEtEt and a plain View lineView. inflate builds the tree and bind resolves the four
 * children in field order. Callers then reach the EditText and its neighbouring views directly
 * through the public fields.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemHkImgAndTextEtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hkEtLogoImg;

  @NonNull
  public final ImageView htEtDeleteImg;

  @NonNull
  public final EditText htEtEt;

  /**
   * Typed as plain View, so any widget type under R.id.line_view satisfies bind.
   */
  @NonNull
  public final View lineView;

  private ItemHkImgAndTextEtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hkEtLogoImg, @NonNull ImageView htEtDeleteImg,
      @NonNull EditText htEtEt, @NonNull View lineView) {
    this.rootView = rootView;
    this.hkEtLogoImg = hkEtLogoImg;
    this.htEtDeleteImg = htEtDeleteImg;
    this.htEtEt = htEtEt;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHkImgAndTextEtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHkImgAndTextEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. attachToParent alone decides whether parent.addView
    // runs, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hk_img_and_text_et, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHkImgAndTextEtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.hk_et_logo_img;
      ImageView hkEtLogoImg = rootView.findViewById(id);
      if (hkEtLogoImg == null) {
        break missingId;
      }

      id = R.id.ht_et_delete_img;
      ImageView htEtDeleteImg = rootView.findViewById(id);
      if (htEtDeleteImg == null) {
        break missingId;
      }

      id = R.id.ht_et_et;
      // Assigning to EditText casts the result, so a view of another type under ht_et_et throws
      // ClassCastException rather than the missing-view error.
      EditText htEtEt = rootView.findViewById(id);
      if (htEtEt == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ItemHkImgAndTextEtBinding((LinearLayout) rootView, hkEtLogoImg, htEtDeleteImg,
          htEtEt, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
