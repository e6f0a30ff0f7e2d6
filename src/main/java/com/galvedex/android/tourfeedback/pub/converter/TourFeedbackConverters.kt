/*
 * Turns the GraphQL tour feedback fragments into the feedback model. The form fragment's sections
 * become pages, each question's response field becomes one of three answer types, and each
 * question module becomes a header or property-summary module. The confirmation, entry point and
 * exit confirmation are converted alongside the pages. Missing lists become empty lists, and any
 * question or module that yields no result is dropped through mapNotNull. None of these converters
 * keeps state between calls.
 */
package com.galvedex.android.tourfeedback.pub.converter

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.illuminate.common.touring.convert
import com.galvedex.android.illuminate.common.touring.toHubDynamicText
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackButtonFormFieldFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFieldFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswerFormField
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswerType
import com.galvedex.android.tourfeedback.pub.model.FeedbackModule
import com.galvedex.android.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackConfirmation
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackData
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

/**
 * A null sections list gives no pages. The entry point is a single question, so it becomes null
 * when its response field has no recognised answer type, the same rule that drops section
 * questions.
 */
public fun TourFeedbackFormFragment.convert(): TourFeedbackData {
    return TourFeedbackData(
        pages = this.sections?.map { it.convert() } ?: emptyList(),
        confirmation = this.confirmation?.tourViewConfirmationFragment?.convert(),
        entryPoint = entryPoint?.tourFeedbackFormQuestionFragment?.convert(),
        exitConfirmation = exitConfirmation?.tourViewConfirmationFragment?.convert(),
    )
}

/**
 * The heading is run through the heading-module converter, and only its inner heading text is
 * kept. The subheading passes null to the text converter, where the header converter passes an
 * interaction event.
 */
public fun TourViewConfirmationFragment.convert(): TourFeedbackConfirmation {
    return TourFeedbackConfirmation(
        icon = this.confirmationIcon?.convert(),
        heading = this.heading?.tourViewHeadingModuleFragment?.convert()?.heading?.heading,
        subheading = this.message?.tmpTextModuleFragment?.convert(null),
    )
}

/**
 * This when over the enum is exhaustive, so a new TourViewIcon constant stops compilation until it
 * is mapped here. UNKNOWN__ maps to null, which leaves the confirmation without an icon.
 */
public fun TourViewIcon.convert(): ZgIlluminateIcon? {
    return when (this) {
        TourViewIcon.IconArrowLeftOutline -> ZgIlluminateIcon.ARROW_LEFT_OUTLINE
        TourViewIcon.IconArrowRightOutline -> ZgIlluminateIcon.ARROW_RIGHT_OUTLINE
        TourViewIcon.IconCheckmarkCircleOutline -> ZgIlluminateIcon.CHECKMARK_CIRCLE_OUTLINE
        TourViewIcon.DetailedIconHandshake -> ZgIlluminateIcon.HANDSHAKE
        TourViewIcon.IconMessageOutline -> ZgIlluminateIcon.MESSAGE_OUTLINE
        TourViewIcon.UNKNOWN__ -> null
    }
}

/**
 * The `?: return null` inside the constructor arguments leaves the whole function before
 * FeedbackQuestion is built. A question whose response field is missing or unrecognised therefore
 * converts to null.
 */
public fun TourFeedbackFormQuestionFragment.convert(): FeedbackQuestion? {
    return FeedbackQuestion(
        id = this.id,
        modules = modules?.mapNotNull { it.convert() } ?: emptyList(),
        answer = this.responseField?.tourFeedbackFormFieldFragment?.convert() ?: return null,
    )
}

/**
 * Questions that convert to null are filtered out, so a section can become a page with an empty
 * question list.
 */
public fun TourFeedbackFormFragment.Section.convert(): FeedbackPage {
    return FeedbackPage(
        questions = tourFeedbackFormSectionFragment.questions?.mapNotNull { it.convert() } ?: emptyList(),
    )
}

/**
 * This follows the same steps as the entry-point question converter, reading through the section's
 * question wrapper. A change to one should be matched in the other.
 */
public fun TourFeedbackFormSectionFragment.Question.convert(): FeedbackQuestion? {
    return FeedbackQuestion(
        id = tourFeedbackFormQuestionFragment.id,
        modules = tourFeedbackFormQuestionFragment.modules?.mapNotNull { it.convert() } ?: emptyList(),
        answer = tourFeedbackFormQuestionFragment.responseField?.tourFeedbackFormFieldFragment?.convert() ?: return null,
    )
}

