/*
 * Empty Gson TypeToken subclass that captures Object as its type argument.
 */
package com.pridanix.app.extensions;

import com.google.gson.reflect.TypeToken;

public final class JsonTypeToken extends TypeToken<Object> {
}
