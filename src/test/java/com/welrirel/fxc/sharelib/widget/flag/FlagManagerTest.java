package com.welrirel.fxc.sharelib.widget.flag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagManagerTest {

    /** With no DynamicFlag provider on the box, the flags come from R.raw.flag_data by its pinned id. */
    @Test
    public void flagsFallBackToTheBundledRawData() {
        Application app = RuntimeEnvironment.getApplication();
        FlagManager.mInstance = null;
        FlagManager flags = FlagManager.getInstance(app);

        FlagModuleItem series = flags.getFlagModuleByName("seriesListItem");
        assertNotNull(series);
        FlagListItem vip = flags.getFlagItemFromIndex(series, 1);
        assertEquals("RIGHT_TOP", vip.getFlagDefine().getCorner());
        // RIGHT_TOP measures X from the right edge of a 300 px tile.
        assertEquals(260, flags.getFlagRect(vip.getFlagDefine(), null, 300, 200, 0).left);
    }
}
