/*
 * Value holder for a building's coordinates, lot id and private group id.
 */
package com.galvedex.android.data

data class BuildingIdInfo(private val groupId: Int,
                          val latitude: Double,
                          val longitude: Double,
                          val lotId: Long)
