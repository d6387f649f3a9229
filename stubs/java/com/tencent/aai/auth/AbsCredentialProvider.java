// Stand-in for the Tencent AAI SDK's AbsCredentialProvider.
package com.tencent.aai.auth;

public abstract class AbsCredentialProvider {
}
