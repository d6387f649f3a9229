/*
 * Binds the single DisableTextView of the item_knowledge_folder layout, under a LinearLayout root,
 * to a field. inflate builds the view tree and bind finds the one required child, throwing with
 * its resource name if the lookup returns null.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.tabs.tab_home.download_center.DisableTextView;
import com.syvovan.education.besteng.R;

public final class ItemKnowledgeFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DisableTextView tvKnowledgeItemFolderName;

  private ItemKnowledgeFolderBinding(@NonNull LinearLayout rootView,
      @NonNull DisableTextView tvKnowledgeItemFolderName) {
    this.rootView = rootView;
    this.tvKnowledgeItemFolderName = tvKnowledgeItemFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. Attaching, if asked
    // for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_knowledge_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeFolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.tv_knowledgeItem_folderName;
      DisableTextView tvKnowledgeItemFolderName = rootView.findViewById(id);
      if (tvKnowledgeItemFolderName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemKnowledgeFolderBinding((LinearLayout) rootView, tvKnowledgeItemFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
