/*
 * Supplies the checkbox and radio on and off drawables to the base cache, which receives them as
 * IconType values through getIcons.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering

import android.content.Context
import androidx.annotation.DrawableRes
import com.galvedex.zdocs.document.viewer.R

class VectorDrawableCache(context: Context) : AbstractVectorDrawableCache(context) {
    enum class ViewIconType(@DrawableRes override val resId: Int) : IconType {
        CHECKBOX_ON(R.drawable.zdocs_ic_checkbox_on),
        CHECKBOX_OFF(R.drawable.zdocs_ic_checkbox_off),
        RADIO_ON(R.drawable.zdocs_ic_radio_on),
        RADIO_OFF(R.drawable.zdocs_ic_radio_off);
    }

    @Suppress("UNCHECKED_CAST")
    override fun getIcons(): Array<IconType> {
        // Each ViewIconType implements IconType, so this array can be exposed as Array<IconType>.
        return ViewIconType.values() as Array<IconType>
    }

}
