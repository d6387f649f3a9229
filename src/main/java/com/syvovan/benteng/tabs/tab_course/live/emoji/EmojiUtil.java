/*
 * getExpressionString scans the text for every match of the given pattern. It lays an image span
 * over a match only when that match is both a key of BaseApplication.mEmojiMap and the name of a
 * drawable in this app's package. The returned SpannableString keeps the full original text
 * underneath the images.
 */
package com.syvovan.benteng.tabs.tab_course.live.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.syvovan.benteng.BaseApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把文字中的表情代码（ee_NN，BaseApplication.mEmojiMap 的键）换成同名 drawable 图片。
 */
public class EmojiUtil {

    /**
     * @param regex 表情代码的正则，例如 "ee_[0-9]{2}|ee_[0-7]"；匹配到但不在 mEmojiMap 中或没有图片的保持文字
     */
    public static SpannableString getExpressionString(Context context, String text, String regex) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = Pattern.compile(regex).matcher(text);
        // Images are 20 dp square, so this is 60 px at density 3.0. All emoji in one string share
        // this size.
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        while (matcher.find()) {
            String key = matcher.group();
            if (!BaseApplication.mEmojiMap.containsKey(key)) continue;
            int resId = context.getResources().getIdentifier(key, "drawable", context.getPackageName());
            if (resId == 0) continue;
            Drawable drawable = context.getResources().getDrawable(resId, context.getTheme());
            drawable.setBounds(0, 0, size, size);
            // Exclusive at both ends, so text inserted next to the span is not drawn as part of
            // the image.
            spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
