// Stand-in for com.dc.spannablehelper.SpannableHelper (spannablehelper): colours parts of a text.
package com.dc.spannablehelper;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class SpannableHelper {
    public static final SpannableHelper INSTANCE = new SpannableHelper();

    private SpannableHelper() {
    }

    /** Starts restyling text (null counts as empty) for textView; build() shows it. */
    public Builder with(TextView textView, String text) {
        return new Builder(textView, text == null ? "" : text);
    }

    /** text with every occurrence of part in color. */
    public CharSequence changePartTextColor(String text, String part, int color) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        apply(spannable, new ChangeItem(part, ChangeItem.Type.COLOR, color, false, true));
        return spannable;
    }

    private static void apply(SpannableString spannable, ChangeItem item) {
        if (TextUtils.isEmpty(item.text)) return;
        String text = spannable.toString();
        for (int start = text.indexOf(item.text); start >= 0; start = text.indexOf(item.text, start + item.text.length())) {
            int end = start + item.text.length();
            spannable.setSpan(new ForegroundColorSpan(item.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (item.bold) spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!item.matchAll) break;
        }
    }

    public static final class Builder {
        private final TextView mTextView;
        private final String mText;
        private final List<ChangeItem> mItems = new ArrayList<>();

        private Builder(TextView textView, String text) {
            mTextView = textView;
            mText = text;
        }

        public Builder addChangeItem(ChangeItem item) {
            mItems.add(item);
            return this;
        }

        /** Sets the restyled text on the view. */
        public void build() {
            SpannableString spannable = new SpannableString(mText);
            for (ChangeItem item : mItems) apply(spannable, item);
            mTextView.setText(spannable);
        }
    }
}
