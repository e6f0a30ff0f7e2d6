package com.galvedex.android.touring.tmp.module.actionbuttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourModalButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourRequestFormButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionDirectionButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionMessagingTourButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionPropertyDetailsButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionRescheduleTourButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionSmsTourButtonData

/**
 * Renders one full-width action row that sends the intent for its data type to onClick.
 */
@Composable
private fun TmpActionButton(
    data: ZgTourTmpActionButtonData,
    onClick: (ZgTourTmpActionButtonsModuleIntent) -> Unit
) {
    // The clickable sits before the padding, so the whole padded row, not just its content,
    // responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(data.getIntent()) }
            .padding(horizontal = ConstellationTheme.dimen.spacingSmall, vertical = ConstellationTheme.dimen.spacingXSmall),
        horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is null because the label text next to it already names the
        // action.
        Icon(
            painter = painterResource(id = data.getLeadingIcon()),
            contentDescription = null,
            tint = ConstellationTheme.colors.textPrimary,
            modifier = Modifier.testTag("tmp_action_button_icon_test_tag")
        )
        // Weight 1 makes the label take the leftover width, pushing any tag to the row's trailing
        // edge.
        Text(
            modifier = Modifier
                .weight(1f)
                .testTag("tmp_action_button_label_test_tag"),
            text = data.labelText,
            style = Constellation.textStyle.body,
            color = ConstellationTheme.colors.textPrimary,
            textAlign = TextAlign.Left
        )
        // The tag is optional, so rows without one keep the label filling the space up to the
        // row's end.
        data.tag?.let {
            // display the tag if applicable
            SmallTag(
                text = it.text,
                tagType = it.tagType,
                modifier = Modifier.testTag("tmp_action_button_tag_test_tag")
            )
        }
    }
}

/**
 * The when is exhaustive over the button types, so adding a new type fails to compile here until
 * it gets an icon.
 */
private fun ZgTourTmpActionButtonData.getLeadingIcon() = when (this) {
    is ZgTourTmpActionCancelTourButtonData,
    is ZgTourTmpActionCancelTourModalButtonData,
    is ZgTourTmpActionCancelTourRequestFormButtonData -> {
        R.drawable.ic_cn_close_circle_outline
    }

    is ZgTourTmpActionDirectionButtonData -> {
        R.drawable.ic_cn_map_outline
    }

    is ZgTourTmpActionMessagingTourButtonData -> {
        R.drawable.ic_cn_message_outline
    }

    is ZgTourTmpActionPropertyDetailsButtonData -> {
        R.drawable.ic_cn_house_outline
    }

    is ZgTourTmpActionRescheduleTourButtonData -> {
        R.drawable.ic_cn_edit_outline
    }

    is ZgTourTmpActionSmsTourButtonData -> {
        // The SMS button supplies its own icon instead of a fixed drawable, so the icon can differ
        // per SMS action.
        this.resIconId
    }
}

/**
 * Each button type maps to exactly one intent, and data-carrying types pass their fields through
 * so the handler needs no other lookup.
 */
private fun ZgTourTmpActionButtonData.getIntent(): ZgTourTmpActionButtonsModuleIntent {
    return when (this) {
        is ZgTourTmpActionCancelTourButtonData -> {
            ZgTourTmpActionButtonsModuleIntent.CancelTourIntent
        }

        is ZgTourTmpActionCancelTourModalButtonData -> {
            ZgTourTmpActionButtonsModuleIntent.CancelTourModalIntent
        }

        is ZgTourTmpActionCancelTourRequestFormButtonData -> {
            ZgTourTmpActionButtonsModuleIntent.CancelTourReasonFormIntent
        }

        is ZgTourTmpActionDirectionButtonData -> {
            ZgTourTmpActionButtonsModuleIntent.ViewDirectionIntent(this.propertyData)
        }

        is ZgTourTmpActionMessagingTourButtonData -> {
            ZgTourTmpActionButtonsModuleIntent.MessagingTourIntent(conversationId = conversationId)
        }

        is ZgTourTmpActionPropertyDetailsButtonData -> {
            ZgTourTmpActionButtonsModuleIntent.ViewPropertyDetailsIntent(zpid = zpid)
        }

        is ZgTourTmpActionRescheduleTourButtonData -> {
            ZgTourTmpActionButtonsModuleIntent.RescheduleTourIntent
        }

        is ZgTourTmpActionSmsTourButtonData -> {
            ZgTourTmpActionButtonsModuleIntent.SmsIntent(
                messageBody = this.messageBody,
                recipientPhoneNumber = this.recipientPhoneNumber,
                smsActionType = this.smsActionType
            )
        }
    }
}
