/*
 * Gives typed access to the views of one scan-page list item: a preview image, title and date
 * texts, delete and rotation icons, and two image-and-text groups with their layouts. inflate
 * creates the layout and passes it to bind, which finds twelve children of the root by ID in
 * declaration order. A new holder is built only when every one of them is present. The first
 * absent child stops binding with an exception naming its ID; the instance keeps only final
 * references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornetra.client.utils.customControls.PreviewImageView;

import ru.tornetra.nschool.R;

/**
 * Привязка представлений макета {@code item_scan_page}.
 */
public final class ScanPageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView itemScanDeletePage;

  @NonNull
  public final AppCompatImageView itemScanPageCropImage;

  @NonNull
  public final LinearLayoutCompat itemScanPageCropLayout;

  @NonNull
  public final TextView itemScanPageDate;

  @NonNull
  public final AppCompatImageView itemScanPageEffectsImage;

  @NonNull
  public final LinearLayoutCompat itemScanPageEffectsLayout;

  /**
   * A plain View; bind only requires that it exists, not any particular widget type.
   */
  @NonNull
  public final View itemScanPageFiller;

  /**
   * Declared as PreviewImageView, so the view with this ID in the layout must be of that type.
   */
  @NonNull
  public final PreviewImageView itemScanPageImage;

  @NonNull
  public final AppCompatImageView itemScanPageRotation;

  @NonNull
  public final TextView itemScanPageTitle;

  @NonNull
  public final AppCompatTextView itemScantPageCropText;

  @NonNull
  public final AppCompatTextView itemScantPageEffectsText;

  public ScanPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemScanDeletePage,
      @NonNull AppCompatImageView itemScanPageCropImage,
      @NonNull LinearLayoutCompat itemScanPageCropLayout, @NonNull TextView itemScanPageDate,
      @NonNull AppCompatImageView itemScanPageEffectsImage,
      @NonNull LinearLayoutCompat itemScanPageEffectsLayout, @NonNull View itemScanPageFiller,
      @NonNull PreviewImageView itemScanPageImage,
      @NonNull AppCompatImageView itemScanPageRotation, @NonNull TextView itemScanPageTitle,
      @NonNull AppCompatTextView itemScantPageCropText,
      @NonNull AppCompatTextView itemScantPageEffectsText) {
    this.root = rootView;
    this.itemScanDeletePage = itemScanDeletePage;
    this.itemScanPageCropImage = itemScanPageCropImage;
    this.itemScanPageCropLayout = itemScanPageCropLayout;
    this.itemScanPageDate = itemScanPageDate;
    this.itemScanPageEffectsImage = itemScanPageEffectsImage;
    this.itemScanPageEffectsLayout = itemScanPageEffectsLayout;
    this.itemScanPageFiller = itemScanPageFiller;
    this.itemScanPageImage = itemScanPageImage;
    this.itemScanPageRotation = itemScanPageRotation;
    this.itemScanPageTitle = itemScanPageTitle;
    this.itemScantPageCropText = itemScantPageCropText;
    this.itemScantPageEffectsText = itemScantPageEffectsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScanPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the later addView, reached when attachToParent is
    // true, requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_scan_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also accepts a tree inflated elsewhere, provided it carries all twelve IDs below a
    // ConstraintLayout root.
    return bind(root);
  }

  @NonNull
  public static ScanPageItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so breaking out of this block leaves id naming the first
    // absent child in the order below.
    missingId: {
      // Example: if itemScanPageDate were absent, the three lookups before it succeed, id holds
      // R.id.itemScanPageDate at the break, and the exception names that resource.
      id = R.id.itemScanDeletePage;
      AppCompatImageView itemScanDeletePage = ViewBindings.findChildViewById(rootView, id);
      if (itemScanDeletePage == null) {
        break missingId;
      }

      id = R.id.itemScanPageCropImage;
      AppCompatImageView itemScanPageCropImage = ViewBindings.findChildViewById(rootView, id);
      if (itemScanPageCropImage == null) {
        break missingId;
      }

      id = R.id.itemScanPageCropLayout;
      LinearLayoutCompat itemScanPageCropLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemScanPageCropLayout == null) {
        break missingId;
      }

      id = R.id.itemScanPageDate;
      TextView itemScanPageDate = ViewBindings.findChildViewById(rootView, id);
      if (itemScanPageDate == null) {
        break missingId;
      }

      id = R.id.itemScanPageEffectsImage;
      AppCompatImageView itemScanPageEffectsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemScanPageEffectsImage == null) {
        break missingId;
      }

      id = R.id.itemScanPageEffectsLayout;
      LinearLayoutCompat itemScanPageEffectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemScanPageEffectsLayout == null) {
        break missingId;
      }

      id = R.id.itemScanPageFiller;
      View itemScanPageFiller = ViewBindings.findChildViewById(rootView, id);
      if (itemScanPageFiller == null) {
        break missingId;
      }

      // The preview image is required like every other child; this layout has no optional view.
      id = R.id.itemScanPageImage;
      PreviewImageView itemScanPageImage = ViewBindings.findChildViewById(rootView, id);
      if (itemScanPageImage == null) {
        break missingId;
      }

      id = R.id.itemScanPageRotation;
      AppCompatImageView itemScanPageRotation = ViewBindings.findChildViewById(rootView, id);
      if (itemScanPageRotation == null) {
        break missingId;
      }

      id = R.id.itemScanPageTitle;
      TextView itemScanPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemScanPageTitle == null) {
        break missingId;
      }

      id = R.id.itemScantPageCropText;
      AppCompatTextView itemScantPageCropText = ViewBindings.findChildViewById(rootView, id);
      if (itemScantPageCropText == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all twelve references are non-null for the
      // constructor.
      id = R.id.itemScantPageEffectsText;
      AppCompatTextView itemScantPageEffectsText = ViewBindings.findChildViewById(rootView, id);
      if (itemScantPageEffectsText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException after all lookups have passed.
      return new ScanPageItemBinding((ConstraintLayout) rootView, itemScanDeletePage,
          itemScanPageCropImage, itemScanPageCropLayout, itemScanPageDate, itemScanPageEffectsImage,
          itemScanPageEffectsLayout, itemScanPageFiller, itemScanPageImage, itemScanPageRotation,
          itemScanPageTitle, itemScantPageCropText, itemScantPageEffectsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id always names a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
