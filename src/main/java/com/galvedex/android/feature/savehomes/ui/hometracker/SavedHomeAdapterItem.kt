package com.galvedex.android.feature.savehomes.ui.hometracker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for ViewHolder classes associated with saved home items.
 * This class defines a lifecycle management structure for ViewHolder instances within a RecyclerView.
 */
sealed class SavedHomeAdapterItem<T>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Called when cleanup is needed for the ViewHolder.
     * Implement this method to handle tasks like resetting views or canceling background operations.
     */
    abstract fun cleanUp()
}
