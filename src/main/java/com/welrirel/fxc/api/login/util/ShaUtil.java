/*
 * Hashes a string with SHA-256 and returns the digest as lowercase hex, taking the string's bytes
 * in the default charset.
 */
package com.welrirel.fxc.api.login.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ShaUtil {

    public static String encrypt256(String strSrc) {
        return encrypt(strSrc, "SHA-256");
    }


    private static String encrypt(String strSrc, String encName) {
        MessageDigest md = null;
        String strDes = null;

        byte[] bt = strSrc.getBytes();
        try {
            md = MessageDigest.getInstance(encName);
            md.update(bt);
            strDes = bytes2Hex(md.digest()); // to HexString
        } catch (NoSuchAlgorithmException e) {
            System.out.println("签名失败！");
            // Callers get null, not an exception, when the algorithm is unavailable.
            return null;
        }
        return strDes;
    }

    private static String bytes2Hex(byte[] bts) {
        String des = "";
        String tmp = null;
        for (int i = 0; i < bts.length; i++) {
            tmp = (Integer.toHexString(bts[i] & 0xFF));
            // toHexString drops leading zeros, so 0x0A gives "a" and is padded to "0a"; a 32-byte
            // digest thus always yields 64 characters.
            if (tmp.length() == 1) {
                des += "0";
            }
            des += tmp;
        }
        return des;
    }

}
