package com.galvedex.android.webservices.di

import android.content.SharedPreferences
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.UriProvider
import dagger.Module
import dagger.Provides

/**
 * Provides the [UriProvider]s of the GraphQL (GDP), consent (ABAD) and OAuth servers. Each one reads
 * its host from the server settings in the app's default [SharedPreferences] (the keys the debug
 * server settings screen writes), and falls back to the production host when nothing is stored.
 */
@ContributesTo(AppScope::class)
@Module
class UriProviderModule {

    @Provides
    fun providesGdpGraphUriProvider(sharedPreferences: SharedPreferences): UriProvider =
        PreferenceUriProvider(sharedPreferences, PREF_KEY_GDP_HOST, DEFAULT_GDP_HOST)

    @Provides
    fun providesAbadUriProvider(sharedPreferences: SharedPreferences): UriProvider =
        PreferenceUriProvider(sharedPreferences, PREF_KEY_ABAD_HOST, DEFAULT_ABAD_HOST)

    @Provides
    fun providesOAuthUriProvider(sharedPreferences: SharedPreferences): UriProvider =
        PreferenceUriProvider(sharedPreferences, PREF_KEY_OAUTH_HOST, DEFAULT_OAUTH_HOST)

    /**
     * Reads the setting on every [getUri] call, so a host changed in the server settings is seen
     * by whoever asks next. A blank stored value counts as unset.
     */
    private class PreferenceUriProvider(
        private val sharedPreferences: SharedPreferences,
        private val prefKey: String,
        private val defaultUri: String,
    ) : UriProvider {
        override fun getUri(): String =
            sharedPreferences.getString(prefKey, null)
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.trimEnd('/')
                ?: defaultUri

        override fun toString(): String = getUri()
    }

    companion object {
        // Same text as the string resources pref_key_*_host that the server settings screen uses
        // as keys (the app's preference keys are stored under their own resource names).
        const val PREF_KEY_GDP_HOST = "pref_key_gdp_host"
        const val PREF_KEY_ABAD_HOST = "pref_key_abad_host"
        const val PREF_KEY_OAUTH_HOST = "pref_key_oauth_host"

        // Production hosts; the GraphQL data platform is served from the main web host.
        const val DEFAULT_GDP_HOST = "https://www.homes.example"
        const val DEFAULT_ABAD_HOST = "https://consent-service.example"
        const val DEFAULT_OAUTH_HOST = "https://oauth-service.example"
    }
}
