/*
 * Callback for actions, with an overload for when a Bundle comes along.
 */
package com.syvovan.benteng.eventyds;

import android.os.Bundle;

public interface MsgCallback {
	void receiveMsg(String action);
	void receiveMsg(String action, Bundle bundle);
}
