package com.evrebex.tv.factorydata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The factory data through DataApi, on the stand-in of its native library (job P2). */
@RunWith(RobolectricTestRunner.class)
public class DataApiTest {

    @Test
    public void factoryDataIsBurntReadAndCleaned() {
        assertTrue(DataApi.atflag_set_api(3, 1));
        assertEquals(1, DataApi.atflag_get_api(3));
        assertTrue(DataApi.mac_burn_api(new int[]{0x02, 0x11, 0x22, 0x33, 0x44, 0x55}));
        assertArrayEquals(new int[]{0x02, 0x11, 0x22, 0x33, 0x44, 0x55}, DataApi.mac_get_api());
        assertTrue(DataApi.hdcpkey_burn_byvalue_api(DataApi.HDCP_E.HDCP2X, new int[]{1, 2, 3, 4, 5, 6, 7}, 7, 42L));
        assertFalse(DataApi.hdcp_is_null_api(DataApi.HDCP_E.HDCP2X));
        assertTrue(DataApi.hdcp_is_null_api(DataApi.HDCP_E.HDCP1X));
        assertEquals(42L, DataApi.hdcp_id_get_api(DataApi.HDCP_E.HDCP2X));
        assertTrue(DataApi.barcode_set_api("BC-1"));
        assertEquals("BC-1", DataApi.barcode_get_api());

        assertTrue(DataApi.alldata_clean_api());
        assertEquals(0, DataApi.atflag_get_api(3));
        assertNull(DataApi.mac_get_api());
        assertNull(DataApi.barcode_get_api());
    }
}
