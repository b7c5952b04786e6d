package app.di4;

/**
 * Override set that narrows the return types to GlideOptions so chained calls keep the subclass
 * type.
 */
public final class GlideOptions extends p3.f_2 {
  @Override
  public GlideOptions a(p3.a_2 options) {
    return (GlideOptions) super.a(options);
  }

  @Override
  public GlideOptions d() {
    return (GlideOptions) super.d();
  }

  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  public GlideOptions g(Class resourceClass) {
    return (GlideOptions) super.g(resourceClass);
  }

  @Override
  public GlideOptions h(z2.j_2 transformation) {
    return (GlideOptions) super.h(transformation);
  }

  @Override
  public GlideOptions M() {
    return (GlideOptions) super.M();
  }

  @Override
  public GlideOptions N(int width, int height) {
    return (GlideOptions) super.N(width, height);
  }

  @Override
  public GlideOptions O(com.bumptech.glide.h_2 priority) {
    return (GlideOptions) super.O(priority);
  }

  @Override
  public GlideOptions R(x2.f_2 option) {
    return (GlideOptions) super.R(option);
  }

  @Override
  public GlideOptions S(float sizeMultiplier) {
    return (GlideOptions) super.S(sizeMultiplier);
  }

  @Override
  public GlideOptions T(boolean skip) {
    return (GlideOptions) super.T(skip);
  }

  @Override
  public GlideOptions V(x2.l_2 transformation) {
    return (GlideOptions) super.V(transformation);
  }

  @Override
  public GlideOptions X(boolean flag) {
    return (GlideOptions) super.X(flag);
  }
}
