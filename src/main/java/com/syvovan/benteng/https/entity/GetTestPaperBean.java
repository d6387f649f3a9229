/*
 * Builds an exam from four question lists: single_choice_qu, choice_qu, determine_qu and fill_qu,
 * each paired with an int score. Only the question classes implement Serializable, so each list
 * can be handed on alone, while DataBean itself cannot be serialized. Answers are kept on the
 * questions themselves. The first three kinds use an isSelected string, and fill-in questions use
 * an Integer-keyed map.
 */
package com.syvovan.benteng.https.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * An exam paper to answer; the question lists go to the fragments as Serializable arguments.
 */
public class GetTestPaperBean extends BaseBean<GetTestPaperBean.DataBean> {

    public static class DataBean {
        private int id;
        /**
         * result_id sits beside the paper id; both are ints and read 0 when absent.
         */
        private int result_id;
        private List<SingleChoiceQuBean> single_choice_qu;
        /**
         * Each score is an int and reads 0 when never filled.
         */
        private int single_choice_score;
        private List<ChoiceQuBean> choice_qu;
        private int choice_score;
        private List<DetermineQuBean> determine_qu;
        private int determine_score;
        private List<FillQuBean> fill_qu;
        private int fill_score;

        public int getId() { return id; }
        public int getResult_id() { return result_id; }
        public List<SingleChoiceQuBean> getSingle_choice_qu() { return single_choice_qu; }
        public int getSingle_choice_score() { return single_choice_score; }
        public List<ChoiceQuBean> getChoice_qu() { return choice_qu; }
        public int getChoice_score() { return choice_score; }
        public List<DetermineQuBean> getDetermine_qu() { return determine_qu; }
        public int getDetermine_score() { return determine_score; }
        public List<FillQuBean> getFill_qu() { return fill_qu; }
        public int getFill_score() { return fill_score; }

        public static class SingleChoiceQuBean implements Serializable {
            private int id;
            private String stem;
            private ChoicesBean choices;
            /**
             * Starts as "" when built through the constructor, so an unanswered question reads
             * empty rather than null. A reply value or setIsSelected replaces it.
             */
            private String isSelected = "";

            public int getId() { return id; }
            public String getStem() { return stem; }
            public ChoicesBean getChoices() { return choices; }
            public String getIsSelected() { return isSelected; }
            public void setIsSelected(String isSelected) { this.isSelected = isSelected; }

            /**
             * Holds up to six options, A to F. A letter left out stays null, so skip null options
             * when listing them.
             */
            public static class ChoicesBean implements Serializable {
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
         * Has the same shape as SingleChoiceQuBean but is a separate class. Its ChoicesBean is
         * therefore a different type, and the two cannot be assigned to each other.
         */
        public static class ChoiceQuBean implements Serializable {
            private int id;
            private String stem;
            private ChoicesBean choices;
            private String isSelected = "";

            public int getId() { return id; }
            public String getStem() { return stem; }
            public ChoicesBean getChoices() { return choices; }
            public String getIsSelected() { return isSelected; }
            public void setIsSelected(String isSelected) { this.isSelected = isSelected; }

            public static class ChoicesBean implements Serializable {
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
         * Has no choices field, only the stem and the selected answer string.
         */
        public static class DetermineQuBean implements Serializable {
            private int id;
            private String stem;
            private String isSelected = "";

            public int getId() { return id; }
            public String getStem() { return stem; }
            public String getIsSelected() { return isSelected; }
            public void setIsSelected(String isSelected) { this.isSelected = isSelected; }
        }

        public static class FillQuBean implements Serializable {
            /**
             * id is a String here, while the other question kinds use int ids.
             */
            private String id;
            private String stem;
            private List<String> choices;
            /**
             * Keys are Integer, so lookups need int keys; a Long or String key finds nothing. The
             * map starts as an empty HashMap, which can be written out. A map passed to
             * setIsAnswer must also be serializable for the question to be written.
             */
            private Map<Integer, String> isAnswer = new java.util.HashMap<>();

            public String getId() { return id; }
            public String getStem() { return stem; }
            public List<String> getChoices() { return choices; }
            public Map<Integer, String> getIsAnswer() { return isAnswer; }
            public void setIsAnswer(Map<Integer, String> isAnswer) { this.isAnswer = isAnswer; }
        }
    }
}
