/*
 * UTF-8 and hex helpers over okio data. countUtf8Chars decodes the array from index 0, counting
 * UTF-16 chars for at most limit code points. It returns -1 on a malformed sequence or a rejected
 * control character, and utf8Length forwards to it with its second argument as that limit.
 * hexDigitValue maps 0-9, a-f and A-F to 0..15 and throws otherwise, and parseHexDigit forwards to
 * it. commonWrite copies a range of a ByteString's bytes into a Buffer.
 */
package buffer;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ByteString;

public abstract class Utf8Utils {
    /**
     * Each char's index equals its digit value.
     */
    public static final char[] HEX_DIGIT_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final int utf8Length(byte[] utf8Length, int startIndex) {
        return countUtf8Chars(utf8Length, startIndex);
    }

    public static final void commonWrite(ByteString commonWrite, Buffer buffer, int offset, int byteCount) {
        Intrinsics.checkParameterIsNotNull(commonWrite, "$this$commonWrite");
        Intrinsics.checkParameterIsNotNull(buffer, "buffer");
        // Copies byteCount bytes of the ByteString's data, starting at offset, into buffer.
        buffer.write(commonWrite.getData$okio(), offset, byteCount);
    }

    public static final int parseHexDigit(char parseHexDigit) {
        return hexDigitValue(parseHexDigit);
    }

    public static final char[] getHexDigitChars() {
        return HEX_DIGIT_CHARS;
    }

    // Counts the UTF-16 chars of the first {@code limit} code points; -1 if a control
    // character or a malformed sequence comes first.
    public static final int countUtf8Chars(byte[] utf8Chars, int limit) {
        int length = utf8Chars.length;
        int index = 0;
        int charCount = 0;
        int codePointCount = 0;
        while (index < length) {
            byte b = utf8Chars[index];
            // A non-negative byte is a one-byte character, 0 to 127.
            if (b >= 0) {
                // Single-byte characters are consumed in a tight loop.
                int nextCount = codePointCount + 1;
                // The limit is tested before each code point is validated, so limit 0 returns 0 at
                // once and bytes past the limit'th code point are never checked. A negative limit
                // never matches, so the whole array is counted.
                if (codePointCount == limit) {
                    return charCount;
                }
                // LF and CR pass; other C0 controls such as tab (9) are rejected, and so is DEL
                // (127).
                if ((b != 10 && b != 13 && (b >= 0 && 31 >= b || 127 <= b && 159 >= b)) || b == 65533) {
                    return -1;
                }
                charCount += b < 65536 ? 1 : 2;
                index++;
                // Stays here while bytes remain one-byte characters, stopping at the first byte of
                // 0x80 or above without consuming it.
                while (true) {
                    codePointCount = nextCount;
                    if (index >= length) {
                        break;
                    }
                    byte b1 = utf8Chars[index];
                    if (b1 < 0) {
                        break;
                    }
                    index++;
                    nextCount = codePointCount + 1;
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    if ((b1 != 10 && b1 != 13 && (b1 >= 0 && 31 >= b1 || 127 <= b1 && 159 >= b1)) || b1 == 65533) {
                        return -1;
                    }
                    charCount += b1 < 65536 ? 1 : 2;
                }
                continue;
            }
            int nextCount;
            // Sign-extended shifting picks out 110xxxxx lead bytes; for example, 0xC3 is -61, and
            // -61 >> 5 gives -2.
            if (b >> 5 == -2) {
                int endIndex = index + 1;
                // A truncated sequence at the end of the array is an error unless the limit was
                // already reached.
                if (length <= endIndex) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = utf8Chars[endIndex];
                // Continuation bytes must have the form 10xxxxxx.
                if ((b1 & 0xc0) != 128) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                // XOR cancels the marker and sign-extension bits; for the bytes C3 A9, the result
                // is 0xE9.
                int codePoint = b1 ^ 0xf80 ^ b << 6;
                // Overlong forms such as C0 80, which encode values below 128, are rejected.
                if (codePoint < 128) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                nextCount = codePointCount + 1;
                if (codePointCount == limit) {
                    return charCount;
                }
                // This rejects C1 controls such as U+0085, encoded as C2 85.
                if ((codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint)) || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                index += 2;
            } else if (b >> 4 == -2) {
                int endIndex = index + 2;
                if (length <= endIndex) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = utf8Chars[index + 1];
                if ((b1 & 0xc0) != 128) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                byte b2 = utf8Chars[endIndex];
                if ((b2 & 0xc0) != 128) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                int codePoint = b2 ^ 0xfffe1f80 ^ b1 << 6 ^ b << 12;
                // Values below 0x800 in three bytes are overlong.
                if (codePoint < 2048) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                // UTF-16 surrogate code points D800 to DFFF cannot be encoded directly in UTF-8.
                if (55296 <= codePoint && 57343 >= codePoint) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                nextCount = codePointCount + 1;
                if (codePointCount == limit) {
                    return charCount;
                }
                // U+FFFD, encoded as EF BF BD, is rejected here along with the control ranges.
                if ((codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint)) || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                index += 3;
            } else {
                // Anything other than 11110xxx, such as a stray continuation byte 0x80 or a lead
                // byte 0xF8, is malformed.
                if (b >> 3 != -2) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                int endIndex = index + 3;
                if (length <= endIndex) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = utf8Chars[index + 1];
                if ((b1 & 0xc0) != 128) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                byte b2 = utf8Chars[index + 2];
                if ((b2 & 0xc0) != 128) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                byte b3 = utf8Chars[endIndex];
                if ((b3 & 0xc0) != 128) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                int codePoint = b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12 ^ b << 18;
                // Code points above U+10FFFF are rejected.
                if (codePoint > 1114111) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                if (55296 <= codePoint && 57343 >= codePoint) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                // Values below 0x10000 in four bytes are overlong.
                if (codePoint < 65536) {
                    if (codePointCount == limit) {
                        return charCount;
                    }
                    return -1;
                }
                nextCount = codePointCount + 1;
                if (codePointCount == limit) {
                    return charCount;
                }
                if ((codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint)) || codePoint == 65533) {
                    return -1;
                }
                // Valid four-byte code points are all at least 0x10000, so each counts as a
                // surrogate pair; for example, F0 9F 98 80 adds 2.
                charCount += codePoint < 65536 ? 1 : 2;
                index += 4;
            }
            codePointCount = nextCount;
        }
        // The array ended before the limit was reached, so the total for the whole array is
        // returned.
        return charCount;
    }

    /**
     * For example, 'B' gives 11, while 'g' throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c) {
            if ('9' >= c) {
                return c - 48;
            }
        }
        if ('a' <= c) {
            if ('f' >= c) {
                return (c - 97) + 10;
            }
        }
        if ('A' <= c) {
            if ('F' >= c) {
                return (c - 65) + 10;
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Unexpected hex digit: ");
        stringBuilder.append(c);
        throw new IllegalArgumentException(stringBuilder.toString());
    }
}
