/*
 * Builds CommunityHdpStateBuilder through Dagger's Factory interface from six providers, one for
 * each community section builder: toolbar, chips, description, photo gallery, available homes and
 * buildable plans. The constructor and create only store the providers. get resolves all six, in
 * constructor order, and hands the results to newInstance. The composite is therefore only as
 * fresh as each provider's scope allows: a provider that returns a shared instance causes that
 * section builder to be shared across every CommunityHdpStateBuilder produced here.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityHdpStateBuilder_Factory implements Factory<CommunityHdpStateBuilder> {
  /**
   * Held as a provider, like the other five fields, so no section builder is created until get is
   * called.
   */
  private final Provider<CommunityToolbarStateBuilder> toolbarStateBuilderProvider;

  private final Provider<CommunityChipStateBuilder> communityChipStateBuilderProvider;

  private final Provider<CommunityDescriptionStateBuilder> communityDescriptionStateBuilderProvider;

  private final Provider<CommunityPhotoGalleryStateBuilder> photoGalleryStateBuilderProvider;

  private final Provider<CommunityAvailHomesStateBuilder> communityAvailHomesStateBuilderProvider;

  private final Provider<CommunityBuildablePlansStateBuilder> communityBuildablePlansStateBuilderProvider;

  public CommunityHdpStateBuilder_Factory(
      Provider<CommunityToolbarStateBuilder> toolbarStateBuilderProvider,
      Provider<CommunityChipStateBuilder> communityChipStateBuilderProvider,
      Provider<CommunityDescriptionStateBuilder> communityDescriptionStateBuilderProvider,
      Provider<CommunityPhotoGalleryStateBuilder> photoGalleryStateBuilderProvider,
      Provider<CommunityAvailHomesStateBuilder> communityAvailHomesStateBuilderProvider,
      Provider<CommunityBuildablePlansStateBuilder> communityBuildablePlansStateBuilderProvider) {
    // Assignments only. No provider is invoked during construction.
    this.toolbarStateBuilderProvider = toolbarStateBuilderProvider;
    this.communityChipStateBuilderProvider = communityChipStateBuilderProvider;
    this.communityDescriptionStateBuilderProvider = communityDescriptionStateBuilderProvider;
    this.photoGalleryStateBuilderProvider = photoGalleryStateBuilderProvider;
    this.communityAvailHomesStateBuilderProvider = communityAvailHomesStateBuilderProvider;
    this.communityBuildablePlansStateBuilderProvider = communityBuildablePlansStateBuilderProvider;
  }

  /**
   * Resolves the six providers left to right: toolbar, chip, description, photo gallery, available
   * homes, buildable plans. If one of them throws, the providers after it are never called and no
   * composite builder is returned.
   */
  @Override
  public CommunityHdpStateBuilder get() {
    return newInstance(toolbarStateBuilderProvider.get(), communityChipStateBuilderProvider.get(), communityDescriptionStateBuilderProvider.get(), photoGalleryStateBuilderProvider.get(), communityAvailHomesStateBuilderProvider.get(), communityBuildablePlansStateBuilderProvider.get());
  }

  /**
   * Static equivalent of the constructor. It allocates a new factory per call because the
   * providers are held per factory.
   */
  public static CommunityHdpStateBuilder_Factory create(
      Provider<CommunityToolbarStateBuilder> toolbarStateBuilderProvider,
      Provider<CommunityChipStateBuilder> communityChipStateBuilderProvider,
      Provider<CommunityDescriptionStateBuilder> communityDescriptionStateBuilderProvider,
      Provider<CommunityPhotoGalleryStateBuilder> photoGalleryStateBuilderProvider,
      Provider<CommunityAvailHomesStateBuilder> communityAvailHomesStateBuilderProvider,
      Provider<CommunityBuildablePlansStateBuilder> communityBuildablePlansStateBuilderProvider) {
    return new CommunityHdpStateBuilder_Factory(toolbarStateBuilderProvider, communityChipStateBuilderProvider, communityDescriptionStateBuilderProvider, photoGalleryStateBuilderProvider, communityAvailHomesStateBuilderProvider, communityBuildablePlansStateBuilderProvider);
  }

  /**
   * Builds the composite directly from ready section builders. All six parameter types differ, so
   * a reordered or changed target constructor fails to compile here rather than swapping sections.
   */
  public static CommunityHdpStateBuilder newInstance(
      CommunityToolbarStateBuilder toolbarStateBuilder,
      CommunityChipStateBuilder communityChipStateBuilder,
      CommunityDescriptionStateBuilder communityDescriptionStateBuilder,
      CommunityPhotoGalleryStateBuilder photoGalleryStateBuilder,
      CommunityAvailHomesStateBuilder communityAvailHomesStateBuilder,
      CommunityBuildablePlansStateBuilder communityBuildablePlansStateBuilder) {
    return new CommunityHdpStateBuilder(toolbarStateBuilder, communityChipStateBuilder, communityDescriptionStateBuilder, photoGalleryStateBuilder, communityAvailHomesStateBuilder, communityBuildablePlansStateBuilder);
  }
}
