/*
 * Checks StringUtils on samples: an 11-digit phone number starting with 1 passes, a 15-digit ID
 * number or an 18-character one ending in X passes, a 17-character ID fails, and blank or null
 * text counts as empty.
 */
package com.yang.library.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The field checks of the login, register and identity forms.
 */
public class StringUtilsTest {

    @Test
    public void phoneAndIdCardChecks() {
        assertTrue(StringUtils.isPhoneNumber("13812345678"));
        assertFalse(StringUtils.isPhoneNumber("23812345678"));
        assertFalse(StringUtils.isPhoneNumber("1381234567"));
        assertTrue(StringUtils.isIDCard("15010219900101123X"));
        assertTrue(StringUtils.isIDCard("150102900101123"));
        assertFalse(StringUtils.isIDCard("15010219900101123"));
        assertTrue(StringUtils.isEmpty("  "));
        assertTrue(StringUtils.isEmpty(null));
    }
}
