package com.galvedex.android.webservices.queries.zggraph.fragment
