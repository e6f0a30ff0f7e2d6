package com.galvedex.android.showcase.module.openhouse

/** The open house sticker: the listing's next open house, as shown ("Open house: Sat, Mar 1, 1:00 PM - 3:00 PM"). */
data class OpenHouseStickerState(val text: String)
