/*
 * Wraps the root of the jmui_ic_spitview_horizontal layout, which exposes no child views by id, so
 * the binding carries only that root as a plain View. inflate creates the view detached and adds
 * it to the parent when asked. bind does no lookups and only rejects a null root.
 * JmuiViewFuncEmoticonBinding calls bind on its view_spit child to get one of these.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class JmuiIcSpitviewHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private JmuiIcSpitviewHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiIcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiIcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jmui_ic_spitview_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiIcSpitviewHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JmuiIcSpitviewHorizontalBinding(rootView);
  }
}
