/*
 * Keeps one process-wide list of tracking-company settings and uses it to rewrite ad tracking URLs
 * with device, network and cache values. The list is loaded from DBDao when the singleton is
 * built, and getConfig can replace it: the fetched XML goes through parseConfig and doParser, and
 * the result is handed to DBDao.dealConfig. getURL picks the company whose domain suffix matches
 * the URL host. It strips that company's redirect tail and any of its parameters already present,
 * appends one parameter per configured argument plus an event parameter, writes a shorter code
 * back into the AdCacheDescriptor and returns the full URL. The model field is static, so every
 * caller shares it.
 */
package com.welrirel.fxc.lib.advert.monitor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import com.zentaria.lib.tools.NetTools;
import com.google.gson.Gson;
import com.welrirel.fxc.lib.advert.ApiClient;
import com.welrirel.fxc.lib.advert.callback.ResponseCallback;
import com.welrirel.fxc.lib.advert.db.DBConfigArgument;
import com.welrirel.fxc.lib.advert.db.DBConfigCompanyEntity;
import com.welrirel.fxc.lib.advert.db.DBConfigEvent;
import com.welrirel.fxc.lib.advert.db.DBDao;
import com.welrirel.fxc.lib.advert.parse.HttpExceptionEnum;
import com.welrirel.fxc.lib.advert.utils.ParamsUtil;
import com.welrirel.fxc.lib.advert.utils.ReportUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Obtained only through getConfigManager; the constructor is private.
 */
public class AdConfigManager {

    /**
     * Charset for the XML input stream and for every URLEncoder call here.
     */
    private static final String VAL_ENCODING = "UTF-8";
    /**
     * Element names under <arguments> in the config; getURL compares each argument's tag with
     * these to choose where its value comes from.
     */
    private final String ARGUMENT_APP_NAME = "APPNAME";
    private final String ARGUMENT_PACKAGE_NAME = "PACKAGENAME";
    private final String ARGUMENT_IMEI = "IMEI";
    private final String ARGUMENT_TIMESTAMP = "TS";
    private final String ARGUMENT_ANDROID_ID = "ANDROIDID";
    private final String ARGUMENT_DEVICE_MODEL = "MODEL";

    private final String ARGUMENT_LOCATION = "LOCATION";
    private final String ARGUMENT_WIFI = "WIFI";
    private final String ARGUMENT_OPENUDID = "OPENUDID";
    private final String ARGUMENT_OS = "OS";
    private final String ARGUMENT_OSVS = "OSVS";
    private final String ARGUMENT_MAC = "MAC";
    private final String ARGUMENT_SCWH = "SCWH";
    private final String ARGUMENT_ODIN = "ODIN";
    private final String ARGUMENT_MUID = "MUID";
    private final String ARGUMENT_PANELID = "PANELID";
    private final String ARGUMENT_IESID = "IESID";
    private final String ARGUMENT_SIGNATURE = "SIGNATURE";
    private final String ARGUMENT_CARRIER = "CARRIER";
    private final String ARGUMENT_LACOLE = "LACOLE";
    private final String ARGUMENT_IP = "IP";
    private final String ARGUMENT_CUMULATIVE = "CUMULATIVE";

    /**
     * Created lazily under the class lock in getConfigManager.
     */
    private static AdConfigManager configManager;

    /**
     * Application context, used for the network, IMEI, ODIN, carrier and SSID lookups.
     */
    private Context context;

    /**
     * Supplies the model read at construction and by initConfigModel.
     */
    private DBDao dbDao;

    /**
     * The list reference is replaced wholesale by initConfigModel and parseConfig; entities inside
     * it may still be changed by getURL, which can set signature_paramKey.
     */
    public static ArrayList<DBConfigCompanyEntity> mConfigModel;

    Gson gson;

    public static String[] randomKey = {"RANDOM_KEY_PLACEHOLDER_01","RANDOM_KEY_PLACEHOLDER_02","RANDOM_KEY_PLACEHOLDER_03","RANDOM_KEY_PLACEHOLDER_04","RANDOM_KEY_PLACEHOLDER_05","RANDOM_KEY_PLACEHOLDER_06",
            "RANDOM_KEY_PLACEHOLDER_07","RANDOM_KEY_PLACEHOLDER_08","RANDOM_KEY_PLACEHOLDER_09","RANDOM_KEY_PLACEHOLDER_10","RANDOM_KEY_PLACEHOLDER_11","RANDOM_KEY_PLACEHOLDER_12",
            "RANDOM_KEY_PLACEHOLDER_13","RANDOM_KEY_PLACEHOLDER_14","RANDOM_KEY_PLACEHOLDER_15","RANDOM_KEY_PLACEHOLDER_16"};

