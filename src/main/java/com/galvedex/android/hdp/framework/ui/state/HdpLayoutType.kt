package com.galvedex.android.hdp.framework.ui.state

/**
 * The kind of home details page layout; each screen provider is keyed by its layout type.
 */
interface HdpLayoutType
