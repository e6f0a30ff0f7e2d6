package com.galvedex.android.miso.impl

/**
 * Supplies an upsell variant of type T from a suspend call, so the lookup may suspend.
 */
interface MisoUpsellVariantProvider<T> {
    suspend fun getVariant(): T
}
