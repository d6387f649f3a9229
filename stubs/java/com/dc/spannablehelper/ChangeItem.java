// Stand-in for com.dc.spannablehelper.ChangeItem (spannablehelper): a text to restyle wherever it occurs.
package com.dc.spannablehelper;

public class ChangeItem {
    public final String text;
    public final Type type;
    public final int color;
    public final boolean bold;
    public final boolean matchAll;

    /** Colours text (bold if bold), at every occurrence if matchAll, else at the first. */
    public ChangeItem(String text, Type type, int color, boolean bold, boolean matchAll) {
        this.text = text;
        this.type = type;
        this.color = color;
        this.bold = bold;
        this.matchAll = matchAll;
    }

    public enum Type {
        /** Text colour. */
        COLOR
    }
}
