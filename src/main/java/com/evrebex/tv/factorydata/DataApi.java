/*
 * Exposes a native library's factory-data operations as public static methods; the static
 * initializer loads "atdata" when the class is first initialized, so each call reaches native code
 * through JNI. Every public *_api method passes its arguments unchanged to a private native
 * counterpart and returns that result; the HDCP wrappers are the exception, since they first turn
 * their HDCP_E argument into its ordinal. getDeviceUID calls no native code. The groups cover
 * flags, white balance per color temperature and input source, MAC, HDCP and CI+ keys, barcode,
 * serial number, project, device and panel IDs, model name and a full clear. The class holds no
 * fields, so any state lives on the native side.
 */
package com.evrebex.tv.factorydata;

import android.content.Context;

public class DataApi {

    static {
        // Runs once, at class initialization; if the library cannot be found, loadLibrary throws
        // UnsatisfiedLinkError, the class fails to initialize and no method here can be called.
        System.loadLibrary("atdata");
    }

    public enum ATFlag {
        P, M, E, V, Y, F, R, B, B_2, T, K, Read, BOOTCH,
    };

    private static native int atflag_get(int offset);

    private static native boolean atflag_set(int offset, int value);

    private static native boolean atflag_clean(int flag);

    private static native boolean atflag_cleanall();

    /**
     * Java checks neither offset nor value; both go to native code as given.
     */
    public static boolean atflag_set_api(int offset, int value) {
        return atflag_set(offset, value);
    }

    public static int atflag_get_api(int offset) {
        return atflag_get(offset);
    }

    public static boolean atflag_clean_api(int flag) {
        return atflag_clean(flag);
    }

    public static boolean atflag_cleanall_api() {
        return atflag_cleanall();
    }

    /*wb defines*/
    public enum ColorTemp_Src {
        ATV,        //0
        DTV,        //1
        AV,            //2
        YPBPR,        //3
        HDMI,        //4
        VGA,        //5
        SCART,    //6
        MEDIA        //7
    };

    public enum ColorTemp_E {
        Cool,
        Normal,
        Warm,
        Cus1,
        Cus2,
    };

    public enum GainOffset_E {
        GA_Red,
        GA_Green,
        GA_Blue,
        OF_Red,
        OF_Green,
        OF_Blue,
        /**
         * MAX has ordinal 6, the count of the constants before it, so it can bound a loop over the
         * six gain and offset values.
         */
        MAX,
    };


    /**
     * @return True:Success; False: Fail
     */
    private static native boolean wb_burn_cool(int R_Gain, int G_Gain, int B_Gain, int R_Offset, int G_Offset, int B_Offset, int colorTempSrc);

    private static native boolean wb_burn_normal(int R_Gain, int G_Gain, int B_Gain, int R_Offset, int G_Offset, int B_Offset, int colorTempSrc);


    private static native boolean wb_burn_warm(int R_Gain, int G_Gain, int B_Gain, int R_Offset, int G_Offset, int B_Offset, int colorTempSrc);


    private static native boolean wb_burn_cus1(int R_Gain, int G_Gain, int B_Gain, int R_Offset, int G_Offset, int B_Offset, int colorTempSrc);

    private static native boolean wb_burn_cus2(int R_Gain, int G_Gain, int B_Gain, int R_Offset, int G_Offset, int B_Offset, int colorTempSrc);

    /**
     * @return value :R_Gain,G_Gain,B_Gain,R_Offset,G_offset,B_Offset;
     */
    private static native int[] wb_catch_normal(int colorTempSrc);
    private static native int[] wb_catch_warm(int colorTempSrc);
    private static native int[] wb_catch_cus1(int colorTempSrc);
    private static native int[] wb_catch_cus2(int colorTempSrc);
    private static native int[] wb_catch_cool(int colorTempSrc);


    private static native boolean wb_copy2all(int colorTempSrc);

    private static native boolean wb_state(int colorTempSrc);

    private static native boolean wb_cleanall();

    /**
     * The argument order is the three gains, then the three offsets, then the source, matching the
     * native signature. Values are not clamped in Java.
     */
    public static boolean wb_burn_warm_api(int R_Gain, int G_Gain, int B_Gain, int R_Offset, int G_Offset, int B_Offset, int colorTempSrc)
    {
        return wb_burn_warm(R_Gain, G_Gain, B_Gain, R_Offset, G_Offset, B_Offset, colorTempSrc);
    }

    public static boolean wb_burn_normal_api(int R_Gain, int G_Gain, int B_Gain, int R_Offset, int G_Offset, int B_Offset, int colorTempSrc)
    {
        return wb_burn_normal(R_Gain, G_Gain, B_Gain, R_Offset, G_Offset, B_Offset, colorTempSrc);
    }

