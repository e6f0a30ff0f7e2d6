package com.galvedex.android.hdp.mlsattribution.ui

import android.app.Application
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import javax.inject.Inject

/**
 * The MLS attribution hub's state from the page's [ListingAttributionDomain] part: the attribution
 * title, the MLS's name and listing number, the listing's association, when the listing was last
 * checked and updated, and the MLS's disclaimer. Null when the part is not loaded, is of another
 * type or names no MLS.
 */
class MlsAttributionHubStateBuilder @Inject constructor(
    private val application: Application,
) {
    fun build(domainPartResult: DomainPartResult<DomainPart>): MlsAttributionHubState? {
        val domain = (domainPartResult as? DomainPartResult.Success)?.domainPart as? ListingAttributionDomain ?: return null
        if (domain.mlsName == null && domain.mlsId == null) return null
        val source = when {
            domain.mlsName != null && domain.mlsId != null -> application.getString(R.string.mls_attribution_source_and_id, domain.mlsName, domain.mlsId)
            domain.mlsName != null -> application.getString(R.string.mls_attribution_source, domain.mlsName)
            else -> application.getString(R.string.mls_attribution_id, domain.mlsId)
        }
        return MlsAttributionHubState(
            lines = listOfNotNull(
                domain.attributionTitle,
                source,
                domain.listAOR?.let { application.getString(R.string.mls_attribution_association, it) },
                domain.lastChecked?.let { application.getString(R.string.mls_attribution_last_checked, it) },
                domain.lastUpdated?.let { application.getString(R.string.mls_attribution_last_updated, it) },
                domain.mlsDisclaimer,
            ),
        )
    }
}

/** The MLS attribution hub: its lines in order, the MLS's disclaimer last. */
data class MlsAttributionHubState(
    val lines: List<String>,
)
