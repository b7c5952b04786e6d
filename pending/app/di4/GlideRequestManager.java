package app.di4;

import android.content.Context;

/**
 * Request manager that ensures options and builders use the narrowed subclasses.
 */
public class GlideRequestManager extends com.bumptech.glide.k_2 {
  public GlideRequestManager(com.bumptech.glide.c_2 glide, m3.l_2 lifecycle,
      m3.p_2 requestManagerTreeNode, Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  @Override
  public void s(p3.f_2 toSet) {
    // Options that are not already GlideOptions are copied into a new GlideOptions, so the stored
    // value always has the subclass type.
    if (toSet instanceof GlideOptions) {
      super.s(toSet);
    } else {
      super.s(new GlideOptions().a(toSet));
    }
  }

  @Override
  public GlideRequestBuilder i(Class resourceClass) {
    return new GlideRequestBuilder(a, this, resourceClass, b);
  }

  @Override
  public GlideRequestBuilder j() {
    return (GlideRequestBuilder) super.j();
  }
}
