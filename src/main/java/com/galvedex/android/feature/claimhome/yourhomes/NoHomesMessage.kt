/*
 * Pairs a title string resource with a body string resource for each empty-result state: no
 * claimed homes, no location match and no address match.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.annotation.StringRes

import com.galvedex.android.feature.claimhome.R

/**
 * Both ids are annotated as string resources, so each constant must pass a string id.
 */
public enum class NoHomesMessage(
  @StringRes
  public val titleResId: Int,
  @StringRes
  public val bodyResId: Int,
) {
  CLAIMED_HOMES(
      R.string.your_homes_empty_list_title,
      R.string.your_homes_empty_list_description,
  ),
  LOCATION_SEARCH(
      R.string.your_location_search_no_match,
      R.string.your_location_search_no_match_description,
  ),
  ADDRESS_SEARCH(
      R.string.your_home_address_search_no_match,
      R.string.your_home_address_search_no_match_description,
  );
}
