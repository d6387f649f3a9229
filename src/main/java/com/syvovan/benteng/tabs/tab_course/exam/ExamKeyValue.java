/*
 * Stateless conversions plus two process-wide maps. Choice letters map to their index in
 * CHOICE_KEYS and back, and judge values map to fixed words. Per-key strings are stored and read
 * back unchanged. Both maps are static, so their values are shared by every caller and last until
 * the process ends. A get on a key that was never put returns null.
 */
package com.syvovan.benteng.tabs.tab_course.exam;

import java.util.HashMap;
import java.util.Map;

/**
 * 考试答案的键值转换与答题状态：选项字母与服务器的数字答案互转（A=0、B=1…，-1 为未作答），
 * 判断题 1=正确、0=错误；各题型的"是否作答"串与答题卡未作答标记按 key 保存在静态表里。
 */
public class ExamKeyValue {

    private static final String CHOICE_KEYS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final Map<String, String> mAnswerIsCheckMap = new HashMap<>();
    private static final Map<String, String> mAnswerCardUndoMap = new HashMap<>();

    /**
     * 选项字母转答案值，"A" 得 "0"，"C" 得 "2"；不是单个字母时得 "-1"。
     */
    public static String exchangeKeyToValueChoice(String key) {
        // Input is upper-cased first, so "c" also gives "2". A single character that is not a
        // letter, such as "1", is not found by indexOf and gives "-1" as well.
        int index = key == null || key.length() != 1 ? -1 : CHOICE_KEYS.indexOf(key.toUpperCase());
        return String.valueOf(index);
    }

    /**
     * 答案值转选项字母，0 得 "A"；-1（未作答）或超出范围得 ""。
     */
    public static String exchangeValueToKeyChoice(int value) {
        return value >= 0 && value < CHOICE_KEYS.length() ? String.valueOf(CHOICE_KEYS.charAt(value)) : "";
    }

    /**
     * 判断题答案值转文字：1 正确，0 错误，其余（-1 未作答）为 ""。
     */
    public static String exchangeValueToKeyJudge(int value) {
        switch (value) {
            case 1:
                return "正确";
            case 0:
                return "错误";
            default:
                return "";
        }
    }

    /**
     * 保存某题型的作答串，例如 "1#-1#1#"（每题一个 1 或 -1）。
     */
    public static void putAnswerIsCheckToMap(String key, String value) {
        mAnswerIsCheckMap.put(key, value);
    }

    public static String getAnswerIsCheckFromMap(String key) {
        return mAnswerIsCheckMap.get(key);
    }

    /**
     * 记录答题卡中某次考试（resultId）是否还有未作答的题目。
     */
    public static void putAnswerCardUndoToMap(String key, String value) {
        mAnswerCardUndoMap.put(key, value);
    }

    public static String getAnswerCardUndoFromMap(String key) {
        return mAnswerCardUndoMap.get(key);
    }
}
