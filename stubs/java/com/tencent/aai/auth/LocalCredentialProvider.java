// Stand-in for the Tencent AAI SDK's LocalCredentialProvider (holds the secret key; nothing is signed here).
package com.tencent.aai.auth;

public class LocalCredentialProvider extends AbsCredentialProvider {
    /**
     * secretKey is dropped in this stub, while the SDK's provider signs requests with it.
     */
    public LocalCredentialProvider(String secretKey) {
    }
}
