/*
 * Formats a nullable number and hides the fraction when it is whole.
 */
package app.ui;

public abstract class NumberFormatUtils {

    public static final String formatNumber(final Double number) {
        if (number == null) return "";

        // 3.0 gives 3, and 2.5 gives 2.5.
        final boolean isInt = number % 1 == 0.0;
        return isInt ? String.valueOf((int) number.doubleValue()) : number.toString();
    }
}
