/*
 * ZAdapter registers each creator by id and builds the view holders for items whose viewHolderId
 * matches that id.
 */
package com.galvedex.android.libs.mvvm

import android.view.ViewGroup

interface ZHolderCreator {
    val id: String
    fun makeViewHolder(parent: ViewGroup): ZListHolder
}
