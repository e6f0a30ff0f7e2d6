/*
 * Fixes the shell layout to fragment_layout_econsent and leaves layoutResId to subclasses.
 */
package com.galvedex.android.feature.econsent.base

import com.galvedex.android.feature.econsent.R

abstract class EconsentAbadFragment : EconsentAbadBaseFragment() {
    override val viewFlipperLayoutResId: Int
        get() = R.layout.fragment_layout_econsent
}
