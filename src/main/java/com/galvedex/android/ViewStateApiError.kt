/*
 * Maps view-state API errors to integer codes exposed through IGetError.
 */
package com.galvedex.android

import com.galvedex.android.webservices.api.IGetError

enum class ViewStateApiError(override val errorCode: Int) : IGetError {
    SERVER_ERROR(-1),
    BAD_REQUEST(400),
    CLIENT_ERROR(-3),
}
