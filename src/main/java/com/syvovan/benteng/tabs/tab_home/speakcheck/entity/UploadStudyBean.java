/*
 * Wraps the reply to a study recording. The only value it holds is data.button.show_popup, an int
 * flag, so every level must be non-null to reach it.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

/**
 * Reply to submitting a study recording; button.show_popup asks for the voice-info popup.
 */
public class UploadStudyBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ButtonBean button;

        public ButtonBean getButton() { return button; }

        public static class ButtonBean {
            private int show_popup;

            public int getShow_popup() { return show_popup; }
        }
    }
}
