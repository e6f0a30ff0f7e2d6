/*
 * Puts the shared agent card content inside a Material 3 Card with neutral background and content
 * colours, default elevation and no border.
 */
package com.galvedex.android.touring.myagent.infocard.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoData

@Composable
fun MyAgentNeutralCardViewImpl(
    agentInfo: MyAgentInfoData,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained after fillMaxWidth and the test tag, so the card always
    // keeps its full width and its tag.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("TEST_TAG_MY_AGENT_NEUTRAL_CARD")
            .then(modifier),
        colors = CardDefaults.cardColors(
            containerColor = Constellation.color.bg.neutral,
            contentColor = Constellation.color.text.neutral
        ),
        elevation = CardDefaults.cardElevation(),
        border = null,
    ) {
        MyAgentCardViewContent(agentInfo)
    }
}
