/*
 * Checks the two phone-number validators with fixed inputs. Eleven-digit numbers starting 13 or 19
 * pass. A 12 or 2 prefix, ten or twelve digits, a letter or null fail.
 */
package com.oblevik.app.merchant_manager.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone-number check of sign-in and the forms (IsMobile, StringUtils.checkPhoneString). */
public class PhoneNumberCheckTest {

    @Test
    public void acceptsMainlandMobileNumbers() {
        assertTrue(IsMobile.isMobile("13812345678"));
        assertTrue(StringUtils.checkPhoneString("19912345678"));
    }

    @Test
    public void rejectsWrongPrefix() {
        assertFalse(StringUtils.checkPhoneString("12812345678"));
        assertFalse(StringUtils.checkPhoneString("23812345678"));
    }

    @Test
    public void rejectsWrongLengthAndNonDigits() {
        assertFalse(StringUtils.checkPhoneString("1381234567"));
        assertFalse(StringUtils.checkPhoneString("138123456789"));
        assertFalse(StringUtils.checkPhoneString("1381234567a"));
        // Null must give false rather than an exception, or the test errors.
        assertFalse(StringUtils.checkPhoneString(null));
    }
}
