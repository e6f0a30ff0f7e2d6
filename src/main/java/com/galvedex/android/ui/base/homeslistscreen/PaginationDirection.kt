/*
 * Which way a pagination row leads: to the next or previous page.
 */
package com.galvedex.android.ui.base.homeslistscreen

enum class PaginationDirection {
    NEXT,
    PREVIOUS
}
