/*
 * Copies name/value string pairs from an ItemImg into a Bundle or an Intent. Names come from
 * getExtra() and values from getParam(), each comma-separated and paired by position.
 */
package com.welrirel.fxc.taitumhome.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welrirel.fxc.taitumhome.core.item.ItemImg;

import java.util.Arrays;
import java.util.List;

public class TaitumHomeTools {
    public static Bundle bundleByExtraParam(Bundle bundle, ItemImg city) {
        if(bundle == null) {
            // A missing bundle is created up front, so the caller gets a non-null Bundle even when
            // nothing is copied.
            bundle = new Bundle();
        }
        if(TextUtils.isEmpty(city.getExtra()) || TextUtils.isEmpty(city.getParam())) { return bundle; }
        List<String> name = Arrays.asList(city.getExtra().split(","));
        List<String> value = Arrays.asList(city.getParam().split(","));
        try {
            for (int i = 0; i < name.size(); i++) {
                bundle.putString(name.get(i), value.get(i));
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return bundle;
    }

    public static Intent intentByExtraParam(Intent intent, ItemImg city) {
        // Unlike bundleByExtraParam, a null intent is passed back as null instead of being
        // created.
        if(intent == null) { return null; }
        if(TextUtils.isEmpty(city.getExtra()) || TextUtils.isEmpty(city.getParam())) { return intent; }
        List<String> name = Arrays.asList(city.getExtra().split(","));
        List<String> value = Arrays.asList(city.getParam().split(","));
        try {
            for (int i = 0; i < name.size(); i++) {
                if(value.get(i) != null) {
                    intent.putExtra(name.get(i), value.get(i));
                } else {
                    intent.putExtra(name.get(i), "");
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return intent;
    }
}
