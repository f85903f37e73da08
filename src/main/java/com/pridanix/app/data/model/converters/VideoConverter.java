/*
 * Converts lists of VideoResponse to JSON and back with Gson, reading them back as ArrayList.
 * toList does not check for null, so a null or "null" input returns a null list rather than
 * throwing.
 */
package com.pridanix.app.data.model.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridanix.app.data.model.response.VideoResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class VideoConverter {

    public final String fromList(List<VideoResponse> value) {
        Gson gson = new Gson();
        return gson.toJson(value, List.class);
    }

    public final List<VideoResponse> toList(String video) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<VideoResponse>>() {
        }.getType();
        return gson.fromJson(video, listType);
    }

}
