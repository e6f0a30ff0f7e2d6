package com.galvedex.android.touring.contactform.impl.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.IntentCompat
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.ContactFormVariant
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentNavGraph
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponentContainer
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType

/**
 * The unified contact form, opened with a [ContactFormStartData] under [EXTRA_CONTACT_FORM_START_DATA]
 * (getContactFormLaunchIntent). It runs the contact-agent form's pages (loading, form, tour
 * upgrades, confirmation) for the home, in the placement the start data names, over the form's
 * component. Started without start data it logs the error and closes.
 */
class ContactFormActivity : ZgTourBaseActivity<ContactFormStartData>() {

    private val componentContainer: ContactAgentFormComponentContainer by viewModels()

    private var contactFormStartData: ContactFormStartData? = null

    override val toolbar: Toolbar by lazy { Toolbar(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startData = IntentCompat.getParcelableExtra(intent, EXTRA_CONTACT_FORM_START_DATA, ContactFormStartData::class.java)
        if (startData == null) {
            tourTelemetry.logErrorEvent(
                eventName = "contactFormMissingStartData",
                errorType = ZgTourTelemetryErrorType.CONTACT_FORM_MISSING_START_DATA_ERROR
            )
            finish()
            return
        }
        contactFormStartData = startData
        val contactAgentRepo = componentContainer.component.contactAgentRepo
        contactAgentRepo.setContactAgentFormData(startData.toContactAgentFormData())
        // Saved state, if any, is applied over the fresh start data after recreation.
        contactAgentRepo.loadFromBundle(savedInstanceState)
        tourTelemetry.clearSessionData()
        tourTelemetry.zpid = startData.formData.zpid
    }

    override fun setComposeContent() {
        val startData = contactFormStartData ?: return
        val view = ComposeView(this)
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            ZgFormContactAgentNavGraph(
                navController = rememberNavController(),
                viewModelProviderFactory = componentContainer.component.contactAgentFormViewModelFactoryFactory,
                placement = startData.placement
            )
        }
        setContentView(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        componentContainer.component.contactAgentRepo.saveToBundle(outState)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val EXTRA_CONTACT_FORM_START_DATA = "contactFormStartData"
    }
}

/**
 * The contact-agent form's data for this start data: the same home, session and render data, with
 * the start data's placement, impression and analytics property type.
 */
internal fun ContactFormStartData.toContactAgentFormData() = ZgFormContactAgentFormData(
    zpid = formData.zpid,
    zuid = formData.zuid,
    sid = formData.sid,
    ssid = formData.ssid,
    loginMemento = formData.loginMemento,
    tourContactFormRenderData = formData.tourContactFormRenderData,
    featureFlags = formData.featureFlags,
    impressionData = impressionData,
    placement = placement,
    variant = ContactFormVariant.fromString(formData.tourContactFormRenderData.variant),
    email = formData.email,
    phone = formData.phone,
    propertyTypeForAnalytics = propertyTypeForAnalytics,
    referralUrl = formData.referralUrl,
)
