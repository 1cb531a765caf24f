/*
 * Checks MobileNumUtil.isPhone. Eleven-digit numbers starting 13 or 19 pass; ten or twelve digits,
 * a 12 or 2 prefix, or a letter fail.
 */
package com.dradarel.massforguizhou2021.util;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MobileNumUtilTest {

    @Test
    public void checksMainlandMobileNumbers() {
        assertTrue(MobileNumUtil.isPhone("13812345678"));
        assertTrue(MobileNumUtil.isPhone("19912345678"));
        // 10 and 12 digits
        assertFalse(MobileNumUtil.isPhone("1381234567"));
        assertFalse(MobileNumUtil.isPhone("138123456789"));
        // bad prefix
        assertFalse(MobileNumUtil.isPhone("12812345678"));
        assertFalse(MobileNumUtil.isPhone("23812345678"));
        assertFalse(MobileNumUtil.isPhone("1381234567a"));
    }
}
