/*
 * Holds the header names, values and parameter used for step-up authentication.
 */
package com.zg.android.auth.pub

enum class StepUpConstants(val value: String) {
  STEP_UP_AUTH_REQUEST_HEADER("stepup"),
  HEADER_KEY_STEP_UP_AUTHORIZATION("WWW-Authenticate"),
  INSUFFICIENT_HEADER("Bearer error"),
  INSUFFICIENT_HEADER_VALUE("insufficient_user_authentication"),
  MAX_AGE_PARAM("max_age"),
}
