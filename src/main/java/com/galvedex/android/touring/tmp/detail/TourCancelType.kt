/*
 * Two kinds of tour cancellation: with a form or without one.
 */
package com.galvedex.android.touring.tmp.detail

enum class TourCancelType {
    FORM,
    NO_FORM
}
