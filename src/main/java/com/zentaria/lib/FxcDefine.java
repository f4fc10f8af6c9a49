/*
 * Holds launcher-wide configuration for a TV device, read mostly from Android system properties
 * and Settings values. getInstance builds the one instance under a lock and, before publishing it,
 * fills the static manufacturer, chip vendor, chip power, site and feature flags, so code reading
 * those statics should run getInstance first. The static Settings helpers use the static
 * application context that the constructor stores, so they also depend on getInstance having run
 * once. Per-instance state covers model names, version strings, loading and database flags, and a
 * HomeDBHelper created on first use. The TOPITEM enum maps numeric page ids to page fragment class
 * names, which indexOf looks up.
 */
package com.zentaria.lib;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.zentaria.lib.db.HomeDBHelper;
import com.zentaria.lib.ipc.SysDataHelper;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.util.FxcTypeface;
import com.zentaria.lib.util.SystemPropUtil;

public class FxcDefine {
    /**
     * Volatile, so a thread that sees this non-null in the unlocked check of getInstance also sees
     * every field written before the assignment.
     */
    protected static volatile FxcDefine mInstance;
    /**
     * Static, so every instance and every static helper shares the context that the latest
     * constructor call stored.
     */
    protected static Context mContext;

    protected HomeDBHelper mHomeDBHelper;
    private boolean isCopyNewDB;
    private boolean isMstarPlatform = false;
    protected String productModelName;
    protected String ctsModelName;
    /**
     * Starts as "default" and changes only through setUseModelName.
     */
    protected String useModelName = "default";
    protected String useVersion;
    protected String homeVersion;
    protected boolean isLoadingData;
    protected boolean isScreenSaverBroadcastRegistered;

    public boolean isMstarPlatform() {
        return isMstarPlatform;
    }

    /**
     * Shared by all callers; getSite, getTvbcSite and setSite overwrite it, and getBaseDomain
     * fills it only when it is empty.
     */
    protected static String site;
    public static final String CIBN_URL = "cp67.ott.cibntv.net";
    public static final String NEWTV_URL = "sharp.ottcn.com";
    public static final String GITV_URL = "ptsharp.gitv.tv";
    public static final String BESTV_URL = "lanvezo.com.cn";
    public static final String MGTV_URL = "sharp.yysh.mgtv.com";

    /**
     * Numeric site codes that getProp returns and getBaseDomain switches on; SITE_TVBC is only
     * appended by getTvbcSite.
     */
    public static final String SITE_IQIYI = "0";
    public static final String SITE_ALI = "1";
    public static final String SITE_BESTV = "2";
    public static final String SITE_TENCENT = "3";
    public static final String SITE_MGTV = "5";
    public static final String SITE_TVBC = "6";

    public static final boolean ENABLE_SWITCH_SDK = false;

    /**
     * Chip-name values for ro.board.chip.name; getChildPower compares against its own literal
     * strings rather than these constants.
     */
    public static final String V500="hi3751v500";
    public static final String V560="hi3751v560";
    public static final String V585="hi3751v551";
    public static final String V600="hi3751v600";
    public static final String V730="hi3751v620";
    public static final String V811 = "hi3751v81x";
    public static final String MSD338="msd338KTC";
    public static final String MSD638_MTC="msd635MTC";

    public static final String V510_CVTE = "Hi3751ARBCV5100D00";
    public static final String V310_CVTE = "Hi3751ARBCV3100D00";
    public static final String MSD648 = "msd648";
    public static final String MSD95U = "msd95u";
    public static final String MSD96B = "msd96b";
    public static final String MSD358 = "msd358";
    public static final String MSD93J = "msd93j";

    public static final String BASE_URL = "http://openapi.ctx.";
    public static final String MGTV_BASE_URL = "http://openapi-ctx-";
    public static final String API_URL = "/api3.0/";

    public static final String TEST_URL = "http://test.sharp-ott.cn";

    public static final String tag = "FxcLog";
    public static final int mDuration = 400;
    public static final int gapSize = 34;
    public static final int cellSize = 117;
    protected static FxcDefine.Vendor vendor;
    protected static FxcDefine.Manufacturer mManufacturer;
    public static final String mStartCategory = "FxcStartCategory";

