package com.galvedex.android.re.ui.onboarding.view
