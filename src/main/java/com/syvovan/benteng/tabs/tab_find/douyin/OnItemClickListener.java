/*
 * Package-private callback giving the list position of a clicked item.
 */
package com.syvovan.benteng.tabs.tab_find.douyin;

interface OnItemClickListener {
    void onItemClick(int position);
}
