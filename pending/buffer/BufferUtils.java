package buffer;

import vf.k_2;

import wg.b_2;
import wg.e_2;
import wg.r_2;
import wg.v_2;

public abstract class BufferUtils {
    public static final byte[] hexDigitBytes;

    static {
        hexDigitBytes = b_2.a("0123456789abcdef");
    }

    public static final byte[] getHexDigitBytes() {
        return hexDigitBytes;
    }

    // Reads up to the newline at the given index, dropping a preceding '\r'.
    public static final String readUtf8Line(e_2 readUtf8Line, long newline) {
        k_2.g(readUtf8Line, "$this$readUtf8Line");
        String f0;
        // Byte 13 is '\r'; newline > 0 keeps the lookback from reading index -1. For "ab\r\n"
        // (newline 3) f0 gets 2 and a gets 2; for "ab\n" (newline 2), 2 and 1.
        if (newline > 0 && readUtf8Line.A(newline - ((long) 1)) == (byte) 13) {
            f0 = readUtf8Line.f0(newline - ((long) 1));
            readUtf8Line.a(2L);
        } else {
            f0 = readUtf8Line.f0(newline);
            readUtf8Line.a(1L);
        }
        return f0;
    }

    // Walks the options trie across the buffer's segments. Returns the matched option index,
    // -1 when nothing matches, or -2 when the buffer ends inside an option and isPartialMatch is set.
    public static final int selectPrefix(e_2 selectPrefix, r_2 options, boolean isPartialMatch) {
        k_2.g(selectPrefix, "$this$selectPrefix");
        k_2.g(options, "options");
        v_2 head = selectPrefix.a;
        // -2 comes from here only when the buffer is empty and isPartialMatch is set; otherwise an
        // empty buffer gives -1.
        int i = -2;
        if (head != null) {
            byte[] data = head.a;
            int pos = head.b;
            int limit = head.c;
            // Each node starts with scanOrSelect and a prefix index (-1 if none); a step >= 0 is a
            // final option index, a negative step is -(position of the next node).
            int[] trie = options.f();
            v_2 segment = head;
            int triePos = 0;
            int prefixIndex = -1;
            navigateTrie:
            while (true) {
                int prefixSlot = triePos + 1;
                int scanOrSelect = trie[triePos];
                int trieIndex = prefixSlot + 1;
                int possiblePrefixIndex = trie[prefixSlot];
                // Keeps the last option completed along the path, returned once later bytes stop
                // matching.
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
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
                                k_2.q();
                            }
                            segment = segment.f;
                            if (segment == null) {
                                k_2.q();
                            }
                            nextPos = segment.b;
                            data = segment.a;
                            limit = segment.c;
                            // The segment ring has wrapped to head, so the buffer is used up:
                            // mid-scan this is a partial match.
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
                    // Select layout: scanOrSelect bytes, then one step per byte; two branches at
                    // trieIndex 20 hold bytes at 20-21 and steps at 22-23.
                    int selectEnd = trieIndex + scanOrSelect;
                    while (true) {
                        if (trieIndex == selectEnd) {
                            return prefixIndex;
                        }
                        if (byteValue == trie[trieIndex]) {
                            nextStep = trie[trieIndex + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.f;
                                if (segment == null) {
                                    k_2.q();
                                }
                                nextPos = segment.b;
                                data = segment.a;
                                limit = segment.c;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        trieIndex++;
                    }
                }
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            if (isPartialMatch) {
                return -2;
            }
            return prefixIndex;
        }
        return !isPartialMatch ? -1 : i;
    }

    public static int selectPrefix$default(e_2 buffer, r_2 options, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return selectPrefix(buffer, options, z);
    }
}
