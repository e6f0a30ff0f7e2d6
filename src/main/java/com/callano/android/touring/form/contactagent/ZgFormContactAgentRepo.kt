package com.callano.android.touring.form.contactagent

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData

/**
 * The contact-agent flow's shared data, one per form: what the form was opened with, the form
 * loaded for the home, and the lead and post-lead data the later pages read. Each must be set
 * before it is read.
 */
class ZgFormContactAgentRepo {

    @set:JvmName("updateContactAgentFormData")
    lateinit var contactAgentFormData: ZgFormContactAgentFormData

    @set:JvmName("updateContactFormData")
    lateinit var contactFormData: ZgFormContactFormData

    lateinit var tourUpgradeLeadData: ZgFormLeadSubmissionData

    lateinit var postLeadData: ZgTourFormStandardPostLeadData

    /** The post-lead data once a lead was sent, else null. */
    val sentPostLeadData: ZgTourFormStandardPostLeadData?
        get() = if (this::postLeadData.isInitialized) postLeadData else null

    /** Whether a lead was sent from this form (its post-lead data is kept). */
    val isConfirmedLead: Boolean
        get() = sentPostLeadData != null

    /** The home's tour type, from the loaded form; null before it is loaded or when unknown. */
    val tourType: ZgTourType?
        get() = if (!this::contactFormData.isInitialized) null else
            when (contactFormData.propertyData?.eligibilityData?.propertyTourType) {
                ZgFormPropertyTourType.INSTANT_BOOK -> ZgTourType.INSTANT_BOOK
                ZgFormPropertyTourType.STANDARD -> ZgTourType.STANDARD
                ZgFormPropertyTourType.INSTANT -> ZgTourType.INSTANT
                else -> null
            }

    fun setContactAgentFormData(data: ZgFormContactAgentFormData) {
        contactAgentFormData = data
    }

    fun setContactFormData(data: ZgFormContactFormData) {
        contactFormData = data
    }

    /** Keeps what is set so far in [outState]. */
    fun saveToBundle(outState: Bundle) {
        if (this::contactAgentFormData.isInitialized) outState.putParcelable(KEY_FORM_DATA, contactAgentFormData)
        if (this::contactFormData.isInitialized) outState.putParcelable(KEY_CONTACT_FORM_DATA, contactFormData)
        if (this::tourUpgradeLeadData.isInitialized) outState.putParcelable(KEY_LEAD_DATA, tourUpgradeLeadData)
        if (this::postLeadData.isInitialized) outState.putParcelable(KEY_POST_LEAD_DATA, postLeadData)
    }

    /** Restores what [saveToBundle] kept; a null bundle or a missing value changes nothing. */
    fun loadFromBundle(savedInstanceState: Bundle?) {
        savedInstanceState ?: return
        BundleCompat.getParcelable(savedInstanceState, KEY_FORM_DATA, ZgFormContactAgentFormData::class.java)
            ?.let { contactAgentFormData = it }
        BundleCompat.getParcelable(savedInstanceState, KEY_CONTACT_FORM_DATA, ZgFormContactFormData::class.java)
            ?.let { contactFormData = it }
        BundleCompat.getParcelable(savedInstanceState, KEY_LEAD_DATA, ZgFormLeadSubmissionData::class.java)
            ?.let { tourUpgradeLeadData = it }
        BundleCompat.getParcelable(savedInstanceState, KEY_POST_LEAD_DATA, ZgTourFormStandardPostLeadData::class.java)
            ?.let { postLeadData = it }
    }

    private companion object {
        const val KEY_FORM_DATA = "contactAgentRepoFormData"
        const val KEY_CONTACT_FORM_DATA = "contactAgentRepoContactFormData"
        const val KEY_LEAD_DATA = "contactAgentRepoLeadData"
        const val KEY_POST_LEAD_DATA = "contactAgentRepoPostLeadData"
    }
}
