package com.callano.android.touring.abcform

import android.net.Uri
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData

/**
 * The base of the screens that show the mortgage ABC form (the web page on the touring web host)
 * after a lead: [getPostLeadUrl] gives the page's address with the lead's contact and home data.
 */
abstract class ZgTourAbcFormViewModel<S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent>(
    initialState: S,
) : GtaCoreMviViewModel<S, A, I>(initialState) {

    fun getPostLeadUrl(postLeadData: ZgTourFormStandardPostLeadData): String =
        Uri.parse(ZgTour.webHostUrl).buildUpon().path(ABC_FORM_PATH).apply {
            appendQueryParameter("contactEmail", postLeadData.email.orEmpty())
            appendQueryParameter("contactPhone", postLeadData.phone.orEmpty())
            appendQueryParameter("contactedPAL", "${postLeadData.hasContactedPal}")
            appendQueryParameter("fromApp", "true")
            appendQueryParameter("p", "android")
            postLeadData.propertyPrice?.takeIf { it > 0 }?.let { appendQueryParameter("homePurchasePrice", it.toString()) }
            postLeadData.homeType?.let { appendQueryParameter("homeType", it) }
            postLeadData.propertyZipCode?.takeIf { it.isNotEmpty() }?.let { appendQueryParameter("zipcode", it) }
            postLeadData.leadId?.takeIf { it.isNotBlank() }?.let { appendQueryParameter("leadId", it) }
        }.build().toString()

    private companion object {
        const val ABC_FORM_PATH = "/mortgage/webviews/ABC.htm"
    }
}
