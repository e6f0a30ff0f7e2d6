/*
 * Shows who the message will be sent to: a bold heading, the listing contact's name and, when
 * present, a phone number. The phone number is drawn as an underlined link-coloured line. Tapping
 * it asks the caller, through the event handler, to open the dialer with that number. The
 * component keeps no state and redraws from the values it is given.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent

@Composable
internal fun ListingContactInfo(
    name: String,
    phoneNumber: String?,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
) {
    // The column fills the width and keeps its rows left-aligned, with the tightest spacing
    // between them.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading is a fixed string resource and always appears above the name.
        Text(
            text = stringResource(id = R.string.ncf_will_be_sent_to),
            style = Constellation.textStyle.bodySmallBold
        )
        Text(
            text = name,
            style = Constellation.textStyle.bodySmall
        )
        // A blank phone number shows no dialer link
        phoneNumber?.takeIf { it.isNotBlank() }?.let {
            // The number is shown and passed on exactly as given, so surrounding spaces in " 555 "
            // are kept in both places.
            Text(
                text = it,
                modifier = Modifier
                    .clickable { eventHandler(RentalContactFormNavigationEvent.NavigateToDialer(phoneNumber = it)) },
                color = Constellation.color.text.link,
                textDecoration = TextDecoration.Underline,
            style = Constellation.textStyle.bodySmall
            )
        }
    }
}
