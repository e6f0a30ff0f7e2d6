/*
 * Declares the string-valued flag whose trial name backs the personalized payment enum experiment.
 */
package com.galvedex.android.forsalehdp.data.experimentation

import com.galvedex.android.experimentation.type.StringFeatureFlag

enum class ForSaleHdpStringFeatureFlag(override val trialName: String) : StringFeatureFlag {
    /** Personalized payment experiment */
    ANDROID_ZALI_PERSONAL_PAYMENT_EXPERIMENT("zhl_personalized_payment_android_mvp"),
}
