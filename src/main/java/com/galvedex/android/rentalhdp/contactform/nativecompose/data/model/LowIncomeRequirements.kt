/*
 * One income cap entry; household size is kept as text, not as a number.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

data class LowIncomeRequirements(
    val maxIncome: Int,
    val peopleInHousehold: String
)
