/*
 * A SearchView that finds its inner AppCompat text field by id and, when built from XML
 * attributes, applies the style attribute from those attributes as that field's text appearance;
 * the context-only constructor skips this styling.
 */
package com.galvedex.android.ui.base.search

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.R
import androidx.appcompat.widget.SearchView

class ZillowSearchView: SearchView{
  /**
   * Property initializers run after the super constructor, so the views that SearchView inflates
   * already exist here, and this field is set before initialize runs.
   */
  val autocomplete = this.findViewById<SearchAutoComplete>(R.id.search_src_text)
  constructor(context: Context): super(context)
  constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
    initialize(attrs)
  }
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
    initialize(attrs)
  }
  fun initialize(attrs: AttributeSet){
    val styleId = attrs.getStyleAttribute()
    this.autocomplete?.setTextAppearance(styleId)
  }
}
