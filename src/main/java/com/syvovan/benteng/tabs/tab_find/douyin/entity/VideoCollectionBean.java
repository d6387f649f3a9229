/*
 * Adds only collection_num to BaseBean, whose data part is typed Object here.
 */
package com.syvovan.benteng.tabs.tab_find.douyin.entity;

import com.syvovan.benteng.https.entity.BaseBean;

/**
 * Reply to collecting a video, with the new collection count.
 */
public class VideoCollectionBean extends BaseBean<Object> {
    private int collection_num;

    public int getCollection_num() { return collection_num; }
}
