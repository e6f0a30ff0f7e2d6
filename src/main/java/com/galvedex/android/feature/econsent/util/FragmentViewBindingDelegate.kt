/*
 * Lets a fragment build a FragmentViewBindingDelegate for itself from a View-to-binding factory.
 */
package com.galvedex.android.feature.econsent.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
) = FragmentViewBindingDelegate(this, viewBindingFactory)
