/*
 * Gives typed access to the views of the activity_information layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which resolves each child id in a fixed
 * order. It wraps the header view in its own HeadBinding and throws before construction if any id
 * is absent, so a returned binding has every field set.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.syvovan.benteng.views.MyListView;
import com.syvovan.education.besteng.R;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the result of HeadBinding.bind on the view found under R.id.head, not the raw view,
   * so header access goes through that nested binding.
   */
  @NonNull
  public final HeadBinding head;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View line1;

  @NonNull
  public final View line5;

  @NonNull
  public final MyListView listCalssView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView textClass;

  @NonNull
  public final RoundTextView tvSave;

  private ActivityInformationBinding(@NonNull ConstraintLayout rootView, @NonNull HeadBinding head,
      @NonNull ConstraintLayout layoutContent, @NonNull View line1, @NonNull View line5,
      @NonNull MyListView listCalssView, @NonNull LinearLayout llInfo, @NonNull TextView textClass,
      @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.head = head;
    this.layoutContent = layoutContent;
    this.line1 = line1;
    this.line5 = line5;
    this.listCalssView = listCalssView;
    this.llInfo = llInfo;
    this.textClass = textClass;
    this.tvSave = tvSave;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root, which bind needs;
    // with attachToRoot true it would return the parent. The parent, when given, still supplies
    // layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.head;
      // Only presence is checked here. The found view goes to HeadBinding.bind before the
      // remaining lookups run, so anything that call throws surfaces ahead of the checks for
      // layout_content and the later ids.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadBinding binding_head = HeadBinding.bind(head);

      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.list_calss_view;
      MyListView listCalssView = (MyListView) rootView.findViewById(id);
      if (listCalssView == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.text_class;
      TextView textClass = (TextView) rootView.findViewById(id);
      if (textClass == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = (RoundTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed, so a root of
      // another type fails with ClassCastException instead of the missing-view exception.
      return new ActivityInformationBinding((ConstraintLayout) rootView, binding_head, layoutContent,
          line1, line5, listCalssView, llInfo, textClass, tvSave);
    }
    // For example, if list_calss_view is absent, id still holds R.id.list_calss_view and the
    // message ends in id/list_calss_view. getResourceName itself throws if the id has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
