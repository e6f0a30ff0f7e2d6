package com.galvedex.android.hdp.rentals.ui.keyfeatures

import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BdpKeyFeaturesDomain

interface BdpKeyFeaturesStateBuilder {
  /**
   * Builds the key features of a building from its domain.
   */
  fun build(domain: BdpKeyFeaturesDomain): KeyFeaturesState
}
