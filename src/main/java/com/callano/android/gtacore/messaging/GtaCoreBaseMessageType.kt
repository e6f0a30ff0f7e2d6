package com.callano.android.gtacore.messaging

/** A message the touring screens show: its text, what names it, and how it is shown. */
interface GtaCoreBaseMessageType {
    val messageRes: Int
    val messageIdentifier: GtaCoreBaseMessageIdentifier
    val presentationStyle: GtaCoreMessagePresentationStyle
}
