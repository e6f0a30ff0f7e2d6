/*
 * The Builder holds the five nullable names, and build passes them by name to the constructor, so
 * a name never set comes out null. Setters can run in any order, the last call for a name wins,
 * and passing null clears it. triggerSourceNm is the only property declared var. Since it is in
 * the primary constructor, reassigning it after build also changes what equals and hashCode
 * return.
 */
package com.galvedex.android.zganalytics.schema.v2

/**
 * Trigger block of a clickstream event: where (location), how (type, input selector), on what
 * (object) and from which source the event was triggered.
 */
data class ClickstreamTrigger(
    val triggerLocationNm: String? = null,
    val triggerTypeNm: String? = null,
    val triggerObjectNm: String? = null,
    var triggerSourceNm: String? = null,
    val inputSelectorNm: String? = null
) {
    class Builder {
        private var triggerLocationNm: String? = null
        private var triggerTypeNm: String? = null
        private var triggerObjectNm: String? = null
        private var triggerSourceNm: String? = null
        private var inputSelectorNm: String? = null

        fun triggerLocationNm(triggerLocationNm: String?): Builder =
            apply { this.triggerLocationNm = triggerLocationNm }

        fun triggerTypeNm(triggerTypeNm: String?): Builder = apply { this.triggerTypeNm = triggerTypeNm }

        fun triggerObjectNm(triggerObjectNm: String?): Builder = apply { this.triggerObjectNm = triggerObjectNm }

        fun triggerSourceNm(triggerSourceNm: String?): Builder = apply { this.triggerSourceNm = triggerSourceNm }

        fun inputSelectorNm(inputSelectorNm: String?): Builder = apply { this.inputSelectorNm = inputSelectorNm }

        /**
         * Each call makes a new instance from the current fields, so the builder stays usable. For
         * example, setting only triggerTypeNm to "click" builds an object equal to
         * ClickstreamTrigger(triggerTypeNm = "click").
         */
        fun build(): ClickstreamTrigger = ClickstreamTrigger(
            triggerLocationNm = triggerLocationNm,
            triggerTypeNm = triggerTypeNm,
            triggerObjectNm = triggerObjectNm,
            triggerSourceNm = triggerSourceNm,
            inputSelectorNm = inputSelectorNm
        )
    }
}
