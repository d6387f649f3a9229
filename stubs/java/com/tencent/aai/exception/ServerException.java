// Stand-in for the Tencent AAI SDK's ServerException.
package com.tencent.aai.exception;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
