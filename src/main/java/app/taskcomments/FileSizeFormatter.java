package app.taskcomments;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.math.MathKt;

public abstract class FileSizeFormatter {

    // Sizes of 1 GB and above yield an empty string.
    public static final String formatSize(long size) {
        // Example: 500 gives "500 b"; 2048 gives "2 kb" per MathKt's formatting; 1572864 gives "1.50
        // Mb".
        if (size < 1024) {
            return String.valueOf(size) + " b";
        }
        if (size < 1048576) {
            StringBuilder sb = new StringBuilder();
            sb.append(MathKt.roundToInt(size / 1024.0d));
            sb.append(" kb");
            return sb.toString();
        } else if (size >= 1073741824) {
            return "";
        } else {
            StringBuilder sb2 = new StringBuilder();
            // HALF_EVEN rounding to two decimals, so MB values always show two fraction digits.
            BigDecimal scale = new BigDecimal((size / 1024.0d) / 1024.0d).setScale(2, RoundingMode.HALF_EVEN);
            sb2.append(scale);
            sb2.append(" Mb");
            return sb2.toString();
        }
    }
}
