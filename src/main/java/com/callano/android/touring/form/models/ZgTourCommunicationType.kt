/*
 * Enumerates the two tour communication modes, in person and video chat.
 */
package com.callano.android.touring.form.models

enum class ZgTourCommunicationType {
  IN_PERSON,
  VIDEO_CHAT
}