    public static boolean wb_burn_cool_api(int R_Gain, int G_Gain, int B_Gain, int R_Offset, int G_Offset, int B_Offset, int colorTempSrc)
    {
        return wb_burn_cool(R_Gain, G_Gain, B_Gain, R_Offset, G_Offset, B_Offset, colorTempSrc);
    }

    public static boolean wb_burn_cus1_api(int R_Gain, int G_Gain, int B_Gain, int R_Offset, int G_Offset, int B_Offset, int colorTempSrc)
    {
        return wb_burn_cus1(R_Gain, G_Gain, B_Gain, R_Offset, G_Offset, B_Offset, colorTempSrc);
    }

    public static boolean wb_burn_cus2_api(int R_Gain, int G_Gain, int B_Gain, int R_Offset, int G_Offset, int B_Offset, int colorTempSrc)
    {
        return wb_burn_cus2(R_Gain, G_Gain, B_Gain, R_Offset, G_Offset, B_Offset, colorTempSrc);
    }

    /**
     * Per the javadoc above, the returned array holds R_Gain, G_Gain, B_Gain, R_Offset, G_Offset,
     * B_Offset in that order, so GainOffset_E ordinals 0 to 5 can index it, e.g.
     * result[GainOffset_E.OF_Green.ordinal()] is element 4.
     */
    public static int[] wb_catch_warm_api(int colorTempSrc)
    {
        return wb_catch_warm(colorTempSrc);
    }

    public static int[] wb_catch_normal_api(int colorTempSrc)
    {
        return wb_catch_normal(colorTempSrc);
    }

    public static int[] wb_catch_cool_api(int colorTempSrc)
    {
        return wb_catch_cool(colorTempSrc);
    }
    public static int[] wb_catch_cus1_api(int colorTempSrc)
    {
        return wb_catch_cus1(colorTempSrc);
    }

    public static int[] wb_catch_cus2_api(int colorTempSrc)
    {
        return wb_catch_cus2(colorTempSrc);
    }

    public static boolean wb_copy2all_api(int colorTempSrc)
    {
        return wb_copy2all(colorTempSrc);
    }

    public static boolean wb_state_api(int colorTempSrc)
    {
        return wb_state(colorTempSrc);
    }

    public static boolean wb_cleanall_api()
    {
        return wb_cleanall();
    }

    private static native boolean mac_burn(int[] macBuff);

    private static native boolean mac_burn_bypath(String macFilePath);

    private static native boolean mac_clean();

    private static native int[] mac_get();

    /**
     * The array reaches native code as is; Java checks neither its length nor whether it is null.
     */
    public static boolean mac_burn_api(int[] macBuff)
    {
        return mac_burn(macBuff);
    }
    /**
     * Unlike mac_burn_api, this passes a file path, so native code reads the value itself.
     */
    public static boolean mac_burn_bypath_api(String macFilePath)
    {
        return mac_burn_bypath(macFilePath);
    }
    public static boolean mac_clean_api()
    {
        return mac_clean();

    }
    public static int[] mac_get_api()
    {
        return mac_get();
    }

    /**
     * @brief hdcp
     */
    public enum HDCP_E {
        HDCP1X,
        HDCP2X,
    };
    /**
     * isHdcp2x arrives as an int that the public wrapper derives from HDCP_E.
     */
    private static native boolean hdcpkey_burn_byvalue(int isHdcp2x, int[] hdcpValue, int hdcpSize, long SourceId);
    private static native boolean hdcpkey_burn_bypath(int isHdcp2x, String hdcpFilePath);

    private static native boolean hdcpkey_clean(int isHdcp2x);
    private static native boolean hdcp_is_null(int isHdcp2x);
    private static native int[] hdcp_ksv_get(int isHdcp2x);
    private static native long hdcp_id_get(int isHdcp2x);

    /**
     * isHdcp2x.ordinal() gives 0 for HDCP1X and 1 for HDCP2X, so reordering or inserting constants
     * in HDCP_E changes what native code receives. A null isHdcp2x throws NullPointerException in
     * Java before native code runs.
     */
    public static boolean hdcpkey_burn_byvalue_api(HDCP_E isHdcp2x, int[] hdcpBuff, int hdcpSize, long driverId)
    {
        // hdcpSize is passed separately from hdcpBuff and is not compared with hdcpBuff.length
        // here.
        return hdcpkey_burn_byvalue(isHdcp2x.ordinal(), hdcpBuff, hdcpSize, driverId);
    }
    public static boolean hdcpkey_burn_bypath_api(HDCP_E isHdcp2x, String hdcpFilePath)
    {
        return hdcpkey_burn_bypath(isHdcp2x.ordinal(), hdcpFilePath);
    }
    public static boolean hdcpkey_clean_api(HDCP_E isHdcp2x)
    {
        return hdcpkey_clean(isHdcp2x.ordinal());
    }
    public static boolean hdcp_is_null_api(HDCP_E isHdcp2x)
    {
        return hdcp_is_null(isHdcp2x.ordinal());
    }
    /**
     * Takes the same HDCP_E-to-ordinal step as the other HDCP wrappers, and returns whatever array
     * the native call produces.
     */
    public static int[] hdcp_ksv_get_api(HDCP_E isHdcp2x)
    {
        return hdcp_ksv_get(isHdcp2x.ordinal());
    }
    public static long hdcp_id_get_api(HDCP_E isHdcp2x)
    {
        return hdcp_id_get(isHdcp2x.ordinal());
    }

