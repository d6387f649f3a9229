/*
 * Subclasses JCommonService without adding members, so all behavior comes from the base class.
 */
package com.syvovan.benteng.jpush.jpush_chat;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {
}
