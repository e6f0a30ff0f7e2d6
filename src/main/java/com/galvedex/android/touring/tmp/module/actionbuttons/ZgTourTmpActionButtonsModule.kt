/*
 * Shows a vertical list of tour action buttons in Compose inside a view-binding root, turns each
 * tap into a view-model intent, and carries out the one-shot actions the view model sends back
 * against the hosting detail fragment. Each button's data is mapped to an icon and an intent by
 * two extension functions. Taps go through TmpActionButton to submitIntent only while
 * buttonsEnabled is true. The view model publishes PreparedState, which sets buttonsEnabled, and
 * actions for maps, property details, SMS, cancelling, rescheduling and messaging, which onAction
 * dispatches.
 */
package com.galvedex.android.touring.tmp.module.actionbuttons

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.touring.tmp.R
import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.touring.tmp.databinding.ZgTourTmpActionButtonsModuleBinding
import com.galvedex.android.touring.tmp.detail.applyOnTmpDetailFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData
import com.callano.android.touring.module.ZgTourBaseMviModule
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourModalButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourRequestFormButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionDirectionButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionMessagingTourButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionPropertyDetailsButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionRescheduleTourButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData.ZgTourTmpActionSmsTourButtonData

/**
 * The action buttons module.
 *
 * @param buttons The list of action buttons to display.
 * @param analyticsTracker The tracker for recording analytics events.
 */
class ZgTourTmpActionButtonsModule(
    private val buttons: List<ZgTourTmpActionButtonData>,
    analyticsTracker: ZgTourTmpAnalyticsTracker
) : ZgTourBaseMviModule<
    ZgTourTmpActionButtonsModuleBinding,
    ZgTourTmpActionButtonsModuleState,
    ZgTourTmpActionButtonsModuleAction,
    ZgTourTmpActionButtonsModuleIntent,
    ZgTourTmpActionButtonsModuleViewModel
    >(
    ZgTourTmpActionButtonsModuleBinding::inflate
) {
    // Built on first read rather than while the module is being constructed, so fragment is not
    // touched early. The factory is needed because the view model takes analyticsTracker as a
    // constructor argument.
    override val viewModel by lazy {
        fragment.viewModels<ZgTourTmpActionButtonsModuleViewModel> {
            ZgTourTmpActionButtonsModuleViewModel.Factory(
                analyticsTracker
            )
        }
    }

    // Compose state that starts as true, so buttons respond before the first PreparedState
    // arrives. The click lambda reads it when a tap happens, so a change takes effect on the next
    // tap without rebuilding the content.
    private var buttonsEnabled by mutableStateOf(true)

    // Builds a dialog with one button that only dismisses it. navigateToSms calls it when no
    // installed activity can handle the SMS intent.
    private fun showSmsUnsupported(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.zg_tour_tmp_sms_action_unsupported_title)
        builder.setMessage(R.string.zg_tour_tmp_sms_action_unsupported_message)
        builder.setPositiveButton(R.string.zg_tour_tmp_sms_action_unsupported_primary_button_text) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    @SuppressLint("UseConstellationThemedSurface")
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // The content is set once per attach from the buttons list fixed at construction. Showing
        // a different set of buttons therefore needs a new module instance, not a state update.
        viewBinding.root.setContent {
            ConstellationTheme {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = ConstellationTheme.dimen.spacingXSmall)
                ) {
                    // Drawn once above the first button; no dividers are drawn between buttons.
                    HorizontalLineDivider()
                    // Buttons appear in list order. An empty list leaves only the divider and the
                    // vertical padding.
                    buttons.forEach { data ->
                        TmpActionButton(
                            data = data,
                            onClick = { intent -> if (buttonsEnabled) submitIntent(intent) }
                        )
                    }
                }
            }
        }
    }

    // PreparedState is the only state branch, and its only effect is on whether taps are
    // forwarded.
    override fun onState(state: ZgTourTmpActionButtonsModuleState) {
        when (state) {
            is ZgTourTmpActionButtonsModuleState.PreparedState -> {
                setButtonsEnabled(state)
            }
        }
    }

    private fun setButtonsEnabled(state: ZgTourTmpActionButtonsModuleState.PreparedState) {
        buttonsEnabled = state.buttonsEnabled
    }

    override fun onAction(action: ZgTourTmpActionButtonsModuleAction) {
        when (action) {
            is ZgTourTmpActionButtonsModuleAction.ShowMapAppAction -> {
                fragment.applyOnTmpDetailFragment {
                    // A null uriString shows the generic error instead of opening a map app.
                    action.uriString?.let { showMapApp(it) } ?: showGenericError()
                }
            }

            is ZgTourTmpActionButtonsModuleAction.ShowViewPropertyDialogAction -> {
                fragment.applyOnTmpDetailFragment {
                    showViewPropertyDetailsDialog(
                        action.zpid
                    )
                }
            }

            is ZgTourTmpActionButtonsModuleAction.ShowMapAppErrorAction -> {
                fragment.applyOnTmpDetailFragment {
                    showGenericError()
                }
            }

            is ZgTourTmpActionButtonsModuleAction.CancelTourAction -> {
                fragment.applyOnTmpDetailFragment {
                    requestCancelTour()
                }
            }

            // Matched by equality rather than with is, because this action is a single object with
            // no fields.
            ZgTourTmpActionButtonsModuleAction.NavigateToRescheduleTourAction -> {
                fragment.applyOnTmpDetailFragment {
                    submitNavigateToRescheduleIntent()
                }
            }

            is ZgTourTmpActionButtonsModuleAction.NavigateToSmsAction -> {
                fragment.applyOnTmpDetailFragment {
                    // If the fragment has no context, the SMS step is skipped without feedback.
                    // The Result returned by navigateToSms is discarded.
                    context?.also { navigateToSms(it, action) }
                }
            }

            is ZgTourTmpActionButtonsModuleAction.CancelTourModalAction -> {
                fragment.applyOnTmpDetailFragment {
                    showCancelTourDialog()
                }
            }

            is ZgTourTmpActionButtonsModuleAction.CancelTourFormAction -> {
                fragment.applyOnTmpDetailFragment {
                    navigateToTourCancelRequestForm()
                }
            }

            is ZgTourTmpActionButtonsModuleAction.NavigateToMessagingTourAction -> {
                fragment.applyOnTmpDetailFragment {
                    navigateToMessaging(action.conversationId)
                }
            }
        }
    }

    /**
     * Opens an SMS app with the given recipient phone number and message body,
     * or shows an unsupported dialog if no app can handle it.
     */
    private fun navigateToSms(
        context: Context,
        action: ZgTourTmpActionButtonsModuleAction.NavigateToSmsAction
    ): Result<Unit> {
        // Any exception from parsing the URI, resolving or starting the activity is caught and
        // returned as a failed Result instead of crashing. Because the only caller ignores it,
        // such a failure leaves no visible trace.
        return kotlin
            .runCatching {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    // The sms: scheme with the recipient number makes ACTION_SENDTO target
                    // messaging apps, addressed to that recipient.
                    data = Uri.parse("sms:${action.recipientPhoneNumber}")
                    // Messaging apps read the "sms_body" extra as the prefilled text of the
                    // message.
                    putExtra("sms_body", action.messageBody)
                }
                // A null result means no installed app handles the intent. In that case the
                // unsupported dialog replaces the launch, so startActivity is not called with an
                // intent nothing can receive.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    showSmsUnsupported(context)
                }
            }
    }
}

