/*
 * Binds the section_item_layout tree, which has three text views and a preview image under a
 * LinearLayout root. Either inflate overload inflates the layout without attaching it, optionally
 * adds it to the parent, then calls bind. bind must find all four children by ID before the
 * private constructor runs, so a built instance never has a null field. A missing child produces a
 * NullPointerException that names the resource.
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

public final class SectionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView course;

  @NonNull
  public final TextView page;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView sectionTime;

  private SectionItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView course,
      @NonNull TextView page, @NonNull ImageView preview, @NonNull TextView sectionTime) {
    this.rootView = rootView;
    this.course = course;
    this.page = page;
    this.preview = preview;
    this.sectionTime = sectionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and adding to the parent is done by hand afterwards. A
    // true attachToParent with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.section_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if page and preview are both absent, the block exits at page. The message names
    // only the page resource, and preview is never looked up.
    missingId: {
      TextView course = rootView.findViewById(R.id.course);
      if (course == null) {
        id = R.id.course;
        break missingId;
      }

      TextView page = rootView.findViewById(R.id.page);
      if (page == null) {
        id = R.id.page;
        break missingId;
      }

      ImageView preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        id = R.id.preview;
        break missingId;
      }

      TextView sectionTime = rootView.findViewById(R.id.section_time);
      if (sectionTime == null) {
        id = R.id.section_time;
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even though every
      // child was found.
      return new SectionItemLayoutBinding((LinearLayout) rootView, course, page, preview,
          sectionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
