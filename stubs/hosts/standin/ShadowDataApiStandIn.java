/*
 * Stand-in for libatdata, the device's factory data that DataApi reaches through JNI (a device). A
 * Robolectric shadow answers DataApi's native methods, so DataApi's own code stays as it is: the
 * library load is skipped, and the data burnt in is kept in memory until it is cleaned: the AT
 * flags, white balance per colour temperature and source, MAC, HDCP 1.x / 2.x keys, the CI+ key,
 * and the barcode, serial number, project id, device id, panel id and model name.
 */
package standin;

import com.evrebex.tv.factorydata.DataApi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@Implements(value = DataApi.class, isInAndroidSdk = false)
public class ShadowDataApiStandIn {
    private static final int FLAGS = 64;
    private static int[] flags = new int[FLAGS];
    /** White balance by "temperature/source": R, G, B gains and offsets. */
    private static final Map<String, int[]> whiteBalance = new HashMap<>();
    private static final Map<String, Object> data = new HashMap<>();
    private static final String[] TEMPERATURES = {"normal", "warm", "cool", "cus1", "cus2"};

    @Resetter
    public static void reset() {
        flags = new int[FLAGS];
        whiteBalance.clear();
        data.clear();
    }

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static int atflag_get(int offset) {
        return offset >= 0 && offset < FLAGS ? flags[offset] : -1;
    }

    @Implementation
    protected static boolean atflag_set(int offset, int value) {
        if (offset < 0 || offset >= FLAGS) {
            return false;
        }
        flags[offset] = value;
        return true;
    }

    @Implementation
    protected static boolean atflag_clean(int flag) {
        return atflag_set(flag, 0);
    }

    @Implementation
    protected static boolean atflag_cleanall() {
        flags = new int[FLAGS];
        return true;
    }

    private static boolean burn(String temperature, int source, int... values) {
        whiteBalance.put(temperature + "/" + source, values);
        return true;
    }

    private static int[] caught(String temperature, int source) {
        int[] values = whiteBalance.get(temperature + "/" + source);
        return values == null ? null : values.clone();
    }

    @Implementation
    protected static boolean wb_burn_cool(int r, int g, int b, int ro, int go, int bo, int source) {
        return burn("cool", source, r, g, b, ro, go, bo);
    }

    @Implementation
    protected static boolean wb_burn_normal(int r, int g, int b, int ro, int go, int bo, int source) {
        return burn("normal", source, r, g, b, ro, go, bo);
    }

    @Implementation
    protected static boolean wb_burn_warm(int r, int g, int b, int ro, int go, int bo, int source) {
        return burn("warm", source, r, g, b, ro, go, bo);
    }

    @Implementation
    protected static boolean wb_burn_cus1(int r, int g, int b, int ro, int go, int bo, int source) {
        return burn("cus1", source, r, g, b, ro, go, bo);
    }

    @Implementation
    protected static boolean wb_burn_cus2(int r, int g, int b, int ro, int go, int bo, int source) {
        return burn("cus2", source, r, g, b, ro, go, bo);
    }

    @Implementation
    protected static int[] wb_catch_normal(int source) {
        return caught("normal", source);
    }

    @Implementation
    protected static int[] wb_catch_warm(int source) {
        return caught("warm", source);
    }

    @Implementation
    protected static int[] wb_catch_cus1(int source) {
        return caught("cus1", source);
    }

    @Implementation
    protected static int[] wb_catch_cus2(int source) {
        return caught("cus2", source);
    }

    @Implementation
    protected static int[] wb_catch_cool(int source) {
        return caught("cool", source);
    }

    /** The source's white balance, each temperature of it, goes to every source that has any. */
    @Implementation
    protected static boolean wb_copy2all(int source) {
        if (!wb_state(source)) {
            return false;
        }
        for (String key : whiteBalance.keySet().toArray(new String[0])) {
            String temperature = key.substring(0, key.indexOf('/'));
            int[] values = whiteBalance.get(temperature + "/" + source);
            if (values != null) {
                whiteBalance.put(key, values.clone());
            }
        }
        return true;
    }

    @Implementation
    protected static boolean wb_state(int source) {
        for (String temperature : TEMPERATURES) {
            if (whiteBalance.containsKey(temperature + "/" + source)) {
                return true;
            }
        }
        return false;
    }

    @Implementation
    protected static boolean wb_cleanall() {
        whiteBalance.clear();
        return true;
    }

    private static boolean put(String key, Object value) {
        data.put(key, value);
        return true;
    }

    private static boolean clean(String key) {
        data.remove(key);
        return true;
    }