/**
 * Lays out one full-width tappable row: the leading icon, the label filling the remaining width,
 * and an optional trailing tag. The intent is built with getIntent at tap time and handed to
 * onClick, which decides whether to submit it.
 */
@Composable
private fun TmpActionButton(
    data: ZgTourTmpActionButtonData,
    onClick: (ZgTourTmpActionButtonsModuleIntent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(data.getIntent()) }
            .padding(horizontal = ConstellationTheme.dimen.spacingSmall, vertical = ConstellationTheme.dimen.spacingXSmall),
        horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is null, so the icon adds no separate spoken label for the row.
        Icon(
            painter = painterResource(id = data.getLeadingIcon()),
            contentDescription = null,
            tint = ConstellationTheme.colors.textPrimary,
            modifier = Modifier.testTag("tmp_action_button_icon_test_tag")
        )
        // The weight lets the label take all width left over, which pushes any tag to the trailing
        // edge. Long labels wrap instead of overlapping the tag.
        Text(
            modifier = Modifier
                .weight(1f)
                .testTag("tmp_action_button_label_test_tag"),
            text = data.labelText,
            style = Constellation.textStyle.body,
            color = ConstellationTheme.colors.textPrimary,
            textAlign = TextAlign.Left
        )
        // Rows whose data has no tag render only the icon and label.
        data.tag?.let {
            // display the tag if applicable
            SmallTag(
                text = it.text,
                type = it.tagType,
                modifier = Modifier.testTag("tmp_action_button_tag_test_tag")
            )
        }
    }
}

/**
 * The three cancel variants share the close icon, and the SMS variant supplies its own resIconId.
 * The when is used as an expression without else, so it must cover every subtype; adding a subtype
 * of ZgTourTmpActionButtonData requires a new branch here before the code compiles.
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
        this.resIconId
    }
}

/**
 * Variants that carry data copy their fields into the matching intent, such as propertyData,
 * conversationId, zpid and the SMS fields. The others map to field-less intents. Like
 * getLeadingIcon, this when has no else branch, so a new subtype must be added here as well.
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