    public static Typeface mTypeface = FxcTypeface.get("HappyZcool-2016");
    public static String mMode = "normal";
    /**
     * isKidsMode also starts false as a default boolean; checkKidsMode and checkElderMode
     * overwrite both flags each time they are called.
     */
    public static boolean isKidsMode, isElderMode = false;
    public static String PUB_CHIP_NAME = "";
    public static boolean UpdateMainPageUI = false;
    public static final String thisLauncherVersion = "2.8";

    /**
     * getInstance turns on V16, V17 and V20 for every device and V18, V19, V22 and V23 from
     * properties; the other V flags keep these initial values within this class.
     */
    public static boolean EnableV16 = false;
    public static boolean EnableV17 = false;
    public static boolean EnableV18 = false;//MOR语音
    public static boolean EnableV19 = false;//商城
    public static boolean EnableV20 = false;
    public static boolean EnableV22 = false;//TC K歌
    public static boolean EnableV23 = false;//MusicStation
    public static boolean EnableV24 = true;
    public static boolean EnableV25 = true;
    public static boolean EnableV26 = true;
    public static boolean EnableV27 = true;
    public static boolean EnableV28 = true;
    public static boolean EnableV32 = true;
    public static boolean EnableV321 = true;
    public static boolean hasASSISTANT = false;//第三方Assistant
    public static boolean hasUserGuide = false;//第三方用户指南
    public static boolean isCertCIBN=false; //CIBN专用
    public static boolean isEnableLauncherAdvert = true;//启动页广告
    public static boolean isEnableScreenSaverAdvert = false;//屏保广告
    public static boolean isEnableLauncherBootAd = false;//开机广告
    public static boolean isEnableStepHints = true;//步骤提示
    public static boolean isV500 = false;//芯片为hi3751v500
    public static long lastModifyTimestamp = 0;
    public static boolean isHISI=false;
    /**
     * Holds ARM_POWER_LOW or ARM_POWER_HIGHT after getChildPower; its initial 0 equals
     * ARM_POWER_LOW, so isLowEndChip reports true until getChildPower runs.
     */
    public static int chipPower = 0;
    public static final int ARM_POWER_LOW = 0;
    public static final int ARM_POWER_HIGHT = 2;
    public static int FocusFrameMarginSize =  40;
    public static boolean isTest = false;//是否测试版本


    public static boolean rootKidMod = false;
    public static boolean isRootSmartRecommend = false;
    public static boolean openVoiceRemind = false;
    public static boolean openInternetState = false;
    public static boolean autoAppUpgrade = false;

    /**
     * Keeps the application context rather than the one passed in, so an Activity passed here is
     * not held past its own lifetime.
     */
    protected FxcDefine(Context context) {
        mContext = context.getApplicationContext();
    }

    public static boolean hasASSISTANT() {
        // Only the exact string "1" counts; a missing property falls back to "0" and gives false.
        // This re-reads the property on each call and does not touch the static field of the same
        // name.
        String configItem = SystemPropUtil.getprop("persist.sys.fxc.assistant","0");
        if(configItem.equals("1")){
            return true;
        }else {
            return false;
        }
    }

    public static boolean hasUserGuide() {
        String configItem = SystemPropUtil.getprop("persist.sys.fxc.userguide","0");
        if(configItem.equals("1")){
            return true;
        }else {
            return false;
        }
    }

    public Manufacturer getManufacturer(){
        return mManufacturer;
    }