    /** A file of bytes, as the key files and MAC files are burnt from; null when it can't be read. */
    private static int[] file(String path) {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            int[] values = new int[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                values[i] = bytes[i] & 0xff;
            }
            return values;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Implementation
    protected static boolean mac_burn(int[] mac) {
        return mac != null && mac.length == 6 && put("mac", mac.clone());
    }

    @Implementation
    protected static boolean mac_burn_bypath(String path) {
        int[] mac = file(path);
        return mac != null && mac_burn(Arrays.copyOf(mac, Math.min(mac.length, 6)));
    }

    @Implementation
    protected static boolean mac_clean() {
        return clean("mac");
    }

    @Implementation
    protected static int[] mac_get() {
        return (int[]) data.get("mac");
    }

    @Implementation
    protected static boolean hdcpkey_burn_byvalue(int isHdcp2x, int[] key, int size, long id) {
        return key != null && size > 0 && size <= key.length
                && put("hdcp" + isHdcp2x, Arrays.copyOf(key, size)) && put("hdcpId" + isHdcp2x, id);
    }

    @Implementation
    protected static boolean hdcpkey_burn_bypath(int isHdcp2x, String path) {
        int[] key = file(path);
        return key != null && key.length > 0 && hdcpkey_burn_byvalue(isHdcp2x, key, key.length, 0);
    }

    @Implementation
    protected static boolean hdcpkey_clean(int isHdcp2x) {
        return clean("hdcp" + isHdcp2x) && clean("hdcpId" + isHdcp2x);
    }

    @Implementation
    protected static boolean hdcp_is_null(int isHdcp2x) {
        return !data.containsKey("hdcp" + isHdcp2x);
    }

    /** The key's KSV: its first five bytes. */
    @Implementation
    protected static int[] hdcp_ksv_get(int isHdcp2x) {
        int[] key = (int[]) data.get("hdcp" + isHdcp2x);
        return key == null ? null : Arrays.copyOf(key, Math.min(5, key.length));
    }

    @Implementation
    protected static long hdcp_id_get(int isHdcp2x) {
        Long id = (Long) data.get("hdcpId" + isHdcp2x);
        return id == null ? 0 : id;
    }

    @Implementation
    protected static boolean cipluskey_burn_byvalue(int[] key, int size, long id) {
        return key != null && size > 0 && size <= key.length
                && put("ciplus", Arrays.copyOf(key, size)) && put("ciplusId", id);
    }

    @Implementation
    protected static boolean cipluskey_burn_bypath(String path) {
        int[] key = file(path);
        return key != null && key.length > 0 && cipluskey_burn_byvalue(key, key.length, 0);
    }

    @Implementation
    protected static boolean cipluskey_clean() {
        return clean("ciplus") && clean("ciplusId");
    }

    @Implementation
    protected static boolean ciplus_is_null() {
        return !data.containsKey("ciplus");
    }

    @Implementation
    protected static long ciplus_id_get() {
        Long id = (Long) data.get("ciplusId");
        return id == null ? 0 : id;
    }

    @Implementation
    protected static boolean barcode_set(String barcode) {
        return put("barcode", barcode);
    }

    @Implementation
    protected static String barcode_get() {
        return (String) data.get("barcode");
    }

    @Implementation
    protected static boolean barcode_clean() {
        return clean("barcode");
    }

    @Implementation
    protected static boolean tvserialnumber_set(String serial) {
        return put("serial", serial);
    }

    @Implementation
    protected static String tvserialnumber_get() {
        return (String) data.get("serial");
    }

    @Implementation
    protected static boolean tvserialnumber_clean() {
        return clean("serial");
    }

    @Implementation
    protected static boolean tcl_projectid_set(String projectId) {
        return put("project", projectId);
    }

    @Implementation
    protected static String tcl_projectid_get() {
        return (String) data.get("project");
    }

    @Implementation
    protected static boolean deviceid_set(String uid) {
        return put("deviceId", uid);
    }

    @Implementation
    protected static String deviceid_get() {
        return (String) data.get("deviceId");
    }

    @Implementation
    protected static boolean panelid_set(int panelId) {
        return put("panel", panelId);
    }

    @Implementation
    protected static int panelid_get() {
        Integer panel = (Integer) data.get("panel");
        return panel == null ? -1 : panel;
    }

    @Implementation
    protected static boolean modelname_set(String model) {
        return put("model", model);
    }

    @Implementation
    protected static String modelname_get() {
        return (String) data.get("model");
    }

    @Implementation
    protected static boolean alldata_clean() {
        reset();
        return true;
    }
}
