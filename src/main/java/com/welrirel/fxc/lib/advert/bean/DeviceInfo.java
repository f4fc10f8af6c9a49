/*
 * Holds device attributes: ids, MAC addresses, region, brand and model, chip, screen data, and OS
 * and app versions. It is neither Parcelable nor annotated for Gson, so any JSON mapping uses the
 * exact field names, such as "SN" or "OS_v". Instance state is per object, but the static IP is
 * one value that every instance and caller in the process shares.
 */
package com.welrirel.fxc.lib.advert.bean;

public class DeviceInfo {
    private String androidId;
    /**
     * Typed as Number, so it may hold any boxed numeric type and may be null, unlike the int
     * fields, which default to 0.
     */
    private Number clientID;
    private String macEthernet;
    private String macWireless;
    private String versionSDK;
    private String province;
    private String city;
    private String brand;
    private String model;
    private String modelCTS;
    private String SN;
    private String resolution;
    private String chip;
    /**
     * Like clientID, this is a nullable Number, not a primitive.
     */
    private Number TVSize;
    private String apkVersion;

    /**
     * A primitive, so it reads 0 until it is set; the same holds for wifi.
     */
    private int OS;
    private String OS_v;
    private String Sys;
    private String Sys_v;


    private int wifi;

    /**
     * Public and static, so it can be written directly or through setIP, and the change is seen
     * everywhere in the process.
     */
    public static String IP;

    public static String getIP() {
        return IP;
    }

    /**
     * The class name qualifies the field because the parameter has the same name and shadows it.
     */
    public static void setIP(String IP) {
        DeviceInfo.IP = IP;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public Number getClientID() {
        return clientID;
    }

    public void setClientID(Number clientID) {
        this.clientID = clientID;
    }

    public String getMacEthernet() {
        return macEthernet;
    }

    public void setMacEthernet(String macEthernet) {
        this.macEthernet = macEthernet;
    }

    public String getMacWireless() {
        return macWireless;
    }

    public void setMacWireless(String macWireless) {
        this.macWireless = macWireless;
    }

    public String getVersionSDK() {
        return versionSDK;
    }

    public void setVersionSDK(String versionSDK) {
        this.versionSDK = versionSDK;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelCTS() {
        return modelCTS;
    }

    public void setModelCTS(String modelCTS) {
        this.modelCTS = modelCTS;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }
    public String getChip() {
        return chip;
    }

    public void setChip(String chip) {
        this.chip = chip;
    }

    public Number getTVSize() {
        return TVSize;
    }

    public void setTVSize(Number TVSize) {
        this.TVSize = TVSize;
    }

    public int getWifi() {
        return wifi;
    }

    public void setWifi(int wifi) {
        this.wifi = wifi;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public int getOS() {
        return OS;
    }

    public void setOS(int OS) {
        this.OS = OS;
    }

    public String getOS_v() {
        return OS_v;
    }

    public void setOS_v(String OS_v) {
        this.OS_v = OS_v;
    }
    public String getSys() {
        return Sys;
    }

    /**
     * The assignment works without this because the parameter is lowercase "sys" and the field is
     * "Sys"; if the parameter is renamed to match the field, it would assign the parameter to
     * itself.
     */
    public void setSys(String sys) {
        Sys = sys;
    }

    public String getSys_v() {
        return Sys_v;
    }

    /**
     * This relies on the same case difference between sys_v and Sys_v as setSys.
     */
    public void setSys_v(String sys_v) {
        Sys_v = sys_v;
    }

}
