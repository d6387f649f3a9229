/*
 * Describes an enrolment form reply. It holds the form's questions, each with selectable options,
 * and any answers already given, where option ids and file URLs are lists of strings.
 * QuestionsBean also carries values that are not part of the reply data: the chosen option value,
 * its display text and an upload flag.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class EnrollFormBean {

    public int error_code;
    public String message;
    public FormOptionBean data;

    public static class FormOptionBean {

        public String form_id;
        public String training_id;
        public int type;
        public List<AnswersBean> answers;
        public List<QuestionsBean> questions;

        /**
         * One stored answer, linked to its question through question_id and to selected options
         * through option_ids.
         */
        public static class AnswersBean {

            public String choose_datetime;
            public String content;
            public String file_ids;
            public String question_id;
            public List<String> file_url;
            public List<String> option_ids;
        }

        /**
         * A question with its options, plus fields that hold the user's current choice.
         */
        public static class QuestionsBean {

            public String id;
            public String form_id;
            public String stem;
            public String type;
            public int position;
            public List<OptionsBean> options;
            /**
             * These start as empty strings, not null, so they can be concatenated or compared
             * before any choice is set.
             */
            public String optionValue = "";
            public String optionValueText = "";
            public boolean isFileUploaded = false;//文件是否已上传

            @Override
            public String toString() {
                return "QuestionsBean{" +
                        "id='" + id + '\'' +
                        ", form_id='" + form_id + '\'' +
                        ", stem='" + stem + '\'' +
                        ", type='" + type + '\'' +
                        ", position=" + position +
                        ", options=" + options +
                        ", optionValue='" + optionValue + '\'' +
                        ", optionValueText='" + optionValueText + '\'' +
                        ", isFileUploaded=" + isFileUploaded +
                        '}';
            }

            /**
             * A single selectable option, an id paired with its shown value.
             */
            public static class OptionsBean {

                public String id;
                public String value;

                @Override
                public String toString() {
                    return "OptionsBean{" +
                            "id='" + id + '\'' +
                            ", value='" + value + '\'' +
                            '}';
                }
            }


        }
    }
}
