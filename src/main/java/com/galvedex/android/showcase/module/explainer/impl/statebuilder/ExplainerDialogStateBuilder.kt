/*
 * Maps a dialog's title, description and optional photo into an ExplainerModuleState.
 */
package com.galvedex.android.showcase.module.explainer.impl.statebuilder

import com.galvedex.android.showcase.module.explainer.ExplainerMediaInfo
import com.galvedex.android.showcase.module.explainer.ExplainerModuleState

class ExplainerDialogStateBuilder {
    fun create(title: String, description: String, photo: ExplainerMediaInfo?): ExplainerModuleState {
        // The description becomes subtitleTxt, and a null photo is passed through unchanged.
        return ExplainerModuleState(titleTxt = title, photo = photo, subtitleTxt = description)
    }
}
