/*
 * Models a nested, read-only result with costs, fees, selectors and an optional disclaimer, and
 * implements Apollo's Executable.Data. Each wrapper pairs a __typename string with a further
 * fragment object. Selectors holds optional lists of Bed and Unit entries, and each entry points
 * to its own selector wrapper around BdpSelectorFragment. Every class overrides equals, hashCode
 * and toString over all of its constructor fields. As a result, comparing, hashing or printing the
 * root walks the whole tree by value. All fields are vals, so no instance changes after
 * construction.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
class BdpCostsAndFees(
  val costs: Costs,
  val fees: Fees,
  val selectors: Selectors,
  val disclaimer: String?
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  class Costs(
    val __typename: String,
    val costTotalsFragment: CostTotalsFragment
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Costs) {
            return false
        }
        if (__typename != other.__typename) {
            return false
        }
        if (costTotalsFragment != other.costTotalsFragment) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // The hash combines fields in declaration order with the multiplier 31, which keeps it
        // consistent with equals.
        result = 31 * result + costTotalsFragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "Costs(__typename=$__typename, costTotalsFragment=$costTotalsFragment)"
    }
  }

  @StabilityInferred(parameters = 0)
  class Fees(
    val __typename: String,
    val allFeesFragment: AllFeesFragment
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Fees) {
            return false
        }
        if (__typename != other.__typename) {
            return false
        }
        if (allFeesFragment != other.allFeesFragment) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + allFeesFragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "Fees(__typename=$__typename, allFeesFragment=$allFeesFragment)"
    }
  }

  @StabilityInferred(parameters = 0)
  class Selectors(
    val beds: List<Bed>?,
    val units: List<Unit>?
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Selectors) {
            return false
        }
        // List equality is element-wise and ordered, so the same beds in a different order make
        // two Selectors unequal.
        if (beds != other.beds) {
            return false
        }
        if (units != other.units) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null beds list adds 0, which matches equals, where two nulls are equal.
        var result = beds?.hashCode() ?: 0
      result = 31 * result + (units?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Selectors(beds=$beds, units=$units)"
    }
  }

  @StabilityInferred(parameters = 0)
  class Bed(
    val numBeds: Int,
    val selector: Selector
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Bed) {
            return false
        }
        if (numBeds != other.numBeds) {
            return false
        }
        if (selector != other.selector) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode is the value itself, so numBeds = 2 gives 2 * 31 + selector.hashCode().
        var result = numBeds.hashCode()
        result = 31 * result + selector.hashCode()
        return result
    }

    override fun toString(): String {
        return "Bed(numBeds=$numBeds, selector=$selector)"
    }
  }

  @StabilityInferred(parameters = 0)
  class Selector(
    val __typename: String,
    val bdpSelectorFragment: BdpSelectorFragment
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Selector) {
            return false
        }
        if (__typename != other.__typename) {
            return false
        }
        if (bdpSelectorFragment != other.bdpSelectorFragment) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + bdpSelectorFragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "Selector(__typename=$__typename, bdpSelectorFragment=$bdpSelectorFragment)"
    }
  }

  @StabilityInferred(parameters = 0)
  class Unit(
    val numBeds: Int,
    val unitZpid: String,
    val selector: Selector1
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Unit) {
            return false
        }
        if (numBeds != other.numBeds) {
            return false
        }
        if (unitZpid != other.unitZpid) {
            return false
        }
        if (selector != other.selector) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = numBeds.hashCode()
        result = 31 * result + unitZpid.hashCode()
        // Because unitZpid sits in the middle of the hash chain, two Units that differ only in
        // unitZpid almost always hash differently.
        result = 31 * result + selector.hashCode()
        return result
    }

    override fun toString(): String {
        return "Unit(numBeds=$numBeds, unitZpid=$unitZpid, selector=$selector)"
    }
  }

  @StabilityInferred(parameters = 0)
  class Selector1(
    val __typename: String,
    val bdpSelectorFragment: BdpSelectorFragment
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // This check rejects a Selector, even though that type has the same shape.
        if (other !is Selector1) {
            return false
        }
        if (__typename != other.__typename) {
            return false
        }
        if (bdpSelectorFragment != other.bdpSelectorFragment) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + bdpSelectorFragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "Selector1(__typename=$__typename, bdpSelectorFragment=$bdpSelectorFragment)"
    }
  }

  /**
   * Fields are compared in the order costs, fees, selectors, disclaimer, and the first mismatch
   * returns false without checking the rest.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is BdpCostsAndFees) {
        return false
    }
    if (costs != other.costs) {
        return false
    }
    if (fees != other.fees) {
        return false
    }
    if (selectors != other.selectors) {
        return false
    }
    if (disclaimer != other.disclaimer) {
        return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = costs.hashCode()
    result = 31 * result + fees.hashCode()
    result = 31 * result + selectors.hashCode()
    // A null disclaimer contributes 0 to the hash.
    result = 31 * result + (disclaimer?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // The nested values print through their own toString, so the output shows the full tree,
    // including each __typename.
    return "BdpCostsAndFees(" +
            "costs=$costs," +
            " fees=$fees," +
            " selectors=$selectors," +
            " disclaimer=$disclaimer" +
            ")"
  }
}
