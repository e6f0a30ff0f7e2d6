/*
 * Holds a module error's recoverable flag, message and type, all non-null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class SubmitFlowModuleErrorFragment(
  val isRecoverable: Boolean,
  val message: String,
  val type: String
) : Executable.Data
