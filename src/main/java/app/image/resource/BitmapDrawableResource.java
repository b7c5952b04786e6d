package app.image.resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A {@link Resource} that wraps a {@link Bitmap} resource and hands it out as a {@link BitmapDrawable}.
 */
public final class BitmapDrawableResource
    implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    /**
     * Null-tolerant factory: it returns null instead of throwing when there is no bitmap. The
     * constructor, by contrast, rejects nulls.
     */
    public static Resource<BitmapDrawable> wrap(Resources resources,
                                                Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    /**
     * Lazily creates a new {@link BitmapDrawable} on each call to {@link #get()}.
     *
     * @param resources       The {@link Resources} used to create the {@link
     *                        BitmapDrawable} from the {@link Bitmap}.
     * @param bitmapResource A {@link Resource} wrapping a {@link Bitmap}.
     */
    public BitmapDrawableResource(Resources resources,
                                  Resource<Bitmap> bitmapResource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    @Override
    public void recycle() {
        // Releasing the drawable resource releases the underlying bitmap resource; this wrapper
        // owns nothing else.
        bitmapResource.recycle();
    }

    @Override
    public void initialize() {
        // Forwards only when the wrapped resource supports it; otherwise this call does nothing.
        if (bitmapResource instanceof Initializable) {
            ((Initializable) bitmapResource).initialize();
        }
    }

    @Override
    public int getSize() {
        // Reports the bitmap's size, since the drawable adds no pixel storage of its own.
        return bitmapResource.getSize();
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        // A new drawable is built on every call, but all of them share the one bitmap that
        // bitmapResource returns.
        return new BitmapDrawable(this.resources, bitmapResource.get());
    }
}
