/*
 * Asks a list of ImageHeaderParser objects, in list order, for an image's orientation or type, and
 * returns the first answer that is not the "no answer" value (-1 for orientation, UNKNOWN for
 * type). Each public entry point wraps its source (an InputStream, a ByteBuffer or a
 * ParcelFileDescriptorRewinder) in a callback, f_2 for orientation or g_2 for type. That callback
 * rewinds the source after each parser, so every parser reads from the start. The loops c and g
 * drive the callbacks and stop at the first answer; an IOException from a parser ends the loop and
 * reaches the caller.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class a_2 {
    /**
     * A null stream returns -1 before any parser is asked. Otherwise the stream is marked once,
     * and each parser call is followed by a reset to that mark.
     */
    public static int b(List list, final InputStream inputStream, final ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        InputStream inputStream2 = inputStream;
        // mark and reset need a stream that supports marking, so other streams are wrapped in a
        // RecyclableBufferedInputStream built with the given ArrayPool.
        if (!inputStream.markSupported()) {
            inputStream2 = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The read limit is 5242880 bytes (5 × 1024 × 1024, or 5 MiB). A parser that reads no more
        // than that can be rewound to the mark.
        inputStream2.mark(5242880);
        final InputStream inputStream3 = inputStream2;
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(inputStream3, arrayPool);
                } finally {
                    // This runs in finally, so the stream is back at the mark for the next parser,
                    // or for the caller, even when this parser throws.
                    inputStream3.reset();
                }
            }
        });
    }

    /**
     * Same flow as b, but it asks getType, and a null stream gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType e(List list, final InputStream inputStream, final ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream inputStream2 = inputStream;
        if (!inputStream.markSupported()) {
            inputStream2 = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream2.mark(5242880);
        final InputStream inputStream3 = inputStream2;
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(inputStream3);
                } finally {
                    inputStream3.reset();
                }
            }
        });
    }

    /**
     * The same buffer goes to every parser, and its position is restored after each one.
     */
    public static ImageHeaderParser.ImageType f(List list, final ByteBuffer byteBuffer) throws IOException {
        // A null buffer gives UNKNOWN and no parser is asked.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                // Only the position is saved, and it is put back in finally, so a parser that
                // throws also leaves it restored.
                int position = byteBuffer.position();
                try {
                    return parser.getType(byteBuffer);
                } finally {
                    byteBuffer.position(position);
                }
            }
        });
    }

    /**
     * Returns the first type that is not UNKNOWN, or UNKNOWN for an empty list or when every
     * parser answers UNKNOWN. For answers UNKNOWN then JPEG, the loop returns JPEG at index 1 and
     * asks no later parser.
     */
    public static ImageHeaderParser.ImageType g(List list, g_2 typeParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType imageTypeParse = typeParser.a((ImageHeaderParser) list.get(i));
            if (imageTypeParse != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageTypeParse;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Each parser gets its own stream, opened on the descriptor right after rewindAndGet, so
     * parsers never share a read position and no mark limit applies.
     */
    public static int a(List list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool arrayPool) throws IOException {
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream inputStream = null;
                int orientation;
                try {
                    inputStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                } catch (Throwable th) {
                    // On failure the stream is closed if it was opened, close errors are dropped,
                    // and the descriptor is rewound before the original Throwable is rethrown.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
                // The success path repeats the cleanup: close quietly, then rewind so the caller
                // gets the descriptor back at its start.
                parcelFileDescriptorRewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    /**
     * Same per-parser open, read, close and rewind as a, but it asks getType, and the loop is g,
     * so UNKNOWN means "try the next parser".
     */
    public static ImageHeaderParser.ImageType d(List list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool arrayPool) throws IOException {
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                InputStream inputStream = null;
                ImageHeaderParser.ImageType imageType;
                try {
                    inputStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    imageType = parser.getType(inputStream);
                } catch (Throwable th) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
                parcelFileDescriptorRewinder.rewindAndGet();
                return imageType;
            }
        });
    }

    /**
     * -1 means "no answer", and any other value (0, or a negative other than -1) is returned at
     * once. Answers -1 then 6 return 6 and the third parser is never asked; an empty list returns
     * -1.
     */
    public static int c(List parsers, f_2 parser) throws IOException {
        int parsersCount = parsers.size();
        for (int i = 0; i < parsersCount; i++) {
            int value = parser.a((ImageHeaderParser) parsers.get(i));
            if (value != -1) {
                return value;
            }
        }
        return -1;
    }

    /**
     * One orientation query against a single parser, driven by c. Each implementation also rewinds
     * its own source.
     */
    public interface f_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Type counterpart of f_2, driven by g.
     */
    public interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
