package com.welrirel.fxc.taitumhome.adapter;

import android.support.annotation.Nullable;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntIgnoreZeroAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, @Nullable Integer value) throws IOException {
        // 0 is written as JSON null, and JSON null reads back as 0.
        if (value == null || value == 0) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case NUMBER:
                return in.nextInt();
            case NULL:
                in.nextNull();
                return 0;
        }
        throw new IllegalStateException("Unexpected token: " + in.peek());
    }
}
