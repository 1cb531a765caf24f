package com.dradarel.massforguizhou2021.util;

/**
 * Checks an 18-digit resident ID number: 17 digits, a birth date yyyyMMdd at digits 7-14, and a
 * check digit (0-9 or X) computed with ISO 7064 MOD 11-2.
 */
public class IDcardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean isIdCard(String idCard) {
        if (!idCard.matches("^\\d{17}[0-9Xx]$")) {
            return false;
        }
        if (!isDate(idCard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    // yyyyMMdd, digits only.
    private static boolean isDate(String date) {
        int year = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(4, 6));
        int day = Integer.parseInt(date.substring(6, 8));
        if (month < 1 || month > 12 || day < 1) {
            return false;
        }
        int[] days = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        int max = (month == 2 && leap) ? 29 : days[month - 1];
        return day <= max;
    }
}
