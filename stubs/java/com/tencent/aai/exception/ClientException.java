// Stand-in for the Tencent AAI SDK's ClientException.
package com.tencent.aai.exception;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
