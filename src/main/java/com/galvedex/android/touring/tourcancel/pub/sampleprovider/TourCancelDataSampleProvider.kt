/*
 * Supplies a sample cancel form for Compose previews. It is a PreviewParameterProvider whose
 * values sequence holds a single TourCancelRequestFormData, so a preview that uses it renders
 * once. The sample has a heading, no metadata and no toasts. Its single page holds one question,
 * which pairs a header module with a radio-select list of answers.
 */
package com.galvedex.android.touring.tourcancel.pub.sampleprovider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule
import com.galvedex.android.illuminate.common.touring.toHubDynamicText
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswerFormField
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswerType
import com.galvedex.android.tourfeedback.pub.model.FeedbackModule
import com.galvedex.android.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.touring.tourcancel.pub.model.TourCancelRequestFormData

/**
 * A preview that takes this provider gets each element of values in turn as its parameter, so
 * adding another TourCancelRequestFormData to the sequence adds another rendering.
 */
class TourCancelDataSampleProvider : PreviewParameterProvider<TourCancelRequestFormData> {
    /**
     * This is an initialized property rather than a getter, so the sample is built once, when the
     * provider is created. The radio list holds five options in display order. Only the last one,
     * Other, carries a FeedbackAnswerFormField with a placeholder, which makes it the one option
     * in the sample that has a form field. The heading, subheading and answer texts are plain
     * strings turned into dynamic text with toHubDynamicText.
     */
    override val values: Sequence<TourCancelRequestFormData> =
        sequenceOf(
            TourCancelRequestFormData(
                heading = "Cancel Tour",
                metadata = null,
                sections = listOf(
                    FeedbackPage(
                        questions = listOf(
                            FeedbackQuestion(
                                id = "",
                                modules = listOf(
                                    FeedbackModule.Header(
                                        TouringHeaderModule(
                                            heading = "Let us know why you're canceling".toHubDynamicText(),
                                            subheading = "This information will be sent to your a gent, Sam.".toHubDynamicText()
                                        )
                                    )
                                ),
                                answer = FeedbackAnswerType.RadioSelectFormFieldAnswers(
                                    answerOptions = listOf(
                                        FeedbackAnswer(
                                            text = "I am no longer interested in this home".toHubDynamicText(),
                                            id = ""
                                        ),
                                        FeedbackAnswer(
                                            text = "I am no longer available at this time".toHubDynamicText(),
                                            id = ""
                                        ),
                                        FeedbackAnswer(
                                            text = "I have a family emergency".toHubDynamicText(),
                                            id = ""
                                        ),
                                        FeedbackAnswer(
                                            text = "There is inclement weather".toHubDynamicText(),
                                            id = ""
                                        ),
                                        FeedbackAnswer(
                                            text = "Other".toHubDynamicText(),
                                            id = "",
                                            formField = FeedbackAnswerFormField(
                                                placeholder = "Provide more details"
                                            )
                                        ),
                                    )
                                )
                            )
                        )
                    )
                ),
                toasts = listOf()
            )
        )
}
