package com.galvedex.android.touring.tmp.module

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.ZgTourBaseFragment
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.module.ZgTourBaseModule

/**
 *
 * Base fragment that houses a modules. All modules will be attached to the moduleContainer specified in attachModules(..), on the @method onViewAttached(..).
 * This class doesn't care about the modules, it just houses them in moduleContainer
 *
 * @param <T> the view binding
 *
 */
abstract class ZgTourBaseModuleFragment<
    S : GtaCoreMviState,
    A : GtaCoreMviAction,
    I : GtaCoreMviIntent,
    T : ViewBinding,
    D
    >(
        viewBindingInflater: (inflater: LayoutInflater) -> T,
        moduleListCapacity: Int = 10
) : ZgTourBaseFragment<S, A, I, T>(viewBindingInflater) {

    // Attached modules in attach order; owned here until detachAllModules() removes their
    // observers, destroys their views and clears the list.
    private val modules = ArrayList<ZgTourBaseModule<out ViewBinding>>(moduleListCapacity)
    private var moduleContainer: ViewGroup? = null
    // Kept from onViewCreated so modules attached later still receive the restore bundle; cleared
    // with the view.
    private var savedInstanceState: Bundle? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so modules are torn down on every view destruction, not only on
        // re-attach.
        detachAllModules()
        moduleContainer = null
        savedInstanceState = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener lives for the fragment, not the view, so it stops only in onDestroy.
        connectivityManager.stopNetworkListening()
    }

    /**
     * Attach the data and container
     *
     * @param[moduleListData] the data.
     * @param[container] the container for which all modules will be populated into
     *
     * @return the generated modules as a list
     */
    fun attachModules(
        moduleListData: List<D>,
        container: ViewGroup
    ):List<ZgTourBaseModule<out ViewBinding>> {
        // Clears any earlier modules first, so repeated calls replace rather than append.
        detachAllModules()
        moduleContainer = container

        // Local list shadows the field; only modules that finish attaching are copied into
        // this.modules below.
        val modules = moduleListProvider.getModules(moduleListData)

        // If lifecycle is marked as destroyed, abort because the fragment probably was destroyed
        // between getModules call and short circuit clause.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // Nothing is attached on this path, so the caller gets an empty list rather than an
            // exception.
            return emptyList()
        }

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val inflater = LayoutInflater.from(requireActivity())
            modules.forEach {
                // Fragment must be set before onViewAttached, since modules use it in callbacks.
                it.fragment = this
                // Observer is added before the view is built so the module follows the fragment
                // lifecycle; detach removes it.
                lifecycle.addObserver(it)
                val view = it.onCreateView(inflater, container)
                container.addView(view)
                // Called only after addView, so the module's view is already in the container.
                it.onViewAttached(view, savedInstanceState)
                this.modules.add(it)
            }

            // Returns the live field, which later attach or detach calls clear and refill.
            return this.modules
        } else {
            // Reached when the state is INITIALIZED, i.e. before onCreate.
            throw IllegalStateException("attachModules(..) should be called after the lifecycle owners onCreate()")
        }
    }

    fun detachAllModules(){
        modules.forEach {
            lifecycle.removeObserver(it)
            it.onDestroyView()
        }

        modules.clear()
        // Safe-call because no container exists until the first attachModules call.
        moduleContainer?.removeAllViews()
    }

    fun setModuleState(state: GtaCoreMviState) {
        modules.forEach {
            // Forwarded in attach order to every attached module.
            it.onPageState(state)
        }
    }

    abstract val moduleListProvider:ZgTourModuleListProvider<D>

    protected val connectivityManager: ZgTourConnectivityManager by lazy {
        // Lazy, so requireActivity() runs on first use; first use after detach from the activity
        // throws.
        ZgTourConnectivityManager(requireActivity().getSystemService(ConnectivityManager::class.java))
    }
}
