/*
 * Describes a reply about video viewing progress. The top level holds an error code, a message and
 * a Data object. Data keeps overall progress values and a list of Node_list entries, one per
 * numbered node, each with a status and a percentage string. Percentages are stored as text at
 * both levels, so callers parse them before doing any arithmetic.
 */
package com.syvovan.benteng.https.entity;

import java.util.ArrayList;

public class CourseVideoTipsBean {

    private int error_code;
    private String message;
    /**
     * Null until setData is called, so callers must check it before reading progress.
     */
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Progress summary; its accessors store and return values without conversion.
     */
    public static class Data {

        private int node_should_close_use_time;
        /**
         * Percentages are kept as strings, for example "75", so comparing them needs
         * Double.parseDouble or similar, and a null value makes that call throw.
         */
        private String complete_percent;
        private String last_node_watch_percent;
        /**
         * A primitive boolean, so it reads false when never set.
         */
        private boolean node_limit;
        /**
         * Declared as ArrayList rather than List, so any value given to the setter must be an
         * ArrayList.
         */
        private ArrayList<Node_list> node_list;

        public ArrayList<Node_list> getNode_list() {
            return node_list;
        }

        public void setNode_list(ArrayList<Node_list> node_list) {
            this.node_list = node_list;
        }

        public int getNode_should_close_use_time() {
            return node_should_close_use_time;
        }

        public void setNode_should_close_use_time(int node_should_close_use_time) {
            this.node_should_close_use_time = node_should_close_use_time;
        }

        /**
         * The getter is named getNode_limit instead of the usual isNode_limit for a boolean, and
         * callers use this name.
         */
        public boolean getNode_limit() {
            return node_limit;
        }

        public void setNode_limit(boolean node_limit) {
            this.node_limit = node_limit;
        }

        public String getComplete_percent() {
            return complete_percent;
        }

        public void setComplete_percent(String complete_percent) {
            this.complete_percent = complete_percent;
        }

        public String getLast_node_watch_percent() {
            return last_node_watch_percent;
        }

        public void setLast_node_watch_percent(String last_node_watch_percent) {
            this.last_node_watch_percent = last_node_watch_percent;
        }

    }

    /**
     * One node in Data's node_list; it is a separate static class, not nested inside Data.
     */
    public static class Node_list {
        private int node_number;
        private String node_status;
        /**
         * Text percentage for this node, parsed the same way as the percentages in Data.
         */
        private String node_should_watch_percent;

        public int getNode_number() {
            return node_number;
        }

        public void setNode_number(int node_number) {
            this.node_number = node_number;
        }

        public String getNode_status() {
            return node_status;
        }

        public void setNode_status(String node_status) {
            this.node_status = node_status;
        }

        public String getNode_should_watch_percent() {
            return node_should_watch_percent;
        }

        public void setNode_should_watch_percent(String node_should_watch_percent) {
            this.node_should_watch_percent = node_should_watch_percent;
        }
    }
}
