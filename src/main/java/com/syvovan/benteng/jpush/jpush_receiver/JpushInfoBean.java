/*
 * A plain data holder with public fields and getters. type selects the kind of item and extra.id
 * names which one; nothing is checked or converted here.
 */
package com.syvovan.benteng.jpush.jpush_receiver;

/**
 * Payload of a push message: its type ("text", "app_text", "course", "rain") and the id of what
 * it points to.
 */
public class JpushInfoBean {

    public String type;
    public ExtraBean extra;

    public String getType() {
        return type;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public static class ExtraBean {
        public String id;

        public String getId() {
            return id;
        }
    }
}
