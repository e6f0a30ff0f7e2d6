/*
 * Declares an empty class with no properties, constructor parameters or members.
 */
package com.galvedex.android.buyingpower.data

class EducationTooltipButton
