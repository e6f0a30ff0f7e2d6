/*
 * Kinds of input validation that GenericValidator variants tag themselves with.
 */
package com.galvedex.android.ui.input.validators

enum class ValidationType { EMAIL, EMPTY_FIELD, MAX_LENGTH, MIN_LENGTH, REGEX, PHONE }
