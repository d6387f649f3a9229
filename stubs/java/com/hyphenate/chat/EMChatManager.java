// Stand-in for the Hyphenate chat SDK's EMChatManager: a sent message reports success and reaches this process's listeners.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        EMClient.post(() -> {
            if (message.getMessageStatusCallback() != null) {
                message.getMessageStatusCallback().onSuccess();
            }
            List<EMMessage> delivered = Collections.singletonList(message);
            for (EMMessageListener l : listeners) {
                if (message.getType() == EMMessage.Type.CMD) {
                    l.onCmdMessageReceived(delivered);
                } else {
                    l.onMessageReceived(delivered);
                }
            }
        });
    }
}
