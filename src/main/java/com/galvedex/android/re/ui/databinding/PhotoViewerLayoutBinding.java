/*
 * Abstract binding base holding six views as final fields, set once by the protected constructor
 * from views that a generated subclass has already found; the root, the binding component and the
 * count of observed fields go up to ViewDataBinding unchanged.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for photo_viewer_layout: the photo pager and its mixed-media shortcut buttons.
 */
public abstract class PhotoViewerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.galvedex.android.ui.controls.PhotoCarouselViewPager pager;

  @NonNull
  public final android.widget.LinearLayout mixedMediaLayout;

  @NonNull
  public final android.widget.Button mixedMediaStreetViewButton;

  /**
   * Field names are the view ids in camel case: mixed_media_3d_home_button gives
   * mixedMedia3dHomeButton, with the digit kept as it stands.
   */
  @NonNull
  public final android.widget.Button mixedMedia3dHomeButton;

  @NonNull
  public final android.widget.Button mixedMediaVideoButton;

  @NonNull
  public final android.widget.Button mixedMediaFullscreenPhotoButton;

  /**
   * PhotoViewerLayoutBindingImpl passes 0 for _localFieldCount, because it observes nothing.
   */
  protected PhotoViewerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.galvedex.android.ui.controls.PhotoCarouselViewPager pager, android.widget.LinearLayout mixedMediaLayout, android.widget.Button mixedMediaStreetViewButton, android.widget.Button mixedMedia3dHomeButton, android.widget.Button mixedMediaVideoButton, android.widget.Button mixedMediaFullscreenPhotoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.mixedMediaLayout = mixedMediaLayout;
    this.mixedMediaStreetViewButton = mixedMediaStreetViewButton;
    this.mixedMedia3dHomeButton = mixedMedia3dHomeButton;
    this.mixedMediaVideoButton = mixedMediaVideoButton;
    this.mixedMediaFullscreenPhotoButton = mixedMediaFullscreenPhotoButton;
  }
}
