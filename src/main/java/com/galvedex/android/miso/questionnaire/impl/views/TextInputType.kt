/*
 * Sealed set of input kinds, so a when over it needs no else branch.
 */
package com.galvedex.android.miso.questionnaire.impl.views

sealed interface TextInputType {
    data object Text : TextInputType

    data object Number : TextInputType

    data object Email : TextInputType

    data object Phone : TextInputType
}
