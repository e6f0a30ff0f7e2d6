/*
 * Declares VirtualOpenHouse as an empty class with no fields or methods.
 */
package com.galvedex.android.data

class VirtualOpenHouse
