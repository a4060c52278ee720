package com.ralmetro.sdk.ads.core.entity

/**
 * classPath names a BaseAdProvider subclass with a no-arg constructor; the helpers create it by
 * reflection.
 */
data class AdProviderEntity(val providerType: String, val classPath: String)
