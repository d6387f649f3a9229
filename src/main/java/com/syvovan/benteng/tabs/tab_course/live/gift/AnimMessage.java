/*
 * Carries one gift event. Every field is fixed at construction except the count, which grows when
 * repeated sends are merged into it.
 */
package com.syvovan.benteng.tabs.tab_course.live.gift;

/**
 * 一条送礼动画的内容：送礼人、头像、数量、礼物名与礼物图片。
 */
public class AnimMessage {
    private final String userName;
    private final String userAvatar;
    private int giftNum;
    private final String giftName;
    private final String giftPicUrl;

    public AnimMessage(String userName, String userAvatar, int giftNum, String giftName, String giftPicUrl) {
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.giftNum = giftNum;
        this.giftName = giftName;
        this.giftPicUrl = giftPicUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    /** 同一人送的同一种礼物（连送合并计数）。 */
    public boolean isSameGift(AnimMessage other) {
        // String.valueOf turns a null name into "null", so a null name here matches only the text
        // "null" in the other message and never a null. A null other gives false.
        return other != null && String.valueOf(userName).equals(other.userName) && String.valueOf(giftName).equals(other.giftName);
    }
}
