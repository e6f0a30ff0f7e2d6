/*
 * Hosts a contact form with name, email and phone inputs and two finance checkboxes, and exposes
 * their values, enabled states and error states. The formComponents map ties each
 * ZgTourFormFieldsKey to its component and drives validationData, updateErrors and clearErrors, so
 * these three always cover the same five fields. The text setup methods attach listeners that
 * receive the whole form's validation list after each change. Only setupFinanceCheckboxes changes
 * a checkbox's visibility.
 */
package com.callano.android.touring.components.formfields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.callano.android.touring.R
import com.callano.android.touring.components.common.ZgTourErrorStateComponent
import com.callano.android.touring.components.input.ZgTourInputView
import com.callano.android.touring.databinding.ZgTourFormFieldsViewBinding
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData as ZgTourFormPreapprovalCheckboxData
import com.galvedex.android.touring.models.FinanceType as ZgTourFinanceCheckboxType
import com.callano.android.touring.validation.ZgTourValidationData

/**
 * Form fields view with name, email and phone inputs and finance checkboxes.
 */
class ZgTourFormFieldsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    /**
     * Declared before the init block, so the binding is already inflated when init styles the
     * header image; Kotlin runs property initializers and init blocks in source order.
     */
    private val binding = ZgTourFormFieldsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A getter, so a new map is built on each access; mapOf keeps insertion order, so iteration
     * runs NAME, EMAIL, PHONE, STANDARD_CHECKBOX, ZHL_CHECKBOX.
     */
    private val formComponents: Map<ZgTourFormFieldsKey, ZgTourErrorStateComponent<*>>
        get() = mapOf(
            ZgTourFormFieldsKey.NAME to binding.zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsNameTextInput,
            ZgTourFormFieldsKey.EMAIL to binding.zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsEmailTextInput,
            ZgTourFormFieldsKey.PHONE to binding.zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsPhoneTextInput,
            ZgTourFormFieldsKey.STANDARD_CHECKBOX to binding.zgTourFormFieldsStandardFinanceInfoCheckbox,
            ZgTourFormFieldsKey.ZHL_CHECKBOX to binding.zgTourFormFieldsZhlFinanceInfoCheckbox
        )

    init {
        // showIcon defaults to false, so the header image is GONE unless the XML sets it; the
        // typed array is recycled after reading, as the platform requires.
        context.obtainStyledAttributes(attrs, R.styleable.ZgTourFormFieldsView, defStyleAttr, defStyleRes).apply {
            showTitleIcon(getBoolean(
                R.styleable.ZgTourFormFieldsView_showIcon,
                false)
            )
            recycle()
        }
    }

    /**
     * Each of these three reads the input's current text on access; nothing is cached.
     */
    val name: String
        get() = binding.zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsNameTextInput.value.value
    val email: String
        get() = binding.zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsEmailTextInput.value.value
    val phone: String
        get() = binding.zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsPhoneTextInput.value.value

    /**
     * One entry per component, each named by its key's enum name, for example "EMAIL".
     */
    val validationData: List<ZgTourValidationData<*>>
        get() = formComponents.map { (key, value) -> value.toValidationData(key.name) }

    /**
     * Whether or not the standard checkbox is checked.
     */
    val isStandardCheckboxChecked: Boolean
        get() = binding.zgTourFormFieldsStandardFinanceInfoCheckbox.isChecked

    /**
     * Whether or not the zhl checkbox is checked.
     */
    val isZhlCheckboxChecked: Boolean
        get() = binding.zgTourFormFieldsZhlFinanceInfoCheckbox.isChecked

    /**
     * Setup the name input field with a name value and [textChangedListener] to check updated validation data when text changes.
     */
    fun setupNameInputField(name: String, textChangedListener: (List<ZgTourValidationData<*>>) -> Unit) =
        setupTextInputField(binding.zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsNameTextInput, name, textChangedListener)

    /**
     * Setup the email input field with an email value and [textChangedListener] to check updated validation data when text changes.
     */
    fun setupEmailInputField(email: String, textChangedListener: (List<ZgTourValidationData<*>>) -> Unit) =
        setupTextInputField(binding.zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsEmailTextInput, email, textChangedListener)

    /**
     * Setup the phone input field with a phone value and [textChangedListener] to check updated validation data when text changes.
     */
    fun setupPhoneInputField(phone: String, textChangedListener: (List<ZgTourValidationData<*>>) -> Unit) =
        setupTextInputField(binding.zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsPhoneTextInput, phone, textChangedListener)


    /**
     * Reveals and labels the standard checkbox for ZGMI or the ZHL checkbox for ZHL; it only sets
     * VISIBLE, so a checkbox shown by an earlier call stays shown.
     */
    fun setupFinanceCheckboxes(preapprovalCheckboxData: ZgTourFormPreapprovalCheckboxData) {
        when (preapprovalCheckboxData.financeCheckboxType) {
            ZgTourFinanceCheckboxType.ZGMI -> {
                binding.zgTourFormFieldsStandardFinanceInfoCheckbox.apply {
                    visibility = VISIBLE
                    setTitle(preapprovalCheckboxData.checkboxLabelText)
                }
            }
            ZgTourFinanceCheckboxType.ZHL -> {
                binding.zgTourFormFieldsZhlFinanceInfoCheckbox.apply {
                    visibility = VISIBLE
                    setTitle(preapprovalCheckboxData.checkboxLabelText)
                }
            }
            // NONE and a null type leave both checkboxes untouched.
            ZgTourFinanceCheckboxType.NONE, null -> Unit
        }
    }

    /**
     * Set which fields should have an error state.
     */
    fun updateErrors(invalidKeys: List<ZgTourFormFieldsKey>) {
        // Every component is either set or cleared, so for [EMAIL] the email input shows an error
        // and the other four lose any earlier one; an empty list clears all five.
        formComponents.forEach { (key, component) ->
            if (invalidKeys.contains(key)) {
                component.setError()
            } else {
                component.clearError()
            }
        }
    }

    /**
     * Same effect as updateErrors with an empty list.
     */
    fun clearErrors() {
        formComponents.forEach { (_, component) -> component.clearError() }
    }

    /**
     * Set which fields should be enabled. Default true.
     */
    fun setFieldsEnabled(
        isNameEnabled: Boolean = true,
        isEmailEnabled: Boolean = true,
        isPhoneEnabled: Boolean = true,
        isStandardCheckboxEnabled: Boolean = true,
        isZhlCheckboxEnabled: Boolean = true
    ) {
        // setFieldsEnabled(isPhoneEnabled = false) disables only the phone input and enables the
        // other four.
        binding.apply {
            zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsNameTextInput.setEnabled(isNameEnabled)
            zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsEmailTextInput.setEnabled(isEmailEnabled)
            zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsPhoneTextInput.setEnabled(isPhoneEnabled)
            zgTourFormFieldsStandardFinanceInfoCheckbox.setEnabled(isStandardCheckboxEnabled)
            zgTourFormFieldsZhlFinanceInfoCheckbox.setEnabled(isZhlCheckboxEnabled)
        }
    }

    /**
     * Disable all form fields.
     */
    fun setFieldsDisabled() {
        // Same as setFieldsEnabled with false for all five arguments.
        binding.apply {
            zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsNameTextInput.setEnabled(false)
            zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsEmailTextInput.setEnabled(false)
            zgTourFormFieldsInputFieldsLayout.zgTourFormFieldsPhoneTextInput.setEnabled(false)
            zgTourFormFieldsStandardFinanceInfoCheckbox.setEnabled(false)
            zgTourFormFieldsZhlFinanceInfoCheckbox.setEnabled(false)
        }
    }

    private fun setupTextInputField(
        inputView: ZgTourInputView,
        text: String,
        textChangedListener: (List<ZgTourValidationData<*>>) -> Unit
    ) {
        inputView.apply {
            // The initial text is set before this listener is registered, so it does not reach
            // textChangedListener.
            setValue(text)
            // The qualified this is needed because inside apply, this is the input view; the
            // listener gets the whole form's validation data.
            setOnTextChangedListener { textChangedListener(this@ZgTourFormFieldsView.validationData) }
        }
    }

    private fun showTitleIcon(show: Boolean) {
        // GONE, so a hidden image takes no space in the layout.
        binding.zgTourFormFieldsHeaderImage.visibility = if (show) View.VISIBLE else View.GONE
    }
}
