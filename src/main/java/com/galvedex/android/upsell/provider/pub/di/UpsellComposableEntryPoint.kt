package com.galvedex.android.upsell.provider.pub.di

/**
 * Entry point on the app component through which composables outside Dagger's reach get the
 * [UpsellComposableProvider].
 */
interface UpsellComposableEntryPoint {
    val upsellComposableProvider: UpsellComposableProvider
}
