package com.galvedex.android.navigation.jvm.pub

/**
 * How a [NavigationCommand] opens its screen. Each kind of command has its own family of styles
 * ([ActivityNavigationStyle], [JetpackNavigationStyle]).
 */
interface NavigationStyle
