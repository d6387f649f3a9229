/*
 * Binds the item_fragment_mendain_father layout, a LinearLayout root holding the ImageView
 * groupState and the TextViews tvCredit and tvName. inflate creates the view tree and bind
 * resolves the three children. bind throws NullPointerException naming the first absent ID, so a
 * layout that drops one of them fails as soon as it is bound.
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

public final class ItemFragmentMendainFatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.group_state and cast to ImageView, so that view must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView groupState;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvName;

  private ItemFragmentMendainFatherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupState, @NonNull TextView tvCredit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.groupState = groupState;
    this.tvCredit = tvCredit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMendainFatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMendainFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_mendain_father, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMendainFatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the first of three lookups. Its ID is stored before the call so the error path can
      // report it.
      id = R.id.group_state;
      ImageView groupState = rootView.findViewById(id);
      if (groupState == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all three views were found. The root is cast to LinearLayout.
      return new ItemFragmentMendainFatherBinding((LinearLayout) rootView, groupState, tvCredit,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
