/*
 * Binds the activity_browse_file layout, rooted in a LinearLayout, to seven typed views, among
 * them a RecyclerView, an ImageView and a WaterMarkView. inflate creates the tree, optionally adds
 * it to a parent, then calls bind. bind resolves each ID in a fixed order and either builds the
 * instance or throws with the name of the first ID that returned null. The fields are public and
 * final, so callers read views straight from the binding.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.WaterMarkView;
import com.syvovan.education.besteng.R;

public final class ActivityBrowseFileBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind, narrowed to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WaterMarkView mWaterMarkView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlPdfHeader;

  @NonNull
  public final TextView tvPageNum;

  private ActivityBrowseFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton headBack, @NonNull TextView headTitle, @NonNull ImageView imageView,
      @NonNull WaterMarkView mWaterMarkView, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlPdfHeader, @NonNull TextView tvPageNum) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.imageView = imageView;
    this.mWaterMarkView = mWaterMarkView;
    this.recyclerview = recyclerview;
    this.rlPdfHeader = rlPdfHeader;
    this.tvPageNum = tvPageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes produce no layout params until a
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the inflated root. Attaching happens through
    // addView only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_browse_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseFileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw, with id still holding that
    // lookup's ID. Lookups run head_back, head_title, image_view, mWaterMarkView, recyclerview,
    // rl_pdf_header, tv_page_num.
    missingId: {
      id = R.id.head_back;
      ImageButton headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mWaterMarkView;
      // The assignment casts the found view to WaterMarkView, so a view with this ID but of a
      // different class throws ClassCastException rather than being reported as missing.
      WaterMarkView mWaterMarkView = rootView.findViewById(id);
      if (mWaterMarkView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_pdf_header;
      RelativeLayout rlPdfHeader = rootView.findViewById(id);
      if (rlPdfHeader == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityBrowseFileBinding((LinearLayout) rootView, headBack, headTitle, imageView,
          mWaterMarkView, recyclerview, rlPdfHeader, tvPageNum);
    }
    // getResourceName gives the full resource name of the ID that failed, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
