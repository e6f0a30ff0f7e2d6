/*
 * Base holder for saved-home rows: bind fills a row from a home and its tags, and cleanUp releases
 * what bind started.
 */
package com.galvedex.android.re.ui.savedhomes.hometracker

import android.support.v7.widget.RecyclerView
import android.view.View

import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.ui.base.mappable.MappableItem

abstract class SavedHomeAdapterItem (view: View) : RecyclerView.ViewHolder(view){
    abstract fun bind(item: MappableItem, tags: PropertyTagList)
    abstract fun cleanUp()
}
