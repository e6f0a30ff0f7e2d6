/*
 * Shows the page that confirms a sent contact form. The activity reads its start data and finishes
 * at once if that data is missing or of another type. Otherwise it sets a ComposeView whose
 * content is the private screen, and the screen's Done button calls back to finish(). The screen
 * picks one tour time from the lead and formats it when it parses, and whether a time exists alone
 * decides between the tour title and the message title.
 */
package com.galvedex.android.touring.contactform.impl.ui.standardconfirmation

import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.R
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter

/**
 * Confirms a sent contact form: what was asked for (a tour and its time, or a message), and where
 * the answer goes. Done closes it.
 */
class StandardConfirmationActivity : ZgTourBaseActivity<StandardConfirmationActivityStartDestinationData>() {

    override val toolbar: Toolbar by lazy { Toolbar(this) }

    override fun setComposeContent() {
        // A safe cast, so missing or foreign start data gives null instead of throwing.
        val startData = startDestinationData as? StandardConfirmationActivityStartDestinationData
        if (startData == null) {
            finish()
            return
        }
        val composeView = ComposeView(this).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the UI does not
            // outlive the activity's views.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StandardConfirmationScreen(startData.leadSubmissionData, onDone = { finish() })
            }
        }
        setContentView(composeView)
    }
}

@Composable
private fun StandardConfirmationScreen(leadSubmissionData: ZgFormLeadSubmissionData, onDone: () -> Unit) {
    // chosenTourDate wins, else the first of tourTimes; both null or an empty list leave no time,
    // and the screen then shows the message title.
    val tourTime = leadSubmissionData.chosenTourDate ?: leadSubmissionData.tourTimes?.firstOrNull()
    val formattedTourTime = tourTime?.let { time ->
        val formatter = ZgTourDateTimeFormatter()
        // Any failure, including a null parse result hitting !!, falls back to the raw string, so
        // an unparseable time is still shown as received.
        runCatching { formatter.userFriendlyTourTimeFormat.format(formatter.serviceInputTourTimeFormat.parse(time)!!) }
            .getOrDefault(time)
    }
    ZgTourComposeThemeSurface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(ZgTourComposeTheme.dimensions.gutterMargin),
            verticalArrangement = Arrangement.spacedBy(ZgTourComposeTheme.dimensions.spacingSmall)
        ) {
            // formattedTourTime is non-null whenever a tour time existed, since the fallback keeps
            // the raw value.
            Text(
                text = stringResource(
                    if (formattedTourTime != null) R.string.zg_tour_standard_confirmation_tour_title
                    else R.string.zg_tour_standard_confirmation_message_title
                ),
                style = Constellation.textStyle.bodyBold,
                modifier = Modifier.testTag("STANDARD_CONFIRMATION_TITLE")
            )
            formattedTourTime?.let {
                Text(stringResource(R.string.zg_tour_standard_confirmation_tour_time, it), style = Constellation.textStyle.body)
            }
            // The email line appears only when the submission carried an email.
            leadSubmissionData.contactFormSubmissionData.email?.let {
                Text(stringResource(R.string.zg_tour_standard_confirmation_email, it), style = Constellation.textStyle.body)
            }
            StyledFilledButton(
                buttonState = ButtonState(stringResource(R.string.zg_tour_standard_confirmation_done)),
                modifier = Modifier.fillMaxWidth(),
                onClick = onDone
            )
        }
    }
}
