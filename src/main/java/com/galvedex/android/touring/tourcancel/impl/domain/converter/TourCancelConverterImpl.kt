/*
 * Turns the Illuminate cancel-data fragment into TourCancelRequestFormData and hands it to
 * TourCancelRepository, so other components can read it from the repository's stream.
 * convertAndStore builds the heading, metadata, pages and toasts through the private helpers,
 * which turn null lists into empty ones and drop entries they cannot convert.
 */
package com.galvedex.android.touring.tourcancel.impl.domain.converter

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.touring.convert
import com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment
import com.galvedex.android.tourfeedback.pub.converter.convert
import com.galvedex.android.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.touring.tmp.models.ZgTourTmpToastData
import com.galvedex.android.touring.tmp.models.ZgTourTmpToastType
import com.galvedex.android.touring.tourcancel.impl.data.TourCancelRepository
import com.galvedex.android.touring.tourcancel.pub.converter.TourCancelConverter
import com.galvedex.android.touring.tourcancel.pub.model.TourCancelRequestFormData
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToastAppearance
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle

import javax.inject.Inject

/**
 * Converts [TmpCancelDataFragment] data provided by Illuminate into [TourCancelRequestFormData]
 * and stores the result so that other components can use it.
 */
@ContributesBinding(AppScope::class)
class TourCancelConverterImpl @Inject constructor(private val tourCancelRepository: TourCancelRepository) : TourCancelConverter {

    /**
     * Returns null and leaves the repository unchanged when data is null; otherwise the value
     * stored and the value returned are the same object.
     */
    override fun convertAndStore(data: TmpCancelDataFragment?): TourCancelRequestFormData? {
        val convertedData = data?.run {
            // A missing heading becomes an empty string, and metadata stays null unless the events
            // fragment is present.
            TourCancelRequestFormData(
                heading = heading?.text ?: "",
                metadata = metadata?.tourViewMetadataEventsFragment?.let { convert(it) },
                sections = convertModules(modules),
                toasts = convertToasts(toasts)
            )
        }

        convertedData?.let {
            tourCancelRepository.setTourCancelData(convertedData)
        }

        return convertedData
    }

    /**
     * Flattens the sections of every cancel-request-form module into one page list; for example,
     * modules with 2 and 1 form sections plus one module of another kind give 3 pages. Null
     * modules give an empty list.
     */
    private fun convertModules(modules: List<TmpCancelDataFragment.Module>?): List<FeedbackPage> {
        return modules?.let {
            modules.mapNotNull { module ->
                module.onTourViewCancelTourRequestForm
                    ?.sections?.map { convert(it) } ?: listOf()
            }.flatten()
        } ?: emptyList()
    }

    private fun convert(section: TmpCancelDataFragment.Section): FeedbackPage {
        // A section without questions becomes a page with an empty question list.
        return FeedbackPage(section.tourFeedbackFormSectionFragment.questions?.convert() ?: emptyList())
    }

    private fun List<TourFeedbackFormSectionFragment.Question>.convert(): List<FeedbackQuestion> {
        // Questions whose conversion yields null are left out of the page.
        return mapNotNull { it.tourFeedbackFormQuestionFragment.convert() }
    }

    /**
     * Extracts the toast out of each toast wrapper, skipping toasts of unknown type
     */
    private fun convertToasts(toasts: List<TmpCancelDataFragment.Toast>?): List<ZgTourTmpToastData> {
        // A wrapper whose fragment is null is dropped as well, and a null list gives an empty
        // list.
        return toasts?.mapNotNull { it.tmpToastFragment.convert() } ?: emptyList()
    }

    private fun TmpToastFragment?.convert(): ZgTourTmpToastData? {
        return this?.let {
            // The GraphQL __typename picks the toast type; when find returns null, the toast is
            // discarded.
            ZgTourTmpToastType.find(this.__typename)?.let { type ->
                ZgTourTmpToastData(
                    type = type,
                    appearance = appearance.convert(),
                    text = body.text,
                    duration = duration
                )
            }
        }
    }

    /**
     * Maps the three known appearances one to one; any other value falls back to INFO.
     */
    private fun TourViewToastAppearance.convert(): GtaCoreMessagePresentationStyle = when (this) {
        TourViewToastAppearance.success -> GtaCoreMessagePresentationStyle.SUCCESS
        TourViewToastAppearance.info -> GtaCoreMessagePresentationStyle.INFO
        TourViewToastAppearance.error -> GtaCoreMessagePresentationStyle.ERROR
        else -> GtaCoreMessagePresentationStyle.INFO
    }
}
