/*
 * Binds the jmui_dialog_delete_conv layout: two LinearLayout containers and two TextViews under a
 * LinearLayout root. Views come from inflate, which creates the layout and delegates, or from bind
 * on an existing root. bind resolves the four IDs in sequence and either constructs the binding or
 * throws a NullPointerException for the first absent ID.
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

import com.syvovan.education.besteng.R;

public final class JmuiDialogDeleteConvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout jmuiDeleteConvLl;

  @NonNull
  public final LinearLayout jmuiTopConvLl;

  @NonNull
  public final TextView tvConvTop;

  @NonNull
  public final TextView tvDialogText;

  /**
   * Only bind calls this, after confirming that all four views were found.
   */
  private JmuiDialogDeleteConvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jmuiDeleteConvLl, @NonNull LinearLayout jmuiTopConvLl,
      @NonNull TextView tvConvTop, @NonNull TextView tvDialogText) {
    this.rootView = rootView;
    this.jmuiDeleteConvLl = jmuiDeleteConvLl;
    this.jmuiTopConvLl = jmuiTopConvLl;
    this.tvConvTop = tvConvTop;
    this.tvDialogText = tvDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiDialogDeleteConvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiDialogDeleteConvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout parameters. The
    // manual addView afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.jmui_dialog_delete_conv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiDialogDeleteConvBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // If jmui_top_conv_ll is missing, the first lookup succeeds and the second breaks, leaving id
    // equal to R.id.jmui_top_conv_ll for the message built below.
    missingId: {
      id = R.id.jmui_delete_conv_ll;
      LinearLayout jmuiDeleteConvLl = rootView.findViewById(id);
      if (jmuiDeleteConvLl == null) {
        break missingId;
      }

      id = R.id.jmui_top_conv_ll;
      LinearLayout jmuiTopConvLl = rootView.findViewById(id);
      if (jmuiTopConvLl == null) {
        break missingId;
      }

      id = R.id.tv_conv_top;
      TextView tvConvTop = rootView.findViewById(id);
      if (tvConvTop == null) {
        break missingId;
      }

      id = R.id.tv_dialogText;
      TextView tvDialogText = rootView.findViewById(id);
      if (tvDialogText == null) {
        break missingId;
      }

      // A ClassCastException results here if the root passed in is not a LinearLayout.
      return new JmuiDialogDeleteConvBinding((LinearLayout) rootView, jmuiDeleteConvLl,
          jmuiTopConvLl, tvConvTop, tvDialogText);
    }
    // Uses the qualified resource name rather than the numeric ID, so the exception shows a
    // readable package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
