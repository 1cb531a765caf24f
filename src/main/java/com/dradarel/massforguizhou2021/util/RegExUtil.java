/*
 * Validates text input with three static checks: blankness, whether every character falls in one
 * code range, and a letters-plus-digits pattern with length bounds.
 */
package com.dradarel.massforguizhou2021.util;

import android.util.Log;

import java.util.regex.Pattern;

public class RegExUtil {

    //判断字符是否为空
    public static boolean isEmpty(String value)
    {
        // Whitespace-only text counts as empty, e.g. "  " returns true.
        return value == null || value.trim().length() == 0;
    }

    //判断字符是否为中文
    public static Boolean isChinese(String str) {
        boolean allChinese = true;
        // A null or blank input skips the loop and returns true.
        if (!isEmpty(str)) {
            for(int i=0; i<str.length(); i++) {
                // Each UTF-16 unit is tested separately against the range U+0391 to U+FFE5, which
                // also covers Greek letters and fullwidth punctuation.
                if(!str.substring(i, i+1).matches("[\u0391-\uFFE5]")) {
                    allChinese = false;
                }
            }
        }

        return allChinese;
    }

    //判断是否为数字和字母组合、长度在minLength到maxLength之间的字符串
    public static boolean isLettersAndNumbers(String text,int minLength, int maxLength){
        // The lookaheads reject all-digit and all-letter text; bounds are inclusive. With 6 and
        // 16: "abc123" passes, while "123456", "abcdef" and "abc12" fail.
        String regPassword = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{"+minLength+","+maxLength+"}$";
        boolean isPassword = Pattern.compile(regPassword).matcher(text).matches();
        Log.i("RegExUtil", "isPassword: 是否密码正则匹配"+isPassword);
        return isPassword;
    }
}
