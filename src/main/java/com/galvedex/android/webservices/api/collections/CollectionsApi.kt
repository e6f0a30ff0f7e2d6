/*
 * Declares the collections service contract: two calls, each taking an input object and a callback
 * typed to its own result and to CollectionsApiError. The input classes carry a filter and paging,
 * and pageParams defaults to GetZRectResults2Api.DEFAULT_PAGE_PARAMS. They define value equality
 * over those fields, so equal requests compare and hash alike. COLLECTIONS_API_VERSION is stamped
 * onto each input as v.
 */
package com.galvedex.android.webservices.api.collections

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.util.ZAssert
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.parser.CollectionHomesParser
import com.galvedex.android.webservices.parser.CollectionsParser

interface CollectionsApi {

    fun callCollectionsHomes(input: CollectionsHomesApiInput, callback: ICollectionsHomesApiCallback)

    fun callCollectionsRandom(input: CollectionsRandomApiInput, callback: ICollectionsRandomApiCallback)

    /**
     * Each error maps to a fixed negative code, which is exposed through IGetError.errorCode.
     */
    enum class CollectionsApiError(val mErrorCode: Int) : IGetError {
        SERVER_ERROR(-1), TIMEOUT(-2), RESPONSE_PARSE_ERROR(-3);

        override val errorCode: Int
            get() = mErrorCode

        companion object {
            /**
             * Does a linear scan over the three values. An unknown code, for example 7, is logged
             * and falls back to SERVER_ERROR instead of returning null.
             */
            fun getErrorByCode(errorCode: Int): CollectionsApiError {
                for (error in values()) {
                    if (errorCode == error.mErrorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    class CollectionsHomesApiInput @JvmOverloads constructor(
        val key: String?,
        val filter: HomeSearchFilter,
        val pageParams: PageParams = GetZRectResults2Api.DEFAULT_PAGE_PARAMS
    ) {

        /**
         * Fixed at COLLECTIONS_API_VERSION and left out of equals and hashCode, so it never
         * affects request identity.
         */
        val v: Int = COLLECTIONS_API_VERSION

        init {
            ZAssert.assertTrue(key != null, "Expected a non-null key")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CollectionsHomesApiInput) return false

            if (key != other.key) return false
            if (filter != other.filter) return false
            if (pageParams != other.pageParams) return false

            return true
        }

        /**
         * Uses Kotlin's nullable hashCode, which gives 0 for a null key, and combines the fields
         * in order with the usual multiplier of 31.
         */
        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + filter.hashCode()
            result = 31 * result + pageParams.hashCode()
            return result
        }

        override fun toString(): String {
            return "CollectionsHomesApiInput(key=$key, filter=$filter, pageParams=$pageParams)"
        }
    }

    class CollectionsRandomApiInput @JvmOverloads constructor(val filter: HomeSearchFilter,
                                    val pageParams: PageParams = GetZRectResults2Api.DEFAULT_PAGE_PARAMS) {
        val v = COLLECTIONS_API_VERSION

        /**
         * Same value equality as the homes input, but without a key; two inputs with equal filter
         * and pageParams are equal even when they are different instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CollectionsRandomApiInput) return false

            if (filter != other.filter) return false
            if (pageParams != other.pageParams) return false

            return true
        }

        override fun hashCode(): Int {
            var result = filter.hashCode()
            result = 31 * result + pageParams.hashCode()
            return result
        }

        override fun toString(): String {
            return "CollectionsRandomApiInput(filter=$filter, pageParams=$pageParams)"
        }
    }

    interface ICollectionsHomesApiCallback :
        IApiCallback<CollectionsHomesApiInput, CollectionHomesParser.CollectionHomesResult, CollectionsApiError>

    interface ICollectionsRandomApiCallback :
        IApiCallback<CollectionsRandomApiInput, CollectionsParser.Collections, CollectionsApiError>

    companion object {
        val COLLECTIONS_API_VERSION = 27
        val NUM_COLLECTIONS = 2
    }
}
