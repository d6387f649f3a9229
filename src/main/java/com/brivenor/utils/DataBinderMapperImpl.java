/*
 * Every lookup returns its "not found" value: null for bindings and names, and 0 for layout ids.
 */
package com.brivenor.utils;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding mapper of the com.brivenor.utils module. The module's layouts are all plain (no
 * binding layouts), so it maps no layout and the app mapper's lookups fall through to the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is never a valid resource id, so it marks the tag as unknown.
    return 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
