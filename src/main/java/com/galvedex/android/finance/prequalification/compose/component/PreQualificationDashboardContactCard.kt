/*
 * Renders the dashboard contact card for a pre-qualification loan, showing a loan-officer card
 * when one is assigned and a generic support card otherwise. Data flows one way, from
 * DashboardContactUiState into the composables, which hold no state of their own. Each click goes
 * out through two callbacks in a fixed order: onClickstreamEvent first gets an analytics event,
 * then contactActionHandler gets the chosen ContactAction. The generic card fills every null field
 * from string resources, while the officer card leaves out any null text field.
 */
package com.galvedex.android.finance.prequalification.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledOutlinedIconButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.card.SoftCard
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.finance.prequalification.ContactAction
import com.galvedex.android.finance.prequalification.R
import com.galvedex.android.finance.prequalification.analytics.DPAClickStreamUtil
import com.galvedex.android.finance.prequalification.compose.state.DashboardContactUiState
import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * Picks the variant from one Boolean flag; both variants get the same three arguments, so callers
 * need not know which card is shown.
 */
@Composable
fun PreQualificationDashboardContactCard(
    contactUiState: DashboardContactUiState,
    onClickstreamEvent: (Clickstream) -> Unit,
    contactActionHandler: (ContactAction) -> Unit
) {
    // The when over a Boolean is exhaustive, so there is no else branch, and a null-safe flag is
    // not needed here.
    when (contactUiState.hasAssignedLoanOfficer) {
        true -> {
            ContactCard(contactUiState, onClickstreamEvent, contactActionHandler)
        }
        false -> {
            GenericCard(contactUiState, onClickstreamEvent, contactActionHandler)
        }
    }
}

/**
 * Fallback card whose text, button label, phone number and hours each use the state value when it
 * is non-null and a string resource when it is null, so it always renders complete content.
 */
@Composable
fun GenericCard(
    contactUiState: DashboardContactUiState,
    onClickstreamEvent: (Clickstream) -> Unit,
    contactActionHandler: (ContactAction) -> Unit
) {
    SoftCard(
        modifier = Modifier.padding(
            vertical = ConstellationTheme.dimen.spacingMedium
        )
    ) {
        Column(
            modifier = Modifier.padding(
                ConstellationTheme.dimen.spacingSmall
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
                verticalAlignment = Alignment.Top
            ) {
                // The text column takes weight 1f, so it fills the row and wraps its text, leaving
                // the avatar its own fixed size on the right.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = contactUiState.contactCardHeader
                            ?: stringResource(id = R.string.contact_us_card_generic_header),
                        style = Constellation.textStyle.bodyBold
                    )
                    Text(
                        text = contactUiState.contactCardSubText
                            ?: stringResource(id = R.string.contact_us_card_generic_body),
                        style = Constellation.textStyle.body
                    )
                }
                // The image is loaded asynchronously through Coil, then clipped to a circle and
                // cropped to fill the large avatar slot.
                ImageAvatar(
                    size = AvatarSize.L,
                    content = {
                        // Placeholder avatar image
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data("https://images.example/avatar_full.jpg")
                                .build(),
                            contentDescription = stringResource(id = R.string.contact_us_loan_officer_image),
                            modifier = Modifier.clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    }
                )
            }
            // The CTA label comes from contactCardCtaText if it is set, and from the generic
            // string resource otherwise.
            val state =
                ButtonState(
                    text = contactUiState.contactCardCtaText
                        ?: stringResource(id = R.string.contact_us_card_generic_cta)
                )
            // This number is used only in the fallback action built below, never when contact
            // methods supply their own actions.
            val phoneNumber = contactUiState.contactCardCtaPhoneNumber
                ?: stringResource(id = R.string.contact_us_card_generic_cta_number)
            // All actions from every contact method are flattened into one list, and a null or
            // empty result falls back to a single CallOrText action. For example, a phone number
            // of 5550100 gives the URI "tel:5550100". Because of this, the list is never empty, so
            // first() below cannot throw.
            val contactActions =
                contactUiState.contactCardContactMethods?.flatMap { it.contactActions }
                    ?.takeIf { it.isNotEmpty() }
                    ?: listOf(
                        ContactAction.CallOrText(
                            "PHONE",
                            "tel:$phoneNumber"
                        )
                    )
            // On click, the generic-number analytics event is sent before the first action is
            // handed off. Only that first action is used, even when several are available.
            StyledOutlinedButton(
                state = state,
                modifier = Modifier.padding(
                    vertical = ConstellationTheme.dimen.spacingSmall
                ),
                onClick = {
                    onClickstreamEvent(
                        DPAClickStreamUtil.createCallGenericZhlNumberClickStream(
                            loanId = contactUiState.loanId
                        )
                    )
                    contactActionHandler(contactActions.first())
                }
            )
            // Only the exact lowercase "<br>" tag is turned into a newline. For example,
            // "Mon–Fri<br>9–5" shows on two lines, but "<BR>" or "<br/>" stays in the text as
            // written.
            Text(
                text = contactUiState.contactCardAvailableHtml?.replace("<br>", "\n")
                    ?: stringResource(id = R.string.contact_us_card_generic_availability),
                style = Constellation.textStyle.body
            )
        }
    }
}

