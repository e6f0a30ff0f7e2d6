/*
 * Carries the city, state, street and zip fields of the RentalApplicationAddressInput GraphQL
 * input. Each is an Optional that defaults to Absent, so callers can send only the parts they set.
 * Equality and hashing compare the four wrappers in declaration order.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
class RentalApplicationAddressInput(
    val city: Optional<Any?> = Optional.Absent,
    val state: Optional<Any?> = Optional.Absent,
    val street: Optional<Any?> = Optional.Absent,
    val zip: Optional<Any?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RentalApplicationAddressInput) return false

    if (city != other.city) return false
    if (state != other.state) return false
    if (street != other.street) return false
    if (zip != other.zip) return false

    return true
  }

  override fun hashCode(): Int {
    // Each step multiplies the running hash by 31 before adding the next field's hash, so swapping
    // two field values changes the result.
    var result = city.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + street.hashCode()
    result = 31 * result + zip.hashCode()
    return result
  }

  override fun toString(): String {
    val city = this.city
    val state = this.state
    val street = this.street
    val zip = this.zip
    return "RentalApplicationAddressInput(city=$city, state=$state, street=$street, zip=$zip)"
  }
}
