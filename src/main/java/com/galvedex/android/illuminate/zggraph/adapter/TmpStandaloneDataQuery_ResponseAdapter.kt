/*
 * readFields first pulls the root object's fields into a map. Data or RescheduleData then walks
 * that map with small helpers: obj and list cast nested values, and typename picks the type name.
 * Each fragment class has one builder, and builders call each other for shared parts such as
 * content, confirmation, style and feedback sections. Polymorphic modules, buttons and form fields
 * are resolved by comparing the type name with fixed strings, so at most one typed part is set on
 * each. read replays a map as JSON into a generated adapter. FRAGMENTS is the shared fragment text
 * that both tour page queries append to their documents.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.obj
import com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery
import com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery
import com.galvedex.android.illuminate.zggraph.adapter.TourListPageQuery_ResponseAdapter.action
import com.galvedex.android.illuminate.zggraph.adapter.TourListPageQuery_ResponseAdapter.cta
import com.galvedex.android.illuminate.zggraph.adapter.TourListPageQuery_ResponseAdapter.heading
import com.galvedex.android.illuminate.zggraph.adapter.TourListPageQuery_ResponseAdapter.text
import com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragmentImpl_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragmentImpl_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserTagFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragmentImpl_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragmentImpl_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TmpUserNotesFragmentImpl_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackButtonFormFieldFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFieldFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleAlignContentStyle
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleDisplayMediaBreakpointStyle
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance

/**
 * Reads the tour page queries' answers (TmpStandaloneData, TmpRescheduleData) as the tour list's
 * adapter does: each object is read whole and each fragment taken from it by the type the server
 * names in `__typename`; the photo, toast, note and divider fragments go through their own
 * generated adapters.
 */
@Suppress("UNCHECKED_CAST")
object TmpStandaloneDataQuery_ResponseAdapter {
  /**
   * An absent or null tourAppointment, appointmentVisibility, property, tourViews or form object
   * becomes a null field. Property, cancel form and details maps that are present are handed whole
   * to propertyInfo, personalizedShopping, cancelData and tmpData.
   */
  object Data : Adapter<TmpStandaloneDataQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TmpStandaloneDataQuery.Data {
      val appointment = readFields(reader, customScalarAdapters).obj("tourAppointment")
      return TmpStandaloneDataQuery.Data(appointment?.let {
        TmpStandaloneDataQuery.TourAppointment(
          bookingType = it["bookingType"] as String?,
          appointmentVisibility = it.obj("appointmentVisibility")?.let { visibility ->
            TmpStandaloneDataQuery.AppointmentVisibility(visibility["isTourRequestSubmitter"] as Boolean?)
          },
          property = it.obj("property")?.let { property ->
            TmpStandaloneDataQuery.Property(property.typename(), propertyInfo(property), personalizedShopping(property))
          },
          tourViews = it.obj("tourViews")?.let { views ->
            TmpStandaloneDataQuery.TourViews(
              cancelTourRequestForm = views.obj("cancelTourRequestForm")?.let { form ->
                TmpStandaloneDataQuery.CancelTourRequestForm(form.typename(), cancelData(form))
              },
              tourDetails = views.obj("tourDetails")?.let { details ->
                TmpStandaloneDataQuery.TourDetails(details.typename(), tmpData(details))
              },
            )
          },
        )
      })
    }

