/*
 * Describes each kind of row a questionnaire page can hold as one sealed type, so code that
 * renders or walks a page can branch over a closed set of cases. Rows with no settings are
 * singleton objects with fixed ids. The other rows are classes that take their constructor
 * arguments and re-expose them as properties, often under different names. Rows that ask for an
 * answer also implement Question, supplying a question id resource, validation rules and a
 * hidden-question config, and each of them derives id from that question id.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import androidx.annotation.ArrayRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.galvedex.android.miso.questionnaire.impl.R

/**
 * One row of a questionnaire page. The schema builds items with its own argument names; the page
 * container and the view components read them under the names below. [id] keys the row in the
 * page's list, so it is unique within a page.
 */
sealed interface QuestionnaireItem {
    /**
     * Each implementation builds this from a kind prefix plus a resource id or text. The question
     * kinds all share the prefix question_, so two questions built from the same question id clash
     * even when their kinds differ.
     */
    val id: String

    /**
     * The three objects below have constant ids, so under the uniqueness rule each fits at most
     * once on a page; two spacers on one page would both be keyed spacer.
     */
    object AddressBox : QuestionnaireItem {
        override val id = "address_box"
    }

    object IneligibleInfoItem : QuestionnaireItem {
        override val id = "ineligible_info"
    }

    object SpacerItem : QuestionnaireItem {
        override val id = "spacer"
    }

    /**
     * The resource comes in as a constructor argument and is re-exposed as textResId. The id
     * embeds the raw integer, so a title built from resource 42 is keyed title_42, and two titles
     * of the same string on one page clash.
     */
    class TitleItem(@StringRes stringResId: Int) : QuestionnaireItem {
        @StringRes val textResId = stringResId
        override val id = "title_$stringResId"
    }

    class SubheaderItem(@StringRes subheaderTextResId: Int) : QuestionnaireItem {
        @StringRes val textResId = subheaderTextResId
        override val id = "subheader_$subheaderTextResId"
    }

    /**
     * The id comes from the text resource alone, so two descriptions of the same string clash even
     * when their top paddings differ. The padding defaults to the small top padding dimension.
     */
    class DescriptionItem(
        @StringRes val textResId: Int,
        @DimenRes spacingResId: Int = R.dimen.miso_questionnaire_description_small_top_padding,
    ) : QuestionnaireItem {
        @DimenRes val topPadding = spacingResId
        override val id = "description_$textResId"
    }

    class LoadingItem(@StringRes loadingTextResource: Int) : QuestionnaireItem {
        @StringRes val textResId = loadingTextResource
        override val id = "loading_$loadingTextResource"
    }

    /**
     * The id embeds the whole text, so labels are keyed by content: LabelItem("Price") gets
     * label_Price, and a second identical label on the page clashes. TooltipItem follows the same
     * rule with the tooltip_ prefix.
     */
    class LabelItem(val text: String) : QuestionnaireItem {
        override val id = "label_$text"
    }

    class TooltipItem(val text: String) : QuestionnaireItem {
        override val id = "tooltip_$text"
    }

    /**
     * The display options and the response options are two separate array resources, exposed as
     * options and responseValues. Any pairing between their entries is left to whoever reads them.
     * The title and description resources are optional and default to null.
     */
    class RadioQuestionItem(
        @StringRes questionId: Int,
        override val validationRules: List<ValidationRule> = emptyList(),
        val answerType: AnswerType = AnswerType.String,
        @StringRes questionTextResource: Int? = null,
        @StringRes informativeTextResource: Int? = null,
        @ArrayRes displayOptionsResource: Int,
        @ArrayRes responseOptionsResource: Int,
        parentItemConfig: HiddenQuestionConfig? = null,
        val defaultValueIndex: Int? = null,
    ) : QuestionnaireItem, Question {
        override val questionIdResId = questionId
        override val hiddenQuestionConfig = parentItemConfig
        @StringRes val titleResId = questionTextResource
        @StringRes val descriptionResId = informativeTextResource
        @ArrayRes val options = displayOptionsResource
        @ArrayRes val responseValues = responseOptionsResource
        override val id = "question_$questionId"
    }

