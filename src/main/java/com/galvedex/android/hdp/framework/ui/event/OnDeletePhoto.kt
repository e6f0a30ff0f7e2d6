/*
 * A stateless singleton toolbar event for the delete-photo action.
 */
package com.galvedex.android.hdp.framework.ui.event

object OnDeletePhoto : HdpToolbarEvent
