package com.galvedex.android.touring.managetours.impl.ui.compose

/** Test tags of the manage tours header's parts. */
const val MANAGE_TOURS_HEADER_TAG = "manage_tours_header"
const val MANAGE_TOURS_HEADER_ICON_TAG = "manage_tours_header.icon"
const val MANAGE_TOURS_TITLE_TAG = "manage_tours_header.title"
const val MANAGE_TOURS_HEADER_CHEVRON_TAG = "manage_tours_header.chevron"
