package com.galvedex.android.touring.contactform.impl.ui

import android.os.Bundle
import androidx.compose.runtime.saveable.Saver
import androidx.core.os.BundleCompat
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import java.time.LocalDate

/**
 * The unified contact form's shared data: what it was opened with, the form loaded for the home,
 * the tour days chosen on the time pages, and whether a lead was sent from it.
 */
class ContactFormRepo {

    lateinit var contactFormStartData: ContactFormStartData
        private set

    var contactFormData: ZgFormContactFormData? = null
        private set

    /** The tour days chosen, one a slot; null where none is chosen yet. */
    val selectedDays: MutableList<LocalDate?> = MutableList(TOUR_TIME_SLOTS) { null }

    /** The contact-agent form's repo the form page sends through, once that page has opened. */
    var contactAgentRepo: ZgFormContactAgentRepo? = null

    private var sentLead = false

    val isFormDataFetched: Boolean
        get() = contactFormData != null

    val isConfirmedLead: Boolean
        get() = sentLead || contactAgentRepo?.isConfirmedLead == true

    fun initialize(startData: ContactFormStartData, formData: ZgFormContactFormData?) {
        contactFormStartData = startData
        contactFormData = formData
    }

    companion object {
        const val TOUR_TIME_SLOTS = 3
        private const val KEY_START_DATA = "contactFormRepoStartData"
        private const val KEY_FORM_DATA = "contactFormRepoFormData"
        private const val KEY_SENT_LEAD = "contactFormRepoSentLead"
        private const val KEY_DAYS = "contactFormRepoDays"

        /** Keeps the repo across recreation: its start data, form, chosen days and sent lead. */
        val contactFormRepoSaver = Saver<ContactFormRepo, Bundle>(
            save = { repo ->
                Bundle().apply {
                    putParcelable(KEY_START_DATA, repo.contactFormStartData)
                    putParcelable(KEY_FORM_DATA, repo.contactFormData)
                    putBoolean(KEY_SENT_LEAD, repo.isConfirmedLead)
                    putStringArray(KEY_DAYS, repo.selectedDays.map { it?.toString() }.toTypedArray())
                }
            },
            restore = { bundle ->
                ContactFormRepo().apply {
                    initialize(
                        BundleCompat.getParcelable(bundle, KEY_START_DATA, ContactFormStartData::class.java)!!,
                        BundleCompat.getParcelable(bundle, KEY_FORM_DATA, ZgFormContactFormData::class.java),
                    )
                    sentLead = bundle.getBoolean(KEY_SENT_LEAD)
                    bundle.getStringArray(KEY_DAYS)?.forEachIndexed { i, day -> selectedDays[i] = day?.let(LocalDate::parse) }
                }
            },
        )
    }
}
