/*
 * RequestManager subclass that makes requests use GlideOptions and GlideRequestBuilder. Options
 * passed in are converted to GlideOptions. as() builds a GlideRequestBuilder, so asDrawable and
 * other base helpers that go through as() return that type too.
 */
package app.di4;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
  public GlideRequestManager(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode requestManagerTreeNode, Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  @Override
  public void setRequestOptions(RequestOptions toSet) {
    // Options already of the subclass are stored directly; others are copied into a new
    // GlideOptions through apply, so later casts to GlideOptions hold.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  @Override
  public GlideRequestBuilder as(Class resourceClass) {
    // Binding the builder to this manager makes its requests follow this manager's lifecycle.
    return new GlideRequestBuilder(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequestBuilder asDrawable() {
    // The cast holds because the base asDrawable goes through as(), which is overridden above.
    return (GlideRequestBuilder) super.asDrawable();
  }
}
