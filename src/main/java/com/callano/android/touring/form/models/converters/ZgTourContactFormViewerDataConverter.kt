/*
 * Copies the viewer's name and email into ZgFormContactFormViewerData, replacing a null name or
 * email with an empty string so both fields always hold non-null text.
 */
package com.callano.android.touring.form.models.converters

import com.galvedex.android.touring.models.form.ZgFormContactFormViewerData
import com.galvedex.android.touring.zggraph.fragment.ContactForm_viewer
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourContactFormViewerDataConverter :
    GtaCoreGqlDataConverter<ContactForm_viewer, ZgFormContactFormViewerData> {

    override fun convert(data: ContactForm_viewer): ZgFormContactFormViewerData {
        return ZgFormContactFormViewerData(
            name = data.name ?: "",
            email = data.email ?: ""
        )
    }
}
