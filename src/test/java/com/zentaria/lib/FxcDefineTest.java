package com.zentaria.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class FxcDefineTest {

    /** Job Z1: the device config is read from the box's system properties and settings. */
    @Test
    public void deviceConfigComesFromPropertiesAndSettings() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSystemProperties.override("persist.sys.fxc.sdk", "MGTV_TEST");
        ShadowSystemProperties.override("ro.board.chip.vendor", "hisi");
        ShadowSystemProperties.override("ro.board.manufacturer", "serd");
        ShadowSystemProperties.override("ro.board.chip.name", "hi3751v620");
        ShadowSystemProperties.override("persist.sys.fxc.shoppingmall", "1");
        Settings.System.putInt(app.getContentResolver(), "sharp_kids_mode", 1);

        FxcDefine.mInstance = null;
        FxcDefine define = FxcDefine.getInstance(app);

        assertEquals(FxcDefine.SITE_MGTV, FxcDefine.site);
        assertEquals(FxcDefine.MGTV_URL, FxcDefine.getBaseDomain());
        assertTrue(FxcDefine.isTest);
        assertEquals(FxcDefine.Vendor.hisi, define.getVendor());
        assertTrue(FxcDefine.isHISI);
        assertEquals(FxcDefine.Manufacturer.serd, define.getManufacturer());
        assertFalse(FxcDefine.isLowEndChip());
        assertTrue(FxcDefine.EnableV19);
        assertFalse(FxcDefine.EnableV22);
        assertTrue(FxcDefine.checkKidsMode());
        assertEquals(3, define.getSettingsIntegerValue("fxc_absent_setting", 3));
    }
}
