/*
 * Carries the PetsInput GraphQL input. Five required count fields typed as Any must always be
 * supplied, and only description is an Optional that defaults to Absent. Equality, hashing and
 * toString walk all six fields in declaration order.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
class PetsInput(
    val cats: Any,
    val description: Optional<Any?> = Optional.Absent,
    val largeDogs: Any,
    val mediumDogs: Any,
    val other: Any,
    val smallDogs: Any
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PetsInput) return false

    if (cats != other.cats) return false
    if (description != other.description) return false
    if (largeDogs != other.largeDogs) return false
    if (mediumDogs != other.mediumDogs) return false
    // The parameter named other shadows the property of the same name here, so this.other is
    // needed to read the field.
    if (this.other != other.other) return false
    if (smallDogs != other.smallDogs) return false

    return true
  }

  override fun hashCode(): Int {
    var result = cats.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + largeDogs.hashCode()
    result = 31 * result + mediumDogs.hashCode()
    // There is no parameter in hashCode, so other here is the property rather than a compared
    // object.
    result = 31 * result + other.hashCode()
    result = 31 * result + smallDogs.hashCode()
    return result
  }

  override fun toString(): String {
    val cats = this.cats
    val description = this.description
    val largeDogs = this.largeDogs
    val mediumDogs = this.mediumDogs
    val other = this.other
    val smallDogs = this.smallDogs
    return "PetsInput(cats=$cats, description=$description, largeDogs=$largeDogs, mediumDogs=$mediumDogs, other=$other, smallDogs=$smallDogs)"
  }
}
