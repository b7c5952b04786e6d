/*
 * Checks formatNumber: a whole double prints without a fraction, 4.5 keeps its fraction, and null
 * gives an empty string.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberFormatUtilsTest {

    @Test
    public void wholeNumbersLoseTheFractionOthersKeepIt() {
        assertEquals("4", NumberFormatUtils.formatNumber(4.0));
        assertEquals("4.5", NumberFormatUtils.formatNumber(4.5));
        assertEquals("", NumberFormatUtils.formatNumber(null));
    }
}
