package com.galvedex.android.feature.econsent.core.messaging

/**
 * Marker for identifiers that can be attached to a message.
 */
interface EconsentBaseMessageIdentifier
