/*
 * Data carries an ArrayList of plan types. Each entry's id and title come from the reply, and
 * selected is the only field the app writes.
 */
package com.syvovan.benteng.https.entity;

import java.util.ArrayList;

/**
 * Plan types to filter the online tasks by; selected is the local choice.
 */
public class TaskFilterOutputBean extends BaseBean<TaskFilterOutputBean.Data> {

    public static class Data {
        private ArrayList<Plan_type> plan_type;

        public ArrayList<Plan_type> getPlan_type() { return plan_type; }
    }

    public static class Plan_type {
        private int id;
        private String title;
        /**
         * selected stays false until setSelected is called, unless the reply carries a key with
         * that name.
         */
        private boolean selected;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
    }
}
