/*
 * Tests PhoneNumberUtils and IDCardUtil with inputs on both sides of each rule. IDCardUtil takes a
 * Context because it reports each failure as a toast, so after a false result the test checks the
 * latest toast.
 */
package com.syderen.xmb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The checks the sign-up and verification forms make before sending: phone, password and the
 * resident ID number (whose failure is told to the user).
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityChecksTest {

    @Test
    public void mobileNumbers() {
        assertTrue(PhoneNumberUtils.isMobile("13812345678"));
        assertTrue(PhoneNumberUtils.isMobile("19912345678"));
        // Eleven digits are not enough on their own: a second digit of 2 is refused, while 3 and 9
        // pass.
        assertFalse(PhoneNumberUtils.isMobile("12812345678"));
        // Ten digits, or eleven characters with a letter, both fail, so the rule needs exactly
        // eleven digits.
        assertFalse(PhoneNumberUtils.isMobile("1381234567"));
        assertFalse(PhoneNumberUtils.isMobile("1381234567a"));
    }

    @Test
    public void passwordsMixLettersAndDigits6To18() {
        assertTrue(PhoneNumberUtils.isPassword("abc123"));
        assertFalse(PhoneNumberUtils.isPassword("abcdef"));
        assertFalse(PhoneNumberUtils.isPassword("123456"));
        assertFalse(PhoneNumberUtils.isPassword("ab12"));
        // 19 characters, one over the upper bound of 18.
        assertFalse(PhoneNumberUtils.isPassword("abc123abc123abc1234"));
        assertFalse(PhoneNumberUtils.isPassword("abc 123"));
    }

    @Test
    public void idNumbers() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(IDCardUtil.isIdCardValidate("11010519491231002X", context));
        assertTrue(IDCardUtil.isIdCardValidate("11010519491231002x", context));
        // The older 15-digit form is accepted. A lowercase check letter is accepted too.
        assertTrue(IDCardUtil.isIdCardValidate("110105491231002", context));

        // Same digits as the valid number, with 1 in place of the check character, so only the
        // checksum step fails.
        assertFalse(IDCardUtil.isIdCardValidate("110105194912310021", context));
        assertEquals("身份证无效，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
        // Month 13 puts the failure on the birthday part.
        assertFalse(IDCardUtil.isIdCardValidate("11010519491331002X", context));
        assertEquals("身份证生日无效", ShadowToast.getTextOfLatestToast());
        // Only the leading region code differs from the valid number.
        assertFalse(IDCardUtil.isIdCardValidate("99010519491231002X", context));
        assertEquals("身份证地区编码错误", ShadowToast.getTextOfLatestToast());
        // Ten characters match neither accepted length. No toast text is checked here.
        assertFalse(IDCardUtil.isIdCardValidate("1101051949", context));
    }
}
