package com.galvedex.android.maps;

/**
 * Implemented by fragments that show a single detail item to their containing activity.
 */
public interface DetailFragment {
   /**
    * Return the detail being shown for communication with containing activity.
    */
   Object getDetailItem();

   /**
    * Return the id for the detail being shown.
    */
   Object getDetailItemId();
}
