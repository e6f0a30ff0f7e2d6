package com.galvedex.android.debug.zglink.list.screen.impl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.galvedex.android.debug.R
import com.galvedex.android.zglinks.ZGLinksActivity
import com.galvedex.android.zglinks.registry.ZGLinksRegistry
import javax.inject.Inject

/**
 * Lists a sample link of every link handler in the app's [ZGLinksRegistry]; a link picked from the
 * list is opened as a link from outside the app would be ([ZGLinksActivity]).
 */
class DebugZGLinksListActivity : Hilt_DebugZGLinksListActivity() {

    @Inject lateinit var zgLinksRegistry: ZGLinksRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.debug_zglinks_list_layout)
        val links = zgLinksRegistry.handlers.flatMap { it.retrievePatterns() }.distinct()
        val list = requireViewById<ListView>(R.id.debug_zglinks_list)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, links)
        list.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(links[position]), this, ZGLinksActivity::class.java))
        }
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity?) {
            activity?.startActivity(Intent(activity, DebugZGLinksListActivity::class.java))
        }
    }
}
