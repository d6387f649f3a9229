/*
 * Models a live room's gift reply on its own rather than through BaseBean: an int error code, a
 * message string, a Meta block and an ArrayList of gifts. Meta holds manage_profile and a list of
 * Give_gift_content entries, each a single content string. Each gift mixes fields fixed by the
 * reply with two mutable ones, num and selected, so a gift picker can keep its state in the same
 * objects it received.
 */
package com.syvovan.benteng.https.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gifts of a live room; meta carries the user's credit and the gift rules.
 */
public class LiveGiftsOutputBean {
    /**
     * Stays 0 when the reply omits it, because Gson leaves fields that have no matching JSON key
     * at their Java defaults.
     */
    private int error_code;
    // The gift endpoints send their error text as message (see giveliveGift).
    @SerializedName("message")
    private String meaasge;
    private Meta meta;
    private ArrayList<Data> data;

    public int getError_code() { return error_code; }
    public String getMeaasge() { return meaasge; }
    public Meta getMeta() { return meta; }
    public ArrayList<Data> getData() { return data; }

    public static class Meta {
        private int manage_profile;
        private ArrayList<Give_gift_content> give_gift_content;

        public int getManage_profile() { return manage_profile; }
        public ArrayList<Give_gift_content> getGive_gift_content() { return give_gift_content; }
    }

    public static class Give_gift_content {
        private String content;

        public String getContent() { return content; }
    }

    public static class Data {
        private int id;
        private String title;
        private String pic;
        private String effect_pic;
        private int price;
        private int is_show;
        private int num;
        /**
         * Starts false unless the reply sets it; setSelected lets the screen mark the chosen gift,
         * and setNum records a count on the same entry.
         */
        private boolean selected;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getPic() { return pic; }
        public String getEffect_pic() { return effect_pic; }
        public int getPrice() { return price; }
        public int getIs_show() { return is_show; }
        public int getNum() { return num; }
        public void setNum(int num) { this.num = num; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
    }
}
