/*
 * Turns a loaded facts and features part into the module's UI state through toHdpUiStateResult,
 * then adds the show more/less texts from app resources. Domain groups map one to one and in order
 * to state groups, so the module shows them as the domain orders them.
 */
package com.galvedex.android.hdp.factsandfeatures.ui

import android.app.Application
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.re.ui.R
import javax.inject.Inject

/**
 * The facts and features section from the page's [FactsAndFeaturesDomain] part: one group per
 * domain group, each category with its facts. Null when the part is of another type.
 */
class FactsAndFeaturesStateBuilder @Inject constructor(
    private val application: Application,
) {
    fun build(domainPartResult: DomainPartResult<DomainPart>): HdpUiStateResult<FactsAndFeaturesState>? {
        // Only a loaded part of another type returns null; loading and error results go on to
        // toHdpUiStateResult, and this check keeps the cast below from failing on a loaded part.
        if (domainPartResult is DomainPartResult.Success && domainPartResult.domainPart !is FactsAndFeaturesDomain) return null
        // A null group header becomes an empty title, null categories stay null, and each fact
        // keeps only its factValue, dropping its key.
        return domainPartResult.toHdpUiStateResult { domain ->
            val groups = (domain as FactsAndFeaturesDomain).groups.map { group ->
                FafGroupState(
                    title = group.header.orEmpty(),
                    categories = group.categories?.map { category ->
                        FafCategoryState(title = category.header, items = category.items.map { it.factValue })
                    },
                    disclaimer = group.groupHeadingDisclaimer,
                )
            }
            // showHeader and expansionIconType keep their defaults here: header shown, trailing
            // icon.
            FactsAndFeaturesState(
                groups = groups,
                expansionText = application.getString(R.string.hdp_facts_and_features_show_more),
                contractionText = application.getString(R.string.hdp_facts_and_features_show_less),
            )
        }
    }
}
