/*
 * Plain reply holder with a numeric error code and a message; the empty constructor leaves them at
 * 0 and null.
 */
package com.syvovan.benteng.https.entity;

public class BaseOutputBeanV2 {

    public int error_code;
    public String message;

    public BaseOutputBeanV2() {

    }

    public BaseOutputBeanV2(int error_code, String message) {
        this.error_code = error_code;
        this.message = message;
    }
}
