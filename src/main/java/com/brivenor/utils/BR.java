/*
 * Declares three fixed integer identifiers, numbered 0 to 2, and nothing else.
 */
package com.brivenor.utils;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int list = 2;
}
