/*
 * Declares the integer request codes used across screens. Each code is distinct (297 to 301), so
 * results tagged with them cannot be confused.
 */
package com.dradarel.massforguizhou2021.util;

public class CommonEnum {

    public static int requestCode_lmr = 300;
    public static int requestCode_fujian = 301;

    public static int requestCode_lmr_daihui = 298;
    public static int requestCode_fujian_daihui = 299;

    public static int requestCode_pj = 297;

}
