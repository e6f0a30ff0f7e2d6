/*
 * Declares the contract for registering a device for push notifications and reading or writing its
 * per-type notification preferences, along with enums that convert between server values and local
 * choices. Callers build a PushRegistrationApiInput and pass it to one of five operations. Each
 * callback is typed with that input, a result and PushRegistrationApiError. Companion lookups turn
 * raw server codes and strings back into enum values; unknown inputs become SERVER_ERROR or null.
 */
package com.galvedex.android.webservices.push

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface PushRegistrationApi {
    enum class PushRegistrationApiError(override val errorCode: Int) : IGetError {
        INVALID_PARAM(108),
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        companion object {
            /**
             * Scans the entries in order and returns the first one with a matching code. An
             * unmatched code such as 500 is logged and reported as SERVER_ERROR, so the result is
             * never null. A genuine -1 cannot be told apart from an unknown code.
             */
            fun getErrorByCode(errorCode: Int): PushRegistrationApiError {
                PushRegistrationApiError.entries.forEach { pushRegistrationApiError ->
                    if (errorCode == pushRegistrationApiError.errorCode) {
                        return pushRegistrationApiError
                    }
                }

                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    enum class PushRegistrationAction(val serverParam: String) {
        INIT("Init"),
        UPDATE_CHANNEL_PUSH_ID("Update"),
        REMOVE("Remove"),
        SET_PREFERENCES("UpdatePreferences"),
        GET_PREFERENCES("GetPreferences");

        companion object {
            // GET_PREFERENCES is not resolved from a param value
            @JvmStatic
            fun getPushRegistrationAction(paramValue: String?): PushRegistrationAction? {
                // Matching is an exact, case-sensitive string comparison. "Init" returns INIT, but
                // "init", "GetPreferences" and null all return null.
                return when (paramValue) {
                    INIT.serverParam -> INIT
                    REMOVE.serverParam -> REMOVE
                    SET_PREFERENCES.serverParam -> SET_PREFERENCES
                    UPDATE_CHANNEL_PUSH_ID.serverParam -> UPDATE_CHANNEL_PUSH_ID

                    else -> null
                }
            }
        }
    }

    enum class PushRegistrationType(val pushParam: String) {
        SAVED_SEARCH("saved_search"),
        SAVED_HOME("saved_home"),
        PROPERTY_ALERT("property_alert"),
        HOME_RECOMMENDATION("home_recs"),
        RENTAL_MESSAGES("rental_messages"),
        RENTER_INSURANCE("renter_insurance"),
        RENTAL_APPLICATIONS("rental_applications");

        companion object {
            /**
             * Compares each pushParam exactly, so "home_recs" yields HOME_RECOMMENDATION. An
             * unknown string returns null rather than failing.
             */
            fun getRegType(type: String): PushRegistrationType? {
                PushRegistrationType.entries.forEach {
                    if (it.pushParam == type) {
                        return it
                    }
                }

                return null
            }
        }
    }

    enum class PushOption(val pushOption: String, val serverParam: Int) {
        ENABLED("enabled", 1),
        DISABLED("disabled", 0);

        fun isEnabled() = this == ENABLED

        /**
         * Checks if the server's push preference matches the local value
         *
         * @param localEnabled the local device's push preference
         * @return whether the server's push preference matches the local value
         */
        fun isServerAndLocalEnabled(localEnabled: Boolean) = isEnabled() == localEnabled

        companion object {
            /**
             * Converts the server's integer flag: 1 gives ENABLED and 0 gives DISABLED. Any other
             * value, such as 2, gives null, which callers must handle.
             */
            fun getPushOptionByInt(input: Int): PushOption? {
                return when (input) {
                    ENABLED.serverParam -> ENABLED
                    DISABLED.serverParam -> DISABLED

                    else -> null
                }
            }
        }
    }

    /**
     * All three fields are nullable, and nothing here enforces which of them a given operation
     * requires. The map's keys name the notification types involved.
     */
    data class PushRegistrationApiInput(
        val pushId: String?,
        val channelId: String?,
        val pushRegMap: Map<PushRegistrationType, PushOption>?,
    )

    /**
     * The preferences callback's result is the map from type to option. The plain callback below
     * has a Void? result, for operations that report only success or error.
     */
    interface IPushRegistrationPushPreferencesApiCallback : IApiCallback<PushRegistrationApiInput, Map<PushRegistrationType, PushOption>, PushRegistrationApiError>
    interface IPushRegistrationApiCallback : IApiCallback<PushRegistrationApiInput, Void?, PushRegistrationApiError>

    /**
     * Every operation takes a nullable callback, so a caller may pass no callback at all.
     */
    fun getPushPrefs(input: PushRegistrationApiInput, callback: IPushRegistrationPushPreferencesApiCallback?)
    fun setPushPrefs(input: PushRegistrationApiInput, callback: IPushRegistrationApiCallback?)
    fun init(input: PushRegistrationApiInput, callback: IPushRegistrationApiCallback?)
    fun updateChannelIdAndPushId(input: PushRegistrationApiInput, callback: IPushRegistrationApiCallback?)
    fun remove(input: PushRegistrationApiInput, callback: IPushRegistrationApiCallback?)
}
