/*
 * Lists template kinds in alphabetical order; moving an entry changes its ordinal and its
 * compareTo result.
 */
package com.galvedex.android.finance.instant.verification.model

enum class TemplateType {
    CONFIRMATION,
    FINAL,
    INSTANT_VERIFICATION_CONTAINER,
    INSTANT_VERIFICATION_SUMMARY,
    INTRODUCTION,
    LOAN_OFFICER,
    MULTIPLE_CHOICE,
    PREQUAL_INFO,
    VERIFICATION_TYPE,
    VOID;
}
