/*
 * Gson string adapter that treats empty strings as absent. Writing emits JSON null for a null or
 * empty value, and reading turns JSON null back into an empty string.
 */
package com.welrirel.fxc.taitumhome.adapter;

import android.support.annotation.Nullable;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringIgnoreEmptyAdapter extends TypeAdapter<String> {
    @Override
    public void write(JsonWriter out, @Nullable String value) throws IOException {
        if (value == null || value.isEmpty()) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public String read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case STRING:
                return in.nextString();
            case NULL:
                return "";
        }
        // Any other token, such as a number, boolean or array, ends up here, so a JSON 5 throws
        // instead of being read as "5".
        throw new IllegalStateException("Unexpected token: " + in.peek());
    }
}
