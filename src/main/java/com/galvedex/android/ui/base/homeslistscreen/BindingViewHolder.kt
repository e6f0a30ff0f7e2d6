/*
 * Base RecyclerView holder for the homes list rows; its contravariant type parameter names the
 * kind of item each subclass binds.
 */
package com.galvedex.android.ui.base.homeslistscreen

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 2)
abstract class BindingViewHolder<in T> internal constructor(view: View) : RecyclerView.ViewHolder(view)
