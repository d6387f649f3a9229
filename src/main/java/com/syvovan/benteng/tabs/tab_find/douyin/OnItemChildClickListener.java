/*
 * Callback giving the list position of a clicked child view in an item.
 */
package com.syvovan.benteng.tabs.tab_find.douyin;

public interface OnItemChildClickListener {
    void onItemChildClick(int position);
}
