/*
 * Holds the numeric error codes and the message constants of each module, where every code is an
 * offset added to its module's base so that the modules' ranges stay apart: login codes start at
 * 10000, network at 30000, App at 40000 and media at 50000. The two static methods turn a code
 * into text. formatErrCode formats the code's absolute value. getErrMsg gives a message only for
 * the system-upgrade codes. Neither method keeps state, so they can be called in any order.
 */
package com.lanvezo.ott.defines;

public class ErrCodeDef {
    public final static int SUCCESS = 0;

    /**
     *  错误范围
     */
    public final static int E_OPEN_BASE = 0;
    /**
     * Each base marks where a module's codes begin, and a module's offsets must stay below the gap
     * to the next base. For example, login offsets up to 201 give 10201, well under the network
     * base of 30000.
     */
    public final static int E_LOGIN_BASE = 10000; // 登录模块的错误码范围
    public final static int E_APP_BASE = 40000; // App中的错误码范围
    public final static int E_MEDIA_BASE = 50000; // 媒体播放模块的错误码范围
    /**
     * File-download codes start at 20200, above the upgrade request codes at 20100 and the general
     * upgrade failure at 20000. The three upgrade groups share the 20000s without overlap as long
     * as request offsets stay below 100.
     */
    public final static int E_UPGRADE_OS_FILE_BASE = 20200; // 升级OS文件的错误码起始范围
    public final static int E_OPER_OPEN_BASE = 0x186A0;

    /**
     * 100000 + 10000 = 110000, so operator login codes sit one hundred thousand above the terminal
     * login range.
     */
    public final static int E_OPER_LOGIN_BASE = 100000 + E_LOGIN_BASE; // 运营商登陆的错误码起始范围

    /**
     *  开机模块错误码
     */
    public final static int E_OPEN_UNKNOWN = 0; // 未知的错误
    public final static int E_OPEN_INCORRECT_SN = 1+ E_OPEN_BASE; // 错误的SN
    /**
     * Within a module, offsets in the 100s are connection problems and offsets in the 200s are
     * user or server-reply problems. For example, 100 + 0 = 100 means the server could not be
     * reached.
     */
    public final static int E_OPEN_SVR_CAN_NOT_CONNECT = 100+ E_OPEN_BASE; // 无法连接服务器
    public final static int E_OPEN_SVR_TIMEOUT = 101+ E_OPEN_BASE; // 服务器超时
    public final static int E_OPEN_ILLEGAL_USER = 200+ E_OPEN_BASE; // 非法用户
    public final static int E_OPEN_INVALID_USER = 201+ E_OPEN_BASE; // 无效的用户
    public final static int E_OPEN_SVR_RET_EXCEPTION = 249+ E_OPEN_BASE; // 服务器返回异常
    public final static int E_OPEN_OTHER_SVR_RET = 248+ E_OPEN_BASE; // 错误类型未知，再交予上层处理

    /**
     *  登录模块错误码
     */
    public final static String E_LOGIN_FAIL = ""; // 登录失败
    public final static String E_LOGIN_TIMEOUT = "";
    /**
     * The unknown login error equals the base itself, 10000. The other login codes reuse the boot
     * module's offsets, so insufficient balance is 201 + 10000 = 10201.
     */
    public final static int E_LOGIN_UNKNOWN = E_LOGIN_BASE; // 未知的错误
    public final static int E_LOGIN_SVR_CAN_NOT_CONNECT = 100+ E_LOGIN_BASE; // 无法连接服务器
    public final static int E_LOGIN_SVR_TIMEOUT = 101+ E_LOGIN_BASE; // 服务器超时
    public final static int E_LOGIN_ILLEGAL_USER = 200+ E_LOGIN_BASE; // 非法用户
    public final static int E_LOGIN_INSUFFICIENT_BALANCE = 201 + E_LOGIN_BASE; // 余额不足
                                
    /**
     *  运营商后台错误码
     */
    public final static String E_OPERATOR_LOGIN_FAIL = "";
    public final static String E_OPERATOR_LOGIN_TIMEOUT = "";

