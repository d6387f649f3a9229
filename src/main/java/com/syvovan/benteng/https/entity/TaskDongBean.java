package com.syvovan.benteng.https.entity;

/**
 * Payload slot of DetailEvent; no field of it is read.
 */
public class TaskDongBean {
}