    /**
     * Titles, subtitles and response values are array resources, while the images arrive as a list
     * of URL strings exposed as imageURLs. Unlike the plain radio question, it has no description
     * or default index.
     */
    class ImageRadioQuestionItem(
        @StringRes questionId: Int,
        override val validationRules: List<ValidationRule> = emptyList(),
        val answerType: AnswerType = AnswerType.String,
        @StringRes questionTextResource: Int? = null,
        @ArrayRes questionTitles: Int,
        @ArrayRes questionSubtitles: Int,
        @ArrayRes responseOptionsResource: Int,
        questionImageUrls: List<String>,
        parentItemConfig: HiddenQuestionConfig? = null,
    ) : QuestionnaireItem, Question {
        override val questionIdResId = questionId
        override val hiddenQuestionConfig = parentItemConfig
        @StringRes val titleResId = questionTextResource
        @ArrayRes val titles = questionTitles
        @ArrayRes val subtitles = questionSubtitles
        @ArrayRes val responseValues = responseOptionsResource
        val imageURLs = questionImageUrls
        override val id = "question_$questionId"
    }

    class DropdownItem(
        @StringRes questionId: Int,
        override val validationRules: List<ValidationRule> = emptyList(),
        val answerType: AnswerType = AnswerType.String,
        @StringRes questionTextResource: Int? = null,
        @ArrayRes displayOptionsResource: Int,
        @ArrayRes responseOptionsResources: Int,
        parentItemConfig: HiddenQuestionConfig? = null,
    ) : QuestionnaireItem, Question {
        override val questionIdResId = questionId
        override val hiddenQuestionConfig = parentItemConfig
        @StringRes val titleResId = questionTextResource
        @ArrayRes val items = displayOptionsResource
        @ArrayRes val responseValues = responseOptionsResources
        override val id = "question_$questionId"
    }

    /**
     * Unlike the other questions, answerType defaults to AnswerType.Int. The primary text becomes
     * nameResId, the optional recommended text becomes tipTextResId, and topPadding defaults to
     * the small top padding dimension.
     */
    class QuantityItem(
        @StringRes questionId: Int,
        override val validationRules: List<ValidationRule> = emptyList(),
        val answerType: AnswerType = AnswerType.Int,
        @StringRes primaryTextResource: Int,
        @StringRes recommendedResource: Int? = null,
        @DimenRes spacing: Int = R.dimen.miso_questionnaire_description_small_top_padding,
        parentItemConfig: HiddenQuestionConfig? = null,
    ) : QuestionnaireItem, Question {
        override val questionIdResId = questionId
        override val hiddenQuestionConfig = parentItemConfig
        @StringRes val nameResId = primaryTextResource
        @StringRes val tipTextResId = recommendedResource
        @DimenRes val topPadding = spacing
        override val id = "question_$questionId"
    }

    /**
     * The argument names cross over to different property names: label becomes titleResId,
     * indications becomes descriptionResId, placeholder becomes subheaderResId, and
     * informationalTextResource becomes tipTextResId. A change on either side must follow these
     * assignments. The defaults are plain text input, ImeAction.Next and no capitalization.
     */
    class TextInputQuestionItem(
        @StringRes questionId: Int,
        override val validationRules: List<ValidationRule> = emptyList(),
        val answerType: AnswerType = AnswerType.String,
        hiddenQuestion: HiddenQuestionConfig? = null,
        val imeAction: ImeAction = ImeAction.Next,
        @StringRes indications: Int? = null,
        @StringRes informationalTextResource: Int? = null,
        val inputType: TextInputType = TextInputType.Text,
        val keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.None,
        @StringRes label: Int? = null,
        @StringRes placeholder: Int? = null,
    ) : QuestionnaireItem, Question {
        override val questionIdResId = questionId
        override val hiddenQuestionConfig = hiddenQuestion
        @StringRes val titleResId = label
        @StringRes val descriptionResId = indications
        @StringRes val subheaderResId = placeholder
        @StringRes val tipTextResId = informationalTextResource
        override val id = "question_$questionId"
    }

