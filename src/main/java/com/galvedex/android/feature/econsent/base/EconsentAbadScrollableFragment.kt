/*
 * Fixes the shell layout to fragment_layout_econsent_scrollable and leaves layoutResId and refresh
 * to subclasses.
 */
package com.galvedex.android.feature.econsent.base

import com.galvedex.android.feature.econsent.R

abstract class EconsentAbadScrollableFragment : EconsentAbadBaseFragment() {
    override val viewFlipperLayoutResId: Int
        get() = R.layout.fragment_layout_econsent_scrollable
}
