/*
 * Lets a ByteBuffer be read again from its start. Each rewindAndGet sets the position back to zero
 * and returns the same buffer, and the nested Factory builds one rewinder for each ByteBuffer it
 * is given.
 */
package app.data.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static class Factory implements DataRewinder.Factory {
        @Override
        public Class getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder build(Object data) {
            // Data of any other type fails at this cast with a ClassCastException.
            return build((ByteBuffer) data);
        }

        public DataRewinder build(ByteBuffer buffer) {
            return new ByteBufferRewinder(buffer);
        }
    }
}
