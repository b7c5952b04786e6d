package app.di4;

import android.content.Context;

/**
 * Request builder subclass whose overrides narrow the return types so chained calls keep
 * GlideRequestBuilder.
 */
public class GlideRequestBuilder extends com.bumptech.glide.j_2 {
  /**
   * Created by GlideRequestManager.i, which passes the manager itself as requestManager.
   */
  public GlideRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.k_2 requestManager,
      Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequestBuilder X(boolean flag) {
    return (GlideRequestBuilder) super.X(flag);
  }

  @Override
  public GlideRequestBuilder Y(p3.e_2 targetListener) {
    return (GlideRequestBuilder) super.Y(targetListener);
  }

  @Override
  public GlideRequestBuilder a(p3.a_2 requestOptions) {
    return (GlideRequestBuilder) super.a(requestOptions);
  }

  @Override
  public GlideRequestBuilder clone() {
    return (GlideRequestBuilder) super.clone();
  }

  @Override
  public GlideRequestBuilder g(Class resourceClass) {
    return (GlideRequestBuilder) super.g(resourceClass);
  }

  @Override
  public GlideRequestBuilder h(z2.j_2 transformation) {
    return (GlideRequestBuilder) super.h(transformation);
  }

  @Override
  public GlideRequestBuilder l0(Object model) {
    return (GlideRequestBuilder) super.l0(model);
  }

  @Override
  public GlideRequestBuilder M() {
    return (GlideRequestBuilder) super.M();
  }

  @Override
  public GlideRequestBuilder N(int width, int height) {
    return (GlideRequestBuilder) super.N(width, height);
  }

  @Override
  public GlideRequestBuilder O(com.bumptech.glide.h_2 priority) {
    return (GlideRequestBuilder) super.O(priority);
  }

  @Override
  public GlideRequestBuilder R(x2.f_2 option) {
    return (GlideRequestBuilder) super.R(option);
  }

  @Override
  public GlideRequestBuilder S(float sizeMultiplier) {
    return (GlideRequestBuilder) super.S(sizeMultiplier);
  }

  @Override
  public GlideRequestBuilder T(boolean skip) {
    return (GlideRequestBuilder) super.T(skip);
  }
}
