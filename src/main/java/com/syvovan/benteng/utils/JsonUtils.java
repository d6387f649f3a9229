/*
 * Both methods share one Gson instance; Gson is thread-safe, so calls from several threads may use
 * it together.
 */
package com.syvovan.benteng.utils;

import com.google.gson.Gson;

/**
 * JSON conversion with Gson.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    /** Parses json into clazz; null for null or empty input. Malformed JSON throws JsonSyntaxException. */
    public static <T> T json2Class(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /** Object to JSON, e.g. a list of URLs to ["a","b"]. */
    public static String x2json(Object object) {
        // A null object gives the text "null".
        return GSON.toJson(object);
    }
}
