package com.galvedex.android.feature.savehomes.model.hometracker

/** A saved home's history entries, day headers included. */
class ConversationList : ArrayList<ConversationItem>()