/**
 * Checks the button, checkbox and radio fragments in that order, and the first non-null wins. If
 * more than one is present, buttons take precedence. If none is present, the result is null.
 */
public fun TourFeedbackFormFieldFragment.convert(): FeedbackAnswerType? {
    return tourFeedbackButtonFormFieldFragment?.convert()
        ?: tourFeedbackCheckboxFormFieldFragment?.convert()
        ?: tourFeedbackRadioSelectFormFieldFragment?.convert()
}

/**
 * Of the three answer types, only radio options carry an optional free-text field. Each option's
 * value becomes the answer id.
 */
public fun TourFeedbackRadioSelectFormFieldFragment.convert(): FeedbackAnswerType.RadioSelectFormFieldAnswers {
    return FeedbackAnswerType.RadioSelectFormFieldAnswers(
        answerOptions = options?.map { option ->
            FeedbackAnswer(
                id = option.value,
                text = option.label?.tmpTextModuleFragment?.convert(null),
                formField = option.textarea.convert(),
            )
        } ?: emptyList(),
    )
}

/**
 * The receiver is nullable so the call works directly on option.textarea. A null maxLength becomes
 * 0. For example, a textarea with no maxLength and placeholder "Tell us more" yields maxLength 0
 * with that placeholder.
 */
public fun TourFeedbackRadioSelectFormFieldFragment.Textarea?.convert(): FeedbackAnswerFormField? {
    return this?.let {
        FeedbackAnswerFormField(
            maxLength = it.maxLength?: 0,
            placeholder = it.placeholder,
        )
    }
}

/**
 * Each option maps to an id and label text only, with no form field.
 */
public fun TourFeedbackCheckboxFormFieldFragment.convert(): FeedbackAnswerType.CheckboxAnswers {
    return FeedbackAnswerType.CheckboxAnswers(
        answerOptions = options?.map { option ->
            FeedbackAnswer(
                id = option.value,
                text = option.label?.tmpTextModuleFragment?.convert(null),
            )
        } ?: emptyList(),
    )
}

/**
 * Built the same way as checkbox answers; only the wrapper type differs.
 */
public fun TourFeedbackButtonFormFieldFragment.convert(): FeedbackAnswerType.ButtonAnswers {
    return FeedbackAnswerType.ButtonAnswers(
        answerOptions = options?.map { option ->
            FeedbackAnswer(
                id = option.value,
                text = option.label?.tmpTextModuleFragment?.convert(null),
            )
        } ?: emptyList(),
    )
}

/**
 * The heading fragment is tried first, then the summary. If neither is present the result is null,
 * and the question converters drop that module.
 */
public fun TourFeedbackFormQuestionFragment.Module.convert(): FeedbackModule? {
    return this.tourViewHeadingModuleFragment?.convert()
        ?: this.tourViewTourSummaryFragment?.convert()
}

/**
 * Only the first SVG-typed photo format is used. If the photo has other formats but no SVG,
 * imageUrl is null.
 */
public fun TourViewTourSummaryFragment.convert(): FeedbackModule.PropertySummary {
    return FeedbackModule.PropertySummary(
        imageUrl = propertyPhoto?.tmpMediumPhotoFragment?.formats?.firstOrNull {
            it.type == TourViewModulePhotoFormatType.SVG
        }?.url,
        heading = tourDetails?.tourViewTourDetailsFragment?.heading?.tmpTextModuleFragment?.convert(null),
        address = tourDetails?.tourViewTourDetailsFragment?.propertyAddress?.tmpTextModuleFragment?.convert(null),
    )
}

public fun TourViewHeadingModuleFragment.convert(): FeedbackModule.Header {
    // Metadata is converted before the header is built because the subheading text needs its
    // interaction event.
    val touringMetadata = metadata?.tourViewModuleMetadataEventsFragment?.let { convert(it) }
    return FeedbackModule.Header(
        TouringHeaderModule(
            heading = heading?.text?.toHubDynamicText(),
            subheading = subheading?.tmpTextModuleFragment?.convert(
                touringMetadata?.events?.interactionEvent
            ),
            metadata = touringMetadata,
        )
    )
}
