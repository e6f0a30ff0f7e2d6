package com.galvedex.android.hdp.framework.ui.module

/*
 ModuleLocation allows representations of modules to change at runtime.
 */
enum class ModuleLocation {
    /**
     * Module shown within the media stream.
     */
    MEDIA_STREAM,
    BOTTOM_SHEET
}
