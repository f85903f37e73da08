/*
 * Converts a Date to its Gson JSON form and back. toDate throws NullPointerException when the text
 * parses to null, so a null or "null" input is rejected.
 */
package com.pridanix.app.data.model.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Objects;

public final class TimeConverter {

    public final String fromDate(Date value) {
        return new Gson().toJson(value, Date.class);
    }

    public final Date toDate(String value) {
        Type dateType = new TypeToken<Date>() {
        }.getType();
        Date date = new Gson().fromJson(value, dateType);
        Objects.requireNonNull(date);
        return date;
    }

}
