// Stand-in for the Hyphenate chat SDK's EMError: the codes the app checks.
package com.hyphenate;

public class EMError {
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
}
