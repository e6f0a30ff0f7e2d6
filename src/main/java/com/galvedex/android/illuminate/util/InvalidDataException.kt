package com.galvedex.android.illuminate.util

/**
 * An exception class indicating that data integrity is violated.
 *
 * For instance, bad formatted data, business rules violation, etc.
 */
class InvalidDataException(message: String? = null) : Exception(message)
