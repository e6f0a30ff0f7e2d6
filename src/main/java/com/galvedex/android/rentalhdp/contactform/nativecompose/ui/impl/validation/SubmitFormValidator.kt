/*
 * Turns contact-form input events into a stream of validation results, and for a submit event also
 * sends the form through the repository. validate emits an in-progress result and builds a
 * SubmitFormRequest, using the format extension to turn selected tours into ISO timestamps. It
 * then emits a failure, or on success a navigation event that mapToNavigationEvent picks from the
 * login state and the returned token. Any other event yields a single Empty result.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.SubmitRentalContactFormResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitFormRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.TourAvailabilityInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalTourAvailabilityState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.di.host.WebHost
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Anvil adds this class to the AppScope set multibinding of RentalContactFormInputTypeValidator
 * rather than to a single binding.
 */
@ContributesMultibinding(
    scope = AppScope::class,
)
class SubmitFormValidator @Inject constructor(
    private val rentalContactFormRepository: RentalContactFormRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val errorReporter: ErrorReporter,
    private val loginManagerInterface: LoginManagerInterface,
    private val webHost: WebHost,
) : RentalContactFormInputTypeValidator {

    /**
     * The flow is cold, so nothing is submitted until it is collected, and each new collection for
     * a SubmitForm event submits again. flowOn runs the repository call and the emissions on the
     * IO dispatcher while the collector keeps its own context.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> = flow {
        when (event) {
            is RentalContactFormInputEvent.SubmitForm -> {
                // This is emitted before the suspending submit call so the collector can show
                // progress while the request is running.
                emit(RentalContactFormValidationResult.SubmitFormInProgress)
                // A blank message is sent as null. tour holds only the selected tours that parsed,
                // so it can be empty.
                val submitResult = rentalContactFormRepository.submitContactForm(
                    request = SubmitFormRequest(
                        zpid = event.zpid,
                        name = event.name,
                        email = event.email,
                        phone = event.phone,
                        providerListingId = event.providerListingId,
                        message = event.message.ifBlank { null },
                        tour = event.tourInfo.format(),
                        rentalSubmitId = event.rentalSubmitId,
                    ),
                )

                // Failure carries no detail to the collector, while Success also carries the next
                // navigation target.
                when (submitResult) {
                    is SubmitRentalContactFormResult.Failure -> emit(RentalContactFormValidationResult.SubmitFormFailure)
                    is SubmitRentalContactFormResult.Success -> {
                        val navEvent = mapToNavigationEvent(submitResult)
                        emit(RentalContactFormValidationResult.SubmitFormSuccess(navEvent))
                    }
                }
            }
            else -> {
                // Non-submit events get exactly one Empty emission, so every collection produces
                // at least one result.
                emit(RentalContactFormValidationResult.Empty)
            }
        }
    }.flowOn(dispatcherProvider.io)

    private fun List<RentalTourAvailabilityState>.format(): List<TourAvailabilityInfo> {
        // This pattern has no zone or offset, so the output is a plain local date-time.
        val isoFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        // Unselected tours are removed first, and mapNotNull below then drops any entry whose date
        // fails to parse.
        val selectedTours = filter { it.isSelected }

        return selectedTours.mapNotNull {
            try {
                // Tour dates carry only month and day; the year comes from the state.
                val monthDayFormat = DateTimeFormatterBuilder()
                    .appendPattern("MMM d")
                    .parseDefaulting(ChronoField.YEAR, it.year.toLong())
                    .toFormatter()

                // For example, a date of "Mar 5" with year 2024 parses to 2024-03-05, and
                // atStartOfDay then makes 2024-03-05T00:00:00, so the time is always midnight.
                val date = LocalDate.parse(it.date, monthDayFormat)
                val dateTime = date.atStartOfDay()
                TourAvailabilityInfo(isoFormat.format(dateTime))
            } catch (e: DateTimeParseException) {
                // Only parse failures are caught. They are reported and the tour is skipped
                // without failing the submit, while any other exception leaves the flow.
                errorReporter.logException(e)
                null
            }
        }
    }

    private fun mapToNavigationEvent(result: SubmitRentalContactFormResult.Success): RentalContactFormNavigationEvent {
        val freepassToken = result.freepassToken

        return when {
            // Login state is checked first, so a signed-in user goes to the profile edit page even
            // when a token was returned.
            loginManagerInterface.isUserLoggedIn() -> {
                val url = "${webHost.uri}/rentals/ui/rcf/PermanentRenterProfile?showEditView=true"
                RentalContactFormNavigationEvent.NavigateToWebView(url)
            }
            // Null and blank tokens are treated the same, and both lead to the regular login with
            // the result's email.
            freepassToken.isNullOrBlank() -> {
                RentalContactFormNavigationEvent.NavigateToLogin(result.email)
            }
            else -> {
                // The isNullOrBlank check above smart-casts freepassToken to a non-null String
                // here.
                RentalContactFormNavigationEvent.NavigateToFreepassLogin(
                    email = result.email,
                    token = freepassToken,
                )
            }
        }
    }
}
