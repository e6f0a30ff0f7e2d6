package com.galvedex.android.hiddenhomes

import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails
import com.galvedex.android.webservices.tasks.EditHiddenPropertiesTask
import com.galvedex.android.webservices.tasks.EditHiddenPropertiesTask.EditHiddenPropertiesCommand
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The signed-in user's hidden homes on the hidden homes service (HiddenProperty), through the
 * app's EditHiddenPropertiesTask: every hide, unhide or reload answers with the whole hidden set,
 * which this keeps and hands to the listeners on the main thread.
 */
class HiddenHomesManager : HiddenHomesInterface {

    private val listeners = CopyOnWriteArraySet<HiddenHomesInterface.HiddenHomesDataChangeListener>()

    /** Null until the service has answered once. */
    @Volatile
    private var hiddenZpids: Set<Int>? = null

    override fun addDataChangeListener(listener: HiddenHomesInterface.HiddenHomesDataChangeListener) {
        listeners.add(listener)
    }

    override fun removeDataChangeListener(listener: HiddenHomesInterface.HiddenHomesDataChangeListener) {
        listeners.remove(listener)
    }

    override fun hideHome(zpid: Int, callback: HiddenHomesInterface.HiddenHomesStatusCallback?) =
        edit(EditHiddenPropertiesCommand.ADD, arrayOf(zpid), true, callback)

    override fun unhideHome(zpid: Int, callback: HiddenHomesInterface.HiddenHomesStatusCallback?) =
        edit(EditHiddenPropertiesCommand.DELETE, arrayOf(zpid), false, callback)

    override fun isHomeHidden(zpid: Int): Boolean = hiddenZpids?.contains(zpid) == true

    override fun getHiddenHomesZpids(): Set<Int>? = hiddenZpids

    /** Reloads the hidden set from the service, e.g. after sign-in. */
    fun loadHiddenHomes() = edit(EditHiddenPropertiesCommand.LIST, emptyArray(), null, null)

    /**
     * A failed call (no answer, or an error code) leaves the kept set as it was: the listeners
     * hear onHiddenHomesUpdateFailed and the callback gets false.
     */
    private fun edit(
        command: EditHiddenPropertiesCommand,
        zpids: Array<Int>,
        isHiding: Boolean?,
        callback: HiddenHomesInterface.HiddenHomesStatusCallback?
    ) {
        EditHiddenPropertiesTask(command, zpids, object : EditHiddenPropertiesTask.EditHiddenPropertiesListener {
            override fun onEditHiddenPropertiesStart(task: EditHiddenPropertiesTask) {}

            override fun onEditHiddenPropertiesEnd(task: EditHiddenPropertiesTask, hiddenZpids: Array<Int>?) {
                if (hiddenZpids == null) {
                    listeners.forEach { it.onHiddenHomesUpdateFailed() }
                    callback?.onHiddenStatusChangeComplete(false)
                    return
                }
                val hidden = hiddenZpids.toCollection(LinkedHashSet())
                this@HiddenHomesManager.hiddenZpids = hidden
                listeners.forEach {
                    it.onHiddenHomesZpidsUpdated(hidden, isHiding)
                    it.onHiddenHomesDetailsUpdated(hidden.map { zpid -> HiddenHomeDetails(zpid) })
                }
                callback?.onHiddenStatusChangeComplete(true)
            }
        }, null).execute()
    }
}
