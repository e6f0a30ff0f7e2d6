package com.galvedex.android.messaging.impl.data.repositories.send

import com.galvedex.android.messaging.pub.model.MessageModel
import kotlinx.coroutines.flow.Flow

/**
 * Interface exposing a Flow that emits the server messages of
 * messages that have been successfully sent.
 */
interface SentMessageObserver {

    /**
     * The stream that emits messages once they have been sent.
     */
    val messageSentStream: Flow<MessageModel>

}
