/*
 * Renders the pre-qualification dashboard FAQ as a scrolling column. For every Section entry it
 * shows a bold heading, then an accordion of that section's topic questions, each of which expands
 * to its answer. Each section keeps its own set of open item indices, so any number of items can
 * be open at once.
 */
package com.galvedex.android.finance.prequalification.compose.screens

import android.text.Html
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.accordion.Accordion
import com.galvedex.android.finance.prequalification.compose.toAnnotatedString

@Composable
fun PreQualificationDashboardFAQScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = 0.dp,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sections appear in enum declaration order. Each heading gets a spacingLarge top gap, and
        // its extra horizontal spacingSmall adds to the column's own padding, insetting the
        // heading by twice spacingSmall from the edge.
        Section.entries.forEach { section ->
            Text(
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingLarge)
                    .padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        top = 0.dp,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = 0.dp
                    ),
                text = stringResource(section.title),
                style = Constellation.textStyle.bodyBold
            )

            // Because this is called inside the loop, each section keeps its own remembered set
            // across recompositions, and every answer starts collapsed.
            val expandable = remember { mutableStateOf(setOf<Int>()) }
            // Expanding adds an index and collapsing removes it, assigning a new set so the state
            // change is observed. For example, opening 0 then 2 gives {0, 2}, collapsing 0 leaves
            // {2}, and adding an index already present changes nothing. The content lambda reads
            // the answer at the same index as its question.
            Accordion(
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
                items = section.topics.map { stringResource(it.question) },
                isExpanded = { index -> expandable.value.contains(index) },
                onExpand = { expandable.value = expandable.value + it },
                onCollapse = { expandable.value = expandable.value - it },
            ) { index ->
                // Answers are stored as HTML string resources
                Text(
                    text = Html.fromHtml(
                        stringResource(section.topics[index].answer),
                        Html.FROM_HTML_MODE_LEGACY
                    ).toAnnotatedString(),
                    style = Constellation.textStyle.body
                )
            }
        }
    }
}