    /**
     *  App模块错误码
     */
    public final static int E_APP_SVR_CAN_NOT_CONNECT = 0+ E_APP_BASE; // 无法连接服务器
    public final static int E_APP_SVR_TIMEOUT = 1+ E_APP_BASE; // 服务器超时
    /**
     * 100 + 40000 = 40100, which keeps the TV-side exception apart from the App's two server
     * codes, 40000 and 40001.
     */
    public final static int E_APP_EXCEPTION = 100+ E_APP_BASE; // 电视端异常
            
    /**
     * 媒体播放模块错误码
     */
    public final static int E_MEDIA_SVR_CAN_NOT_CONNECT = 0+ E_MEDIA_BASE; // 无法连接服务器
    public final static int E_MEDIA_SVR_TIMEOUT = 1+ E_MEDIA_BASE; // 服务器超时
    public final static int E_MEDIA_INVALID_URL = 2+ E_MEDIA_BASE; // 非法的播放内容URL
    /**
     * 200 + 50000 = 50200, the same 200s offset group that the other modules use for reply-side
     * problems.
     */
    public final static int E_MEDIA_FORMAT_NOT_SUPPORT = 200+ E_MEDIA_BASE; // 不支持的编码格式
    
    /**
     *  网络模块错误码
     */
    public final static int E_NET_BASE = 30000; 
    public final static String E_NET_FAIL = "";
    public final static int E_NET_NO_INTRANET =  0+E_NET_BASE;
    public final static int E_NET_NO_INTERNET =  100+E_NET_BASE;
    public final static String E_NET_SERVER_FAIL = "";
    
    
    /**
     *  更换设备错误码
     */
    public final static int E_CHANGE_DEV_BASE = 130000;
    
    /**
     * 系统升级请求错误码
     */
    public static final String E_MSG_UPGRADE_OS_REQ_BASE = "";
    /**
     * Upgrade request codes are offsets from 20100: an invalid URL is 20103, a service error is
     * 20105 and a missing initial package is 20109.
     */
    public static final int E_UPGRADE_OS_REQ_BASE = 20100;
    public static final String E_MSG_UPGRADE_OS_FAIL = "";
    public static final int E_UPGRADE_OS_FAIL = 20000;
    /**
     * 升级服务URL无效，请配置
     */
    public static final int E_UPGRADE_OS_INVALID_URL = E_UPGRADE_OS_REQ_BASE + 3;
    /**
     * 升级服务返回错误，请服务器端排查原因
     */
    public static final int E_UPGRADE_OS_REQ_SERVICE_RET_ERROR = E_UPGRADE_OS_REQ_BASE + 5;
    /**
     * 升级服务端尚未传回初始化升级包
     */
    public static final int E_UPGRADE_OS_REQ_NO_INIT_PACKAGE = E_UPGRADE_OS_REQ_BASE + 9;
    /**
     * 升级请求升级包失败
     */
    public static final String E_MSG_UPGRADE_OS_REQ_NO_INIT_PACKAGE = "";
    public static final String E_MSG_UPGRADE_OS_REQ_SERVICE_RET_ERROR = "";
    public static final String E_MSG_UPGRADE_OS_INVALID_URL = "";
    /**
     * 升级包UPGRADE->UPGRADEBEAN出错
     */
    public static final String E_MSG_UPGRADE_BEAN_REQ_BASE = "";
    /**
     * This code, 120000, is a case of its own in getErrMsg rather than a range that other codes
     * build on.
     */
    public static final int E_UPGRADE_BEAN_BASE = 120000;

