/*
 * Marker interface that makes the property-description module an HdpModuleType without adding
 * members.
 */
package com.galvedex.android.showcase.module.propertydescription

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

interface ShowcasePropertyDescriptionModule : HdpModuleType
