package com.callano.networking.commonModule.config

/**
 * The app update section of the mobile app config, read by Gson from its JSON.
 */
class AppUpdate
