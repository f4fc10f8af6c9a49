/*
 * Gson string adapter that writes null, empty and the literal "0" as JSON null and reads JSON null
 * as an empty string. A field written as "0" therefore reads back as "", not "0".
 */
package com.welrirel.fxc.taitumhome.adapter;

import android.support.annotation.Nullable;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringIgnoreEmptyOrZeroAdapter extends TypeAdapter<String> {
    @Override
    public void write(JsonWriter out, @Nullable String value) throws IOException {
        if (value == null || value.isEmpty() || value.equals("0")) {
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
        // Non-string, non-null tokens such as a JSON number throw here rather than being coerced.
        throw new IllegalStateException("Unexpected token: " + in.peek());
    }
}
