// Stand-in for the Hyphenate chat SDK's EMChatManager: a sent message reports success (and is kept as sent); messages from the room arrive through receiveMessage.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final List<EMMessage> sent = new CopyOnWriteArrayList<>();

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** As with the SDK, the sender's own listeners do not get the message back; the others in the room would. */
    public void sendMessage(EMMessage message) {
        sent.add(message);
        EMClient.post(() -> {
            // Only onSuccess is ever called here, so a sent message never fails; the SDK reports a
            // failed send through the callback's onError.
            if (message.getMessageStatusCallback() != null) {
                message.getMessageStatusCallback().onSuccess();
            }
        });
    }

    /** The messages this client has sent, oldest first. */
    public List<EMMessage> sentMessages() {
        return new ArrayList<>(sent);
    }

    /** A message from another member of the conversation: it reaches the registered listeners on the main thread. */
    public void receiveMessage(EMMessage message) {
        EMClient.post(() -> {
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
