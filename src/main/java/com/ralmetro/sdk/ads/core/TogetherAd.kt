package com.ralmetro.sdk.ads.core

import com.ralmetro.sdk.ads.core.entity.AdProviderEntity

/**
 * Holds the registered ad providers and the public ratio map the helpers dispatch by.
 */
object TogetherAd {

    /**
     * Read by the log extensions. A field, so that setPrintLogEnable below does not clash with a
     * property setter.
     */
    @JvmField
    var printLogEnable: Boolean = true

    /**
     * Insertion order is kept. Re-adding a type replaces its entry but keeps its first position.
     */
    private val mProviders = LinkedHashMap<String, AdProviderEntity>()

    private val mPublicProviderRatio = LinkedHashMap<String, Int>()

    fun setPrintLogEnable(enable: Boolean) {
        printLogEnable = enable
    }

    /**
     * Replaces the weights; the key is the provider type, a weight of 0 is never dispatched.
     */
    fun setPublicProviderRatio(ratioMap: LinkedHashMap<String, Int>) {
        // The map is cleared first, so types missing from ratioMap drop out instead of keeping old
        // weights.
        mPublicProviderRatio.clear()
        mPublicProviderRatio.putAll(ratioMap)
    }

    /**
     * Registers a provider; a second entry for the same type replaces the first.
     */
    fun addProvider(adProviderEntity: AdProviderEntity) {
        mProviders[adProviderEntity.providerType] = adProviderEntity
    }

    internal fun getProvider(providerType: String): AdProviderEntity? = mProviders[providerType]

    /**
     * This returns a copy, so a dispatch in progress keeps its starting weights if
     * setPublicProviderRatio runs meanwhile.
     */
    internal fun getPublicProviderRatio(): Map<String, Int> = LinkedHashMap(mPublicProviderRatio)
}
