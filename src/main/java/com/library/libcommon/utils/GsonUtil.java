/*
 * Wraps one shared Gson instance for converting objects to JSON and back; gsonString and
 * toJsonString give the same output.
 */
package com.library.libcommon.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String gsonString(Object object) {
        return gson.toJson(object);
    }

    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T gsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * A JSON array as a list the caller may add to.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        // The parameterized type makes the elements instances of cls; a plain List.class would
        // leave them as Gson's generic maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
