package com.galvedex.android.hdp.commuter.ui

import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import javax.inject.Inject

/** The commute hub: a line per saved destination, or the prompt to add one. */
data class CommuterState(val lines: List<String>)

/** Builds the commute hub's state from the page's commute part; null when the part is of another kind. */
class CommuterStateBuilder @Inject constructor() {
    fun build(domainPartResult: DomainPartResult<DomainPart>): HdpUiStateResult<CommuterState>? {
        if (domainPartResult is DomainPartResult.Success && domainPartResult.domainPart !is CommuterDomain) return null
        return domainPartResult.toHdpUiStateResult { domain ->
            val commutes = (domain as CommuterDomain).commutes
            CommuterState(
                if (commutes.isEmpty()) {
                    listOf("Add a destination to see your commute time.")
                } else {
                    commutes.map { commute ->
                        val mode = commute.mode.name.lowercase()
                        commute.durationMinutes?.let { "$it min $mode to ${commute.destinationName}" }
                            ?: "${commute.destinationName} ($mode)"
                    }
                },
            )
        }
    }
}
