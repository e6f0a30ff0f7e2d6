package com.galvedex.android.constellation.lib.avatar

/**
 * The types of avatars.
 */
enum class AvatarType {
    /**
     * The constant names are the cases callers switch on, so renaming one is a breaking change.
     */
    ICON, IMAGE, TEXT
}
