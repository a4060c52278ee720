package com.ralmetro.sdk.ads.core.helper

import com.ralmetro.sdk.ads.core.TogetherAd
import com.ralmetro.sdk.ads.core.provider.BaseAdProvider
import kotlin.random.Random

/**
 * The dispatch the helpers share: pick a registered provider type by weight, create its provider
 * and hand it to request together with a next() that drops that type and dispatches again. With no
 * type left, failedAll is called.
 */
internal object AdDispatcher {

    fun dispatch(
        ratioMap: Map<String, Int>,
        failedAll: (String) -> Unit,
        request: (adProviderType: String, provider: BaseAdProvider, next: () -> Unit) -> Unit
    ) {
        // The registered set is checked on every pick, so a provider added later is picked up on
        // the next retry.
        val adProviderType = pickType(ratioMap)
        if (adProviderType == null) {
            failedAll("没有可用的广告提供商")
            return
        }
        // pickType returns only registered types, so this lookup finds an entry.
        val classPath = TogetherAd.getProvider(adProviderType)!!.classPath
        // Each attempt gets a fresh provider, so nothing carries over from a failed one.
        val provider = Class.forName(classPath).newInstance() as BaseAdProvider
        // Subtracting the type yields a new map with one type fewer, so retries end after each
        // type has been tried once.
        request(adProviderType, provider) { dispatch(ratioMap - adProviderType, failedAll, request) }
    }

    /**
     * Only types with a weight above 0 that are registered take part; null when none does.
     */
    private fun pickType(ratioMap: Map<String, Int>): String? {
        val candidates = ratioMap.filter { it.value > 0 && TogetherAd.getProvider(it.key) != null }
        val total = candidates.values.sum()
        if (total <= 0) return null
        // Example: gdt 1 and gromore 3 give a total of 4 and r in 0..3. r 0 picks gdt; r 1 to 3
        // pick gromore.
        var r = Random.nextInt(total)
        for ((type, weight) in candidates) {
            if (r < weight) return type
            r -= weight
        }
        // This is not reached, since r is below the sum of the candidate weights.
        return null
    }
}
