/*
 * Holds the viewer's name and email, either of which may be null.
 */
package com.callano.android.touring.network.gdp.fragment

import com.apollographql.apollo3.api.Executable

data class ContactForm_viewer(
  val name: String?,
  val email: String?
) : Executable.Data
