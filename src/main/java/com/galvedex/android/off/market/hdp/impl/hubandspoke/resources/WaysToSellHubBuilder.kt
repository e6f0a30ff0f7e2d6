/*
 * Builds the ways-to-sell hub state: a titled list of two cards, working with an agent first and
 * selling it yourself second. Each card has title, icon, description and call-to-action resource
 * ids plus a link from the injected URL provider.
 */
package com.galvedex.android.off.market.hdp.impl.hubandspoke.resources

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.waystosell.ui.R
import com.galvedex.android.hdp.waystosell.ui.WaysToSellData
import com.galvedex.android.hdp.waystosell.ui.WaysToSellState
import com.galvedex.android.hdp.waystosell.ui.providers.WaysToSellUrlProvider
import javax.inject.Inject

class WaysToSellHubBuilder @Inject constructor(private val waysToSellUrlProvider: WaysToSellUrlProvider) {
    /**
     * The zpid only affects the sell-it-yourself URL; the agent URL takes no arguments. Each call
     * builds a new state and calls the provider afresh.
     */
    fun buildWaysToSellHub(zpid: Int): WaysToSellState {
        return WaysToSellState(
            titleRes = R.string.ways_to_sell_title,
            waysToSellList = listOf(
                WaysToSellData(
                    titleRes = R.string.work_with_an_agent_title,
                    iconRes = ConstellationR.drawable.ic_cn_trophy_outline,
                    descriptionRes = R.string.work_with_an_agent_description,
                    ctaRes = R.string.work_with_an_agent_cta_text,
                    url = waysToSellUrlProvider.getWorkWithAnAgentUrl()
                ),
                WaysToSellData(
                    titleRes = R.string.sell_it_yourself_title,
                    iconRes = ConstellationR.drawable.ic_cn_yard_sign_outline,
                    descriptionRes = R.string.sell_it_yourself_description,
                    ctaRes = R.string.sell_it_yourself_cta_text,
                    url = waysToSellUrlProvider.getSellItYourselfUrl(zpid)
                )
            )
        )
    }
}
