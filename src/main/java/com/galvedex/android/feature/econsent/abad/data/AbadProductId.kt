package com.galvedex.android.feature.econsent.abad.data

/**
 * Products for which ABAD documents are available, each with its API value and the name of its bundled
 * document file.
 */
enum class AbadProductId(val value: String, val fileName: String) {
    /**
     * Each constant pairs the value sent to the API with the bundled document file read for that
     * product.
     */
    Z("Z", "z_abad.json"),
    ZCS("ZCS", "zcs_abad.json");
}
