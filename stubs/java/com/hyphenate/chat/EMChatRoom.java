// Stand-in for the Hyphenate chat SDK's EMChatRoom (callers use none of its members).
package com.hyphenate.chat;

public class EMChatRoom {
}
