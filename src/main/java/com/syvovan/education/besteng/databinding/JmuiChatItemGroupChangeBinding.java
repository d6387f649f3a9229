/*
 * Gives typed access to the jmui_chat_item_group_change layout: a LinearLayout root with two
 * required TextViews. Both inflate overloads end in bind, which looks up the two views in order
 * and throws NullPointerException naming the first one missing.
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

public final class JmuiChatItemGroupChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jmuiGroupContent;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  private JmuiChatItemGroupChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jmuiGroupContent, @NonNull TextView jmuiSendTimeTxt) {
    this.rootView = rootView;
    this.jmuiGroupContent = jmuiGroupContent;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiChatItemGroupChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemGroupChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.jmui_chat_item_group_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemGroupChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // The root here is only cast when the result is built. A root that is not a LinearLayout
    // therefore gets through both lookups before failing with ClassCastException.
    missingId: {
      id = R.id.jmui_group_content;
      TextView jmuiGroupContent = (TextView) rootView.findViewById(id);
      if (jmuiGroupContent == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = (TextView) rootView.findViewById(id);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      return new JmuiChatItemGroupChangeBinding((LinearLayout) rootView, jmuiGroupContent,
          jmuiSendTimeTxt);
    }
    // E.g. jmui_group_content present but jmui_send_time_txt absent gives a message naming
    // jmui_send_time_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
