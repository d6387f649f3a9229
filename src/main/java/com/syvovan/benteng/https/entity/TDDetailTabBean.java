/*
 * Holds one tab's title, two icon ints and two int flags that start at 0.
 */
package com.syvovan.benteng.https.entity;

public class TDDetailTabBean {

    public int msgFlag = 0;
    public String title;
    public int red = 0;
    public int selectIcon;
    public int unselectIcon;
}