    /**
     * Built-in config in the layout doParser reads. Children of <common> are skipped by the parser
     * because they come before <companies>. Each <company> gives a domain suffix, separator,
     * equalizer, redirect marker and status. Each child element of <arguments> becomes one
     * argument whose tag is that element's name, with name, encrypt and urlEncode children. With
     * separator "&" and equalizer "=", the OPENUDID argument named m0 is written as "&m0=value".
     * Literal ampersands must be written as &amp; to keep the XML valid.
     */
    static String defaultXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
            "<config>" +
                "<common>" +
                    "<configVersion>1</configVersion>" +
                    "<signVersion>1.1</signVersion>" +
                    "<configExpiration>86400</configExpiration>" +
                    "<cacheExpiration>86400</cacheExpiration>" +
                    "<locationExpiration>300</locationExpiration>" +
                    "<locationServiceTimeout>5</locationServiceTimeout>" +
                    "<retryTimes>20</retryTimes>" +
                    "<cacheNumbers>100</cacheNumbers>" +
                "</common>" +
                "<companies>" +
                    "<company>" +
                        "<name>miaozhen</name>" +
                        "<domain>.miaozhen.com</domain>" +
                        "<separator>&amp;</separator>" +
                        "<equalizer>=</equalizer>" +
                        "<redirect>&amp;o=</redirect>" +
                        "<status>YES</status>" +
                        "<arguments>" +
                            "<OPENUDID><name>m0</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></OPENUDID>" +
                            "<OS><name>mo</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></OS>" +
                            "<OSVS><name>me</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></OSVS>" +
                            "<MODEL><name>md</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></MODEL>" +
                            "<APPNAME><name>mn</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></APPNAME>" +
                            "<PACKAGENAME><name>mp</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></PACKAGENAME>" +
                            "<TS><name>mt</name><useSecond>YES</useSecond></TS>" +
                            "<IMEI><name>m2</name><encrypt>md5</encrypt><urlEncode>YES</urlEncode></IMEI>" +
                            "<ANDROIDID><name>m1</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></ANDROIDID>" +
                            "<SCWH><name>mh</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></SCWH>" +
                            "<PANELID><name>x</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></PANELID>" +
                            "<MUID><name>y</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></MUID>" +
                            "<IESID><name>mi</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></IESID>" +
                            "<CUMULATIVE><name>mq</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></CUMULATIVE>" +
                            "<SIGNATURE><name>mf</name></SIGNATURE>" +
                        "</arguments>" +
                        "<events>" +
                            "<event><type>start</type><name>mb</name><value>start</value><urlEncode>YES</urlEncode></event>" +
                            "<event><type>end</type><name>mb</name><value>end</value><urlEncode>YES</urlEncode></event>" +
                        "</events>" +
                    "</company>" +
                    "<company>" +
                        "<name>admaster</name>" +
                        "<domain>.admaster.com.cn</domain>" +
                        "<signature><publicKey>PUBLIC_KEY_PLACEHOLDER</publicKey><paramKey>sign</paramKey></signature>" +
                        "<separator>,</separator>" +
                        "<equalizer></equalizer>" +
                        "<redirect>,u</redirect>" +
                        "<status>YES</status>" +
                        "<useSecond>NO</useSecond>" +
                        "<arguments>" +
                            "<IP><name>f</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></IP>" +
                            "<OS><name>0a</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></OS>" +
                            "<TS><name>t</name></TS>" +
                            "<MAC><name>n</name><encrypt>md5</encrypt><urlEncode>YES</urlEncode></MAC>" +
                            "<IMEI><name>0c</name><encrypt>md5</encrypt><urlEncode>YES</urlEncode></IMEI>" +
                            "<ANDROIDID><name>0d</name><encrypt>md5</encrypt><urlEncode>YES</urlEncode></ANDROIDID>" +
                            "<WIFI><name>w</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></WIFI>" +
                            "<PACKAGENAME><name>x</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></PACKAGENAME>" +
                            "<APPNAME><name>y</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></APPNAME>" +
                            "<SCWH><name>0f</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></SCWH>" +
                            "<OPENUDID><name>o</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></OPENUDID>" +
                            "<ODIN><name>0g</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></ODIN>" +
                            "<MODEL><name>r</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></MODEL>" +
                            "<OSVS><name>q</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></OSVS>" +
                            "<IESID><name>0i</name></IESID>" +
                            "<IDFA><name>z</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></IDFA>" +
                            "<IMEI_RAW><name>0w</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></IMEI_RAW>" +
                            "<MAC_RAW><name>0w</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></MAC_RAW>" +
                            "<AndroidID_RAW><name>0w</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></AndroidID_RAW>" +
                            "<APMAC><name>0w</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></APMAC>" +
                            "<APNAME><name>0w</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></APNAME>" +
                            "<Android_MAC><name>0w</name><encrypt>raw</encrypt><urlEncode>YES</urlEncode></Android_MAC>" +
                        "</arguments>" +
                        "<events>" +
                            "<event><type>start</type><name>m</name><value>201</value><urlEncode>YES</urlEncode></event>" +
                            "<event><type>end</type><name>m</name><value>203</value><urlEncode>YES</urlEncode></event>" +
                        "</events>" +
                    "</company>" +
                "</companies>" +
            "</config>";

