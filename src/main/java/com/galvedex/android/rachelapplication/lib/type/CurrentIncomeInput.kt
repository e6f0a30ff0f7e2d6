/*
 * Carries the values for setting one current income. Every field except type is wrapped in
 * Apollo's Optional. equals, hashCode and toString each cover the same seven fields in the same
 * order, so two inputs with equal fields compare and hash alike.
 */
package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.Optional

/**
 * Set a current income.
 */
class CurrentIncomeInput(
  amount: Optional<Any?>,
  documents: Optional<List<DocumentInput>?>,
  employer: Optional<EmployerInput?>,
  note: Optional<Any?>,
  startDate: Optional<Any?>,
  title: Optional<Any?>,
  type: IncomeType
) {
  /**
   * The amount of the income.
   */
  val amount: Optional<Any?> = amount

  val documents: Optional<List<DocumentInput>?> = documents

  val employer: Optional<EmployerInput?> = employer

  val note: Optional<Any?> = note

  /**
   * When the income started.
   */
  val startDate: Optional<Any?> = startDate

  val title: Optional<Any?> = title

  /**
   * This is the only field without an Optional wrapper, so every input must supply a value for it.
   */
  val type: IncomeType = type

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CurrentIncomeInput) return false
    if (amount != other.amount) return false
    if (documents != other.documents) return false
    if (employer != other.employer) return false
    if (note != other.note) return false
    if (startDate != other.startDate) return false
    if (title != other.title) return false
    if (type != other.type) return false

    return true
  }

  override fun hashCode(): Int {
    var result = amount.hashCode()
    // Each step folds the next field's hash into the result: if amount hashes to 1 and documents
    // to 2, the result becomes 31*1+2 = 33.
    result = 31 * result + documents.hashCode()
    result = 31 * result + employer.hashCode()
    result = 31 * result + note.hashCode()
    result = 31 * result + startDate.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String =
      "CurrentIncomeInput(amount=$amount, documents=$documents, employer=$employer, note=$note, " +
      "startDate=$startDate, title=$title, type=$type)"
}
