/*
 * Draws an agent's info row: a round avatar on the left, then a column with a fixed label tag, the
 * agent's display name and the business name. All data comes from one MyAgentInfoData value, and
 * the composable keeps no state, so it redraws with whatever value it gets next. It sets no
 * background, border or elevation, which leaves the container look to a wrapper such as the
 * neutral card.
 */
package com.galvedex.android.touring.myagent.infocard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoData
import com.galvedex.android.touring.myagent.infocard.impl.R as InfoCardR

/**
 * Radius used to clip the row, so the avatar and text stay inside rounded corners.
 */
private val CARD_CORNER_RADIUS = 15.dp

@Composable
fun MyAgentCardViewContent(agentInfo: MyAgentInfoData) {
    // Clip comes first so it covers the full-width row. wrapContentHeight(unbounded = true)
    // measures the children without the parent's maximum height, so a short container does not
    // squeeze the texts.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(CARD_CORNER_RADIUS))
            .fillMaxWidth()
            .wrapContentHeight(unbounded = true),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The same drawable serves as placeholder, error and fallback, so a loading image, a
        // failed load and a null imageUrl all show the generic avatar. The display name is used as
        // the image's content description.
        ImageAvatar(
            AvatarSize.L,
            content = {
                AsyncImage(
                    modifier = Modifier.fillMaxSize(),
                    model = agentInfo.imageUrl,
                    contentDescription = agentInfo.displayName,
                    placeholder = painterResource(R.drawable.ic_cn_avatar),
                    error = painterResource(R.drawable.ic_cn_avatar),
                    fallback = painterResource(R.drawable.ic_cn_avatar),
                )
            },
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_INFO_CARD_AVATAR_IMAGE")
                .padding(end = ConstellationTheme.dimen.spacingSmall),
            borderColor = ConstellationTheme.colors.borderPrimary,
        )
        // Stacks the tag and the two texts top to bottom, aligned to the start edge.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label comes from a string resource rather than from agentInfo, so every agent
            // gets the same tag. softWrap = false with maxLines = 1 keeps it on one line.
            SmallTag(
                text = stringResource(id = InfoCardR.string.my_agent_info_card_tag_text),
                modifier = Modifier.testTag("TEST_TAG_MY_AGENT_INFO_CARD_TAG_AGENT"),
                type = TagType.INFO,
                softWrap = false,
                maxLines = 1
            )
            // The display name is limited to one line and ends in an ellipsis when too long. The
            // top padding separates it from the tag.
            Text(
                text = agentInfo.displayName,
                color = ConstellationTheme.colors.textLink,
                style = Constellation.textStyle.bodyBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingXSmall)
                    .testTag("TEST_TAG_MY_AGENT_INFO_CARD_DISPLAY_NAME")
            )
            // The business name may take two lines before it is cut with an ellipsis.
            Text(
                text = agentInfo.businessName,
                color = ConstellationTheme.colors.textPrimary,
                style = Constellation.textStyle.bodySmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingXSmall)
                    .testTag("TEST_TAG_MY_AGENT_INFO_CARD_BUSINESS_NAME")
            )
        }
    }
}
