/*
 * Defines the contract for adding, deleting and listing saved properties. It includes the command
 * names sent to the server, the client-side error codes and the request input object. Callers
 * build a FavoritePropertyApiInput and pass it with a callback. Results come back as a map from ID
 * to FavoriteType, or as a FavoritePropertyApiError.
 */
package com.galvedex.android.webservices.savedhomes

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface FavoritePropertyApi {
    fun callFavoriteProperty(
        input: FavoritePropertyApiInput,
        callback: IFavoritePropertyApiCallback
    )

    /**
     * cmd is the string sent as the act query parameter; DELETE sends "del", not "delete".
     */
    enum class FavoritePropertyCommand(val cmd: String) {
        ADD("add"),
        DELETE("del"),
        LIST("list");
    }

    enum class FavoritePropertyApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        CLIENT_ERROR(-4),
        AUTH_ERROR(-6);

        companion object {
            /**
             * Codes with no matching entry, such as -5, are logged and mapped to SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): FavoritePropertyApiError {
                var error = FavoritePropertyApiError.values().firstOrNull { it.errorCode == errorCode }
                if (error == null) {
                    ZLog.error("Invalid/untracked error code: $errorCode")
                    error = SERVER_ERROR
                }
                return error
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class FavoritePropertyApiInput(
        val act: FavoritePropertyCommand,
        val zpids: Array<Int?>? = null,
        val subscribeToEmail: Boolean = false
    ) {
        /**
         * The version is fixed at 1 for every input. It is sent as the v parameter and takes part
         * in equals and hashCode.
         */
        val v = 1

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FavoritePropertyApiInput

            if (act != other.act) return false
            // Arrays use reference equality by default, so zpids are compared by content. Two
            // inputs with separate arrays [1, 2] are equal, and a null array equals only another
            // null array.
            if (zpids != null) {
                if (other.zpids == null) return false
                if (!zpids.contentEquals(other.zpids)) return false
            } else if (other.zpids != null) {
                return false
            }
            if (subscribeToEmail != other.subscribeToEmail) return false
            return v == other.v
        }

        override fun hashCode(): Int {
            var result = act.hashCode()
            // contentHashCode keeps hashing consistent with the content-based equals. A null zpids
            // contributes 0.
            result = 31 * result + (zpids?.contentHashCode() ?: 0)
            result = 31 * result + subscribeToEmail.hashCode()
            result = 31 * result + v
            return result
        }

        override fun toString(): String {
            // contentToString accepts a null array and prints "null". The version field is left
            // out of the text.
            return "FavoritePropertyApiInput(act=$act, zpids=${zpids.contentToString()}," +
                " subscribeToEmail=$subscribeToEmail)"
        }
    }

    /**
     * Binds the generic callback to this API's input, result map and error types.
     */
    interface IFavoritePropertyApiCallback :
        IApiCallback<FavoritePropertyApiInput, HashMap<Int, FavoriteType>, FavoritePropertyApiError>
}
