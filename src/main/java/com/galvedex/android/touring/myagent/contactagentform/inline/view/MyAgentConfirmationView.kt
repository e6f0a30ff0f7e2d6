/*
 * Renders a stateless confirmation block: a title, a green checkmark icon, a fixed header and a
 * body message, stacked and centered in one column. The title and body wording depend only on the
 * two parameters. Each element carries a test tag so UI tests can find it.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.myagent.contactagentform.impl.R

/**
 * Both parameters default, so calling with no arguments gives the default title and the standard
 * body.
 */
@Composable
internal fun MyAgentConfirmationView(
    agentName: String? = null,
    hasNoAgent: Boolean = false,
) {
    // spacedBy adds the extra-small gap between each pair of children, and the title adds its own
    // small bottom padding on top of that gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ConstellationTheme.dimen.spacingXSmall)
            .testTag("TEST_TAG_MY_AGENT_CONFIRMATION_BODY"),
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A non-null agentName, even an empty one, is formatted into the title string. Only null
        // falls back to the default title.
        val title = if (agentName != null) {
            stringResource(R.string.my_agent_inline_confirmation_title, agentName)
        } else {
            stringResource(R.string.my_agent_inline_confirmation_title_default)
        }

        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ConstellationTheme.dimen.spacingSmall)
                .testTag("TEST_TAG_MY_AGENT_CONFIRMATION_AGENT_NAME_TEXT"),
            style = Constellation.textStyle.headingSmall,
        )

        // A null contentDescription leaves the icon out of what accessibility services announce.
        Icon(
            painter = painterResource(id = ConstellationR.drawable.ic_cn_checkmark_circle_outline),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = ConstellationTheme.colors.green300,
        )

        Text(
            text = stringResource(R.string.my_agent_inline_confirmation_header),
            modifier = Modifier.testTag("TEST_TAG_MY_AGENT_CONFIRMATION_HEADER"),
            fontWeight = FontWeight.SemiBold,
            style = Constellation.textStyle.headingXS,
        )

        // The new-agent body needs both conditions. For example, agentName "Sam" with hasNoAgent
        // true still shows the standard body, and so does a null name with hasNoAgent false.
        val body = if (agentName == null && hasNoAgent) {
            stringResource(R.string.my_agent_inline_new_agent_confirmation_body)
        } else {
            stringResource(R.string.my_agent_inline_confirmation_body)
        }

        Text(
            text = body,
            modifier = Modifier.testTag("TEST_TAG_MY_AGENT_CONFIRMATION_TEXT"),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body,
        )
    }
}
