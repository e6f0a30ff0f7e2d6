/*
 * Names the factory that turns a PropertyDescriptionState into a module, so callers can depend on
 * this interface.
 */
package com.galvedex.android.hdp.description.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

interface PropertyDescriptionModuleFactory : HdpModuleTypeFactory<PropertyDescriptionState>
