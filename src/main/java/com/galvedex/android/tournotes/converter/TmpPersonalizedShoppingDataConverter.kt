/*
 * Declares one conversion from a zpid and a personalized-shopping fragment, which may be null,
 * into optional TmpPersonalizedShoppingData.
 */
package com.galvedex.android.tournotes.converter

import com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment
import com.galvedex.android.tournotes.model.TmpPersonalizedShoppingData

interface TmpPersonalizedShoppingDataConverter {
    fun convert(zpid: String, data: TmpPersonalizedShoppingForUserFragment?): TmpPersonalizedShoppingData?
}
