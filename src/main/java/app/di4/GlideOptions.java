/*
 * RequestOptions subclass. Each override calls the superclass method and casts the result back to
 * GlideOptions, so chained option calls keep the subclass type. The casts hold because
 * RequestOptions methods return the object they were called on, or a copy of the same runtime
 * class when cloning. GlideRequestManager converts plain options into this type.
 */
package app.di4;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {
  @Override
  public GlideOptions apply(BaseRequestOptions options) {
    // apply merges the given options into this one; the argument can be any BaseRequestOptions,
    // not only GlideOptions.
    return (GlideOptions) super.apply(options);
  }

  @Override
  public GlideOptions autoClone() {
    // After autoClone, later option calls work on a copy. The cast still holds because copies keep
    // this runtime class.
    return (GlideOptions) super.autoClone();
  }

  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  public GlideOptions decode(Class resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy transformation) {
    return (GlideOptions) super.diskCacheStrategy(transformation);
  }

  @Override
  public GlideOptions lock() {
    // Once locked, further changes to this object throw, unless it was set to auto-clone or a
    // clone is edited instead.
    return (GlideOptions) super.lock();
  }

  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  public GlideOptions priority(Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  public GlideOptions signature(Key option) {
    return (GlideOptions) super.signature(option);
  }

  @Override
  public GlideOptions sizeMultiplier(float sizeMultiplier) {
    // Glide accepts only multipliers from 0 to 1 and throws for values outside that range.
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideOptions skipMemoryCache(boolean skip) {
    return (GlideOptions) super.skipMemoryCache(skip);
  }

  @Override
  public GlideOptions transform(Transformation transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }
}
