/*
 * Names building group kinds, with GROUP_TYPE_UNKNOWN first at ordinal 0.
 */
package com.galvedex.android.data

enum class GroupType {
  GROUP_TYPE_UNKNOWN,
  BUILDER_COMMUNITY,
  APARTMENT_COMPLEX,
}
