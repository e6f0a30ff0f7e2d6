package com.galvedex.android.touring.contactform.impl.ui.timemanagement

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface
import java.time.LocalDate

/** The tour days chosen so far for the form, one a slot. */
class TimeManagementViewModel(private val contactFormRepo: ContactFormRepo) : ViewModel() {
    val selectedDays: List<LocalDate?>
        get() = contactFormRepo.selectedDays

    /** The form can go on once at least one day is chosen. */
    val canContinue: Boolean
        get() = selectedDays.any { it != null }
}

/**
 * Lists the tour day slots; a slot opens the day picker for it ([onTimeSelected] with its index),
 * Continue goes on to the form once a day is chosen.
 */
@Composable
fun TimeManagementScreen(
    timeManagementViewModel: TimeManagementViewModel,
    navController: NavController,
    onContinue: () -> Unit,
    onLearnMore: () -> Unit,
    onTimeSelected: (Int) -> Unit,
) {
    ZgTourComposeThemeSurface(modifier = Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp)) {
            Text("When would you like to tour?")
            timeManagementViewModel.selectedDays.forEachIndexed { index, day ->
                OutlinedButton(onClick = { onTimeSelected(index) }) {
                    Text(day?.toString() ?: "Add a day")
                }
            }
            TextButton(onClick = onLearnMore) { Text("Learn more") }
            Button(onClick = onContinue, enabled = timeManagementViewModel.canContinue) { Text("Continue") }
        }
    }
}

@Composable
fun injectTimeManagementViewModel(activity: Activity?, contactFormRepo: ContactFormRepo): TimeManagementViewModel =
    viewModel { TimeManagementViewModel(contactFormRepo) }
