package com.callano.android.gtacore.network.gql

/**
 * A GraphQL response that carries errors; [message] is the first error's message.
 */
class GtaCorePartialResponseException(message: String) : RuntimeException(message)