    /**
     * Compared with company.name in getURL to switch on behaviour specific to one company.
     */
    private static final String AM_COMPANY_NAME = "admaster";
    private static final String MZ_COMPANY_NAME = "miaozhen";

    /**
     * One company entity in JSON form, using the same field names DBConfigCompanyEntity exposes
     * here (arguments, domain, equalizer, events, name, redirect, separator, status,
     * timeStampUseSecond).
     */
    public static final String ADMASTER_DEFAULT = "{\"arguments\":[{\"encrypt\":\"raw\",\"id\":0,\"name\":\"f\"," +
            "\"tag\":\"IP\",\"urlEncode\":true},{\"encrypt\":\"raw\",\"id\":0,\"name\":\"t\",\"tag\":\"TS\",\"urlEncode\":true}," +
            "{\"encrypt\":\"md5\",\"id\":0,\"name\":\"n\",\"tag\":\"MAC\",\"urlEncode\":true},{\"encrypt\":\"raw\",\"id\":0," +
            "\"name\":\"0f\",\"tag\":\"SCWH\",\"urlEncode\":true},{\"encrypt\":\"raw\",\"id\":0,\"name\":\"0w\",\"tag\":\"MAC_RAW\"," +
            "\"urlEncode\":true}],\"domain\":[\".admaster.com.cn\"],\"equalizer\":\"\",\"events\":[{\"id\":0,\"name\":\"m\"," +
            "\"type\":\"start\",\"urlEncode\":true,\"value\":\"201\"},{\"id\":0,\"name\":\"m\",\"type\":\"end\",\"urlEncode\":true" +
            ",\"value\":\"203\"}],\"id\":0,\"name\":\"admaster\",\"redirect\":\",u\",\"separator\":\",\",\"status\":true," +
            "\"timeStampUseSecond\":true}";

    public static final String MIAOZHEN_DEFAULT = "{\"arguments\":[{\"encrypt\":\"raw\",\"id\":0,\"name\":\"m0\",\"tag\":\"OPENUDID\"," +
            "\"urlEncode\":true},{\"encrypt\":\"raw\",\"id\":0,\"name\":\"mo\",\"tag\":\"OS\",\"urlEncode\":true},{\"encrypt\":\"raw\"," +
            "\"id\":0,\"name\":\"me\",\"tag\":\"OSVS\",\"urlEncode\":true},{\"encrypt\":\"raw\",\"id\":0,\"name\":\"mt\",\"tag\":\"TS\"," +
            "\"urlEncode\":true},{\"encrypt\":\"raw\",\"id\":0,\"name\":\"mh\",\"tag\":\"SCWH\",\"urlEncode\":true}]," +
            "\"domain\":[\".miaozhen.com\"],\"equalizer\":\"\\u003d\",\"events\":[{\"id\":0,\"name\":\"mb\",\"type\":\"start\"," +
            "\"urlEncode\":true,\"value\":\"start\"},{\"id\":0,\"name\":\"mb\",\"type\":\"end\",\"urlEncode\":true,\"value\":" +
            "\"end\"}],\"id\":0,\"name\":\"miaozhen\",\"redirect\":\"\\u0026o\\u003d\",\"separator\":\"\\u0026\",\"status\":true," +
            "\"timeStampUseSecond\":true}";

    /**
     * Name of the element the pull parser is on, set at each start and end tag in doParser and
     * compared by eqTag.
     */
    private String tagName;

    /**
     * Both default companies as a JSON object with a "companies" array, in the same field layout
     * as the single-company constants but without id fields.
     */
    public static String defaultCompandyList = "{\"companies\":[{" +
            "\"arguments\":[{\"encrypt\":\"raw\",\"name\":\"m0\",\"tag\":\"OPENUDID\",\"urlEncode\":true}," +
            "{\"encrypt\":\"raw\",\"name\":\"mo\",\"tag\":\"OS\",\"urlEncode\":true}," +
            "{\"encrypt\":\"raw\",\"name\":\"me\",\"tag\":\"OSVS\",\"urlEncode\":true}," +
            "{\"encrypt\":\"raw\",\"name\":\"mt\",\"tag\":\"TS\",\"urlEncode\":true}," +
            "{\"encrypt\":\"raw\",\"name\":\"mh\",\"tag\":\"SCWH\",\"urlEncode\":true}]," +
            "\"domain\":[\".miaozhen.com\"]," +
            "\"equalizer\":\"\\u003d\"," +
            "\"events\":[" +
            "{\"name\":\"mb\",\"type\":\"start\",\"urlEncode\":true,\"value\":\"start\"}," +
            "{\"name\":\"mb\",\"type\":\"end\",\"urlEncode\":true,\"value\":\"end\"}]," +
            "\"name\":\"miaozhen\"," +
            "\"redirect\":\"\\u0026o\\u003d\"," +
            "\"separator\":\"\\u0026\"," +
            "\"status\":true," +
            "\"timeStampUseSecond\":true}," +