    /**
     * @brief ciplus
     */
    private static native boolean cipluskey_burn_byvalue(int[] key, int keySize, long id);

    private static native boolean cipluskey_burn_bypath(String path);

    private static native boolean cipluskey_clean();

    private static native boolean ciplus_is_null();

    private static native long ciplus_id_get();

    /**
     * As with the HDCP burn, keySize is a separate argument that is not checked against
     * key.length.
     */
    public static boolean cipluskey_burn_byvalue_api(int[] key, int keySize, long id)
    {
        return cipluskey_burn_byvalue(key, keySize, id);
    }
    public static boolean cipluskey_burn_bypath_api(String path)
    {
        return cipluskey_burn_bypath(path);
    }
    public static boolean cipluskey_clean_api()
    {
        return cipluskey_clean();
    }
    /**
     * Reports through native code whether CI+ key storage is empty, using the same boolean
     * convention as hdcp_is_null.
     */
    public static boolean ciplus_is_null_api()
    {
        return ciplus_is_null();
    }
    public static long ciplus_id_get_api()
    {
        return ciplus_id_get();
    }

    /**
     * @brief boe barcode
     */
    private static native boolean barcode_set(String barcode);

    private static native String barcode_get();

    private static native boolean barcode_clean();

    /**
     * The string is handed to native code without any length or format check in Java.
     */
    public static boolean barcode_set_api(String barcode)
    {
        return barcode_set(barcode);
    }
    public static String barcode_get_api()
    {
        return barcode_get();
    }
    public static boolean barcode_clean_api()
    {
        return barcode_clean();
    }


    /**
     * @brief tvserialnumber
     */
    private static native boolean tvserialnumber_set(String tvSerialNumber);

    private static native String tvserialnumber_get();

    private static native boolean tvserialnumber_clean();

    /**
     * The serial-number group has set, get and clean, whereas the project-ID, device-ID and
     * model-name groups have only set and get.
     */
    public static boolean tvserialnumber_clean_api()
    {
        return tvserialnumber_clean();
    }
    public static boolean tvserialnumber_set_api(String tvSerialNumber)
    {
        return tvserialnumber_set(tvSerialNumber);
    }
    public static String tvserialnumber_get_api()
    {
        return  tvserialnumber_get();
    }

    /**
     * @brief TCL projectID
     */
    private static native boolean tcl_projectid_set(String modelName);

    private static native String tcl_projectid_get();

    public static boolean tcl_projectid_set_api(String modelName)
    {
        return tcl_projectid_set(modelName);
    }

    public static String tcl_projectid_get_api()
    {
        return tcl_projectid_get();
    }

    /**
     * @brief deviceid
     */
    private static native boolean deviceid_set(String uid);

    private static native String deviceid_get();

    public static boolean deviceid_set_api(String uid)
    {
        return deviceid_set(uid);
    }

    public static String deviceid_get_api()
    {
        return deviceid_get();
    }

    /**
     * @brief panelid
     */
    private static native boolean panelid_set(int panelID);

    private static native int panelid_get();

    /**
     * The panel ID is a plain int in both directions, unlike the string-valued identifiers around
     * it.
     */
    public static boolean panelid_set_api(int panelID)
    {
        return panelid_set(panelID);
    }
    public static int panelid_get_api()
    {
        return panelid_get();
    }

    private static native boolean modelname_set(String modelName);

    private static native String modelname_get();


    public static boolean modelname_set_api(String modelName)
    {
        return modelname_set(modelName);
    }

    public static String modelname_get_api()
    {
        return modelname_get();
    }


    /**
     * @brief alldata
     * @note: 清除所有的数据
     */
    private static native boolean alldata_clean();
    /**
     * A single native call that stands apart from the per-group *_clean methods; none of them is
     * invoked from Java here.
     */
    public static boolean alldata_clean_api()
    {
        return alldata_clean();
    }


    /**
     * Ignores context and returns the same literal on every call, with no native lookup, unlike
     * deviceid_get_api, which reads through the library.
     */
    public static String getDeviceUID(Context context){
        return"123456789-123456789-123456789-123456789-123456789-123456789";
    }
}
