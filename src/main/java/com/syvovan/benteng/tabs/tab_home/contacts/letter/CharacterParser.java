/*
 * Eager singleton around a pinyin4j output format. The format is set once in the private
 * constructor and only read afterwards by getSelling, which converts a string one char at a time.
 */
package com.syvovan.benteng.tabs.tab_home.contacts.letter;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音，用于通讯录按首字母排序。
 */
public class CharacterParser {

    private static final CharacterParser characterParser = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 女 comes out as nv and the result stays in plain letters.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return characterParser;
    }

    /**
     * 把一串文字转成拼音：汉字换成小写无声调拼音（多音字取第一个读音），其他字符原样保留，
     * 例如 "张三A" 得 "zhangsanA"；null 得 ""。
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        if (chs == null) return "";
        // Works on UTF-16 units, so a character outside the BMP arrives as two surrogates, each
        // copied unchanged.
        for (char c : chs.toCharArray()) {
            // Stays null when pinyin4j finds no reading, as for non-Chinese characters, and also
            // when the catch runs; either way the character is copied unchanged.
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyins != null && pinyins.length > 0) {
                buffer.append(pinyins[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
