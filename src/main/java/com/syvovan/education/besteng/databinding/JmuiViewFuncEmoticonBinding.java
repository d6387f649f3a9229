/*
 * Binds the jmui_view_func_emoticon layout: a RelativeLayout root holding an
 * EmoticonsIndicatorView, an EmoticonsFuncView, an EmoticonsToolBarView and an included layout.
 * bind resolves the four ids in order and stops at the first missing one, reporting its resource
 * name in a NullPointerException. The included view_spit child is not exposed as a raw View but
 * wrapped in its own JmuiIcSpitviewHorizontalBinding, so callers reach that view through
 * viewSpit.getRoot().
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.jpush.jpush_chat.utils.keyboard.widget.EmoticonsFuncView;
import com.syvovan.benteng.jpush.jpush_chat.utils.keyboard.widget.EmoticonsIndicatorView;
import com.syvovan.benteng.jpush.jpush_chat.utils.keyboard.widget.EmoticonsToolBarView;
import com.syvovan.education.besteng.R;

public final class JmuiViewFuncEmoticonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmoticonsIndicatorView viewEiv;

  @NonNull
  public final EmoticonsFuncView viewEpv;

  @NonNull
  public final EmoticonsToolBarView viewEtv;

  /**
   * A binding for the included layout, not a view; it is built from the view found under the
   * view_spit id.
   */
  @NonNull
  public final JmuiIcSpitviewHorizontalBinding viewSpit;

  private JmuiViewFuncEmoticonBinding(@NonNull RelativeLayout rootView,
      @NonNull EmoticonsIndicatorView viewEiv, @NonNull EmoticonsFuncView viewEpv,
      @NonNull EmoticonsToolBarView viewEtv,
      @NonNull JmuiIcSpitviewHorizontalBinding viewSpit) {
    this.rootView = rootView;
    this.viewEiv = viewEiv;
    this.viewEpv = viewEpv;
    this.viewEtv = viewEtv;
    this.viewSpit = viewSpit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiViewFuncEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiViewFuncEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jmui_view_func_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiViewFuncEmoticonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_eiv;
      EmoticonsIndicatorView viewEiv = rootView.findViewById(id);
      if (viewEiv == null) {
        break missingId;
      }

      id = R.id.view_epv;
      EmoticonsFuncView viewEpv = rootView.findViewById(id);
      if (viewEpv == null) {
        break missingId;
      }

      id = R.id.view_etv;
      EmoticonsToolBarView viewEtv = rootView.findViewById(id);
      if (viewEtv == null) {
        break missingId;
      }

      id = R.id.view_spit;
      // Looked up as a plain View because the included layout's root is typed by its own binding,
      // not by this class.
      View viewSpit = rootView.findViewById(id);
      if (viewSpit == null) {
        break missingId;
      }
      // The nested bind only wraps the view already found, so it cannot hit the missing-view path;
      // JmuiIcSpitviewHorizontalBinding looks up no children.
      JmuiIcSpitviewHorizontalBinding binding_viewSpit = JmuiIcSpitviewHorizontalBinding.bind(viewSpit);

      return new JmuiViewFuncEmoticonBinding((RelativeLayout) rootView, viewEiv, viewEpv, viewEtv,
          binding_viewSpit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
