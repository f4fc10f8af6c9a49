package com.welrirel.fxc.taitumhome.adapter;

import android.support.annotation.Nullable;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntIgnoreZeroAndOneAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, @Nullable Integer value) throws IOException {
        // 0 and 1 are written as JSON null, so 1 reads back as 0.
        if (value == null || value == 0 || value == 1) {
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
