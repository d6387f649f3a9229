/*
 * Splits a marked paper into four question lists, one per class: SingleChoiceBean, ChoiceBean,
 * DetermineBean and FillBean. Every question class and its nested choice holder implements
 * Serializable, so a whole list can be put into a Bundle. Any field type added to these classes
 * must also be serializable, or storing the argument fails. Each question has a stem and string
 * lists for the correct answer and the user's answer.
 */
package com.syvovan.benteng.https.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A marked exam paper; the question lists go to the fragments as Serializable arguments.
 */
public class TestPaperBean extends BaseBean<TestPaperBean.DataBean> {

    public static class DataBean {
        /**
         * Any of the four lists is null when the reply omits its key, so check each list before
         * iterating over it.
         */
        private List<SingleChoiceBean> single_choice;
        private List<ChoiceBean> choice;
        private List<DetermineBean> determine;
        private List<FillBean> fill;

        public List<SingleChoiceBean> getSingle_choice() { return single_choice; }
        public List<ChoiceBean> getChoice() { return choice; }
        public List<DetermineBean> getDetermine() { return determine; }
        public List<FillBean> getFill() { return fill; }

        public static class SingleChoiceBean implements Serializable {
            private String stem;
            private String status;
            /**
             * answer and user_answer are string lists here too, so even a single pick arrives as a
             * list.
             */
            private List<String> answer;
            private List<String> user_answer;
            /**
             * The options are held in a holder object with separate fields rather than in a list.
             */
            private ChoicesBean choices;

            public String getStem() { return stem; }
            public String getStatus() { return status; }
            public List<String> getAnswer() { return answer; }
            public List<String> getUser_answer() { return user_answer; }
            public ChoicesBean getChoices() { return choices; }

            public static class ChoicesBean implements Serializable {
                /**
                 * Options A to F are separate fields rather than a list, so an option the question
                 * lacks is simply null, and counting options means checking each getter for null.
                 * The upper-case names must match the option keys in the reply.
                 */
                private String A;
                private String B;
                private String C;
                private String D;
                private String E;
                private String F;

                public String getA() { return A; }
                public String getB() { return B; }
                public String getC() { return C; }
                public String getD() { return D; }
                public String getE() { return E; }
                public String getF() { return F; }
            }
        }

        /**
         * ChoiceBean has no status field, unlike SingleChoiceBean and DetermineBean, so nothing in
         * it states the mark, and only answer and user_answer remain to compare.
         */
        public static class ChoiceBean implements Serializable {
            private String stem;
            private List<String> answer;
            private List<String> user_answer;
            private ChoicesBeanX choices;

            public String getStem() { return stem; }
            public List<String> getAnswer() { return answer; }
            public List<String> getUser_answer() { return user_answer; }
            public ChoicesBeanX getChoices() { return choices; }

            /**
             * ChoicesBeanX repeats ChoicesBean field for field, but they are distinct classes, so
             * an object of one cannot be passed where the other is expected.
             */
            public static class ChoicesBeanX implements Serializable {
                private String A;
                private String B;
                private String C;
                private String D;
                private String E;
                private String F;

                public String getA() { return A; }
                public String getB() { return B; }
                public String getC() { return C; }
                public String getD() { return D; }
                public String getE() { return E; }
                public String getF() { return F; }
            }
        }

        /**
         * DetermineBean has no choices object, so each question is only its stem, its status and
         * the two answer lists.
         */
        public static class DetermineBean implements Serializable {
            private String stem;
            private String status;
            private List<String> answer;
            private List<String> user_answer;

            public String getStem() { return stem; }
            public String getStatus() { return status; }
            public List<String> getAnswer() { return answer; }
            public List<String> getUser_answer() { return user_answer; }
        }

        public static class FillBean implements Serializable {
            private String stem;
            /**
             * Here choices is a flat string list rather than an A to F holder.
             */
            private List<String> choices;
            /**
             * answer holds a list of strings for each entry, whereas user_answer holds a single
             * string for each entry.
             */
            private List<List<String>> answer;
            private List<String> user_answer;
            /**
             * wrong holds boxed Integers, so compare them by value with equals or after unboxing,
             * because == on boxed Integers is only reliable for small cached values.
             */
            private List<Integer> wrong;
            /**
             * isAnswer is the only field with a setter, so it is the one written after parsing.
             * Because it travels inside the Serializable object, the map stored here must itself
             * be serializable, such as a HashMap.
             */
            private Map<Integer, String> isAnswer;

            public String getStem() { return stem; }
            public List<String> getChoices() { return choices; }
            public List<List<String>> getAnswer() { return answer; }
            public List<String> getUser_answer() { return user_answer; }
            public List<Integer> getWrong() { return wrong; }
            public Map<Integer, String> getIsAnswer() { return isAnswer; }
            public void setIsAnswer(Map<Integer, String> isAnswer) { this.isAnswer = isAnswer; }
        }
    }
}
