package com.dradarel.massforguizhou2021.util;

import java.util.regex.Pattern;

public class MobileNumUtil {

    // Mainland mobile number: 11 digits, "1", then 3-9, then 9 digits.
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        return PHONE.matcher(phone).matches();
    }
}
