/*
 * Event carrying a type code, one of three named constants, plus an optional score string used
 * alongside EXAMIN_SCORE.
 */
package com.syvovan.benteng.https.entity;

public class FinishActivityEvent {
    public static final int FINISH_CoursePaperActivity = 1;
    public static final int FINISH_AnswerCardActivity = 2;
    public static final int EXAMIN_SCORE = 3;
    public int eventType;
    public String examinScore;

    /**
     * Leaves examinScore null, so a receiver reading the score must check for null.
     */
    public FinishActivityEvent(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Sets both fields, for example new FinishActivityEvent(EXAMIN_SCORE, "90") carries the score
     * as text.
     */
    public FinishActivityEvent(int eventType, String examinScore) {
        this.eventType = eventType;
        this.examinScore = examinScore;
    }

}
