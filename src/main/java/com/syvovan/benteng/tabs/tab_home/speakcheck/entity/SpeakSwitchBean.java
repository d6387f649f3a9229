/*
 * Nests each display name three levels deep. Reading the home name goes through
 * getData().getHome_speech_skill_name().getData_json().getName(), and any level may be null.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

/**
 * Display names of the skill-check feature (data_json.name).
 */
public class SpeakSwitchBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private NameBean speech_skill_name;
        private NameBean home_speech_skill_name;

        public NameBean getSpeech_skill_name() { return speech_skill_name; }
        public NameBean getHome_speech_skill_name() { return home_speech_skill_name; }

        /**
         * Both names share this type, so one piece of code can unwrap either.
         */
        public static class NameBean {
            private DataJsonBean data_json;

            public DataJsonBean getData_json() { return data_json; }

            public static class DataJsonBean {
                private String name;

                public String getName() { return name; }
            }
        }
    }
}