    /**
     * Matches the property case-insensitively against known names, for example "Sharp" gives
     * sharp. A missing property defaults to "zentaria", and an empty or unrecognised value also
     * maps to zentaria, so the result is never null. The result is also kept in the static field
     * that getManufacturer returns.
     */
    public static Manufacturer chkManufacturer(){
        String manufacturerStr = SystemPropUtil.getprop("ro.board.manufacturer", "zentaria");

        if(!TextUtils.isEmpty(manufacturerStr)) {
            if(manufacturerStr.equalsIgnoreCase("serd")) {
                mManufacturer = Manufacturer.serd;
            } else if(manufacturerStr.equalsIgnoreCase("cvte")) {
                mManufacturer = Manufacturer.cvte;
            } else if(manufacturerStr.equalsIgnoreCase("cultraview")) {
                mManufacturer = Manufacturer.cultraview;
            } else if(manufacturerStr.equalsIgnoreCase("infocus")) {
                mManufacturer = Manufacturer.infocus;
            } else if(manufacturerStr.equalsIgnoreCase("SHARP")) {
                mManufacturer = Manufacturer.sharp;
            } else if(manufacturerStr.equalsIgnoreCase("MTC")) {
                mManufacturer = Manufacturer.mtc;
            } else if(manufacturerStr.equalsIgnoreCase("KTC")) {
                mManufacturer = Manufacturer.ktc;
            }else if(manufacturerStr.equalsIgnoreCase("OBE")) {
                mManufacturer = Manufacturer.obe;
            }
            //skyworth
            else if(manufacturerStr.equalsIgnoreCase("SKYWORTH")) {
                mManufacturer = Manufacturer.skyworth;
            } else {
                mManufacturer = Manufacturer.zentaria;
            }
        } else {
            mManufacturer = Manufacturer.zentaria;
        }
        return mManufacturer;
    }

    public Vendor getVendor(){
        return vendor;
    }

    /**
     * Same approach as chkManufacturer: "HISI" gives hisi, while a missing, empty or unknown value
     * such as "rockchip" gives mstar. getInstance relies on this running before it picks the
     * model-name property.
     */
    public static Vendor chkVendor(){
        String vendorStr = SystemPropUtil.getprop("ro.board.chip.vendor", "mstar");
        if(!TextUtils.isEmpty(vendorStr)){
            if(vendorStr.equalsIgnoreCase("hisi")){
                vendor = Vendor.hisi;
            } else if(vendorStr.equalsIgnoreCase("Amlogic")){
                vendor = Vendor.amlogic;
            } else if(vendorStr.equalsIgnoreCase("mtk")){
                vendor = Vendor.mtk;
            }else if(vendorStr.equalsIgnoreCase("realtek")){
                vendor = Vendor.realtek;
            } else {
                vendor = Vendor.mstar;
            }
        }else{
            vendor = Vendor.mstar;
        }
        return vendor;
    }

    /**
     * Uses exact, case-sensitive matches. The five listed chip names count as high-power, so
     * "msd648" gives ARM_POWER_HIGHT, and anything else, including an empty value, gives
     * ARM_POWER_LOW. isV500 is only ever set to true, never cleared.
     */
    public static void getChildPower() {
        PUB_CHIP_NAME = SystemPropUtil.getprop("ro.board.chip.name","");
        if(PUB_CHIP_NAME.equals("msd95u")||PUB_CHIP_NAME.equals("msd96b")||PUB_CHIP_NAME.equals("hi3751v620")
                ||PUB_CHIP_NAME.equals("msd648")|| PUB_CHIP_NAME.equals("hi3751v81x")){//强主机
            chipPower=ARM_POWER_HIGHT;
        }else{//弱主机
            chipPower=ARM_POWER_LOW;
            if(PUB_CHIP_NAME.equals("hi3751v500")) isV500 = true;
        }
        LogUtil.v("ro.board.chip.name="+PUB_CHIP_NAME);
    }



    /**
     * Any value other than ARM_POWER_HIGHT counts as low-end, including the initial 0.
     */
    public static boolean isLowEndChip(){
        return chipPower != ARM_POWER_HIGHT;
    }