    /**
     * Only reading is implemented, and calling this throws IllegalStateException.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TmpStandaloneDataQuery.Data) {
      error("The tour page is only read")
    }
  }

  /**
   * Follows the same walk as Data for the reschedule query. The property also gets timeZone and
   * tourEligibility, and tourViews holds only the reschedule form. Null days in tourAvailability
   * are dropped by list, and each day's times value is cast to List<String?> without checking its
   * elements.
   */
  object RescheduleData : Adapter<TmpRescheduleDataQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TmpRescheduleDataQuery.Data {
      val appointment = readFields(reader, customScalarAdapters).obj("tourAppointment")
      return TmpRescheduleDataQuery.Data(appointment?.let {
        TmpRescheduleDataQuery.TourAppointment(
          bookingType = it["bookingType"] as String?,
          appointmentVisibility = it.obj("appointmentVisibility")?.let { visibility ->
            TmpRescheduleDataQuery.AppointmentVisibility(visibility["isTourRequestSubmitter"] as Boolean?)
          },
          property = it.obj("property")?.let { property ->
            TmpRescheduleDataQuery.Property(
              __typename = property.typename(),
              timeZone = property["timeZone"] as String?,
              tourEligibility = property.obj("tourEligibility")?.let { eligibility ->
                TmpRescheduleDataQuery.TourEligibility(eligibility.obj("propertyTourOptions")?.let { options ->
                  TmpRescheduleDataQuery.PropertyTourOptions(options.list("tourAvailability")?.map { day ->
                    TmpRescheduleDataQuery.TourAvailability(day["date"] as String?, day["times"] as List<String?>?, day["status"] as String?)
                  })
                })
              },
              tmpPropertyInfoFragment = propertyInfo(property),
            )
          },
          tourViews = it.obj("tourViews")?.let { views ->
            TmpRescheduleDataQuery.TourViews(views.obj("rescheduleTourRequestForm")?.let { form ->
              TmpRescheduleDataQuery.RescheduleTourRequestForm(form.typename(), rescheduleData(form))
            })
          },
        )
      })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TmpRescheduleDataQuery.Data) {
      // Only reading is implemented, and calling this throws IllegalStateException.
      error("The reschedule form is only read")
    }
  }

  /**
   * zpid is required: a missing or null value fails the non-null Number cast, and any Number is
   * accepted and truncated with toInt. latitude and longitude accept any JSON number and become
   * Double, or null when absent. Each address part is an optional string.
   */
  fun propertyInfo(map: Map<String, Any?>) = TmpPropertyInfoFragment(
    zpid = (map["zpid"] as Number).toInt(),
    address = map.obj("address")?.let {
      TmpPropertyInfoFragment.Address(it["streetAddress"] as String?, it["city"] as String?, it["state"] as String?, it["zipcode"] as String?)
    },
    latitude = (map["latitude"] as Number?)?.toDouble(),
    longitude = (map["longitude"] as Number?)?.toDouble(),
  )

  /**
   * The outer fragment is always built. Its inner data is null when userPersonalizedShoppingData
   * is missing, and userNotes or tags each stay null, not empty, when their list is absent. For
   * example, userNotes is left out when includeTourNotes is false.
   */
  fun personalizedShopping(map: Map<String, Any?>) = TmpPersonalizedShoppingForUserFragment(
    map.obj("userPersonalizedShoppingData")?.let { data ->
      TmpPersonalizedShoppingForUserFragment.UserPersonalizedShoppingData(
        userNotes = data.list("userNotes")?.map {
          // Each note map is replayed through the generated TmpUserNotesFragment adapter, which
          // reads noteId and noteText.
          TmpPersonalizedShoppingForUserFragment.UserNote(it.typename(), read(TmpUserNotesFragmentImpl_ResponseAdapter.TmpUserNotesFragment, it))
        },
        tags = data.list("tags")?.map {
          // Tags read only tagText, so the tag fragment is built directly from the map without a
          // generated adapter.
          TmpPersonalizedShoppingForUserFragment.Tag(it.typename(), TmpPersonalizedShoppingForUserTagFragment(it["tagText"] as String?))
        },
      )
    }
  )

  /**
   * heading uses the { text } selection and needs a non-null text. modules go through module one
   * entry at a time. Only an alert whose type is TourViewLoginBanner gets its
   * OnTourViewLoginBanner part with the body text, and any other alert keeps just its type name.
   * toasts go through toast.
   */
  fun tmpData(map: Map<String, Any?>) = TmpDataFragment(
    __typename = map.typename(),
    heading = map.obj("heading")?.let { TmpDataFragment.Heading(it["text"] as String) },
    modules = map.list("modules")?.map { module(it) },
    alerts = map.list("alerts")?.map { alert ->
      TmpDataFragment.Alert(alert.typename(), if (alert.typename() != "TourViewLoginBanner") null else
        TmpDataFragment.OnTourViewLoginBanner(alert.obj("body")?.let { TmpDataFragment.Text(it.typename(), text(it)) }))
    },
    toasts = map.list("toasts")?.map { TmpDataFragment.Toast(it.typename(), toast(it)) },
  )

  /**
   * Builds one module by matching its type name against each known type. For example, a module of
   * type TourViewContent gets only tourViewContentFragment, and every other fragment and On… field
   * is null. A type matching none of the checks gives a Module that carries only __typename.
   */
  private fun module(map: Map<String, Any?>): TmpDataFragment.Module {
    val type = map.typename()
    // Reads a { text } sub-object into a Heading. Its text is cast as a non-null String, so a null
    // text throws.
    fun plain(name: String) = map.obj(name)?.let { TmpDataFragment.Heading(it["text"] as String) }
    // Reads a text-module sub-object, keeping its type name alongside the result of text.
    fun textOf(name: String) = map.obj(name)?.let { TmpDataFragment.Text(it.typename(), text(it)) }
    // The action sub-object is read with the action builder imported from the tour list adapter,
    // and a missing action gives null.
    fun buttonAction(button: Map<String, Any?>) = button.obj("action")?.let { TmpDataFragment.Action(it.typename(), action(it)) }
    return TmpDataFragment.Module(
      __typename = type,
      tourViewHeadingModuleFragment = if (type == "TourViewHeadingModule") heading(map) else null,
      tourViewPropertyPhotoFragment = if (type == "TourViewPropertyPhoto") propertyPhoto(map) else null,
      tourViewDividerModuleFragment = if (type == "TourViewDividerModule") read(TourViewDividerModuleFragmentImpl_ResponseAdapter.TourViewDividerModuleFragment, map) else null,
      tourViewConfirmationUpsellFragment = if (type == "TourViewConfirmationUpsell") confirmationUpsell(map) else null,
      tourViewTourSummaryFragment = if (type == "TourViewTourSummary") tourSummary(map) else null,
      tourViewConfirmationFragment = if (type == "TourViewConfirmation") confirmation(map) else null,
      tourViewFinanceUpsellContentFragment = if (type == "TourViewFinanceUpsellContent") financeUpsell(map) else null,
      tourViewCTAFragment = if (type == "TourViewCTA") cta(map) else null,
      tourViewContentFragment = if (type == "TourViewContent") content(map) else null,
      tourViewTourNotesFragment = if (type == "TourViewTourNotes") tourNotes(map) else null,
      tourViewTourChecklistFragment = if (type == "TourViewTourChecklist") checklist(map) else null,
      tourFeedbackFormFragment = if (type == "TourFeedbackForm") feedbackForm(map) else null,
      onTourViewTourDetails = if (type != "TourViewTourDetails") null else
        TmpDataFragment.OnTourViewTourDetails(plain("heading"), textOf("propertyAddress"), plain("appointmentTime")),
      onTourViewRequestedTourTimes = if (type != "TourViewRequestedTourTimes") null else
        TmpDataFragment.OnTourViewRequestedTourTimes(plain("heading"), map.list("requestedTourTimes")?.map { TmpDataFragment.Text(it.typename(), text(it)) }),
      onTourViewProgressStepper = if (type != "TourViewProgressStepper") null else
        TmpDataFragment.OnTourViewProgressStepper(
          map.list("steps").orEmpty().map { TmpDataFragment.Step(it["label"] as String) }, (map["activeStepIndex"] as Number).toInt()
        ),
      onTourViewActionButtons = if (type != "TourViewActionButtons") null else
        TmpDataFragment.OnTourViewActionButtons(map.list("buttons").orEmpty().map { button ->
          val kind = button.typename()
          // Every button needs a label: a missing label object throws NullPointerException, and a
          // null text fails the String cast, which ends the whole read.
          val label = button.obj("label")!!.let { TmpDataFragment.Heading(it["text"] as String) }
          // Exactly one On… field is set, chosen by kind. Only the message-agent button reads tag,
          // and only the message-agent, cancel and reschedule buttons read action, matching the
          // inline fragments in the document. An unknown kind keeps only __typename.
          TmpDataFragment.Button(
            __typename = kind,
            onTourViewDirectionsButton = if (kind != "TourViewDirectionsButton") null else TmpDataFragment.OnTourViewDirectionsButton(label),
            onTourViewPropertyDetailsButton = if (kind != "TourViewPropertyDetailsButton") null else TmpDataFragment.OnTourViewPropertyDetailsButton(label),
            onTourViewMessageAgentButton = if (kind != "TourViewMessageAgentButton") null else TmpDataFragment.OnTourViewMessageAgentButton(
              label,
              button.obj("tag")?.let { tag ->
                TmpDataFragment.Tag(
                  (tag["appearance"] as String?)?.let { TourViewModuleTagAppearance.safeValueOf(it) },
                  tag.obj("content")?.let { TmpDataFragment.Text(it.typename(), text(it)) },
                )
              },
              buttonAction(button),
            ),
            onTourViewCancelTourButton = if (kind != "TourViewCancelTourButton") null else TmpDataFragment.OnTourViewCancelTourButton(label, buttonAction(button)),
            onTourViewRescheduleTourButton = if (kind != "TourViewRescheduleTourButton") null else TmpDataFragment.OnTourViewRescheduleTourButton(label, buttonAction(button)),
          )
        }),
      onTourViewAgentInfo = if (type != "TourViewAgentInfo") null else TmpDataFragment.OnTourViewAgentInfo(
        avatar = map.obj("avatar")?.let { TmpDataFragment.Avatar(it.typename(), read(TmpMediumPhotoFragmentImpl_ResponseAdapter.TmpMediumPhotoFragment, it)) },
        email = plain("email"), heading = plain("heading"), name = plain("name"), phone = plain("phone"), brokerage = plain("brokerage"),
      ),
    )
  }

  /**
   * Handles only the four module types the reschedule form spreads: heading, divider, property
   * summary card and content. Any other type keeps just its __typename, and modules or toasts stay
   * null when their lists are absent.
   */
  fun rescheduleData(map: Map<String, Any?>) = TmpRescheduleDataFragment(
    heading = map.obj("heading")?.let { TmpRescheduleDataFragment.Heading(it["text"] as String) },
    modules = map.list("modules")?.map { module ->
      val type = module.typename()
      TmpRescheduleDataFragment.Module(
        __typename = type,
        tourViewHeadingModuleFragment = if (type == "TourViewHeadingModule") heading(module) else null,
        tourViewDividerModuleFragment = if (type == "TourViewDividerModule") read(TourViewDividerModuleFragmentImpl_ResponseAdapter.TourViewDividerModuleFragment, module) else null,
        tourViewPropertySummaryCardFragment = if (type == "TourViewPropertySummaryCard") propertySummary(module) else null,
        tourViewContentFragment = if (type == "TourViewContent") content(module) else null,
      )
    },
    toasts = map.list("toasts")?.map { TmpRescheduleDataFragment.Toast(it.typename(), toast(it)) },
  )

  /**
   * metadata is built from its type name alone, since the document selects only __typename there.
   * Only modules of type TourViewCancelTourRequestForm carry sections, and each section is read
   * with feedbackSection, the same builder the feedback form uses.
   */
  fun cancelData(map: Map<String, Any?>) = TmpCancelDataFragment(
    heading = map.obj("heading")?.let { TmpCancelDataFragment.Heading(it["text"] as String) },
    metadata = map.obj("metadata")?.let { TmpCancelDataFragment.Metadata(it.typename(), TourViewMetadataEventsFragment(it.typename())) },
    modules = map.list("modules")?.map { module ->
      TmpCancelDataFragment.Module(module.typename(), if (module.typename() != "TourViewCancelTourRequestForm") null else
        TmpCancelDataFragment.OnTourViewCancelTourRequestForm(module.list("sections")?.map { TmpCancelDataFragment.Section(it.typename(), feedbackSection(it)) }))
    },
    toasts = map.list("toasts")?.map { TmpCancelDataFragment.Toast(it.typename(), toast(it)) },
  )

  /**
   * Toasts from all three views go through this one helper and the generated TmpToastFragment
   * adapter.
   */
  private fun toast(map: Map<String, Any?>) = read(TmpToastFragmentImpl_ResponseAdapter.TmpToastFragment, map)

  /**
   * Used for avatars, logos, summary photos and property card photos, all read with the generated
   * medium photo adapter.
   */
  private fun mediumPhoto(map: Map<String, Any?>) = read(TmpMediumPhotoFragmentImpl_ResponseAdapter.TmpMediumPhotoFragment, map)

  /**
   * Both style values are enums read from their string form through safeValueOf. A null or absent
   * value stays null.
   */
  private fun style(map: Map<String, Any?>) = TourViewModuleStyleFragment(
    (map["alignContent"] as String?)?.let { TourViewModuleAlignContentStyle.safeValueOf(it) },
    (map["displayMediaBreakpoint"] as String?)?.let { TourViewModuleDisplayMediaBreakpointStyle.safeValueOf(it) },
  )

  /**
   * Only the type name is available, because each metadata selection in the document is just {
   * __typename }.
   */
  fun moduleMetadata(map: Map<String, Any?>) = TourViewModuleMetadataEventsFragment(map.typename())

  /**
   * Shared by page modules, reschedule modules and the confirmation upsell. Each part is null when
   * its key is absent.
   */
  fun content(map: Map<String, Any?>) = TourViewContentFragment(
    heading = map.obj("heading")?.let { TourViewContentFragment.Heading(it.typename(), text(it)) },
    body = map.obj("body")?.let { TourViewContentFragment.Body(it.typename(), text(it)) },
    style = map.obj("style")?.let { TourViewContentFragment.Style(it.typename(), style(it)) },
  )

  /**
   * confirmationIcon is read from its string form with TourViewIcon.safeValueOf. heading goes
   * through the imported heading builder because the document spreads
   * TourViewHeadingModuleFragment there.
   */
  fun confirmation(map: Map<String, Any?>) = TourViewConfirmationFragment(
    confirmationIcon = (map["confirmationIcon"] as String?)?.let { TourViewIcon.safeValueOf(it) },
    message = map.obj("message")?.let { TourViewConfirmationFragment.Message(it.typename(), text(it)) },
    style = map.obj("style")?.let { TourViewConfirmationFragment.Style(it.typename(), style(it)) },
    heading = map.obj("heading")?.let { TourViewConfirmationFragment.Heading(it.typename(), heading(it)) },
  )

  /**
   * content reuses the content builder, and icon uses the small photo adapter, matching the
   * spreads in TourViewConfirmationUpsellFragment.
   */
  private fun confirmationUpsell(map: Map<String, Any?>) = TourViewConfirmationUpsellFragment(
    button = map.obj("button")?.let { TourViewConfirmationUpsellFragment.Button(it.typename(), text(it)) },
    content = map.obj("content")?.let { TourViewConfirmationUpsellFragment.Content(it.typename(), content(it)) },
    finePrint = map.obj("finePrint")?.let { TourViewConfirmationUpsellFragment.FinePrint(it.typename(), text(it)) },
    icon = map.obj("icon")?.let { TourViewConfirmationUpsellFragment.Icon(it.typename(), read(TmpSmallPhotoFragmentImpl_ResponseAdapter.TmpSmallPhotoFragment, it)) },
  )

  /**
   * The photo is read with the large photo adapter. The badge keeps its type name even when its
   * content is absent.
   */
  private fun propertyPhoto(map: Map<String, Any?>) = TourViewPropertyPhotoFragment(
    propertyPhoto = map.obj("propertyPhoto")?.let {
      TourViewPropertyPhotoFragment.PropertyPhoto(it.typename(), read(TmpLargePhotoFragmentImpl_ResponseAdapter.TmpLargePhotoFragment, it))
    },
    badge = map.obj("badge")?.let { badge ->
      TourViewPropertyPhotoFragment.Badge(badge.typename(), badge.obj("content")?.let { TourViewPropertyPhotoFragment.Content(it.typename(), text(it)) })
    },
  )

  /**
   * propertyPhoto here holds a whole TourViewPropertyPhotoFragment, so its map is read again for
   * its own propertyPhoto and badge keys. The shape is { propertyPhoto: { propertyPhoto: {...},
   * badge: {...} } }.
   */
  private fun financeUpsell(map: Map<String, Any?>) = TourViewFinanceUpsellContentFragment(
    heading = map.obj("heading")?.let { TourViewFinanceUpsellContentFragment.Heading(it.typename(), heading(it)) },
    logo = map.obj("logo")?.let { TourViewFinanceUpsellContentFragment.Logo(it.typename(), mediumPhoto(it)) },
    propertyPhoto = map.obj("propertyPhoto")?.let { TourViewFinanceUpsellContentFragment.PropertyPhoto(it.typename(), propertyPhoto(it)) },
  )

  /**
   * All three tour details fields are read as full text modules, matching the $TEXT selections.
   * This differs from the TourViewTourDetails module in module, where heading and appointmentTime
   * are { text } selections.
   */
  fun tourSummary(map: Map<String, Any?>) = TourViewTourSummaryFragment(
    propertyPhoto = map.obj("propertyPhoto")?.let { TourViewTourSummaryFragment.PropertyPhoto(it.typename(), mediumPhoto(it)) },
    tourDetails = map.obj("tourDetails")?.let { details ->
      fun textOf(name: String) = details.obj(name)?.let { TourViewTourDetailsFragment.Text(it.typename(), text(it)) }
      TourViewTourSummaryFragment.TourDetails(
        details.typename(), TourViewTourDetailsFragment(textOf("heading"), textOf("propertyAddress"), textOf("appointmentTime"))
      )
    },
  )

  /**
   * address uses the { text } selection and needs a non-null text, while homeFacts is a full text
   * module.
   */
  private fun propertySummary(map: Map<String, Any?>) = TourViewPropertySummaryCardFragment(
    address = map.obj("address")?.let { TourViewPropertySummaryCardFragment.Address(it["text"] as String) },
    homeFacts = map.obj("homeFacts")?.let { TourViewPropertySummaryCardFragment.HomeFacts(it.typename(), text(it)) },
    propertyPhoto = map.obj("propertyPhoto")?.let { TourViewPropertySummaryCardFragment.PropertyPhoto(it.typename(), mediumPhoto(it)) },
  )

  /**
   * Headings at both levels go through the imported heading builder, and both metadata objects
   * keep only their type name.
   */
  private fun tourNotes(map: Map<String, Any?>) = TourViewTourNotesFragment(
    heading = map.obj("heading")?.let { TourViewTourNotesFragment.Heading(it.typename(), heading(it)) },
    propertyTags = map.obj("propertyTags")?.let { tags ->
      TourViewTourNotesFragment.PropertyTags(
        tags.obj("heading")?.let { TourViewTourNotesFragment.Heading(it.typename(), heading(it)) },
        tags.obj("metadata")?.let { TourViewTourNotesFragment.Metadata(it.typename(), moduleMetadata(it)) },
      )
    },
    metadata = map.obj("metadata")?.let { TourViewTourNotesFragment.Metadata(it.typename(), moduleMetadata(it)) },
  )

  /**
   * Reads three nested levels: sections, their subsections, and the subsections' items. list drops
   * null entries at each level, and a missing list stays null.
   */
  private fun checklist(map: Map<String, Any?>): TourViewTourChecklistFragment {
    // Every checklist text keeps its type name next to the text result.
    fun textOf(item: Map<String, Any?>) = TourViewTourChecklistFragment.Text(item.typename(), text(item))
    return TourViewTourChecklistFragment(
      metadata = map.obj("metadata")?.let { TourViewTourChecklistFragment.Metadata(it.typename(), moduleMetadata(it)) },
      sections = map.list("sections")?.map { section ->
        TourViewTourChecklistFragment.Section(section.obj("heading")?.let(::textOf), section.list("subsections")?.map { sub ->
          TourViewTourChecklistFragment.Subsection(sub.obj("heading")?.let(::textOf), sub.list("items")?.map(::textOf))
        })
      },
    )
  }

  /**
   * confirmation and exitConfirmation are both read into the same Confirmation class with the same
   * builder. entryPoint is a single question read like the questions in the sections.
   */
  fun feedbackForm(map: Map<String, Any?>) = TourFeedbackFormFragment(
    sections = map.list("sections")?.map { TourFeedbackFormFragment.Section(it.typename(), feedbackSection(it)) },
    confirmation = map.obj("confirmation")?.let { TourFeedbackFormFragment.Confirmation(it.typename(), confirmation(it)) },
    entryPoint = map.obj("entryPoint")?.let { TourFeedbackFormFragment.EntryPoint(it.typename(), feedbackQuestion(it)) },
    exitConfirmation = map.obj("exitConfirmation")?.let { TourFeedbackFormFragment.Confirmation(it.typename(), confirmation(it)) },
  )

  /**
   * A missing questions list gives a section whose questions are null.
   */
  fun feedbackSection(map: Map<String, Any?>) = TourFeedbackFormSectionFragment(
    map.list("questions")?.map { TourFeedbackFormSectionFragment.Question(it.typename(), feedbackQuestion(it)) }
  )

  /**
   * id is required, and a missing id fails the String cast. A question module carries a heading or
   * a tour summary only when its type matches. The response field is resolved by its own type
   * name.
   */
  private fun feedbackQuestion(map: Map<String, Any?>) = TourFeedbackFormQuestionFragment(
    id = map["id"] as String,
    modules = map.list("modules")?.map { module ->
      val type = module.typename()
      TourFeedbackFormQuestionFragment.Module(
        type,
        if (type == "TourViewHeadingModule") heading(module) else null,
        if (type == "TourViewTourSummary") tourSummary(module) else null,
      )
    },
    responseField = map.obj("responseField")?.let { field ->
      val type = field.typename()
      // Every option type reads its label from the same key, so the three option kinds share this
      // lookup.
      fun label(option: Map<String, Any?>) = option.obj("label")
      // At most one of the three field fragments is set, chosen by the field's type. Each option's
      // value must be a non-null String. Radio options also read an optional textarea whose
      // maxLength is any Number truncated with toInt, so 500 stays 500.
      TourFeedbackFormQuestionFragment.ResponseField(type, TourFeedbackFormFieldFragment(
        __typename = type,
        tourFeedbackButtonFormFieldFragment = if (type != "TourFeedbackButtonFormField") null else
          TourFeedbackButtonFormFieldFragment(field.list("options")?.map { option ->
            TourFeedbackButtonFormFieldFragment.Option(option["value"] as String, label(option)?.let { TourFeedbackButtonFormFieldFragment.Label(it.typename(), text(it)) })
          }),
        tourFeedbackCheckboxFormFieldFragment = if (type != "TourFeedbackCheckboxFormField") null else
          TourFeedbackCheckboxFormFieldFragment(field.list("options")?.map { option ->
            TourFeedbackCheckboxFormFieldFragment.Option(option["value"] as String, label(option)?.let { TourFeedbackCheckboxFormFieldFragment.Label(it.typename(), text(it)) })
          }),
        tourFeedbackRadioSelectFormFieldFragment = if (type != "TourFeedbackRadioSelectFormField") null else
          TourFeedbackRadioSelectFormFieldFragment(field.list("options")?.map { option ->
            TourFeedbackRadioSelectFormFieldFragment.Option(
              option["value"] as String,
              label(option)?.let { TourFeedbackRadioSelectFormFieldFragment.Label(it.typename(), text(it)) },
              option.obj("textarea")?.let { TourFeedbackRadioSelectFormFieldFragment.Textarea((it["maxLength"] as Number?)?.toInt(), it["placeholder"] as String?) },
            )
          }),
      ))
    },
  )

  /** Reads [map] with a fragment's generated adapter. */
  private fun <T> read(adapter: Adapter<T>, map: Map<String, Any?>): T =
    adapter.obj().fromJson(MapJsonReader(map), CustomScalarAdapters.Empty)

  /**
   * Reads the remaining name and value pairs of the root object, which the obj() wrapper in each
   * query's adapter() has already opened and will close. Values are stored in arrival order, and a
   * repeated name keeps its last value.
   */
  private fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Map<String, Any?> {
    val fields = LinkedHashMap<String, Any?>()
    while (reader.hasNext()) {
      val name = reader.nextName()
      // A null is consumed with nextNull and stored as null. Any other value, including a whole
      // nested object or array, is read by AnyAdapter into maps, lists and scalars that the
      // builders then cast.
      fields[name] = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else AnyAdapter.fromJson(reader, customScalarAdapters)
    }
    return fields
  }

  /**
   * obj casts a nested value to a map, and a value of another JSON type throws ClassCastException.
   * The list helper after it also drops null entries: [a, null, b] becomes [a, b], while a missing
   * list stays null.
   */
  private fun Map<String, Any?>.obj(name: String) = this[name] as Map<String, Any?>?

  private fun Map<String, Any?>.list(name: String) = (this[name] as List<Map<String, Any?>?>?)?.filterNotNull()

  /**
   * A missing __typename falls back to an empty name, which none of the type checks above match.
   */
  private fun Map<String, Any?>.typename() = this["__typename"] as String? ?: ""

  /**
   * The selection used by every text-module field in the fragments below. Fields selected this way
   * are read through text together with their type name.
   */
  private const val TEXT = "{ __typename ...TmpTextModuleFragment }"
  /**
   * Fields selected this way are read into plain classes from their text key, cast as a non-null
   * String.
   */
  private const val PLAIN = "{ text }"
  /**
   * Shared by the large, medium and small photo fragments, so all three select the same fields and
   * differ only in which generated adapter reads them.
   */
  private const val PHOTO = "label formats { type url }"

  /**
   * Fragment definitions shared by both tour page queries, each ending with two spaces so the
   * pieces stay apart when joined. A GraphQL document must define every fragment it spreads, so
   * any fragment spread here has to be defined in this text or in the appended tour list
   * FRAGMENTS. TmpPersonalizedShoppingForUserFragment uses $noteType and $includeTourNotes, so
   * every operation that appends this text declares both variables.
   */
  const val FRAGMENTS: String =
    "fragment TmpPropertyInfoFragment on Property { zpid address { streetAddress city state zipcode } latitude longitude }  " +
      "fragment TmpUserNotesFragment on UserNote { noteId noteText }  " +
      "fragment TmpPersonalizedShoppingForUserFragment on Property { userPersonalizedShoppingData { userNotes(noteType: \$noteType) @include(if: \$includeTourNotes) { __typename ...TmpUserNotesFragment } tags { __typename tagText } } }  " +
      "fragment TmpLargePhotoFragment on TourViewModulePhoto { $PHOTO }  " +
      "fragment TmpMediumPhotoFragment on TourViewModulePhoto { $PHOTO }  " +
      "fragment TmpSmallPhotoFragment on TourViewModulePhoto { $PHOTO }  " +
      "fragment TmpToastFragment on TourViewToast { __typename appearance body { text } duration }  " +
      "fragment TourViewModuleStyleFragment on TourViewModuleStyle { alignContent displayMediaBreakpoint }  " +
      "fragment TourViewContentFragment on TourViewContent { heading $TEXT body $TEXT style { __typename ...TourViewModuleStyleFragment } }  " +
      "fragment TourViewConfirmationFragment on TourViewConfirmation { confirmationIcon message $TEXT style { __typename ...TourViewModuleStyleFragment } heading { __typename ...TourViewHeadingModuleFragment } }  " +
      "fragment TourViewDividerModuleFragment on TourViewDividerModule { type }  " +
      "fragment TourViewPropertyPhotoFragment on TourViewPropertyPhoto { propertyPhoto { __typename ...TmpLargePhotoFragment } badge { __typename content $TEXT } }  " +
      "fragment TourViewConfirmationUpsellFragment on TourViewConfirmationUpsell { button $TEXT content { __typename ...TourViewContentFragment } finePrint $TEXT icon { __typename ...TmpSmallPhotoFragment } }  " +
      "fragment TourViewTourSummaryFragment on TourViewTourSummary { propertyPhoto { __typename ...TmpMediumPhotoFragment } tourDetails { __typename heading $TEXT propertyAddress $TEXT appointmentTime $TEXT } }  " +
      "fragment TourViewFinanceUpsellContentFragment on TourViewFinanceUpsellContent { heading { __typename ...TourViewHeadingModuleFragment } logo { __typename ...TmpMediumPhotoFragment } propertyPhoto { __typename ...TourViewPropertyPhotoFragment } }  " +
      "fragment TourViewPropertySummaryCardFragment on TourViewPropertySummaryCard { address $PLAIN homeFacts $TEXT propertyPhoto { __typename ...TmpMediumPhotoFragment } }  " +
      "fragment TourViewTourNotesFragment on TourViewTourNotes { heading { __typename ...TourViewHeadingModuleFragment } propertyTags { heading { __typename ...TourViewHeadingModuleFragment } metadata { __typename } } metadata { __typename } }  " +
      "fragment TourViewTourChecklistFragment on TourViewTourChecklist { metadata { __typename } sections { heading $TEXT subsections { heading $TEXT items $TEXT } } }  " +
      "fragment TourFeedbackFormQuestionFragment on TourFeedbackFormQuestion { id modules { __typename ...TourViewHeadingModuleFragment ...TourViewTourSummaryFragment } responseField { __typename ... on TourFeedbackButtonFormField { options { value label $TEXT } } ... on TourFeedbackCheckboxFormField { options { value label $TEXT } } ... on TourFeedbackRadioSelectFormField { options { value label $TEXT textarea { maxLength placeholder } } } } }  " +
      "fragment TourFeedbackFormSectionFragment on TourFeedbackFormSection { questions { __typename ...TourFeedbackFormQuestionFragment } }  " +
      "fragment TourFeedbackFormFragment on TourFeedbackForm { sections { __typename ...TourFeedbackFormSectionFragment } confirmation { __typename ...TourViewConfirmationFragment } entryPoint { __typename ...TourFeedbackFormQuestionFragment } exitConfirmation { __typename ...TourViewConfirmationFragment } }  " +
      "fragment TmpCancelDataFragment on TourViewCancelTourRequestFormView { heading $PLAIN metadata { __typename } modules { __typename ... on TourViewCancelTourRequestForm { sections { __typename ...TourFeedbackFormSectionFragment } } } toasts { __typename ...TmpToastFragment } }  " +
      "fragment TmpRescheduleDataFragment on TourViewRescheduleTourRequestFormView { heading $PLAIN modules { __typename ...TourViewHeadingModuleFragment ...TourViewDividerModuleFragment ...TourViewPropertySummaryCardFragment ...TourViewContentFragment } toasts { __typename ...TmpToastFragment } }  " +
      "fragment TmpDataFragment on TourView { __typename heading $PLAIN modules { __typename ...TourViewHeadingModuleFragment ...TourViewPropertyPhotoFragment ...TourViewDividerModuleFragment ...TourViewConfirmationUpsellFragment ...TourViewTourSummaryFragment ...TourViewConfirmationFragment ...TourViewFinanceUpsellContentFragment ...TourViewCTAFragment ...TourViewContentFragment ...TourViewTourNotesFragment ...TourViewTourChecklistFragment ...TourFeedbackFormFragment " +
      "... on TourViewTourDetails { heading $PLAIN propertyAddress $TEXT appointmentTime $PLAIN } ... on TourViewRequestedTourTimes { heading $PLAIN requestedTourTimes $TEXT } ... on TourViewProgressStepper { steps { label } activeStepIndex } " +
      "... on TourViewActionButtons { buttons { __typename label $PLAIN ... on TourViewMessageAgentButton { tag { appearance content $TEXT } action { __typename ...TourViewActionFragment } } ... on TourViewCancelTourButton { action { __typename ...TourViewActionFragment } } ... on TourViewRescheduleTourButton { action { __typename ...TourViewActionFragment } } } } " +
      "... on TourViewAgentInfo { avatar { __typename ...TmpMediumPhotoFragment } email $PLAIN heading $PLAIN name $PLAIN phone $PLAIN brokerage $PLAIN } } " +
      "alerts { __typename ... on TourViewLoginBanner { body $TEXT } } toasts { __typename ...TmpToastFragment } }  " +
      TourListPageQuery_ResponseAdapter.FRAGMENTS
}
