package com.galvedex.android.touring.contactform.impl.ui.timeselection

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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

/** The days a tour can be asked for (the next week from tomorrow), and the choice of one a slot. */
class TimeSelectionViewModel(private val contactFormRepo: ContactFormRepo) : ViewModel() {
    val availableDays: List<LocalDate> = (1L..DAYS_OFFERED).map { LocalDate.now().plusDays(it) }

    /** Puts [day] in slot [index]; a day already in another slot is not taken twice. */
    fun selectDay(index: Int, day: LocalDate) {
        if (day !in contactFormRepo.selectedDays) contactFormRepo.selectedDays[index] = day
    }

    private companion object {
        const val DAYS_OFFERED = 7L
    }
}

/** Offers the days for slot [selectedScrollIndex]; a day picked is kept and the page closes. */
@Composable
fun TimeSelectionScreen(
    timeSelectionViewModel: TimeSelectionViewModel,
    navController: NavController,
    selectedScrollIndex: Int,
    onClose: () -> Unit,
) {
    ZgTourComposeThemeSurface(modifier = Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp)) {
            timeSelectionViewModel.availableDays.forEach { day ->
                OutlinedButton(onClick = {
                    timeSelectionViewModel.selectDay(selectedScrollIndex, day)
                    onClose()
                }) { Text(day.toString()) }
            }
            TextButton(onClick = onClose) { Text("Close") }
        }
    }
}

@Composable
fun injectTimeSelectionViewModel(activity: Activity?, contactFormRepo: ContactFormRepo): TimeSelectionViewModel =
    viewModel { TimeSelectionViewModel(contactFormRepo) }
