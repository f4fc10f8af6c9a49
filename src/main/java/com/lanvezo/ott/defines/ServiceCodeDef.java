/*
 * Lists the string identifiers of the business services, such as the user, operator, live TV and
 * NTP services. Most identifiers are spelled exactly like their constant names, so a value seen at
 * run time points straight back to its constant.
 */
package com.lanvezo.ott.defines;

public class ServiceCodeDef {
    /**
     * UserModuleService 业务处理
     */
    public static final String SERVICE_USER = "SERVICE_USER";
    
    /**
     * 控制与应用模块的业务处理
     */
    public static final String SERVICE_APPCONTROL = "SERVICE_APPCONTROL";
    
    /**
     * 运营商业务
     */
    public static final String SERVICE_OPERATOR = "SERVICE_OPERATOR";
    
    /**
     * 天气信息业务
     */
    public static final String SERVICE_WEATHER = "SERVICE_WEATHER";
    
    /**
     * 直播业务
     */
    public static final String SERVICE_LIVETV = "SERVICE_LIVETV";
    
    /**
     * 网络联通性测试业务
     */
    public static final String SERVICE_NETWORKTEST = "SERVICE_NETWORKTEST";
    
    /**
     * NTP业务
     */
    public static final String SERVICE_NTP = "SERVICE_NTP";
    
    /**
     * FTP LOG业务
     */
    public static final String SERVICE_LOGFTP = "";
}
