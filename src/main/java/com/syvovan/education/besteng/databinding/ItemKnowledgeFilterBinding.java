/*
 * Binds the seven children of the item_knowledge_filter layout under a ConstraintLayout root: two
 * plain Views, an ImageButton, an ImageView, an ImaginaryLine, a RecyclerView and a TextView. Both
 * inflate paths end in bind, which looks up each ID in declaration order and stops at the first
 * miss. The object therefore exists only when the layout carries all seven. bgKnowledgeState and
 * lineKnowledgeFilterH are typed as View, so any view class under those IDs satisfies them. The
 * other lookups assign to narrower types.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.tabs.tab_home.download_center.ImaginaryLine;
import com.syvovan.education.besteng.R;

public final class ItemKnowledgeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgKnowledgeState;

  @NonNull
  public final ImageButton ibKnowledgeFilterFold;

  @NonNull
  public final ImageView ivDownloadCenterFilterArrow;

  @NonNull
  public final View lineKnowledgeFilterH;

  @NonNull
  public final ImaginaryLine lineKnowledgeFilterV;

  /**
   * Only the RecyclerView itself is bound here; bind sets no adapter or layout manager, so the
   * caller must set them.
   */
  @NonNull
  public final RecyclerView listKnowledgeChild;

  @NonNull
  public final TextView tvKnowledgeTypeName;

  private ItemKnowledgeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgKnowledgeState, @NonNull ImageButton ibKnowledgeFilterFold,
      @NonNull ImageView ivDownloadCenterFilterArrow, @NonNull View lineKnowledgeFilterH,
      @NonNull ImaginaryLine lineKnowledgeFilterV, @NonNull RecyclerView listKnowledgeChild,
      @NonNull TextView tvKnowledgeTypeName) {
    this.rootView = rootView;
    this.bgKnowledgeState = bgKnowledgeState;
    this.ibKnowledgeFilterFold = ibKnowledgeFilterFold;
    this.ivDownloadCenterFilterArrow = ivDownloadCenterFilterArrow;
    this.lineKnowledgeFilterH = lineKnowledgeFilterH;
    this.lineKnowledgeFilterV = lineKnowledgeFilterV;
    this.listKnowledgeChild = listKnowledgeChild;
    this.tvKnowledgeTypeName = tvKnowledgeTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout params. The optional add happens
    // next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_knowledge_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.bg_knowledge_state;
      View bgKnowledgeState = rootView.findViewById(id);
      if (bgKnowledgeState == null) {
        break missingId;
      }

      id = R.id.ib_knowledgeFilter_fold;
      ImageButton ibKnowledgeFilterFold = rootView.findViewById(id);
      if (ibKnowledgeFilterFold == null) {
        break missingId;
      }

      id = R.id.ivDownloadCenterFilterArrow;
      ImageView ivDownloadCenterFilterArrow = rootView.findViewById(id);
      if (ivDownloadCenterFilterArrow == null) {
        break missingId;
      }

      id = R.id.line_knowledgeFilter_h;
      View lineKnowledgeFilterH = rootView.findViewById(id);
      if (lineKnowledgeFilterH == null) {
        break missingId;
      }

      id = R.id.line_knowledgeFilter_v;
      // The result is cast to ImaginaryLine on assignment. A view of another class under this ID
      // throws ClassCastException instead of reaching the missing-view branch.
      ImaginaryLine lineKnowledgeFilterV = rootView.findViewById(id);
      if (lineKnowledgeFilterV == null) {
        break missingId;
      }

      id = R.id.list_knowledge_child;
      RecyclerView listKnowledgeChild = rootView.findViewById(id);
      if (listKnowledgeChild == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_typeName;
      TextView tvKnowledgeTypeName = rootView.findViewById(id);
      if (tvKnowledgeTypeName == null) {
        break missingId;
      }

      return new ItemKnowledgeFilterBinding((ConstraintLayout) rootView, bgKnowledgeState,
          ibKnowledgeFilterFold, ivDownloadCenterFilterArrow, lineKnowledgeFilterH,
          lineKnowledgeFilterV, listKnowledgeChild, tvKnowledgeTypeName);
    }
    // Example: a layout that has bg_knowledge_state but lacks ib_knowledgeFilter_fold breaks out
    // with id set to that button's ID. The message names it, and the five later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
