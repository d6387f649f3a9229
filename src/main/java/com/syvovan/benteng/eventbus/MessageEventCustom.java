/*
 * Wraps a string flag with an optional Bundle for event delivery. The flag defaults to "" and the
 * bundle to null, and the one-argument constructor leaves the bundle null, so receivers must check
 * it before reading extras.
 */
package com.syvovan.benteng.eventbus;

import android.os.Bundle;

public class MessageEventCustom {
    public String messageFlag = "";
    public Bundle bundle = null;

    public MessageEventCustom(String messageFlag) {
        this.messageFlag = messageFlag;
    }

    public MessageEventCustom(String messageFlag, Bundle bundle) {
        this.messageFlag = messageFlag;
        this.bundle = bundle;
    }
}
