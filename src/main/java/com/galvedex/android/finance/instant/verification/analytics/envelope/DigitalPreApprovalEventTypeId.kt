/*
 * Event type ids that the use case writes into the envelope's type id, each stored as a string.
 */
package com.galvedex.android.finance.instant.verification.analytics.envelope

/**
 * Each constant's name repeats its text, for example ID_5457 holds "5457". The order here is not
 * numeric.
 */
enum class DigitalPreApprovalEventTypeId(val id: String) {
    ID_5457(id = "5457"),
    ID_5459(id = "5459"),
    ID_5479(id = "5479"),
    ID_5481(id = "5481"),
    ID_5483(id = "5483"),
    ID_5477(id = "5477"),
    ID_5475(id = "5475"),
    ID_5473(id = "5473"),
    ID_5471(id = "5471"),
    ID_5469(id = "5469"),
    ID_5467(id = "5467"),
    ID_5465(id = "5465"),
    ID_5463(id = "5463"),
    ID_5461(id = "5461"),
    ID_6392(id = "6392"),
    ID_6390(id = "6390"),
}