            "{\"arguments\":[{\"encrypt\":\"raw\",\"name\":\"f\",\"tag\":\"IP\",\"urlEncode\":true}," +
            "{\"encrypt\":\"raw\",\"name\":\"t\",\"tag\":\"TS\",\"urlEncode\":true}," +
            "{\"encrypt\":\"md5\",\"name\":\"n\",\"tag\":\"MAC\",\"urlEncode\":true}," +
            "{\"encrypt\":\"raw\",\"name\":\"0f\",\"tag\":\"SCWH\",\"urlEncode\":true}," +
            "{\"encrypt\":\"raw\",\"name\":\"0w\",\"tag\":\"MAC_RAW\",\"urlEncode\":true}]," +
            "\"domain\":[\".admaster.com.cn\"]," +
            "\"equalizer\":\"\"," +
            "\"events\":[" +
            "{\"name\":\"m\",\"type\":\"start\",\"urlEncode\":true,\"value\":\"201\"}," +
            "{\"name\":\"m\",\"type\":\"end\",\"urlEncode\":true,\"value\":\"203\"}]," +
            "\"name\":\"admaster\"," +
            "\"redirect\":\",u\"," +
            "\"separator\":\",\"," +
            "\"status\":true," +
            "\"timeStampUseSecond\":true}]}";

    /**
     * Locking on the class object stops two threads from each building an instance. Only the first
     * call's context is used, and its application context is stored so the singleton does not keep
     * a shorter-lived context alive.
     */
    public static AdConfigManager getConfigManager(Context context) {
        synchronized (AdConfigManager.class) {
            if (configManager == null) {
                configManager = new AdConfigManager(context.getApplicationContext());
            }
            return configManager;
        }
    }

    /**
     * dbDao must be assigned before initConfigModel runs, because that method queries it.
     */
    private AdConfigManager(Context context) {
        this.context = context;
        dbDao = DBDao.getInstance(context);
        initConfigModel();
        gson = new Gson();
    }

    /**
     * Returns the shared list itself, the same object that getURL and getCompanyByURL iterate.
     */
    public synchronized ArrayList<DBConfigCompanyEntity> getConfigModel() {
        return this.mConfigModel;
    }

