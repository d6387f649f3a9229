// Stand-in for the Hyphenate chat SDK's EMValueCallBack (no chat server here).
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
