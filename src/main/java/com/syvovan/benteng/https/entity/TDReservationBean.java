/*
 * Groups ids and a step String with a TDTutorBean. type and isPrincipal start at 0.
 */
package com.syvovan.benteng.https.entity;

public class TDReservationBean {

    public int type = 0;
    public String trainingId;
    public String classId;
    public String stage;

    public int isPrincipal = 0;
    public String step;
    public TDTutorBean tdTutorBean;
}
