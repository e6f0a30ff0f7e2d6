/*
 * Declares the navigation route for the inline contact form confirmation screen by its route
 * string.
 */
package com.callano.android.touring.form.contactagent.compose

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

object InlineContactFormConfirmationRoute :
    ZgFormSimpleNavComposeRoute("inline_contact_form_confirmation")
