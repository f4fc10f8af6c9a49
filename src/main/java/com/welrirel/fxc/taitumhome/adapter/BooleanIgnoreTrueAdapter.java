package com.welrirel.fxc.taitumhome.adapter;

import android.support.annotation.Nullable;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanIgnoreTrueAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, @Nullable Boolean value) throws IOException {
        // true is written as JSON null, and JSON null reads back as true.
        if (value == null || value) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return true;
        }
        throw new IllegalStateException("Unexpected token: " + in.peek());
    }
}
