/*
 * Pairs each page or modal constant with a fixed page-name string exposed as pageName.
 */
package com.galvedex.android.buyingpower.pub.analytics

enum class AnalyticsPageNameEnum(val pageName: String) {
    BUDGET("bp_detail_page_budget"),
    LOAN_TERMS("bp_detail_page_loan_terms"),
    AUTH("bp_auth_modal"),
    DETAIL("bp_detail_page")
}
