package com.galvedex.android.hdp.rentals.ui.keyfeatures

import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BdpKeyFeaturesDomain

internal interface BdpKeyFeaturesStateBuilder {
  /**
   * Both input and result may be null.
   */
  fun build(domain: BdpKeyFeaturesDomain?): KeyFeaturesState?
}
