/*
 * Builds the JSON parser and the HTTP client that the web service interfaces are built on.
 * provideMoshi registers custom adapters for empty bodies, for search and autocomplete results
 * whose concrete class depends on a "resultType" label, and for enums that may receive values the
 * app does not know. provideRetrofit takes that Moshi, an OkHttpClient and a base URL and joins
 * them into one Retrofit instance. Both methods are open, so a subclass can replace either one.
 */
package com.galvedex.android.webservices.core

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.galvedex.android.webservices.onboarding.AutocompleteV3ResultAddressJson
import com.galvedex.android.webservices.onboarding.AutocompleteV3ResultJson
import com.galvedex.android.webservices.onboarding.AutocompleteV3ResultRegionJson
import com.galvedex.android.webservices.onboarding.ResultMetaDataTypeJson
import com.galvedex.android.webservices.property.data.CtaTypeJson
import com.galvedex.android.webservices.property.data.FlexFieldTypeJson
import com.galvedex.android.webservices.property.data.SearchResultJson
import com.galvedex.android.webservices.property.data.SearchResultPropertyGroupJson
import com.galvedex.android.webservices.property.data.SearchResultPropertyJson
import com.galvedex.android.webservices.property.data.SearchResultTypeJson
import com.galvedex.android.webservices.property.data.SearchResultUnknownJson

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Module for modules that serve interfaces for Zillow webservices
 */

@StabilityInferred(parameters = 1)
open class WebServiceModule {
    /**
     * Moshi checks adapters in the order they were added, so these registrations take priority
     * over its built-in reflective and enum handling.
     */
    open fun provideMoshi(): Moshi {
        // A SearchResultJson whose "resultType" label matches neither subtype decodes to
        // SearchResultUnknownJson. AutocompleteV3ResultJson has no default, so an unrecognised
        // label makes Moshi throw JsonDataException. The two enum adapters map unknown strings to
        // UNKNOWN, and nullSafe lets a JSON null decode to null.
        return Moshi.Builder()
            .add(Unit::class.java, UnitJsonAdapter)
            .add(
                PolymorphicJsonAdapterFactory.of(SearchResultJson::class.java, "resultType")
                    .withSubtype(
                        SearchResultPropertyJson::class.java,
                        SearchResultTypeJson.PROPERTY.getServerValue()
                    )
                    .withSubtype(
                        SearchResultPropertyGroupJson::class.java,
                        SearchResultTypeJson.PROPERTY_GROUP.getServerValue()
                    )
                    .withDefaultValue(SearchResultUnknownJson())
            )
            .add(
                PolymorphicJsonAdapterFactory.of(AutocompleteV3ResultJson::class.java, "resultType")
                    .withSubtype(
                        AutocompleteV3ResultRegionJson::class.java,
                        ResultMetaDataTypeJson.REGION.getServerValue()
                    )
                    .withSubtype(
                        AutocompleteV3ResultAddressJson::class.java,
                        ResultMetaDataTypeJson.ADDRESS.getServerValue()
                    )
            )
            .add(
                FlexFieldTypeJson::class.java,
                EnumJsonAdapter.create(FlexFieldTypeJson::class.java)
                    .withUnknownFallback(FlexFieldTypeJson.UNKNOWN).nullSafe()
            )
            .add(
                CtaTypeJson::class.java,
                EnumJsonAdapter.create(CtaTypeJson::class.java)
                    .withUnknownFallback(CtaTypeJson.UNKNOWN).nullSafe()
            )
            .build()
    }

    /**
     * apiHost goes to Retrofit.baseUrl, which throws IllegalArgumentException when the URL is
     * invalid or has a path that does not end in "/".
     */
    open fun provideRetrofit(
        okHttpClient: OkHttpClient,
        apiHost: String,
        moshi: Moshi,
    ): Retrofit {
        // Retrofit asks converter factories in the order they were added. Scalars goes first so
        // plain String and primitive bodies are not parsed as JSON, and Moshi goes last because it
        // accepts almost any type.
        return Retrofit.Builder()
            .baseUrl(apiHost)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(ZillowProtoConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    companion object
}
