package com.galvedex.android.showcase.module.explainer

/** The explainer's button ([buttonText]) and the dialog it opens. */
data class ExplainerState(
    val buttonText: String,
    val dialogState: ExplainerModuleState,
)

/** The explainer dialog: its title, the text below it and the photo behind the Showcase logo. */
data class ExplainerModuleState(
    val titleTxt: String,
    val photo: ExplainerMediaInfo?,
    val subtitleTxt: String,
)

/** A photo the explainer shows. */
data class ExplainerMediaInfo(val url: String)
