/*
 * Checks the ID-number validator of the shared IdCardUtils instance against fixed inputs.
 * Eighteen-character numbers pass with a final X in either case, and so does a 15-character one. A
 * changed last character, changed middle or leading characters, 16 characters or an empty string
 * fail.
 */
package com.oblevik.app.merchant_manager.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The ID-card check of the contract forms and the pay-password reset. */
public class IdCardUtilsTest {

    private final IdCardUtils utils = IdCardUtils.getInstance();

    @Test
    public void acceptsValidNumbers() {
        assertTrue(utils.isIDCard("11010519491231002X"));
        // This is the number above with a lower-case x, so the final check character must be
        // accepted in either case.
        assertTrue(utils.isIDCard("11010519491231002x"));
        assertTrue(utils.isIDCard("440304200101011236"));
        assertTrue(utils.isIDCard("110105491231002"));
    }

    @Test
    public void rejectsWrongCheckDigit() {
        // This differs from the first valid number only in its last character, 1 instead of X.
        assertFalse(utils.isIDCard("110105194912310021"));
    }

    @Test
    public void rejectsImpossibleBirthDateOrRegion() {
        assertFalse(utils.isIDCard("110105194902300020"));
        assertFalse(utils.isIDCard("990105194912310023"));
    }

    @Test
    public void rejectsWrongLength() {
        assertFalse(utils.isIDCard("1101051949123100"));
        assertFalse(utils.isIDCard(""));
    }
}
