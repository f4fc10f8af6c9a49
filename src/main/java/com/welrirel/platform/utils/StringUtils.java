/*
 * String helpers for removing whitespace, checking for digits-only text and testing array
 * membership.
 */
package com.welrirel.platform.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

	public static String strip(String str) {
		if (str != null) {
			// \s already covers tab, CR and LF, so every whitespace character is removed, for
			// example " a b\n" becomes "ab".
			Pattern patter = Pattern.compile("\\s*|\t|\r|\n");
	        Matcher matcher = patter.matcher(str);
	        return matcher.replaceAll("");
		} else {
			return str;
		}
	}

	public static boolean isNumeric(String str){
        // matches() needs the whole string to be ASCII digits. "" gives true, while "-1" and "1.5"
        // give false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()){
            return false;
        }
        return true;
    }

	/**
	 * A null array or null value gives false. Otherwise the match is an exact, case-sensitive
	 * equals.
	 */
	public static boolean isContain(String []array,String value){
		if(value == null || array == null){
			return false;
		}

		for (String s : array){
			if(s.equals(value))
				return true;
		}

		return false;
	}
}
