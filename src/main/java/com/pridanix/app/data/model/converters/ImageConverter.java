/*
 * Converts a list of strings to a JSON array string and back with Gson. toList throws
 * NullPointerException when the input parses to null, as a null or "null" string does.
 */
package com.pridanix.app.data.model.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public final class ImageConverter {

    public final String fromList(List<String> value) {
        return new Gson().toJson(value, List.class);
    }

    public final List<String> toList(String value) {
        Type listType = new TypeToken<List<? extends String>>() {
        }.getType();
        List<String> list = new Gson().fromJson(value, listType);
        Objects.requireNonNull(list);
        return list;
    }

}