    /**
     * The checkbox entries become options, and the exclusive option ids become soloAnswers, which
     * is empty by default.
     */
    class CheckboxGroupItem(
        @StringRes questionId: Int,
        override val validationRules: List<ValidationRule> = emptyList(),
        val answerType: AnswerType = AnswerType.String,
        @StringRes questionTextResource: Int? = null,
        checkboxItems: List<CheckboxData>,
        exclusiveOptionIds: List<Int> = emptyList(),
        parentItemConfig: HiddenQuestionConfig? = null,
    ) : QuestionnaireItem, Question {
        override val questionIdResId = questionId
        override val hiddenQuestionConfig = parentItemConfig
        @StringRes val titleResId = questionTextResource
        val options = checkboxItems
        val soloAnswers = exclusiveOptionIds
        override val id = "question_$questionId"
    }

    /**
     * Its hiddenQuestionConfig is fixed at null and it takes no title. It is the type
     * PhoneContactInfo accepts as its agreement.
     */
    class TCPACheckboxGroupItem(
        @StringRes questionId: Int,
        override val validationRules: List<ValidationRule> = emptyList(),
        val answerType: AnswerType = AnswerType.String,
        checkboxItems: List<CheckboxData>,
    ) : QuestionnaireItem, Question {
        override val questionIdResId = questionId
        override val hiddenQuestionConfig: HiddenQuestionConfig? = null
        val options = checkboxItems
        override val id = "question_$questionId"
    }

    /**
     * Wraps a TextInputQuestionItem, exposed as textInputQuestionItem, together with page terms.
     * The nested item carries its own id and question id, separate from this row's. Unlike the
     * phone row, it has no answerType.
     */
    class EmailContactInfo(
        @StringRes questionId: Int,
        override val validationRules: List<ValidationRule> = emptyList(),
        @StringRes title: Int? = null,
        @StringRes description: Int? = null,
        @StringRes subheader: Int? = null,
        documentationContents: TextInputQuestionItem,
        termsAndConditions: PageTermsAndConditions,
    ) : QuestionnaireItem, Question {
        override val questionIdResId = questionId
        override val hiddenQuestionConfig: HiddenQuestionConfig? = null
        @StringRes val titleResId = title
        @StringRes val descriptionResId = description
        @StringRes val subheaderResId = subheader
        val textInputQuestionItem = documentationContents
        val terms = termsAndConditions
        override val id = "question_$questionId"
    }

    /**
     * Like the email row, it wraps a text input and page terms, with hiddenQuestionConfig fixed at
     * null. showTCPA comes only from isTCPAEnabled, which is false by default. tcpaAgreement and
     * its description resource default to null independently of that flag.
     */
    class PhoneContactInfo(
        @StringRes questionId: Int,
        override val validationRules: List<ValidationRule> = emptyList(),
        val answerType: AnswerType = AnswerType.String,
        @StringRes title: Int? = null,
        @StringRes description: Int? = null,
        @StringRes subheader: Int? = null,
        documentationContents: TextInputQuestionItem,
        val prefetchedImageUrls: List<String>? = null,
        isTCPAEnabled: Boolean = false,
        val tcpaAgreement: TCPACheckboxGroupItem? = null,
        @StringRes tcpaAgreementTextResource: Int? = null,
        termsAndConditions: PageTermsAndConditions,
    ) : QuestionnaireItem, Question {
        override val questionIdResId = questionId
        override val hiddenQuestionConfig: HiddenQuestionConfig? = null
        @StringRes val titleResId = title
        @StringRes val descriptionResId = description
        @StringRes val subheaderResId = subheader
        val textInputQuestionItem = documentationContents
        val showTCPA = isTCPAEnabled
        @StringRes val tcpaCheckboxDescriptionResId = tcpaAgreementTextResource
        val terms = termsAndConditions
        override val id = "question_$questionId"
    }
}