    /**
     * Each entry maps a page id to a fragment class name and a label string. Some entries share a
     * fragment class, for example TAB_VIP and TAB_VIP2, and the two negative-id tabs have no
     * fragment class. Every entry declares OneWayGrid as false.
     */
    public enum TOPITEM {
        TAB_INPUTSOURCE(-1, null, "InputSource",false),
        TAB_SEARCH(-2,null,"Search",false),
        TAB_MYDATA(1050, "com.welrirel.launcher3.category.page.FxcPageMyData", "MyData",false),
        TAB_VIDEO(1053,"com.welrirel.launcher3.category.page.FxcPageVideo","Video" , false),
        TAB_MOVIES(0x1, "com.welrirel.launcher3.category.page.FxcPageMovies", "Movies",false),
        TAB_SERIES(0x2, "com.welrirel.launcher3.category.page.FxcPageSeries", "Series",false),
        TAB_ENTERTAINMENT(0x4, "com.welrirel.launcher3.category.page.FxcPageEntertainment","Entertainment" ,false),
        TAB_CHILDREN(0x8, "com.welrirel.launcher3.category.page.FxcPageChildren", "Children", false),
        TAB_APPLICATION(1054, "com.welrirel.launcher3.category.page.FxcPageApplication", "Application",false),
        TAB_VIP(0x19c, "com.welrirel.launcher3.category.page.FxcPageVIP", "Vip", false),
        TAB_SPORTS(0x213, "com.welrirel.launcher3.category.page.FxcPagePPTVSports", "Sports", false),
        TAB_APPSTORE(9054, "com.welrirel.launcher3.category.page.FxcPageAppStore","Application" , false),
        TAB_SHOPPING(1048, "com.welrirel.launcher3.category.page.FxcPageShopping","Shopping" , false),
        TAB_GAMECENTER(1049, "com.welrirel.launcher3.category.page.FxcPageGameCenter","Games" , false),
        TAB_SEARCH_PAGE(1060, "com.welrirel.launcher3.category.page.FxcPageSearch","Search" , false),
        TAB_CLASSIFICATION(1056, "com.welrirel.launcher3.category.page.FxcPageClassification","Classification" , false),
        TAB_MYINFO(1200,"com.welrirel.launcher3.category.page.FxcPageMyData","MyInfo",false),
        TAB_AI_MOR(9300,"com.welrirel.launcher3.category.page.AI","AI",false),
        TAB_VIP2(0x101c, "com.welrirel.launcher3.category.page.FxcPageVIP", "Vip", false),//复用 TOPITEM.TAB_VIP 的Fragment
        TAB_MYINFO2(9200,"com.welrirel.launcher3.category.page.FxcPageMyData","MyInfo",false),
        TAB_AI_PERSONALITY(9600,"com.welrirel.launcher3.category.page.Personality","Personality",false),
        TAB_AI_FXC(9320,"com.welrirel.launcher3.category.page.AI","AI",false)
        ;
        /**
         * Public, non-final fields: a write here changes the value for every user of that enum
         * constant.
         */
        public int PAGE_ID;
        public String FragmentClass;
        public String Extra;
        public boolean OneWayGrid = false;

        TOPITEM(int page,String fragment,String extra,boolean isOneWayGrid) {
            PAGE_ID = page;
            FragmentClass = fragment;
            Extra = extra;
            OneWayGrid = isOneWayGrid;
        }
    }


    /**
     * Scans in declaration order and returns the first match. The declared ids are all distinct,
     * so at most one entry matches. An unknown id returns null, so callers must check.
     */
    public static TOPITEM indexOf(int id){
        for(TOPITEM tab : TOPITEM.values()){
            if(tab.PAGE_ID == id) return tab;
        }
        return null;
    }

    public enum Vendor {
        mstar,
        hisi,
        amlogic,
        mtk,
        realtek
    }

