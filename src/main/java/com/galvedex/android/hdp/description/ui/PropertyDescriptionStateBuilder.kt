/*
 * Turns a raw description into display state; the declared result may be null.
 */
package com.galvedex.android.hdp.description.ui

interface PropertyDescriptionStateBuilder {
    fun create(description: String?): PropertyDescriptionState?
}
