package app.image.resource;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Adapts a FileDescriptorDecoder to the ResourceDecoder interface by delegating both calls.
 */
public final class FileDescriptorLoader implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final FileDescriptorDecoder decoder;

    public FileDescriptorLoader(FileDescriptorDecoder decoder) {
        // No null check here, so a null decoder fails only on the first decode or handles call.
        this.decoder = decoder;
    }

    public Resource<Bitmap> decodeResource(final ParcelFileDescriptor source, int width, int height,
                                           Options options)
            throws IOException {

        return decode(source, width, height, options);
    }

    public boolean canDecode(final ParcelFileDescriptor source, Options options) {
        return handles(source, options);
    }

    public Resource<Bitmap> decode(ParcelFileDescriptor resource, int outWidth,
                                   int outHeight, Options options)
            throws IOException {
        return this.decoder.decodeDescriptor(resource, outWidth, outHeight, options);
    }

    /**
     * The options are accepted but not consulted; the decision depends on the descriptor alone.
     */
    public boolean handles(ParcelFileDescriptor source, Options options) {
        return this.decoder.canDecodeDescriptor(source);
    }
}
