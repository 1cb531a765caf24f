/*
 * Checks IDcardUtil.isIdCard on 18-character ID numbers. Well-formed ones pass, including an upper
 * or lower case x check character and a leap-day birth date. Numbers that are wrong in check
 * digit, length, characters or date fail.
 */
package com.dradarel.massforguizhou2021.util;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IDcardUtilTest {

    @Test
    public void acceptsValidIds() {
        assertTrue(IDcardUtil.isIdCard("520102199003071236"));
        assertTrue(IDcardUtil.isIdCard("11010519491231002X"));
        // The check character X is accepted in lower case too.
        assertTrue(IDcardUtil.isIdCard("11010519491231002x"));
        // 29 February of a leap year
        assertTrue(IDcardUtil.isIdCard("520103200002290017"));
    }

    @Test
    public void refusesInvalidIds() {
        // wrong check digit
        assertFalse(IDcardUtil.isIdCard("520102199003071235"));
        // Ends in 1 where the check character must be X, as in the valid number above.
        assertFalse(IDcardUtil.isIdCard("110105194912310021"));
        // wrong length or characters
        assertFalse(IDcardUtil.isIdCard("52010219900307123"));
        assertFalse(IDcardUtil.isIdCard("5201021990030712361"));
        assertFalse(IDcardUtil.isIdCard("52010219900307123A"));
        // bad dates with a correct check digit: 30 Feb, month 13, 29 Feb 1900
        assertFalse(IDcardUtil.isIdCard("520102199002301239"));
        assertFalse(IDcardUtil.isIdCard("520102199013011237"));
        // 1900 is divisible by 100 but not by 400, so it is not a leap year and 29 February fails.
        // The same day in 2000 passes above.
        assertFalse(IDcardUtil.isIdCard("520102190002291236"));
    }
}
