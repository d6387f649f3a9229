/*
 * Holds a clock-in state reply as public fields: a status int, a coordinate pair kept as Strings,
 * and a long distance.
 */
package com.syvovan.benteng.https.entity;

public class TDClockInStateBean {

    public int error_code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int clock_status;
        public CoorBean coor;
        public long distance;

        public static class CoorBean {

            public String lat;
            public String lon;
        }
    }
}
