/*
 * Callback that receives the selected text as a CharSequence.
 */
package com.syvovan.benteng.utils.copytext;

public interface OnSelectListener {
  void onTextSelected(CharSequence content);
}