    /**
     * A null or empty URL sends no request. On failure only the error name is logged and the
     * current model stays as it is.
     */
    public void getConfig(String url) {
        if (TextUtils.isEmpty(url)) return;

        ApiClient.uncertainUrlGetApi(url, new ResponseCallback<String, HttpExceptionEnum>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // The new model is parsed first and then persisted. A parse that yields null
                    // leaves the current model in place, and that is what dealConfig receives.
                    AdConfigManager.this.parseConfig(data);
                    // The IOException caught below can only come from this call, since parseConfig
                    // declares none.
                    DBDao.dealConfig(getConfigModel());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.i("", "onSuccess: data=" + data);
            }

            @Override
            public void onFailure(HttpExceptionEnum error) {
                Log.i("", "onfailure: errorMsg=" + error.name());
            }
        });
    }

    /**
     * tag is always a literal, so a null tagName yields false rather than a NullPointerException.
     */
    private boolean eqTag(String tag) {
        return tag.equals(tagName);
    }

    /**
     * Single-pass pull parse that builds one DBConfigCompanyEntity per <company>, keeping the open
     * company, argument and event in locals. Returns null when there is no <companies> element or
     * the XML is malformed. After an IOException it returns whatever was built before the failure.
     * The stream is closed on every path.
     */
    private ArrayList<DBConfigCompanyEntity> doParser(InputStream in) {
        XmlPullParser xmlPullParser = null;
        ArrayList<DBConfigCompanyEntity> list = null;
        DBConfigCompanyEntity company = null;
        DBConfigArgument arg = null;
        DBConfigEvent event = null;

        // True between <arguments> and </arguments>; while it is set, unknown child elements are
        // treated as argument definitions.
        boolean bArguements = false;

        try {
            xmlPullParser = Xml.newPullParser();
            xmlPullParser.setInput(in, VAL_ENCODING);
            int type = xmlPullParser.getEventType();

            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_TAG:
                        tagName = xmlPullParser.getName();
                        // <company> elements are only recognised after <companies> has created the
                        // list.
                        if (eqTag("companies")) list = new ArrayList<DBConfigCompanyEntity>();
                        if (list != null) {
                            if (eqTag("company")) { company = new DBConfigCompanyEntity(); }
                        }
                        if (company != null) {
                            // A <name> counts as the company name only outside arguments and
                            // events; otherwise the chain falls through to the argument or event
                            // branch below.
                            if (eqTag("name") && bArguements == false && event == null) company.name = xmlPullParser.nextText();
                            else if (eqTag("domain")) {
                                // Repeated <domain> elements add up, and getCompanyByURL tests
                                // each one.
                                if (company.domain == null) company.domain = new ArrayList<String>();
                                company.domain.add(xmlPullParser.nextText());
                            }
                            else if (eqTag("separator")) company.separator = xmlPullParser.nextText();
                            else if (eqTag("equalizer")) company.equalizer = xmlPullParser.nextText();
                            else if (eqTag("redirect")) company.redirect = xmlPullParser.nextText();
                            else if (eqTag("useSecond")) { String s = xmlPullParser.nextText().toUpperCase(); if (s.equals("NO") || s.equals("FALSE")) company.timeStampUseSecond = false; }
                            else if (eqTag("status")) { String s = xmlPullParser.nextText().toUpperCase(); if (s.equals("YES") || s.equals("TRUE")) company.status = true; }
                            else if (eqTag("arguments")) {company.arguments = new ArrayList<DBConfigArgument>(); bArguements = true;}
                            else if (bArguements) {
                                // encrypt, name and urlEncode fill the open argument. Any other
                                // element starts a new argument tagged with its element name, so
                                // <IMEI> gives tag "IMEI".
                                if (eqTag("encrypt")) { arg.encrypt = xmlPullParser.nextText(); }
                                else if (eqTag("name")) { arg.name = xmlPullParser.nextText(); }
                                else if (eqTag("urlEncode")) { String s = xmlPullParser.nextText().toUpperCase(); if (s.equals("NO") || s.equals("FALSE")) arg.urlEncode = false; }
                                else { arg = new DBConfigArgument(); arg.tag = xmlPullParser.getName(); }
                            }
                            else if (eqTag("events")) company.events = new ArrayList<DBConfigEvent>();
                            else if (eqTag("event")) event = new DBConfigEvent();
                            else if (event != null) {
                                if (eqTag("type")) event.type = xmlPullParser.nextText();
                                else if (eqTag("name")) event.name = xmlPullParser.nextText();
                                else if (eqTag("value")) event.value = xmlPullParser.nextText();
                                else if (eqTag("urlEncode")) { String s = xmlPullParser.nextText().toUpperCase(); if (s.equals("NO") || s.equals("FALSE")) event.urlEncode = false; }
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // End tags of elements read with nextText are never seen here: nextText
                        // leaves the parser on that end tag, and next() moves past it.
                        tagName = xmlPullParser.getName();
                        if (eqTag("company")) { list.add(company); company = null; }
                        // This must run before the next check. Otherwise </arguments> would pass
                        // that check and append the last argument a second time.
                        if (eqTag("arguments")) bArguements = false;
                        // Closing an argument element appends the open argument; for example,
                        // </IMEI> adds {tag IMEI, name m2, encrypt md5}.
                        if (bArguements && !eqTag("encrypt") && !eqTag("name") && !eqTag("urlEncode") && !eqTag("useSecond")) { company.arguments.add(arg); arg = null; }
                        if (eqTag("event")) { company.events.add(event); event = null; }
                        break;
                    case XmlPullParser.START_DOCUMENT:
                        break;
                }
                type = xmlPullParser.next();
            }
            // Reached only after END_DOCUMENT, leaving no stale name for the next parse.
            tagName = null;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            // A null result makes parseConfig keep the current model.
            list = null;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        return list;
    }

    /**
     * Replaces the shared list with whatever the database query returns.
     */
    public synchronized void initConfigModel() {
        this.mConfigModel = this.dbDao.queryConfig();
    }

    /**
     * Replaces the shared model with the parse result, unless it is null. Being synchronized also
     * keeps the tagName field used by doParser from being shared by two parses.
     */
    public synchronized void parseConfig(String strConfig) {
        InputStream in = null;
        try {
            in = new ByteArrayInputStream(strConfig.getBytes("UTF-8"));
            Log.d("AdServer", " initConfigModel ");
            ArrayList<DBConfigCompanyEntity> parsed = doParser(in);
            if (parsed != null) this.mConfigModel = parsed;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first company in list order with any domain that is a suffix of the host wins. A domain
     * ".example.com" matches host "ad.example.com" but not "example.com". Returns null for an
     * empty or unloaded model.
     */
    public DBConfigCompanyEntity getCompanyByURL(URL url) {
        if ((mConfigModel != null) && (mConfigModel.size() > 0)) {
            String host = url.getHost();
            for (DBConfigCompanyEntity com : mConfigModel) {
                for (String domain : com.domain)
                    if (host.endsWith(domain)) return com;
            }
        }
        return null;
    }

    /**
     * Returns the first event whose type equals the given one, or null when type is null, the
     * company has no events, or nothing matches.
     */
    private DBConfigEvent getEventByType(String type, DBConfigCompanyEntity company) {
        if (type != null && company.events != null) {
            for (DBConfigEvent evt : company.events) {
                if (type.equals(evt.type)) return evt;
            }
        }
        return null;
    }

    /**
     * Removes parameters this company's arguments and event would add, so getURL does not append
     * duplicates. Each one is matched from the separator up to the next separator. With separator
     * "&", equalizer "=" and name "m0", "a&m0=abc&mo=0" becomes "a&mo=0". PANELID, MUID and IESID
     * are kept when the cache has no value for them, so the URL's own value survives.
     */
    private String removeExistingParams(String url, AdCacheDescriptor cache, DBConfigCompanyEntity company) {
        List<DBConfigArgument> list = company.arguments;
        String sep = company.separator;
        String equ = company.equalizer;

        for (DBConfigArgument arg : list) {
            if (arg.tag.equals("PANELID") && cache.getPanelId() == null) continue;
            if (arg.tag.equals("MUID") && cache.getUserId() == null) continue;
            if (arg.tag.equals("IESID") && cache.getIesId() == null) continue;

            if (url.contains(sep + arg.name + equ)) {
                url = url.replaceAll(sep + arg.name + equ + "[^" + sep + "]*", "");
            }
        }

        DBConfigEvent evt = getEventByType(cache.getEventType(), company);
        if (evt != null) {
            url = url.replaceAll(sep + evt.name + equ + "[^" + sep + "]*", "");
        }

        return url;
    }

    private String getRedirectURL(String url, DBConfigCompanyEntity company) {
        String  redirectURL;
        if (company.redirect == null || company.redirect.equals("") || !url.contains(company.redirect) )
            redirectURL = "";
        else{
            int idx = url.indexOf(company.redirect);
            redirectURL = url.substring(idx);
        }
        return redirectURL;
    }

    /**
     * Complement of getRedirectURL: the text before the marker, so head plus tail equals the
     * original URL.
     */
    private String removeRedirectURL(String url, DBConfigCompanyEntity company) {
        String urlnoRedirect = url;
        if ((company.redirect != null) && !company.redirect.equals("")) {
            int idx = url.indexOf(company.redirect);
            if (idx != -1) urlnoRedirect = url.substring(0, idx);
        }
        return urlnoRedirect;
    }

    /**
     * Builds parameters with fixed names that do not come from the config; getURL adds them only
     * for the company named by MZ_COMPANY_NAME. With times 0 and no SSID or MAC, the result is
     * "&mr=0&mw=<network>&mu=0" for separator "&" and equalizer "=". If encoding fails, whatever
     * was built so far is returned.
     */
    private String addParam_Exclusive(AdCacheDescriptor cache, DBConfigCompanyEntity company) {
        StringBuilder sb = new StringBuilder();
        String sep = company.separator;
        String equ = company.equalizer;

        try {
            sb.append(sep + "mr" + equ + URLEncoder.encode((cache.getTimes() + ""), VAL_ENCODING));
            String network = ReportUtils.getCurrentNetworkType(this.context);
            sb.append(sep + "mw" + equ + URLEncoder.encode(network, VAL_ENCODING));

            String ssid = ReportUtils.getWifiSSID(this.context);
            if (ssid != null) {
                sb.append(company.separator + "mj" + company.equalizer + URLEncoder.encode(ssid, VAL_ENCODING));
            }

            // A positive count sends the difference between the cache's two timestamp getters;
            // otherwise mu is sent as 0.
            if (cache.getTimes() > 0) {
                sb.append(sep + "mu" + equ + URLEncoder.encode(((cache.getTimestamp() - cache.getTimestampInSeconds()) + ""), VAL_ENCODING));
            }
            else
                sb.append(sep + "mu" + equ + URLEncoder.encode("0", VAL_ENCODING));

            String mac = ReportUtils.getCurrentMacAddress();
            if (mac != null && !mac.equals("")) {
                sb.append(sep + "m6o" + equ + URLEncoder.encode(mac, VAL_ENCODING));
                String md5mac = ReportUtils.MD5(mac);
                sb.append(sep + "m6" + equ + URLEncoder.encode(md5mac.toUpperCase(), VAL_ENCODING));
            }
        }
        catch (UnsupportedEncodingException e) { e.printStackTrace(); }
        return sb.toString();
    }

    /**
     * Null or empty input gives "" with no hashing. An encrypt value of "md5" or "sha1" hashes
     * through ReportUtils, and any other non-null value leaves the text raw. URL encoding runs
     * after hashing, so "a b" with raw and urlEncode becomes "a+b".
     */
    private String argumentEncode(String value, String encrypt, boolean urlEncode) {
        String result;
        if (value == null || value.equals("")) {
            result = "";
        } else {
            result = value;
            if (encrypt.equals("md5")) {
                result = ReportUtils.MD5(value);
            } else if (encrypt.equals("sha1")) {
                result = ReportUtils.SHA1(value);
            }
            if (urlEncode) {
                try {
                    result = URLEncoder.encode(result, VAL_ENCODING);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Returns the tracking URL rebuilt for its company, and as a side effect stores a shorter code
     * in the cache. That code keeps only PANELID, MUID, IESID and the event parameter, plus the
     * redirect tail. With no matching or enabled company, the URL is returned unchanged and the
     * cache is not touched.
     */
    public synchronized String getURL(AdCacheDescriptor cache, String model, String openUDID) {
        StringBuilder sb = new StringBuilder();
        String trackingCode = cache.getURLTrackingCode();
        String addition = "0w"; //额外收集广告监测标识，未混淆
        // Stays empty when no company applies, so the final append adds nothing.
        String redirectURL = "";

        try {
            // A malformed tracking code throws before anything is appended, so getURL then returns
            // "".
            DBConfigCompanyEntity company = getCompanyByURL(new URL(trackingCode));
            // The returned string starts from the tracking code exactly as passed in. For an
            // enabled company it restarts below from the stripped version, redirect tail last.
            sb.append(trackingCode);
            if (company != null && company.status) {
                // The redirect tail is captured before it is cut off, and parameters are stripped
                // only from the head, so the redirect target is carried over verbatim.
                redirectURL = getRedirectURL(trackingCode, company);
                trackingCode = removeRedirectURL(trackingCode, company);
                trackingCode = removeExistingParams(trackingCode, cache, company);
                sb.setLength(0);
                sb.append(trackingCode);

                if (company.name.equals(MZ_COMPANY_NAME)){
                    sb.append(addParam_Exclusive(cache, company));
                }
                for (DBConfigArgument arg : company.arguments) {
                    // With separator "," and an empty equalizer, argument "n" yields ",n",
                    // followed directly by its value.
                    String paramName = company.separator + arg.name + company.equalizer;
                    String tag = arg.tag;
                    String paramValue = "";
                    // App and package names are always sent with empty values.
                    if (tag.equals(ARGUMENT_APP_NAME) || tag.equals(ARGUMENT_PACKAGE_NAME)) {
                        paramValue = "";
                    } else if (tag.equals(ARGUMENT_ANDROID_ID)) {
                        paramValue = ParamsUtil.mStaticInfo.getAndroidId();
                    } else if (tag.equals(ARGUMENT_MAC)) {
                        String mac = ReportUtils.getCurrentMacAddress();
                        if (mac != null && !mac.equals("")) {
                            paramValue = mac.replaceAll(":", "").toUpperCase();
                        } else {
                            paramValue = "";
                        }
                    } else if (tag.equals(ARGUMENT_IMEI)) {
                        paramValue = ReportUtils.getIMEI(this.context);
                    } else if (tag.equals(ARGUMENT_WIFI)) {
                        boolean isWifiConnected = NetTools.checkWifiConnected(context);

                        if (isWifiConnected) {
                            paramValue = "1";
                        } else {
                            paramValue = "0";
                        }
                    } else if (tag.equals(ARGUMENT_DEVICE_MODEL)) {
                        paramValue = model;
                    } else if (tag.equals(ARGUMENT_TIMESTAMP)) {
                        // The cache timestamp is in milliseconds when divided here; 98765 becomes
                        // "98" in seconds mode.
                        long ts = cache.getTimestamp();
                        if (company.timeStampUseSecond) {
                            paramValue = (ts / 1000) + "";
                        } else {
                            paramValue = ts + "";
                        }
                    } else if (tag.equals(ARGUMENT_OPENUDID)) {
                        paramValue = openUDID;
                    } else if (tag.equals(ARGUMENT_OS)) {
                        // Fixed OS code sent for every device.
                        paramValue = "0";
                    } else if (tag.equals(ARGUMENT_OSVS)) {
                        paramValue = ParamsUtil.mStaticInfo.getVersionOS();
                    } else if (tag.equals(ARGUMENT_SCWH)) {
                        paramValue = ParamsUtil.mStaticInfo.getResolution();
                    } else if (tag.equals(ARGUMENT_ODIN)) {
                        paramValue = ReportUtils.getODIN(this.context);
                    } else if (tag.equals(ARGUMENT_PANELID)) {
                        // These three come from the cache and may be null, which argumentEncode
                        // turns into "".
                        paramValue = cache.getPanelId();
                    } else if (tag.equals(ARGUMENT_MUID)) {
                        paramValue = cache.getUserId();
                    } else if (tag.equals(ARGUMENT_IESID)) {
                        paramValue = cache.getIesId();
                    } else if (tag.equals(ARGUMENT_CARRIER)) {
                        paramValue = ReportUtils.getCarrier(this.context);
                    } else if (tag.equals(ARGUMENT_LACOLE)) {
                        paramValue = ReportUtils.getLocale();
                    } else if (tag.equals(ARGUMENT_IP)) {
                        paramValue = ParamsUtil.getIP();
                    } else if (tag.equals(ARGUMENT_CUMULATIVE)) {
                        // sent with an empty value
                    } else if (tag.equals(ARGUMENT_SIGNATURE)) {
                        // Records the argument name as the signature key the first time it is
                        // seen, which changes the shared entity, and adds no parameter of its own.
                        if (company.signature_paramKey == null) company.signature_paramKey = arg.name;
                        continue;
                    }
                    else {
                        // Tags not matched above become empty parameters, except arguments named
                        // "0w" of the company named by AM_COMPANY_NAME, which are gathered into
                        // addition instead.
                        if (arg.name.equals("0w")) {
                            if (company.name.equals(AM_COMPANY_NAME)) {
                                if(tag.equals(ARGUMENT_IMEI+"_RAW"))
                                    paramValue = ReportUtils.getIMEI(this.context);

                                else if(tag.equals(ARGUMENT_MAC + "_RAW")) {
                                    String mac = ReportUtils.getCurrentMacAddress();
                                    if (mac != null && !mac.equals("")) {
                                        paramValue = mac.replaceAll(":", "").toUpperCase();
                                    } else {
                                        paramValue = "";
                                    }
                                } else if (tag.equals("AndroidID_RAW")) {
                                } else if (tag.equals("IDFV")) {
                                } else if (tag.equals("ISROOT")) {
                                } else if (tag.equals("APMAC")) {
                                } else if(tag.equals("APNAME")){
                                    // APNAME takes the current Wi-Fi SSID; the empty branches
                                    // around it leave the value "".
                                    paramValue = ReportUtils.getWifiSSID(this.context);
                                } else if (tag.equals("MCC")) {
                                } else if (tag.equals("MNC")) {
                                } else if (tag.equals("IMSI")) {
                                } else if (tag.equals("PHONENAME")) {
                                } else if (tag.equals("Android_MAC")) {
                                    paramValue = ReportUtils.getCurrentMacAddress();
                                }else if(tag.equals("FORES")){
                                }else if(tag.equals("LIGHT")){
                                }

                                // Keeps the string concatenation below from writing "null".
                                if (paramValue == null)
                                    paramValue = "";
                                // collected as "tag=value&" pairs; the trailing '&' is cut off below
                                addition += tag.toLowerCase() + "=" + paramValue + "&";
                                // These values skip argumentEncode and the per-argument append.
                                // With IMEI_RAW "123" and APNAME "net", addition becomes
                                // "0wimei_raw=123&apname=net&".
                                continue;
                            }
                        }
                    }

                    // Hashing, if any, happens first, then URL encoding, as the argument
                    // configures.
                    paramValue = argumentEncode(paramValue, arg.encrypt, arg.urlEncode);
                    if (tag.equals(ARGUMENT_PANELID) || tag.equals(ARGUMENT_MUID) || tag.equals(ARGUMENT_IESID)) {
                        // When the cache lacked a value, the URL's own parameter was left in place
                        // by removeExistingParams, so it is found here and not added twice. This
                        // continue skips the append to sb as well.
                        if (trackingCode.contains(paramName) || (paramValue.equals("") && company.name.equals(MZ_COMPANY_NAME)))
                            continue;
                        trackingCode += paramName + paramValue;
                    }

                    // For MZ_COMPANY_NAME, empty parameters are left out; other companies send the
                    // bare name, such as ",n".
                    if (paramValue.equals("") && company.name.equals(MZ_COMPANY_NAME)) continue;

                    sb.append(paramName + paramValue);
                }
                // With a matching event, the parameter is name, equalizer and configured value:
                // type "start" mapped to name m and value 201, with separator "," and empty
                // equalizer, gives ",m201". Without a match it is the separator followed by the
                // encoded type alone, such as ",click".
                if (cache.getEventType() != null) {
                    String evtName = company.separator;
                    String evtValue = URLEncoder.encode(cache.getEventType(), VAL_ENCODING);
                    DBConfigEvent evt = getEventByType(cache.getEventType(), company);
                    if (evt != null) {
                        evtName += evt.name + company.equalizer;
                        if (evt.urlEncode) evtValue = URLEncoder.encode(evt.value, VAL_ENCODING);
                        else evtValue = evt.value;
                    }
                    sb.append(evtName + evtValue);
                    trackingCode += (evtName + evtValue);
                }

                String paramKey = company.signature_paramKey;

                // Only the kept parameters and the event go back into the cache; the device
                // parameters appear only in the returned string.
                cache.setURLTrackingCode(trackingCode + redirectURL);
            }
        }
        catch (Exception e) {
            Log.d("Config", " Exception:" + e);
        }

        // addition grows only for the company named by AM_COMPANY_NAME. It is joined with a fixed
        // comma, not company.separator, its trailing '&' is removed and the whole string is
        // URL-encoded, so "0wimei_raw=123&" becomes ",0wimei_raw%3D123".
        if (!addition.equals("0w")) {
            sb.append("," + argumentEncode(addition.substring(0, addition.length()-1), "", true));
        }
        // The redirect tail goes last, so it stays at the end of the returned URL.
        sb.append(redirectURL);
        return sb.toString();
    }
}
