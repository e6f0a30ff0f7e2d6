/*
 * The Builder gathers the template id and type id with their version ids, plus the client start
 * time, and build passes them by name to the constructor; any field not set is null. All five are
 * plain strings. eventClientStartDtm is stored as given, with no parsing or format check, so its
 * format is up to the caller.
 */
package com.galvedex.android.zganalytics.schema.v2

/**
 * Envelope block of a clickstream event: which event template and event type (with their
 * versions) the event follows, and when the client started it.
 */
data class Envelope(
    val eventTemplateId: String? = null,
    val eventTemplateVersionId: String? = null,
    val eventTypeId: String? = null,
    val eventTypeVersionId: String? = null,
    val eventClientStartDtm: String? = null
) {
    class Builder {
        private var eventTemplateId: String? = null
        private var eventTemplateVersionId: String? = null
        private var eventTypeId: String? = null
        private var eventTypeVersionId: String? = null
        private var eventClientStartDtm: String? = null

        fun eventTemplateId(eventTemplateId: String?): Builder = apply { this.eventTemplateId = eventTemplateId }

        fun eventTemplateVersionId(eventTemplateVersionId: String?): Builder =
            apply { this.eventTemplateVersionId = eventTemplateVersionId }

        fun eventTypeId(eventTypeId: String?): Builder = apply { this.eventTypeId = eventTypeId }

        fun eventTypeVersionId(eventTypeVersionId: String?): Builder =
            apply { this.eventTypeVersionId = eventTypeVersionId }

        fun eventClientStartDtm(eventClientStartDtm: String?): Builder =
            apply { this.eventClientStartDtm = eventClientStartDtm }

        /**
         * Each call creates a fresh Envelope from the builder's current fields, so the same
         * builder can be reused after more setter calls.
         */
        fun build(): Envelope = Envelope(
            eventTemplateId = eventTemplateId,
            eventTemplateVersionId = eventTemplateVersionId,
            eventTypeId = eventTypeId,
            eventTypeVersionId = eventTypeVersionId,
            eventClientStartDtm = eventClientStartDtm
        )
    }
}
