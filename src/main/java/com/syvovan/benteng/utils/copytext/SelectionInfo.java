/*
 * Mutable holder pairing a selection's start and end offsets with its text.
 */
package com.syvovan.benteng.utils.copytext;

public class SelectionInfo {
  public int mStart;
  public int mEnd;
  public String mSelectionContent;
}
