package com.welrirel.platform.impl.external;

import android.content.Context;

import com.welrirel.develop.SLog;
import com.welrirel.develop.external.ExternalDevice;
import com.welrirel.platform.system.Devlib;

import java.util.ArrayList;

public class HisiExternalDeviceImpl implements ExternalDevice{
    private static final String TAG = "HisiExternalDeviceImpl";

    /**
     * Lookup is left to Devlib. Its list is returned as it is, with no filtering or copying here.
     */
    @Override
    public ArrayList<String> getUsbDevicesMountPath(Context context){
        SLog.d(TAG, "getUsbDevicesMountPath");
        return Devlib.getUsbMountPathList(context);
    }
}
