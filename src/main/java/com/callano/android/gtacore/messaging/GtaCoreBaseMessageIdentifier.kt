package com.callano.android.gtacore.messaging

/** Names a message the touring screens show (e.g. [GtaCoreMessageIdentifier]). */
interface GtaCoreBaseMessageIdentifier
