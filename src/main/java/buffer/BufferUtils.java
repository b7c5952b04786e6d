/*
 * Okio buffer helpers: a lowercase hex digit byte table, line reading that strips a CR before the
 * newline, and a trie walker that matches the buffer's leading bytes against an Options set.
 * selectPrefix reads across the buffer's segments without consuming anything. It returns the
 * matched option index, or -1 or -2 for a miss or a partial match. selectPrefix$default fills in
 * isPartialMatch for callers that omit it.
 */
package buffer;

import kotlin.jvm.internal.Intrinsics;

import okio._JvmPlatformKt;
import okio.Buffer;
import okio.Options;
import okio.Segment;

public abstract class BufferUtils {
    public static final byte[] hexDigitBytes;

    static {
        // UTF-8 bytes of the sixteen lowercase hex digits, where each byte's index equals its
        // digit value.
        hexDigitBytes = _JvmPlatformKt.asUtf8ToByteArray("0123456789abcdef");
    }

    public static final byte[] getHexDigitBytes() {
        return hexDigitBytes;
    }

    // Reads up to the newline at the given index, dropping a preceding '\r'.
    public static final String readUtf8Line(Buffer readUtf8Line, long newline) throws java.io.EOFException {
        Intrinsics.checkParameterIsNotNull(readUtf8Line, "$this$readUtf8Line");
        String f0;
        // Byte 13 is '\r'; newline > 0 keeps the lookback from reading index -1. For "ab\r\n"
        // (newline 3) readUtf8 gets 2 and skip gets 2; for "ab\n" (newline 2), 2 and 1.
        if (newline > 0 && readUtf8Line.getByte(newline - ((long) 1)) == (byte) 13) {
            f0 = readUtf8Line.readUtf8(newline - ((long) 1));
            readUtf8Line.skip(2L);
        } else {
            f0 = readUtf8Line.readUtf8(newline);
            readUtf8Line.skip(1L);
        }
        return f0;
    }

    // Walks the options trie across the buffer's segments. Returns the matched option index,
    // -1 when nothing matches, or -2 when the buffer ends inside an option and isPartialMatch is set.
    public static final int selectPrefix(Buffer selectPrefix, Options options, boolean isPartialMatch) {
        Intrinsics.checkParameterIsNotNull(selectPrefix, "$this$selectPrefix");
        Intrinsics.checkParameterIsNotNull(options, "options");
        Segment head = selectPrefix.head;
        int i = -2;
        // A null head means an empty buffer, which returns -1, or -2 when isPartialMatch is set.
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.getTrie$okio();
            Segment segment = head;
            int triePos = 0;
            int prefixIndex = -1;
            navigateTrie:
            while (true) {
                // Each trie node starts with a scan-or-select word, then a prefix-index word that
                // is -1 when no option ends at this node.
                int prefixSlot = triePos + 1;
                int scanOrSelect = trie[triePos];
                int trieIndex = prefixSlot + 1;
                int possiblePrefixIndex = trie[prefixSlot];
                if (possiblePrefixIndex != -1) {
                    // Remembers the last option fully matched, so a later mismatch can still
                    // return it.
                    prefixIndex = possiblePrefixIndex;
                }
                // A null segment means the previous step used the last byte, so the walk stops and
                // the partial-match rule below decides the result.
                if (segment == null) {
                    break;
                }
                int nextStep;
                int nextPos;
                if (scanOrSelect < 0) {
                    // Scan: a run of bytes that must all match in order.
                    int scanEnd = trieIndex + scanOrSelect * -1;
                    while (true) {
                        nextPos = pos + 1;
                        int byteValue = data[pos] & 0xff;
                        int nextTrieIndex = trieIndex + 1;
                        if (byteValue != trie[trieIndex]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTrieIndex == scanEnd;
                        if (nextPos == limit) {
                            if (segment == null) {
                                Intrinsics.throwNpe();
                            }
                            segment = segment.next;
                            if (segment == null) {
                                Intrinsics.throwNpe();
                            }
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // The segment list is circular, so reaching head again means the
                            // buffer is exhausted. An unfinished scan leaves the loop as a partial
                            // match, while a finished one clears segment so the next pass stops.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigateTrie;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTrieIndex];
                            break;
                        }
                        pos = nextPos;
                        trieIndex = nextTrieIndex;
                    }
                } else {
                    // Select: pick the branch whose byte equals the current one.
                    nextPos = pos + 1;
                    int byteValue = data[pos] & 0xff;
                    // A word n means n candidate bytes followed by n next-step words; for n 2 at
                    // trieIndex 4, bytes sit at 4 and 5 and their steps at 6 and 7.
                    int selectEnd = trieIndex + scanOrSelect;
                    while (true) {
                        // No candidate byte matched, so the result is the last option fully
                        // matched, or -1.
                        if (trieIndex == selectEnd) {
                            return prefixIndex;
                        }
                        if (byteValue == trie[trieIndex]) {
                            nextStep = trie[trieIndex + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                if (segment == null) {
                                    Intrinsics.throwNpe();
                                }
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                // Wrapping back to head means the buffer is exhausted; clearing
                                // segment makes the next pass stop after it records that node's
                                // prefix.
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        trieIndex++;
                    }
                }
                // A non-negative step is a final option index, and a negative one is the negated
                // position of the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            // The buffer ended inside a trie path: -2 reports a possible longer match, otherwise
            // the last complete option, or -1, is returned.
            if (isPartialMatch) {
                return -2;
            }
            return prefixIndex;
        }
        return !isPartialMatch ? -1 : i;
    }

    /**
     * Bit 2 of the mask marks isPartialMatch as omitted, which then defaults to false; obj is
     * ignored.
     */
    public static int selectPrefix$default(Buffer buffer, Options options, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return selectPrefix(buffer, options, z);
    }
}