/**
 * Card for an assigned loan officer: a header row with the avatar and details, then one divided
 * row per contact method.
 */
@Composable
fun ContactCard(
    contactUiState: DashboardContactUiState,
    onClickstreamEvent: (Clickstream) -> Unit,
    contactActionHandler: (ContactAction) -> Unit
) {
    NeutralCard(modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium)) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ImageAvatar(
                size = AvatarSize.L,
                modifier = Modifier.padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    top = ConstellationTheme.dimen.spacingSmall
                )
            ) {
                // The picture URL is passed to Coil as-is, even when it is null.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(contactUiState.contactCardLoanOfficerProfilePictureUrl)
                        .build(),
                    contentDescription = stringResource(id = R.string.contact_us_loan_officer_image),
                    modifier = Modifier.clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
            // The weight lets the details column use the width left over after the avatar. Each
            // optional line below is shown only when its value is non-null.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(ConstellationTheme.dimen.spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The tag is shown in blue, and only when tag text is present.
                contactUiState.contactCardTagText?.let { SmallTag(it, TagType.BLUE) }
                contactUiState.contactCardLoanOfficer?.let {
                    Text(
                        text = it,
                        style = Constellation.textStyle.headingXS,
                    )
                }
                contactUiState.contactCardLenderCompanyName?.let {
                    Text(
                        text = it,
                        style = Constellation.textStyle.body,
                    )
                }
            }
        }
        // A divider comes before every method row, including the first, which separates it from
        // the header row. If the list is null, only the header row is shown.
        contactUiState.contactCardContactMethods?.forEach { contactMethod ->
            HorizontalDivider()
            Row(
                modifier = Modifier.padding(ConstellationTheme.dimen.spacingXSmall),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = contactMethod.contactMethodText,
                    modifier = Modifier.weight(1f),
                    style = Constellation.textStyle.body
                )
                // Each action gets its own icon button. action.icon must exactly match a
                // ContactActionIcon constant name, because valueOf throws for an unknown name. The
                // same string is also used as the content description. On click, Email actions log
                // the email event, and every other action type logs the call-or-text event; the
                // action itself is handed off after that.
                contactMethod.contactActions.forEach { action ->
                    StyledOutlinedIconButton(
                        state = IconButtonState(
                            icon = ContactActionIcon.valueOf(action.icon).iconRes,
                            contentDescription = action.icon
                        ),
                        onClick = {
                            when (action) {
                                is ContactAction.Email -> onClickstreamEvent(
                                    DPAClickStreamUtil.createEmailLOClickStream(
                                        loanId = contactUiState.loanId
                                    )
                                )
                                else -> onClickstreamEvent(
                                    DPAClickStreamUtil.createCallOrTextLOClickStream(
                                        loanId = contactUiState.loanId
                                    )
                                )
                            }
                            contactActionHandler(action)
                        }
                    )
                }
            }
        }
    }
}
