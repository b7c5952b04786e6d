/*
 * Wraps a non-null byte array as an image-loading resource whose size is the array length.
 * Recycling does nothing, so the array stays usable after release.
 */
package app.data.buffer;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] bytes) {
        // A null array fails here rather than on a later get.
        data = Preconditions.checkNotNull(bytes);
    }

    @Override
    public void recycle() {
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public Class getResourceClass() {
        return byte[].class;
    }
}
