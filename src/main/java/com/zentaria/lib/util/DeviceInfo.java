/*
 * Holds two process-wide snapshots of device data in static fields: StaticInfo with identity and
 * hardware fields, and DynamicInfo with network, location and launcher fields. The getters are
 * static, but the setters are instance methods that still write the static fields, so setting
 * through any DeviceInfo instance replaces the single shared value. Nothing here fills in or
 * checks the data, and each getter returns null until something assigns it. No synchronization
 * guards the fields.
 */
package com.zentaria.lib.util;

public class DeviceInfo {

    /**
     * Public and static, so it can also be reassigned directly without the setter.
     */
    public static StaticInfo staticInfo;

    public static StaticInfo getStaticInfo() {
        return staticInfo;
    }

    /**
     * Needs a DeviceInfo instance to call, yet changes what every reader of getStaticInfo sees.
     */
    public void setStaticInfo(StaticInfo staticInfo) {
        DeviceInfo.staticInfo = staticInfo;
    }


    /**
     * Plain bean whose fields are only read and written through accessors, with no logic of its
     * own. Reference fields default to null.
     */
    public static class StaticInfo {
        private String SN;

        private String macEthernet;

        private String macWireless;

        private String chip;


        private String androidId;
        private String brand;
        private String model;
        private String buildBoard;
        private String buildCPU;
        /**
         * Primitive int, so an unset value reads as 0 rather than null.
         */
        private int OS;
        private String versionSDK;
        private String versionOS;
        private String modelCTS;
        private String resolution;
        /**
         * Typed as Number so any numeric boxing can be stored; the getter returns exactly what was
         * set, with no conversion.
         */
        private Number tvSize;
        private Number clientID;
        private String deviceName;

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

        public Number getTvSize() {
            return tvSize;
        }

        public void setTvSize(Number tvSize) {
            this.tvSize = tvSize;
        }

        public int getOS() {
            return OS;
        }

        public void setOS(int OS) {
            this.OS = OS;
        }

        public String getVersionOS() {
            return versionOS;
        }

        public void setVersionOS(String versionOS) {
            this.versionOS = versionOS;
        }

        public String getBuildCPU() {
            return buildCPU;
        }

        public void setBuildCPU(String buildCPU) {
            this.buildCPU = buildCPU;
        }

        public String getBuildBoard() {
            return buildBoard;
        }

        public void setBuildBoard(String buildBoard) {
            this.buildBoard = buildBoard;
        }

        public String getAndroidId() {
            return androidId;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }
    }


    /**
     * Same pattern as staticInfo: public, static, and null until assigned.
     */
    public static DynamicInfo dynamicInfo;

    public static DynamicInfo getDynamicInfo() {

        return dynamicInfo;
    }

    public void setDynamicInfo(DynamicInfo dynamicInfo) {

        DeviceInfo.dynamicInfo = dynamicInfo;
    }

    /**
     * Mutable holder in which IP and isp are public, so they can be written without going through
     * their setters.
     */
    public static class DynamicInfo {

        public String IP;
        public String isp;
        private String proCode;
        private String cCode;
        /**
         * Primitive int, so it reads 0 when unset.
         */
        private int wifi;
        private String province;
        private String city;
        private String nameLauncher;
        private String versionLauncher;


        /**
         * Leaves every reference field null and wifi at 0, for filling in later through setters.
         */
        public DynamicInfo() {

        }

        /**
         * The parameter order differs from the field declaration order: proCode comes after
         * province, and cCode comes after city. Since every parameter except wifi is a String,
         * swapped arguments still compile.
         */
        public DynamicInfo(String IP, String isp, int wifi, String province, String proCode,
                           String city, String cCode, String nameLauncher, String versionLauncher) {
            this.IP = IP;
            this.isp = isp;
            this.wifi = wifi;
            this.province = province;
            this.proCode = proCode;
            this.city = city;
            this.cCode = cCode;
            this.nameLauncher = nameLauncher;
            this.versionLauncher = versionLauncher;
        }

        public String getIP() {
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public String getIsp() {
            return isp;
        }

        public void setIsp(String isp) {
            this.isp = isp;
        }

        public String getProCode() {
            return proCode;
        }

        public void setProCode(String proCode) {
            this.proCode = proCode;
        }

        /**
         * The accessor names follow the field cCode exactly, giving getcCode and setcCode.
         */
        public String getcCode() {
            return cCode;
        }

        public void setcCode(String cCode) {
            this.cCode = cCode;
        }


        public int getWifi() {
            return wifi;
        }

        public void setWifi(int wifi) {
            this.wifi = wifi;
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

        public String getNameLauncher() {
            return nameLauncher;
        }

        public void setNameLauncher(String nameLauncher) {
            this.nameLauncher = nameLauncher;
        }

        public String getVersionLauncher() {
            return versionLauncher;
        }

        public void setVersionLauncher(String versionLauncher) {
            this.versionLauncher = versionLauncher;
        }


    }
}
