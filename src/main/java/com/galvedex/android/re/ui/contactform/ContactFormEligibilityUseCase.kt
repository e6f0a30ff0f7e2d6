/*
 * Decides whether the native contact form applies to a listing by parsing its JSON contact config
 * into ContactFormConfig and checking fields deep inside it. The feature flag and a non-null
 * config are checked before any parsing. Any parse failure, or a null anywhere along the nested
 * path, counts as not eligible.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Moshi
import com.galvedex.android.ui.base.util.FeatureUtil

@StabilityInferred(parameters = 0)
class ContactFormEligibilityUseCase(
    private val featureUtil: FeatureUtil
) {
    fun shouldShowNativeContactForm(contactConfig: String?): Boolean {
        var eligibile = false
        if(featureUtil.isNativeContactFormEnabled() && contactConfig != null) {
            var contactConfigObj: ContactFormConfig? = null
            try {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(ContactFormConfig::class.java)
                contactConfigObj = adapter.fromJson(contactConfig)
            } catch (_: Throwable) {
                // An unparsable config is treated as not eligible.
            }
            // For example, button type "message", variant "Opaque", isForSaleByAgent true and
            // isContactAgentEligible true give true. The string comparisons ignore case, and a
            // null button type or variant compares as false.
            val contactButtonTypeMsg = "MESSAGE".equals(contactConfigObj?.contactButtonType, true)
            val offerType = contactConfigObj?.payload?.state?.props?.property?.renderData?.data?.variant
            val isOpaque = "opaque".equals(offerType, true)
            val isFsbo = contactConfigObj?.payload?.state?.props?.property?.listingSubType?.isForSaleByOwner == true
            val isFsba = contactConfigObj?.payload?.state?.props?.property?.listingSubType?.isForSaleByAgent == true
            val hasOneAdvisorData = contactConfigObj?.payload?.state?.props?.property?.renderData?.data?.listing?.oneAdvisorData?.isContactAgentEligible == true
            eligibile = contactButtonTypeMsg && isOpaque && (isFsbo || isFsba) && hasOneAdvisorData
        }
        return eligibile
    }
}
