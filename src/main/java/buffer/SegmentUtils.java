package buffer;

import kotlin.jvm.internal.Intrinsics;

import okio.SegmentedByteString;

public abstract class SegmentUtils {
    // Returns the index of value, or -(insertion point) - 1 when it is absent.
    public static final int binarySearch(int[] binarySearch, int value, int fromIndex, int toIndex) {
        Intrinsics.checkParameterIsNotNull(binarySearch, "$this$binarySearch");
        int low = fromIndex;
        int high = toIndex - 1;
        while (low <= high) {
            // Unsigned shift keeps mid correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = binarySearch[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -low - 1;
    }

    public static final int segmentIndex(SegmentedByteString segmentIndex, int i) {
        Intrinsics.checkParameterIsNotNull(segmentIndex, "$this$segment");
        int index = binarySearch(segmentIndex.getDirectory$okio(), i + 1, 0, segmentIndex.getSegments$okio().length);
        // ~index turns a miss into its insertion point: with getDirectory$okio() holding [4, 9] over two entries,
        // i = 5 finds no 6 and returns 1.
        return index < 0 ? ~index : index;
    }
}
