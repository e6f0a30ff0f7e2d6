/*
 * Hosts a saved-homes map fragment as the whole screen. onCreate creates the fragment and
 * registers this activity as its item click listener. It then adds the fragment to the activity's
 * root content view in one transaction. Clicked map items are only logged by street address, and
 * the activity reports that its toolbar acts as the action bar.
 */
package com.galvedex.android.re.ui.homesmapscreen

import android.os.Bundle

import com.galvedex.android.maps.MappableItemDisplayerInterface
import com.galvedex.android.re.ui.savedhomes.SavedHomesMapFragmentK
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.ZLog

class TestMapActivity: ZillowBaseActivity() , MappableItemDisplayerInterface.OnMappableItemClickListener {
    override fun onMappableItemClicked(item: MappableItem) {
        ZLog.info("JordanK mappable item clicked ${item.streetAddress}")
    }

    override fun isToolbarAsActionBar(): Boolean = true

    private var displayer: MapFragmentWithCardPager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        displayer = SavedHomesMapFragmentK()

        displayer?.setMappableItemClickListener(this)

        displayer?.let {
            supportFragmentManager.beginTransaction().add(android.R.id.content, it).commit()
        }
    }

    companion object

}