    public enum Manufacturer{
        zentaria,
        serd,
        cvte,
        cultraview,
        infocus,
        sharp,
        mtc,
        ktc,
        obe,
        skyworth

    }
    /**
     * 单例模式获取FxcDefine实例
     *
     * @param context Context参数
     * @return FxcDefine实例
     */
    public static FxcDefine getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check returns an instance another thread built while this one waited.
        if (mInstance == null) {
            synchronized (FxcDefine.class) {
                if (mInstance != null) return mInstance;
                // Built in a local variable and assigned to mInstance only at the end, so the
                // unlocked check never returns an instance whose model names are not yet set.
                FxcDefine instance = new FxcDefine(context);
                chkManufacturer();
                chkVendor();
                getChildPower();
                // Besides the site code, this sets isTest when the sdk property contains "TEST".
                getSite();//添加判定是否为测试版。
                // Exact, case-sensitive match with an empty default, unlike chkVendor: "HiSi"
                // gives vendor hisi but leaves isHISI false.
                String hisiCPU = SystemPropUtil.getprop("ro.board.chip.vendor","");
                if(hisiCPU.equals("hisi")) {isHISI=true; LogUtil.v("vendor is Hisi");}
                // On mstar, the model comes from persist.sys.fxc.model, and otherwise from
                // ro.productname. An empty result is stored as is, and getProductModelName later
                // walks its own fallback chain.
                if(vendor == Vendor.mstar)
                    instance.setProductModelName(SystemPropUtil.getprop("persist.sys.fxc.model", ""));
                else
                    instance.setProductModelName(SystemPropUtil.getprop("ro.productname", ""));
                // Because this has a non-empty default, getCTSModelName only re-reads the property
                // if this value is empty or a setter replaces it.
                instance.setCtsModelName(SystemPropUtil.getprop("ro.product.name", "LCD_xxsufoc6a"));

                EnableV16 = true;
                EnableV17 = true;
                EnableV20 = true;

                // These property checks only ever set a flag to true and never clear one.
                // isEnableLauncherAdvert starts true, so its check below cannot turn it off.
                if (SystemPropUtil.getprop("persist.sys.fxc.voice.sdk","XUNFEI").equalsIgnoreCase("MOR"))
                    EnableV18 = true;

                if (SystemPropUtil.getprop("persist.sys.fxc.shoppingmall","0").equals("1"))
                    EnableV19=true;

                if (SystemPropUtil.getprop("persist.sys.fxc.tckaraoke","0").equals("1")) //TC Karaoke
                    EnableV22=true;

                if (SystemPropUtil.getprop("persist.sys.fxc.musicstation","0").equals("1")) //MusicStation: true
                    EnableV23=true;

                if (SystemPropUtil.getprop("persist.sys.fxc.voice.sdk","XUNFEI").equalsIgnoreCase("MOR"))
                    EnableV18 = true;

                if (SystemPropUtil.getprop("persist.sys.fxc.shoppingmall","0").equals("1"))
                    EnableV19=true;

                if (SystemPropUtil.getprop("persist.sys.fxc.tckaraoke","0").equals("1")) //TC Karaoke
                    EnableV22=true;

                if (SystemPropUtil.getprop("persist.sys.fxc.musicstation","0").equals("1")) //MusicStation: true
                    EnableV23=true;

                if (SystemPropUtil.getprop("persist.sys.fxc.assistant","0").equals("1")) //Assisant: true
                    hasASSISTANT=true;
                if (SystemPropUtil.getprop("persist.sys.fxc.userguide","0").equals("1")) //User Guide: true
                    hasUserGuide=true;

                if(SystemPropUtil.getprop("persist.sys.fxc.advert.launcher", "0").equals("1"))  //advert_launcher: true
                    isEnableLauncherAdvert=true;

                if(SystemPropUtil.getprop("persist.sys.fxc.ad.screensaver", "0").equals("1"))  //advert_screensaver: true
                    isEnableScreenSaverAdvert=true;

                if(SystemPropUtil.getprop("persist.sys.fxc.bootad.launcher", "0").equals("1"))  //advert_bootad_launcher: true
                    isEnableLauncherBootAd=true;
                // Published last, after every static flag above has been written.
                mInstance = instance;

            }
        }
        return mInstance;
    }

    /**
     * Re-reads the property on every call and overwrites the shared site, discarding any value
     * setSite stored.
     */
    public static String getSite() {
        site = getProp();
        return site;
    }
    /**
     * Builds a two-code list, for example property "ALI" gives "1,6". The shared site keeps only
     * the plain code, not the appended one.
     */
    public String getTvbcSite() {
        site = getProp();
        return (site+ "," + SITE_TVBC);
    }

    /**
     * Checks substrings in a fixed order and the first match wins, so "IQIYI_TEST" gives "0" and
     * sets isTest. No match, or a missing property, gives "0". isTest is only ever set, never
     * reset.
     */
    protected static String getProp() {
        String proSite= SITE_IQIYI;
        String strSite = SystemPropUtil.getprop("persist.sys.fxc.sdk", "");

        if (strSite.contains("IQIYI")) proSite= SITE_IQIYI;
        else if (strSite.contains("ALI")) proSite= SITE_ALI;
        else if (strSite.contains("BESTV")) proSite= SITE_BESTV;
        else if (strSite.contains("TENCENT")) proSite= SITE_TENCENT;
        else if (strSite.contains("MGTV")) proSite= SITE_MGTV;
        if (strSite.contains("TEST")) {
            isTest=true;
        }
        return proSite;
    }
    /**
     * Reads the property only when site is empty or null; otherwise it uses the cached code, which
     * setSite may have set to any string. Unknown codes fall to the default branch, for example
     * "5" gives MGTV_URL and "7" gives GITV_URL.
     */
    public static String getBaseDomain() {
        if(TextUtils.isEmpty(site)) site = getProp();
        switch(site){
            case SITE_ALI://ALI
                return CIBN_URL;
            case SITE_BESTV://BESTV
                return BESTV_URL;
            case SITE_TENCENT://TENCENT
                return NEWTV_URL;
            case SITE_MGTV://MGTV
                return MGTV_URL;
            case SITE_IQIYI://IQIYI
            default:
                return GITV_URL;
        }
    }



    /**
     * Tries three properties in turn and stops at the first non-empty one, using "sharp" when all
     * are empty. For example, an empty persist.sys.fxc.model with ro.productname "X1" gives "X1".
     * The result is cached until setProductModelName replaces it.
     */
    public String getProductModelName() {
        if (TextUtils.isEmpty(productModelName)) {
            productModelName = SystemPropUtil.getprop("persist.sys.fxc.model", "");
            if (TextUtils.isEmpty(productModelName)) {
                productModelName = SystemPropUtil.getprop("ro.productname", "");
                if (TextUtils.isEmpty(productModelName)) {
                    productModelName = SystemPropUtil.getprop("ro.product.name", "");
                    if (TextUtils.isEmpty(productModelName)) {
                        productModelName = "sharp";
                    }
                }
            }
        }
        return productModelName;
    }

    public  void setProductModelName(String modelName) {
        this.productModelName = modelName;
    }

    /**
     * No default here, so an empty property leaves this empty and it is read again on the next
     * call.
     */
    public String getCTSModelName() {
        if (TextUtils.isEmpty(ctsModelName)) {
            ctsModelName = SystemPropUtil.getprop("ro.product.name", "");
        }
        return ctsModelName;
    }

    public void setCtsModelName(String modelName) {
        this.ctsModelName = modelName;
    }

    public String getUseModelName() {
        return useModelName;
    }

    public void setUseModelName(String productModeName) {
        this.useModelName = productModeName;
    }

    public String getUseVersion() {
        return useVersion;
    }

    public void setUseVersion(String useVersion) {
        this.useVersion = useVersion;
    }

    public String getHomeVersion() {
        return homeVersion;
    }

    public void setHomeVersion(String homeVersion) {
        this.homeVersion = homeVersion;
    }

    public boolean isCopyNewDB() {
        return isCopyNewDB;
    }

    public void setCopyNewDB(boolean isCopyNewDB) {
        this.isCopyNewDB = isCopyNewDB;
    }

    public boolean isLoadingData() {
        return isLoadingData;
    }

    public void setLoadingData(boolean isLoadingData) {
        this.isLoadingData = isLoadingData;
    }

    public boolean isScreenSaverBroadcastRegistered() {
        return isScreenSaverBroadcastRegistered;
    }

    public void setScreenSaverBroadcastRegistered(
            boolean isScreenSaverBroadcastRegistered) {
        this.isScreenSaverBroadcastRegistered = isScreenSaverBroadcastRegistered;
    }

    /**
     * Created on first call without locking. isCopyNewDB is only logged here and does not change
     * how the helper is built.
     */
    public HomeDBHelper getHomeDBHelper() {
        if (mHomeDBHelper==null) {
            LogUtil.v("mHomeDBHelper == null,isCopyNewDB"+isCopyNewDB);
            mHomeDBHelper = new HomeDBHelper(mContext);
        }
        return mHomeDBHelper;
    }

    public void setHomeDBHelper(HomeDBHelper mHomeDBHelper) {
        this.mHomeDBHelper = mHomeDBHelper;
    }

    /**
     * An instance method, but it writes the static site that getBaseDomain and every instance
     * read.
     */
    public void setSite(String mSite) {
        FxcDefine.site = mSite;
    }

    /**
     * Scales from 1.1 down to 0.9 and back to 1.1 over 200 ms, so the view is left at 1.1.
     */
    public static void ViewPress(View view){
        aniScalePress(view,1.1f,0.9f,1.1f,200);
    }
    /**
     * The view ends at fromValue, because the same value is passed as the end scale.
     */
    public static void ViewPress(View view,float fromValue,float ToValue){
        aniScalePress(view,fromValue,ToValue,fromValue,200);
    }
    /**
     * The mDuration parameter hides the static 400 ms field. Each of the two phases runs for half
     * of it with long division, so 200 gives 100 ms per phase and 201 also gives 100.
     */
    public static void aniScalePress(View view, float fromValue, float ToValue, float end, long mDuration) {

        ObjectAnimator animx1 = ObjectAnimator.ofFloat(view, "scaleX", fromValue, ToValue);
        ObjectAnimator animy1 = ObjectAnimator.ofFloat(view, "scaleY", fromValue, ToValue);
        ObjectAnimator animx2 = ObjectAnimator.ofFloat(view, "scaleX", ToValue, end);
        ObjectAnimator animy2 = ObjectAnimator.ofFloat(view, "scaleY", ToValue, end);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(mDuration / 2);
        animatorSet.play(animx1).with(animy1);
        // The shrink-back phase is chained after the first X animator, which runs alongside the
        // first Y animator, so both axes move together in each phase.
        animatorSet.play(animx2).with(animy2).after(animx1);
        animatorSet.start();
    }

    public static boolean checkKidsMode() {
        // Only a stored 1 counts; a missing setting reads as 0. This needs mContext, which the
        // constructor sets.
        isKidsMode = (Settings.System.getInt(mContext.getContentResolver(), "sharp_kids_mode", 0) == 1);
        return isKidsMode;
    }

    public static boolean checkElderMode() {
        isElderMode = (Settings.System.getInt(mContext.getContentResolver(), "sharp_elder_mode", 0) == 1);
        return isElderMode;
    }

    /**
     * Returns the raw value, so settings other than 0 or 1 reach the caller unchanged.
     */
    public int checkKidsModeStatus() {
        int kidsMode = Settings.System.getInt(mContext.getContentResolver(), "sharp_kids_mode", 0);
        return kidsMode;
    }

    /**
     * Settings.System.getInt without a default throws SettingNotFoundException when the key is
     * missing or holds a non-integer. In that case the default is written back through
     * SysDataHelper and returned, so a later call finds it stored.
     */
    public int getSettingsIntegerValue(String settingsKey, int defaultValue){
        int value = defaultValue;
        try{
            value = Settings.System.getInt(mContext.getContentResolver(), settingsKey);
        }catch (Settings.SettingNotFoundException e){
            e.printStackTrace();
            SysDataHelper.setSystem(mContext, settingsKey, defaultValue);
        }
        return value;
    }

    public static boolean isMSD93J(){
        // The default is the property name itself, which never equals "msd93j", so a missing
        // property gives false.
        String value = SystemPropUtil.getprop("ro.board.chip.name", "ro.board.chip.name");
        boolean isMSD93J = false;
        if(value.equals(MSD93J)){
            isMSD93J = true;
        }
        return isMSD93J;
    }

    public static boolean isT30H(){
        String value = SystemPropUtil.getprop("ro.board.chip.name", "");
        // Comparing from the literal side keeps a null value from throwing.
        return "mtkt30h".equals(value);
    }

    public static void setVideoInfoRecording(int value){
        try{
            // If the write is refused with SecurityException, the error is printed and the stored
            // value stays as it was, which isVideoInfoRecording then reads.
            SysDataHelper.setGlobal(mContext, "VideoInfoRecording", value);
        }catch (SecurityException e){
            e.printStackTrace();
        }
    }

    public static boolean isVideoInfoRecording(){
        // Only 1 counts as on; a missing setting reads as 0.
        boolean termValue = (Settings.Global.getInt(mContext.getContentResolver(), "VideoInfoRecording", 0) == 1);
        return termValue;
    }
    public static boolean isRootKidMod() {
        // Reads the global setting on every call and caches the result in the static rootKidMod.
        rootKidMod = (Settings.Global.getInt(mContext.getContentResolver(), "power_on_kid_mode", 0) == 1);
        LogUtil.v("isRootKidMod"+rootKidMod);
        return rootKidMod;
    }
    public static boolean isRootSmartRecommend() {
        final String configItem = SystemPropUtil.getprop("persist.sys.fxc.bootwelcomepage","0");
        // Only the exact property value "1" turns this on; the result is also cached in the static
        // field.
        isRootSmartRecommend = configItem.equals("1") ? true:false;
        return isRootSmartRecommend;
    }
    public static boolean isVoiceRemindTTS() {
        final String configItem = SystemPropUtil.getprop("persist.sys.fxc.remind.tts","0");
        // Same rule: only "1" turns on voice reminders.
        openVoiceRemind = configItem.equals("1") ? true:false;
        return openVoiceRemind;
    }
    public static boolean isIntentSpeedWindowOpen() {
        // Stores the float_window_enabled setting in openInternetState; only 1 counts as on.
        openInternetState = (Settings.Global.getInt(mContext.getContentResolver(), "float_window_enabled", 0) == 1);
        LogUtil.v("openInternetState="+openInternetState);
        return openInternetState;
    }

    public static boolean isAppAutoUpgrade() {
        try {
            // getString returns null for a missing setting, so equals then throws. Like any other
            // exception, this writes "close", returns false and the next call finds "close". The
            // match is case-sensitive: "OPEN" gives false.
            String autoUpgradeState = Settings.System.getString(mContext.getContentResolver(), "APP_STORE_AUTO_UPGRADE");
            autoAppUpgrade = autoUpgradeState.equals("open");
        } catch (Exception e) {
            e.printStackTrace();
            SysDataHelper.setSystem(mContext, "APP_STORE_AUTO_UPGRADE", "close");
            autoAppUpgrade= false;
        }
        LogUtil.v("autoAppUpgrade="+autoAppUpgrade);
        return autoAppUpgrade;
    }
    public static String getVoicePackageName(){
        // Only the exact value "FXC" selects the first package; any other value, including the
        // "MOR" default, selects the second.
        String name=SysDataHelper.getProp("persist.sys.fxc.voice.sdk", "MOR");
        if(name.equals("FXC"))
            return "com.welrirel.fxc.ai.voice";
        else
            return "com.welrirel.fxc.mor.tv";
    }

    //语音SDK是否为MOR或FXC
    public static boolean checkVoiceSdk() {
        final String configItem = SysDataHelper.getProp("persist.sys.fxc.voice.sdk", "");
        // Exact, case-sensitive match with an empty default. getInstance compares "MOR" ignoring
        // case, so "mor" turns on EnableV18 but makes this return false.
        if("MOR".equals(configItem) || "FXC".equals(configItem)){
            return true;
        }else{
            return false;
        }
    }
    //按语音SDK选择AI页面
    public static int getAiPageID(){
        // "FXC" gives TAB_AI_FXC's id, 9320; any other value gives TAB_AI_MOR's id, 9300.
        final String configItem = SysDataHelper.getProp("persist.sys.fxc.voice.sdk", "MOR");
        return configItem.equals("FXC") ? TOPITEM.TAB_AI_FXC.PAGE_ID : TOPITEM.TAB_AI_MOR.PAGE_ID;
    }

    public static int getVipPageID(){
        // Always the TAB_VIP2 id, 0x101c or 4124; TAB_VIP's 0x19c is never returned here.
        return TOPITEM.TAB_VIP2.PAGE_ID;
    }
}
