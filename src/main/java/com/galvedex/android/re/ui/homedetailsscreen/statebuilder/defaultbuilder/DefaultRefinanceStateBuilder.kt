/*
 * Contract for building refinance info from a property; implementations may return null when there
 * is nothing to build.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState

interface DefaultRefinanceStateBuilder {
    fun create(domain: PropertyDomain): RefiInfoState?
}
