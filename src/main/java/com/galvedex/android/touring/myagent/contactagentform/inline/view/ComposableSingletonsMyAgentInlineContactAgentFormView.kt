package com.galvedex.android.touring.myagent.contactagentform.inline.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.myagent.contactagentform.impl.R

// Placeholder text shown in the contact agent form's message field.
internal val `lambda-1`: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.my_agent_inline_contact_agent_form_message_placeholder),
        color = ConstellationTheme.colors.textSecondary,
        style = Constellation.textStyle.body
    )
}
