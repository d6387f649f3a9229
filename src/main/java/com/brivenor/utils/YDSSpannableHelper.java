/*
 * Builds a SpannableString of the whole text and, for each bean in order, lays a colour span and a
 * style span over every match of its keyword. The result is then set on the TextView. The
 * singleton holds no state, so any thread that owns the view can use it.
 */
package com.brivenor.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * 文字高亮：把整段文字中出现的每处关键字设为指定颜色和字形
 */
public class YDSSpannableHelper {

    private static final YDSSpannableHelper INSTANCE = new YDSSpannableHelper();

    private YDSSpannableHelper() {
    }

    public static YDSSpannableHelper getInstance() {
        return INSTANCE;
    }

    public void setTextSpan(TextView textView, String text, SpanTextBean... spanTextBeans) {
        // Null text becomes empty, so nothing matches and the view is cleared.
        String fullText = text == null ? "" : text;
        SpannableString spannable = new SpannableString(fullText);
        for (SpanTextBean bean : spanTextBeans) {
            // 关键字为空时不高亮
            if (TextUtils.isEmpty(bean.text)) {
                // An empty keyword matches at every index with zero length, so without the skip
                // the search loop would never advance.
                continue;
            }
            int start = fullText.indexOf(bean.text);
            while (start >= 0) {
                int end = start + bean.text.length();
                spannable.setSpan(new ForegroundColorSpan(bean.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(bean.textStyle), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes at the end of the match, so matches of one keyword never
                // overlap: in "aaa", the keyword "aa" highlights only indexes 0 to 2.
                start = fullText.indexOf(bean.text, end);
            }
        }
        textView.setText(spannable);
    }

    public static class SpanTextBean {
        /**
         * 要高亮的文字
         */
        public String text;
        /**
         * 字形，取 Typeface.NORMAL / BOLD / ITALIC / BOLD_ITALIC
         */
        public int textStyle;
        /**
         * 文字颜色
         */
        public int color;

        public SpanTextBean(String text, int textStyle, int color) {
            this.text = text;
            this.textStyle = textStyle;
            this.color = color;
        }
    }
}
