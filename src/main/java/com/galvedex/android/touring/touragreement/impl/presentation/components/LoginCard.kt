/*
 * Renders a login prompt built only from a LoginCardInfo: an image, a bold title, a body text and
 * a button, stacked and centred on a themed surface. The card holds no state of its own. A button
 * tap goes straight to onButtonClick, so the caller decides what happens next.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.compose.common.ConstellationThemedSurfaceM3Only
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.touragreement.impl.domain.models.components.LoginCardInfo

@Composable
internal fun LoginCard(loginCardInfo: LoginCardInfo, onButtonClick: () -> Unit) {
    ConstellationThemedSurfaceM3Only {
        // Fills all the space it is given and centres the stack both ways, so the content sits in
        // the middle however tall the screen is. The 24dp padding is taken off every side before
        // the children are laid out.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(loginCardInfo.imageRes),
                contentDescription = "Login Illustration",
                modifier = Modifier.size(100.dp)
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = loginCardInfo.title,
                style = Constellation.textStyle.headingXS,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = loginCardInfo.body,
                style = Constellation.textStyle.body,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(24.dp))
            // The 0.4 fraction comes first in the chain, so PrimaryButton's own fillMaxWidth fills
            // only that share. On a 360dp card, 360 − 48 padding leaves 312dp, and the button is
            // about 125dp wide.
            PrimaryButton(
                text = loginCardInfo.buttonText,
                modifier = Modifier.fillMaxWidth(0.4f),
                onClick = onButtonClick
            )
        }
    }
}
