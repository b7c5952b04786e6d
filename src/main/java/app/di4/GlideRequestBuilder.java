/*
 * RequestBuilder subclass that GlideRequestManager hands out, so chained request calls return
 * GlideRequestBuilder instead of the base type. Each override forwards to RequestBuilder and casts
 * the result. That works because those methods return this builder, or a copy with the same
 * runtime class for clone. A typical chain is manager.asDrawable().load(model).override(w, h), and
 * then into(target) from the base class starts the load.
 */
package app.di4;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequestBuilder extends RequestBuilder {
  /**
   * Created by GlideRequestManager.as, which passes the manager itself as requestManager.
   */
  public GlideRequestBuilder(Glide glide, RequestManager requestManager,
      Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequestBuilder useAnimationPool(boolean flag) {
    return (GlideRequestBuilder) super.useAnimationPool(flag);
  }

  @Override
  public GlideRequestBuilder addListener(RequestListener targetListener) {
    // addListener adds to the listeners already set, whereas the base listener(...) replaces them.
    return (GlideRequestBuilder) super.addListener(targetListener);
  }

  @Override
  public GlideRequestBuilder apply(BaseRequestOptions requestOptions) {
    // Options are merged into this builder's own, and a later setting of the same option wins over
    // an earlier one.
    return (GlideRequestBuilder) super.apply(requestOptions);
  }

  @Override
  public GlideRequestBuilder clone() {
    // clone gives an independent builder, so one base request can be reused with different models
    // or options without affecting the other.
    return (GlideRequestBuilder) super.clone();
  }

  @Override
  public GlideRequestBuilder decode(Class resourceClass) {
    return (GlideRequestBuilder) super.decode(resourceClass);
  }

  @Override
  public GlideRequestBuilder diskCacheStrategy(DiskCacheStrategy transformation) {
    return (GlideRequestBuilder) super.diskCacheStrategy(transformation);
  }

  @Override
  public GlideRequestBuilder load(Object model) {
    // The model can be a URL string, Uri, File, resource id or any other type Glide has a loader
    // for. null is accepted and leads to the fallback or error placeholder.
    return (GlideRequestBuilder) super.load(model);
  }

  @Override
  public GlideRequestBuilder lock() {
    // After lock, changing this builder's options throws.
    return (GlideRequestBuilder) super.lock();
  }

  @Override
  public GlideRequestBuilder override(int width, int height) {
    return (GlideRequestBuilder) super.override(width, height);
  }

  @Override
  public GlideRequestBuilder priority(Priority priority) {
    return (GlideRequestBuilder) super.priority(priority);
  }

  @Override
  public GlideRequestBuilder signature(Key option) {
    return (GlideRequestBuilder) super.signature(option);
  }

  @Override
  public GlideRequestBuilder sizeMultiplier(float sizeMultiplier) {
    // Glide enforces the 0 to 1 range here as well.
    return (GlideRequestBuilder) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideRequestBuilder skipMemoryCache(boolean skip) {
    return (GlideRequestBuilder) super.skipMemoryCache(skip);
  }
}
