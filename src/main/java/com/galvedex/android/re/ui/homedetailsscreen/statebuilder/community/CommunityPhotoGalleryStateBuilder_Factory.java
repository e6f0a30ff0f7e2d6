/*
 * Supplies CommunityPhotoGalleryStateBuilder instances through Dagger's Factory interface. With no
 * dependencies, one shared factory serves every caller, and each get call still returns a new
 * builder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import dagger.internal.Factory;

public final class CommunityPhotoGalleryStateBuilder_Factory implements Factory<CommunityPhotoGalleryStateBuilder> {
  @Override
  public CommunityPhotoGalleryStateBuilder get() {
    return newInstance();
  }

  public static CommunityPhotoGalleryStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityPhotoGalleryStateBuilder newInstance() {
    return new CommunityPhotoGalleryStateBuilder();
  }

  /**
   * Initialized once, on the first create call, and then reused for every later call.
   */
  private static final class InstanceHolder {
    private static final CommunityPhotoGalleryStateBuilder_Factory INSTANCE = new CommunityPhotoGalleryStateBuilder_Factory();
  }
}
