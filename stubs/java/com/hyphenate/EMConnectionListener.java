// Stand-in for the Hyphenate chat SDK's EMConnectionListener (no chat server here).
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
