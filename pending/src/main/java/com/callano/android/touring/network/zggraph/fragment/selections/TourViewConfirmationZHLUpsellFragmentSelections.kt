/*
 * Describes, as Apollo compiled selections, what an upsell fragment reads from the server: four
 * child objects named button, content, finePrint and icon. Each child's selection list asks for
 * __typename and then a fragment whose fields come from another selections object, so each nested
 * shape is defined once and reused here. The private lists are built first, and root, the only
 * public member, wraps each one in a named field of the matching schema type.
 */
package com.callano.android.touring.network.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.callano.android.touring.network.zggraph.type.GraphQLString
import com.callano.android.touring.network.zggraph.type.TourViewContent
import com.callano.android.touring.network.zggraph.type.TourViewModulePhoto
import com.callano.android.touring.network.zggraph.type.TourViewModuleText

object TourViewConfirmationZHLUpsellFragmentSelections {
  /**
   * The fragment's possibleTypes holds only TourViewModuleText, so its fields apply only when the
   * returned __typename equals that name; finePrint below reuses the same text selections.
   */
  private val button: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TourViewModuleText", 
          possibleTypes = listOf("TourViewModuleText")
      ).selections(
          selections = TmpTextModuleFragmentSelections.root
      ).build()
  )

  private val content: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TourViewContent", 
          possibleTypes = listOf("TourViewContent")
      ).selections(
          selections = TourViewContentFragmentSelections.root
      ).build()
  )

  private val finePrint: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TourViewModuleText", 
          possibleTypes = listOf("TourViewModuleText")
      ).selections(
          selections = TmpTextModuleFragmentSelections.root
      ).build()
  )

  /**
   * Same pattern as button, but for a photo, reusing the small-photo fragment's fields.
   */
  private val icon: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TourViewModulePhoto", 
          possibleTypes = listOf("TourViewModulePhoto")
      ).selections(
          selections = TmpSmallPhotoFragmentSelections.root
      ).build()
  )

  /**
   * Kotlin initializes object properties in declaration order, so root must stay after the four
   * lists it references; moved above them, it would capture null entries.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "button", 
          type = TourViewModuleText.type
      ).selections(
          selections = button
      ).build(),
      CompiledField.Builder(
          name = "content", 
          type = TourViewContent.type
      ).selections(
          selections = content
      ).build(),
      CompiledField.Builder(
          name = "finePrint", 
          type = TourViewModuleText.type
      ).selections(
          selections = finePrint
      ).build(),
      CompiledField.Builder(
          name = "icon", 
          type = TourViewModulePhoto.type
      ).selections(
          selections = icon
      ).build()
  )
}
