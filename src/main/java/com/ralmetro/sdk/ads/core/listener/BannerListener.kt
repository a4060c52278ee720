package com.ralmetro.sdk.ads.core.listener

/**
 * Only a parameter type of BaseAdProvider.showBannerAd; no banner is served.
 */
interface BannerListener
