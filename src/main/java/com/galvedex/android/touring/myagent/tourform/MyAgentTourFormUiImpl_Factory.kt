/*
 * Supplies MyAgentTourFormUiImpl instances to Dagger, resolving the info card UI from its provider
 * on each request.
 */
package com.galvedex.android.touring.myagent.tourform

import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi
import dagger.internal.Factory
import javax.inject.Provider

class MyAgentTourFormUiImpl_Factory(
    private val infoCardUi: Provider<MyAgentInfoCardUi>
) : Factory<MyAgentTourFormUiImpl> {

    override fun get(): MyAgentTourFormUiImpl {
        // Calls get on the provider every time, and newInstance constructs a fresh implementation
        // for each call.
        return newInstance(infoCardUi.get())
    }

    companion object {
        @JvmStatic
        fun create(infoCardUi: Provider<MyAgentInfoCardUi>): MyAgentTourFormUiImpl_Factory {
            return MyAgentTourFormUiImpl_Factory(infoCardUi)
        }

        fun newInstance(infoCardUi: MyAgentInfoCardUi): MyAgentTourFormUiImpl {
            return MyAgentTourFormUiImpl(infoCardUi)
        }
    }
}
