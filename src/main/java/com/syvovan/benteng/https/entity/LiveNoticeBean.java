package com.syvovan.benteng.https.entity;

/**
 * The announcement text of a live room.
 */
public class LiveNoticeBean extends BaseBean<String> {
}
