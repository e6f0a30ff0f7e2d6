/*
 * Enumerates four button kinds; the enum carries no data or behaviour.
 */
package com.galvedex.android.renterhub.impl.model

enum class ButtonType { PRIMARY, SECONDARY, LABEL, MENU }
