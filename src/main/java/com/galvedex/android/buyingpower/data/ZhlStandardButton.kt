/*
 * Declares a class that has no properties or members of its own.
 */
package com.galvedex.android.buyingpower.data

class ZhlStandardButton
