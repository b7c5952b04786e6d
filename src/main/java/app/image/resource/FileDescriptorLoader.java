/*
 * Decodes a ParcelFileDescriptor into a Bitmap resource by forwarding to the Downsampler held in a
 * field. The ResourceDecoder entry points decodeResource and canDecode pass straight to the public
 * decode and handles methods, and those call the Downsampler, so both routes give the same result.
 */
package app.image.resource;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

/**
 * Adapts Glide's Downsampler to the ResourceDecoder interface by delegating both calls.
 */
public final class FileDescriptorLoader implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    /**
     * Stored as given with no null check, unlike the wrapped resource in BitmapDrawableResource.
     */
    public final Downsampler decoder;

    public FileDescriptorLoader(Downsampler decoder) {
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
        return this.decoder.decode(resource, outWidth, outHeight, options);
    }

    /**
     * The Options argument is dropped. Only the descriptor reaches Downsampler.handles, so the
     * answer cannot vary with the options passed.
     */
    public boolean handles(ParcelFileDescriptor source, Options options) {
        return this.decoder.handles(source);
    }
}
