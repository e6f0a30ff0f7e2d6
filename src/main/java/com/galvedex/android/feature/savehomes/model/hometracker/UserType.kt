/*
 * Three fixed user kinds: current user, coshopper, or none.
 */
package com.galvedex.android.feature.savehomes.model.hometracker

enum class UserType {
    CURRENT_USER,
    COSHOPPER,
    NONE
}
