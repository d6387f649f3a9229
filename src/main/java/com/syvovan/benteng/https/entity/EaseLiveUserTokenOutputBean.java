package com.syvovan.benteng.https.entity;

/**
 * Reply to registering the live user token.
 */
public class EaseLiveUserTokenOutputBean extends BaseBean<Object> {
}
