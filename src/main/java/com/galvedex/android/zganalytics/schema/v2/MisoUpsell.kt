package com.galvedex.android.zganalytics.schema.v2

/**
 * Miso upsell block of a clickstream event: on which surface and placement the upsell showed, its variant and the clicked label.
 */
data class MisoUpsell(
    val surfaceTxt: String? = null,
    val placementTxt: String? = null,
    val variantTxt: String? = null,
    val labelTxt: String? = null
) {
    class Builder {
        private var surfaceTxt: String? = null
        private var placementTxt: String? = null
        private var variantTxt: String? = null
        private var labelTxt: String? = null

        fun surfaceTxt(surfaceTxt: String?): Builder = apply { this.surfaceTxt = surfaceTxt }

        fun placementTxt(placementTxt: String?): Builder = apply { this.placementTxt = placementTxt }

        fun variantTxt(variantTxt: String?): Builder = apply { this.variantTxt = variantTxt }

        fun labelTxt(labelTxt: String?): Builder = apply { this.labelTxt = labelTxt }

        fun build(): MisoUpsell = MisoUpsell(
            surfaceTxt = surfaceTxt,
            placementTxt = placementTxt,
            variantTxt = variantTxt,
            labelTxt = labelTxt
        )
    }
}
