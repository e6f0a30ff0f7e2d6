/*
 * Builds the selection tree that Apollo uses for the pre-approval dashboard query. A single root
 * field, zhlPreApproval, is keyed by the loanId variable and branches into landing-page text, a
 * list of typed sections and loan-officer contact pages. Each private list is the child selection
 * set of one field, and a parent attaches it through selections(), so the tree is assembled from
 * the leaves up to __root. Properties initialize in declaration order, so every list must stay
 * below all the lists it references. Fields that can hold several concrete types pair __typename
 * with inline fragments, and the returned type name decides which fragment's fields apply.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZHLPreApprovalStandardButtonFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLModuleText
import com.galvedex.android.webservices.queries.zggraph.type.ZHLMultiNavActionStandardButton
import com.galvedex.android.webservices.queries.zggraph.type.ZHLNavAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApproval
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalContactLO
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalContactSection
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalLandingUI
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalLoanOfficerAssigned
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalLoanOfficerGeneric
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalMilestoneStatus
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalModal
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalSection
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalSectionUI
import com.galvedex.android.webservices.queries.zggraph.type.ZHLStandardButton
import com.galvedex.android.webservices.queries.zggraph.type.ZHLStandardButtonIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTag
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTagStyle

/**
 * Only __root is public, and every other list is reachable solely through it, so a renamed or
 * reordered child list affects nothing outside this object.
 */
