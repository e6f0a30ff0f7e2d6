package com.callano.android.lib.core.messaging

import com.callano.android.lib.core.base.ZgIvCoreLiveDataEvent

class ZgIvCoreSnackbarData(val messageType: ZgIvCoreMessage)

/** A view model's snack bar messages: the generic error ([touchBg]) or a given message. */
class ZgIvCoreSnackbarDataEvent : ZgIvCoreLiveDataEvent<ZgIvCoreSnackbarData>() {

    fun touchBg() {
        setPost(ZgIvCoreSnackbarData(ZgIvCoreMessageType.GENERIC_ERROR))
    }

    fun setMessageBg(messageType: ZgIvCoreMessage) {
        setPost(ZgIvCoreSnackbarData(messageType))
    }
}
