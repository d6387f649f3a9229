/*
 * Gives typed access to the views of the activity_image_browser layout, so callers do not have to
 * look them up one by one. Both inflate overloads end in bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up each required child by id in a fixed order
 * and builds the binding only when every lookup succeeds. The fields are final and set once in the
 * constructor, so each instance is a fixed snapshot of one view tree.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.jpush.jpush_chat.view.ImgBrowserViewPager;
import com.syvovan.education.besteng.R;

public final class ActivityImageBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkBoxRl;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final RelativeLayout imageBrowserView;

  @NonNull
  public final ImgBrowserViewPager imgBrowserViewpager;

  @NonNull
  public final Button loadImageBtn;

  @NonNull
  public final CheckBox originPictureCb;

  @NonNull
  public final CheckBox pictureSelectedCb;

  @NonNull
  public final TextView totalSizeTv;

  private ActivityImageBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkBoxRl, @NonNull TextView chooseTv,
      @NonNull RelativeLayout imageBrowserView, @NonNull ImgBrowserViewPager imgBrowserViewpager,
      @NonNull Button loadImageBtn, @NonNull CheckBox originPictureCb,
      @NonNull CheckBox pictureSelectedCb, @NonNull TextView totalSizeTv) {
    this.rootView = rootView;
    this.checkBoxRl = checkBoxRl;
    this.chooseTv = chooseTv;
    this.imageBrowserView = imageBrowserView;
    this.imgBrowserViewpager = imgBrowserViewpager;
    this.loadImageBtn = loadImageBtn;
    this.originPictureCb = originPictureCb;
    this.pictureSelectedCb = pictureSelectedCb;
    this.totalSizeTv = totalSizeTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because the inflater would otherwise return the
    // parent instead of the inflated root, and bind needs that root. A non-null parent still
    // supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.check_box_rl;
      RelativeLayout checkBoxRl = (RelativeLayout) rootView.findViewById(id);
      if (checkBoxRl == null) {
        break missingId;
      }

      id = R.id.choose_tv;
      TextView chooseTv = (TextView) rootView.findViewById(id);
      if (chooseTv == null) {
        break missingId;
      }

      // No lookup is done here, because the image browser view is the root itself. This cast runs
      // after the first two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException at this point instead of the missing-view exception.
      RelativeLayout imageBrowserView = (RelativeLayout) rootView;

      id = R.id.img_browser_viewpager;
      ImgBrowserViewPager imgBrowserViewpager = (ImgBrowserViewPager) rootView.findViewById(id);
      if (imgBrowserViewpager == null) {
        break missingId;
      }

      id = R.id.load_image_btn;
      Button loadImageBtn = (Button) rootView.findViewById(id);
      if (loadImageBtn == null) {
        break missingId;
      }

      id = R.id.origin_picture_cb;
      CheckBox originPictureCb = (CheckBox) rootView.findViewById(id);
      if (originPictureCb == null) {
        break missingId;
      }

      id = R.id.picture_selected_cb;
      CheckBox pictureSelectedCb = (CheckBox) rootView.findViewById(id);
      if (pictureSelectedCb == null) {
        break missingId;
      }

      id = R.id.total_size_tv;
      TextView totalSizeTv = (TextView) rootView.findViewById(id);
      if (totalSizeTv == null) {
        break missingId;
      }

      return new ActivityImageBrowserBinding((RelativeLayout) rootView, checkBoxRl, chooseTv,
          imageBrowserView, imgBrowserViewpager, loadImageBtn, originPictureCb, pictureSelectedCb,
          totalSizeTv);
    }
    // id still holds the value assigned just before the failed lookup, which is why each id is set
    // ahead of its findViewById. For example, a layout without total_size_tv gives a message
    // ending in id/total_size_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