public object ZhlPreApprovalDashboardQuerySelections {
  /**
   * Child selection of ui.headerMarkdown, which asks only for the module's non-null text string.
   */
  private val __headerMarkdown: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "text",
              type = GraphQLString.type.notNull()
          )
          .build()
      )

  /**
   * Child selection of the nullable headerActionModal. When the modal object is returned, all
   * three strings are declared non-null. When it is null, none of them are read.
   */
  private val __headerActionModal: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "triggerText",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "modalTitle",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "modalContent",
              type = GraphQLString.type.notNull()
          )
          .build()
      )

  /**
   * Landing UI of the pre-approval. It requests both headerHtml and the structured headerMarkdown
   * object, both non-null. The modal and headerSubtext may be null.
   */
  private val __ui: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "pageTitle",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "headerHtml",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "headerMarkdown",
              type = ZHLModuleText.type.notNull()
          )
          .selections(__headerMarkdown)
          .build(),
          CompiledField.Builder(
              name = "headerActionModal",
              type = ZHLPreApprovalModal.type
          )
          .selections(__headerActionModal)
          .build(),
          CompiledField.Builder(
              name = "headerSubtext",
              type = GraphQLString.type
          )
          .build()
      )

  /**
   * Button selection for the finance section's cta. __typename is read so the result can be
   * checked against the ZHLStandardButton fragment. That fragment's fields come from the shared
   * standard-button fragment, so editing that fragment changes all four section buttons at once.
   */
  private val __cta: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "ZHLStandardButton",
              possibleTypes = listOf("ZHLStandardButton")
          )
          .selections(ZHLPreApprovalStandardButtonFragmentSelections.__root)
          .build()
      )

  /**
   * UI of the finance section. progressValue is a nullable float, while the header text, HTML body
   * and expanded flag are non-null. The cta field's supportsNative argument is taken from the
   * ctaSupportsNativeFinance variable. That variable name is the only thing separating this list
   * from __ui2, __ui3 and __ui4, so each section's button gets its own flag.
   */
  private val __ui1: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "progressValue",
              type = GraphQLFloat.type
          )
          .build(),
          CompiledField.Builder(
              name = "headerText",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "contentHtml",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "isExpanded",
              type = GraphQLBoolean.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "cta",
              type = ZHLStandardButton.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
                name = "supportsNative",
                value = CompiledVariable("ctaSupportsNativeFinance")
            ).build()
          ))
          .selections(__cta)
          .build()
      )

  /**
   * Applies only to section entries whose __typename is ZHLPreApprovalFinanceSection, and selects
   * their nullable ui object.
   */
  private val __onZHLPreApprovalFinanceSection: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "ui",
              type = ZHLPreApprovalSectionUI.type
          )
          .selections(__ui1)
          .build()
      )

  /**
   * Same contents as __cta, attached under the income section's cta so that branch has its own
   * list.
   */
  private val __cta1: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "ZHLStandardButton",
              possibleTypes = listOf("ZHLStandardButton")
          )
          .selections(ZHLPreApprovalStandardButtonFragmentSelections.__root)
          .build()
      )

  /**
   * UI of the income section. Its fields match __ui1, but the cta's supportsNative argument is
   * bound to ctaSupportsNativeIncome. With that variable true and the finance variable false, the
   * two sections' buttons are requested with different argument values.
   */
  private val __ui2: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "progressValue",
              type = GraphQLFloat.type
          )
          .build(),
          CompiledField.Builder(
              name = "headerText",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "contentHtml",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "isExpanded",
              type = GraphQLBoolean.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "cta",
              type = ZHLStandardButton.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
                name = "supportsNative",
                value = CompiledVariable("ctaSupportsNativeIncome")
            ).build()
          ))
          .selections(__cta1)
          .build()
      )

  /**
   * Applies only to section entries typed ZHLPreApprovalIncomeSection, selecting their nullable ui
   * through __ui2.
   */
  private val __onZHLPreApprovalIncomeSection: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "ui",
              type = ZHLPreApprovalSectionUI.type
          )
          .selections(__ui2)
          .build()
      )

  /**
   * Same contents as __cta, attached under the personal-info section's cta.
   */
  private val __cta2: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "ZHLStandardButton",
              possibleTypes = listOf("ZHLStandardButton")
          )
          .selections(ZHLPreApprovalStandardButtonFragmentSelections.__root)
          .build()
      )

  /**
   * UI of the personal-info section. It has the same five fields as the other section UIs, with
   * cta's supportsNative bound to the ctaSupportsNativePersonalInfo variable.
   */
  private val __ui3: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "progressValue",
              type = GraphQLFloat.type
          )
          .build(),
          CompiledField.Builder(
              name = "headerText",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "contentHtml",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "isExpanded",
              type = GraphQLBoolean.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "cta",
              type = ZHLStandardButton.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
                name = "supportsNative",
                value = CompiledVariable("ctaSupportsNativePersonalInfo")
            ).build()
          ))
          .selections(__cta2)
          .build()
      )

  /**
   * Applies only to section entries typed ZHLPreApprovalPersonalInfoSection, selecting their
   * nullable ui through __ui3.
   */
  private val __onZHLPreApprovalPersonalInfoSection: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "ui",
              type = ZHLPreApprovalSectionUI.type
          )
          .selections(__ui3)
          .build()
      )

  /**
   * Same contents as __cta, attached under the review section's cta.
   */
  private val __cta3: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "ZHLStandardButton",
              possibleTypes = listOf("ZHLStandardButton")
          )
          .selections(ZHLPreApprovalStandardButtonFragmentSelections.__root)
          .build()
      )

  /**
   * UI of the review section, with cta's supportsNative argument bound to the
   * ctaSupportsNativeReview variable. All four section variables must therefore be supplied by the
   * operation.
   */
  private val __ui4: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "progressValue",
              type = GraphQLFloat.type
          )
          .build(),
          CompiledField.Builder(
              name = "headerText",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "contentHtml",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "isExpanded",
              type = GraphQLBoolean.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "cta",
              type = ZHLStandardButton.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
                name = "supportsNative",
                value = CompiledVariable("ctaSupportsNativeReview")
            ).build()
          ))
          .selections(__cta3)
          .build()
      )

  /**
   * Applies only to section entries typed ZHLPreApprovalReviewSection, selecting their nullable ui
   * through __ui4.
   */
  private val __onZHLPreApprovalReviewSection: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "ui",
              type = ZHLPreApprovalSectionUI.type
          )
          .selections(__ui4)
          .build()
      )

  /**
   * Each section entry always carries __typename, and each fragment lists exactly one possible
   * type, so at most one branch matches an entry. For example, an entry named
   * ZHLPreApprovalIncomeSection gets its ui through __onZHLPreApprovalIncomeSection, with the
   * button flag from ctaSupportsNativeIncome. An entry of any other type keeps only __typename.
   */
  private val __sections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "ZHLPreApprovalFinanceSection",
              possibleTypes = listOf("ZHLPreApprovalFinanceSection")
          )
          .selections(__onZHLPreApprovalFinanceSection)
          .build(),
          CompiledFragment.Builder(
              typeCondition = "ZHLPreApprovalIncomeSection",
              possibleTypes = listOf("ZHLPreApprovalIncomeSection")
          )
          .selections(__onZHLPreApprovalIncomeSection)
          .build(),
          CompiledFragment.Builder(
              typeCondition = "ZHLPreApprovalPersonalInfoSection",
              possibleTypes = listOf("ZHLPreApprovalPersonalInfoSection")
          )
          .selections(__onZHLPreApprovalPersonalInfoSection)
          .build(),
          CompiledFragment.Builder(
              typeCondition = "ZHLPreApprovalReviewSection",
              possibleTypes = listOf("ZHLPreApprovalReviewSection")
          )
          .selections(__onZHLPreApprovalReviewSection)
          .build()
      )

  /**
   * Fields read only when a contact button's navAction is a ContactNavAction. The URI, showAbad
   * flag and text are non-null, and analyticsTag may be null.
   */
  private val __onContactNavAction: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "contactURI",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "showAbad",
              type = GraphQLBoolean.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "text",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "analyticsTag",
              type = GraphQLString.type
          )
          .build()
      )

  /**
   * analyticsTag is selected both on the nav action itself and inside the ContactNavAction
   * fragment. For a contact action, both name the same field. Nav actions of other types still
   * return __typename and analyticsTag.
   */
  private val __navAction: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "ContactNavAction",
              possibleTypes = listOf("ContactNavAction")
          )
          .selections(__onContactNavAction)
          .build(),
          CompiledField.Builder(
              name = "analyticsTag",
              type = GraphQLString.type
          )
          .build()
      )

  /**
   * One contact button. It has a non-null icon, a non-null style and exactly one non-null
   * navAction, unlike the generic page's button, which carries a list of actions.
   */
  private val __cta4: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "buttonIcon",
              type = ZHLIcon.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "buttonType",
              type = ZHLButtonStyle.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "navAction",
              type = ZHLNavAction.type.notNull()
          )
          .selections(__navAction)
          .build()
      )

  /**
   * One contact section. Its cta list is declared with list().notNull(), so the list itself is
   * always present but individual buttons in it may be null. Its text is non-null.
   */
  private val __contact: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "cta",
              type = ZHLStandardButtonIcon.type.list().notNull()
          )
          .selections(__cta4)
          .build(),
          CompiledField.Builder(
              name = "text",
              type = GraphQLString.type.notNull()
          )
          .build()
      )

  /**
   * Tag shown on the assigned loan-officer page, made of non-null text and a non-null ZHLTagStyle
   * color.
   */
  private val __tag: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "text",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "color",
              type = ZHLTagStyle.type.notNull()
          )
          .build()
      )

  /**
   * Page for an assigned loan officer. contact is a non-null list whose entries may be null. Both
   * NMLS strings and the tag are non-null, and profilePictureURL is the only nullable field here.
   */
  private val __assignedLOPage: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "contact",
              type = ZHLPreApprovalContactSection.type.list().notNull()
          )
          .selections(__contact)
          .build(),
          CompiledField.Builder(
              name = "nmlsCompany",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "nmlsLO",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "profilePictureURL",
              type = GraphQLString.type
          )
          .build(),
          CompiledField.Builder(
              name = "tag",
              type = ZHLTag.type.notNull()
          )
          .selections(__tag)
          .build()
      )

  /**
   * Same four ContactNavAction fields as __onContactNavAction, in a different order. It is used
   * under the generic page's navActions, and the order does not change which fields are read.
   */
  private val __onContactNavAction1: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "text",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "showAbad",
              type = GraphQLBoolean.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "contactURI",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "analyticsTag",
              type = GraphQLString.type
          )
          .build()
      )

  /**
   * One entry of the generic button's navActions. __typename and analyticsTag are read for every
   * entry, and the contact fields are read only when the type is ContactNavAction.
   */
  private val __navActions: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "analyticsTag",
              type = GraphQLString.type
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "ContactNavAction",
              possibleTypes = listOf("ContactNavAction")
          )
          .selections(__onContactNavAction1)
          .build()
      )

  /**
   * Button on the generic loan-officer page. Its navActions type, notNull().list().notNull(),
   * declares that neither the list nor any entry is nullable. A button can therefore hold several
   * actions alongside its non-null style and text.
   */
  private val __cta5: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "buttonType",
              type = ZHLButtonStyle.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "navActions",
              type = ZHLNavAction.type.notNull().list().notNull()
          )
          .selections(__navActions)
          .build(),
          CompiledField.Builder(
              name = "text",
              type = GraphQLString.type.notNull()
          )
          .build()
      )

  /**
   * Page for a loan officer who is not assigned. All five fields are non-null, including
   * profilePictureURL, which is nullable on the assigned page.
   */
  private val __genericLOPage: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "subText",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "profilePictureURL",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "headerText",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "cta",
              type = ZHLMultiNavActionStandardButton.type.notNull()
          )
          .selections(__cta5)
          .build(),
          CompiledField.Builder(
              name = "availableHtml",
              type = GraphQLString.type.notNull()
          )
          .build()
      )

  /**
   * Contact section of the dashboard. assignedLOPage may be null, while genericLOPage is non-null,
   * so whenever contactLO is returned the generic page is present as a fallback. The description,
   * title and header strings are always present.
   */
  private val __contactLO: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "descriptionHtml",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "pageTitle",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "headerText",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledField.Builder(
              name = "assignedLOPage",
              type = ZHLPreApprovalLoanOfficerAssigned.type
          )
          .selections(__assignedLOPage)
          .build(),
          CompiledField.Builder(
              name = "genericLOPage",
              type = ZHLPreApprovalLoanOfficerGeneric.type.notNull()
          )
          .selections(__genericLOPage)
          .build()
      )

  /**
   * Body of zhlPreApproval. milestone is a leaf with no child selection. ui and contactLO are
   * nullable objects. sections uses notNull().list(), so the list may be null but any entries it
   * holds are non-null.
   */
  private val __zhlPreApproval: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "milestone",
              type = ZHLPreApprovalMilestoneStatus.type
          )
          .build(),
          CompiledField.Builder(
              name = "ui",
              type = ZHLPreApprovalLandingUI.type
          )
          .selections(__ui)
          .build(),
          CompiledField.Builder(
              name = "sections",
              type = ZHLPreApprovalSection.type.notNull().list()
          )
          .selections(__sections)
          .build(),
          CompiledField.Builder(
              name = "contactLO",
              type = ZHLPreApprovalContactLO.type
          )
          .selections(__contactLO)
          .build()
      )

  /**
   * Sole public entry point. The server argument loanID is filled from the operation variable
   * loanId, whose spelling differs only in case. The returned zhlPreApproval object is nullable.
   */
  public val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "zhlPreApproval",
              type = ZHLPreApproval.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
                name = "loanID",
                value = CompiledVariable("loanId")
            ).build()
          ))
          .selections(__zhlPreApproval)
          .build()
      )
}
