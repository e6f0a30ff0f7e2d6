package com.galvedex.android.illuminate.util