    /**
     * 固件升级文件下载失败
     */
    public static final String E_MSG_UPGRADE_OS_FILE_BASE = "";
    /**
     * 终端无法连接升级服务器
     */
    public static final String E_MSG_UPGRADE_OS_FILE_CAN_NOT_CONNECT = "";
    /**
     * File-download codes run from 20200 to 20205, then 20209 for the BSP call and 20210 for the
     * unknown case. getErrMsg has a case for each of them.
     */
    public static final int E_UPGRADE_OS_FILE_CAN_NOT_CONNECT = E_UPGRADE_OS_FILE_BASE + 0;
    /**
     * HTTP超时
     */
    public static final String E_MSG_UPGRADE_OS_FILE_HTTP_TIMEOUT = "";
    public static final int E_UPGRADE_OS_FILE_HTTP_TIMEOUT = E_UPGRADE_OS_FILE_BASE + 1;
    /**
     * MD5校验升级文件失败
     */
    public static final String E_MSG_UPGRADE_OS_FILE_MD5_NOT_MATH = "";
    public static final int E_UPGRADE_OS_FILE_MD5_NOT_MATH = E_UPGRADE_OS_FILE_BASE + 2;
    /**
     * 空间不足导致下载更新文件失败
     */
    public static final String E_MSG_UPGRADE_OS_FILE_NO_ENOUGH_SPACE = "";
    public static final int E_UPGRADE_OS_FILE_NO_ENOUGH_SPACE = E_UPGRADE_OS_FILE_BASE + 3;
    /**
     * 下载升级文件读取失败
     */
    public static final String E_MSG_UPGRADE_OS_FILE_READ_FAILED = "";
    public static final int E_UPGRADE_OS_FILE_READ_FAILED = E_UPGRADE_OS_FILE_BASE + 4;
    /**
     * 固件升级包写入失败
     */
    public static final String E_MSG_UPGRADE_OS_FILE_WRITE_FAILED = "";
    public static final int E_UPGRADE_OS_FILE_WRITE_FAILED = E_UPGRADE_OS_FILE_BASE + 5;
    /**
     * 调用BSP升级接口失败
     */
    public static final String E_MSG_UPGRADE_OS_FILE_CALL_BSP = "";
    public static final int E_UPGRADE_OS_FILE_CALL_BSP = E_UPGRADE_OS_FILE_BASE + 9;
    /**
     * 固件文件下载失败，请检查网络后重试
     */
    public static final String E_MSG_UPGRADE_OS_FILE_UNKNOWN = "";
    public static final int E_UPGRADE_OS_FILE_UNKNOWN = E_UPGRADE_OS_FILE_BASE + 10;
    
    /**
     * The sign is dropped before formatting, so -20203 and 20203 produce the same text.
     * Math.abs(Integer.MIN_VALUE) stays negative in Java, so that single value keeps its sign.
     */
    public static String formatErrCode(int code)
    {
        return String.format("", Math.abs(code));
    }
    
    /**
     * Switches on the code and returns the message assigned in the matching case. Only the upgrade
     * request, upgrade failure, upgrade bean and file-download codes have cases.
     */
    public static String getErrMsg(int errCode)
    {
        String errmsg = "";
        // Every case label is a compile-time int constant, and all of them must differ: 20000,
        // 20100, 20103, 20105, 20109, 120000, 20200 to 20205, 20209 and 20210.
        switch (errCode)
        {
        case E_UPGRADE_OS_REQ_BASE:
            errmsg = "";
            break;
        case E_UPGRADE_OS_FAIL:
            errmsg = "";
            break;
        case E_UPGRADE_OS_INVALID_URL:
            errmsg = "";
            break;
        case E_UPGRADE_OS_REQ_SERVICE_RET_ERROR:
            errmsg = "";
            break;
        case E_UPGRADE_OS_REQ_NO_INIT_PACKAGE:
            errmsg = "";
            break;
        case E_UPGRADE_BEAN_BASE:
            errmsg ="";
            break;
        case E_UPGRADE_OS_FILE_CAN_NOT_CONNECT:
            errmsg = "";
            break;
        case E_UPGRADE_OS_FILE_HTTP_TIMEOUT:
            errmsg = "";
            break;
        case E_UPGRADE_OS_FILE_MD5_NOT_MATH:
            errmsg = "";
            break;
        case E_UPGRADE_OS_FILE_NO_ENOUGH_SPACE:
            errmsg = "";
            break;
        case E_UPGRADE_OS_FILE_READ_FAILED:
            errmsg = "";
            break;
        case E_UPGRADE_OS_FILE_WRITE_FAILED:
            errmsg = "";
            break;
        case E_UPGRADE_OS_FILE_CALL_BSP:
            errmsg = "";
            break;
        case E_UPGRADE_OS_FILE_UNKNOWN:
            errmsg = "";
            break;
        // Codes from every other module, and unknown codes, fall here and keep the initial value
        // of errmsg.
        default:
            break;
        }
        return errmsg;
    }
}
