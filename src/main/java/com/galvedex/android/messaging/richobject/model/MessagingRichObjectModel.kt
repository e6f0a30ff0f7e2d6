package com.galvedex.android.messaging.richobject.model

/**
 * A rich object carried by a message: a home, or the card shown in its place.
 */
interface MessagingRichObjectModel
