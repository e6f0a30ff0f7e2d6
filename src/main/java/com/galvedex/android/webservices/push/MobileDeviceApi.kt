/*
 * Defines the client-side contract for adding or updating a device record on a server. A caller
 * builds a MobileDeviceInput snapshot of identifiers, app and OS details, locale, permission
 * states and the tour location setting, then passes it to addOrUpdate with a callback. That
 * callback is typed over the input, a Retrofit Response with an untyped body, and
 * MobileDeviceApiError. Numeric failure codes become MobileDeviceApiError values through
 * getErrorByCode, which falls back to SERVER_ERROR. MobileDeviceInput has value-based equality, so
 * two snapshots with the same field values compare equal and hash alike.
 */
package com.galvedex.android.webservices.push

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import retrofit2.Response

interface MobileDeviceApi {
    /**
     * A plain value holder whose equals, hashCode and toString are written by hand over all
     * eighteen constructor properties; any property added here must be added to all three methods,
     * or it will be ignored when comparing, hashing and printing.
     */
    class MobileDeviceInput(
        val mobileID: String,
        val pushID: String,
        val uaChannelID: String,
        val deviceModel: String?,
        val osVersion: String,
        val appVersion: String,
        val appUpdateTime: Long,
        val appPackage: String,
        val locale: String,
        val timezone: String,
        val locationPermission: PermissionStatus,
        val geofencePermission: PermissionStatus,
        val marketingMessagePermission: PermissionStatus,
        val notificationPermission: PermissionStatus,
        val channelsMap: HashMap<String, String>?,
        val googlePlayServicesAdvertisingId: String?,
        val adjustId: String?,
        val tourLocationServices: TourLocationServicesSetting
    ) {

        /**
         * Compares field by field and returns at the first mismatch; nullable fields match when
         * both are null, and channelsMap uses map equality, so maps with the same entries match
         * regardless of insertion order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MobileDeviceInput) return false

            if (mobileID != other.mobileID) return false
            if (pushID != other.pushID) return false
            if (uaChannelID != other.uaChannelID) return false
            if (deviceModel != other.deviceModel) return false
            if (osVersion != other.osVersion) return false
            if (appVersion != other.appVersion) return false
            if (appUpdateTime != other.appUpdateTime) return false
            if (appPackage != other.appPackage) return false
            if (locale != other.locale) return false
            if (timezone != other.timezone) return false
            if (locationPermission != other.locationPermission) return false
            if (geofencePermission != other.geofencePermission) return false
            if (marketingMessagePermission != other.marketingMessagePermission) return false
            if (notificationPermission != other.notificationPermission) return false
            if (channelsMap != other.channelsMap) return false
            if (googlePlayServicesAdvertisingId != other.googlePlayServicesAdvertisingId) return false
            if (adjustId != other.adjustId) return false
            if (tourLocationServices != other.tourLocationServices) return false

            return true
        }

        /**
         * Folds each field into the result with the usual multiplier of 31, letting Int overflow
         * wrap; a null field adds 0. It uses the same fields as equals, so equal inputs always get
         * equal hashes.
         */
        override fun hashCode(): Int {
            var result = mobileID.hashCode()
            result = 31 * result + pushID.hashCode()
            result = 31 * result + uaChannelID.hashCode()
            result = 31 * result + (deviceModel?.hashCode() ?: 0)
            result = 31 * result + osVersion.hashCode()
            result = 31 * result + appVersion.hashCode()
            result = 31 * result + appUpdateTime.hashCode()
            result = 31 * result + appPackage.hashCode()
            result = 31 * result + locale.hashCode()
            result = 31 * result + timezone.hashCode()
            result = 31 * result + locationPermission.hashCode()
            result = 31 * result + geofencePermission.hashCode()
            result = 31 * result + marketingMessagePermission.hashCode()
            result = 31 * result + notificationPermission.hashCode()
            result = 31 * result + (channelsMap?.hashCode() ?: 0)
            result = 31 * result + (googlePlayServicesAdvertisingId?.hashCode() ?: 0)
            result = 31 * result + (adjustId?.hashCode() ?: 0)
            result = 31 * result + tourLocationServices.hashCode()
            return result
        }

        /**
         * Prints every field, including the advertising and adjust identifiers; null values appear
         * as the text null.
         */
        override fun toString(): String {
            return "MobileDeviceInput(mobileID=$mobileID, pushID=$pushID, uaChannelID=$uaChannelID" +
                ", deviceModel=$deviceModel, osVersion=$osVersion, appVersion=$appVersion" +
                ", appUpdateTime=$appUpdateTime, appPackage=$appPackage, locale=$locale" +
                ", timezone=$timezone, locationPermission=$locationPermission, geofencePermission=" +
                "$geofencePermission, marketingMessagePermission=$marketingMessagePermission" +
                ", notificationPermission=$notificationPermission, channelsMap=$channelsMap" +
                ", googlePlayServicesAdvertisingId=$googlePlayServicesAdvertisingId, adjustId=$adjustId" +
                ", tourLocationServices=$tourLocationServices)"
        }
    }

    /**
     * The constant names are lowercase, so name() yields on or off directly, whereas
     * TourLocationServicesSetting keeps its string in serverValue.
     */
    enum class PermissionStatus {
        on,
        off
    }

    enum class TourLocationServicesSetting(val serverValue: String) {
        ON("on"),
        OFF("off"),
        UNPROMPTED("unprompted"),
    }

    /**
     * Each errorCode must be unique, because getErrorByCode returns the first constant whose code
     * matches.
     */
    enum class MobileDeviceApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        BAD_REQUEST(400),
        METHOD_NOT_ALLOWED(405),
        SERVICE_INTERNAL_ERROR(500),
        TIMEOUT(-2),
        ;

        companion object {
            /**
             * Scans the constants in declaration order. For example, 405 logs at debug level and
             * returns METHOD_NOT_ALLOWED, while an unlisted code such as 404 logs an error and
             * returns SERVER_ERROR, so callers never get null.
             */
            fun getErrorByCode(errorCode: Int) : MobileDeviceApiError {
                MobileDeviceApiError.values().forEach {
                    if (errorCode == it.errorCode) {
                        ZLog.debug("mobile device error code: $errorCode")
                        return it
                    }
                }

                ZLog.error("Invalid/untracked error code: $errorCode")
                return MobileDeviceApiError.SERVER_ERROR
            }
        }
    }



    /**
     * Fixes the error type of IApiCallback to MobileDeviceApiError and leaves the value and result
     * types open.
     */
    interface IMobileDeviceApiCallback<V, T> : IApiCallback<V, T, MobileDeviceApiError>
    /**
     * The callback's type arguments pair the submitted MobileDeviceInput with a Retrofit
     * Response<Any>, so the response body is not typed here.
     */
    fun addOrUpdate(input: MobileDeviceInput, callback: IMobileDeviceApiCallback<MobileDeviceInput, Response<Any>>)
}
