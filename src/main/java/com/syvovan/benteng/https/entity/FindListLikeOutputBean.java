package com.syvovan.benteng.https.entity;

/**
 * Reply to liking or unliking a find post.
 */
public class FindListLikeOutputBean extends BaseBean<Object> {
}
