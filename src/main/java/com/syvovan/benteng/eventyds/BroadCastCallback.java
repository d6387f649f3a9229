/*
 * Callback that receives broadcast actions, either with a Bundle or with the action alone.
 */
package com.syvovan.benteng.eventyds;

import android.os.Bundle;

public interface BroadCastCallback {
    // 带数据的 Action
    void receiveMsg(String action, Bundle bundle);

    //只有Action不需要数据
    void receiveEmptyMsg(String action);
}
