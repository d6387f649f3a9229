// Stand-in for the Hyphenate chat SDK's EMOptions (no settings are needed without a server).
package com.hyphenate.chat;

public class EMOptions {
}
