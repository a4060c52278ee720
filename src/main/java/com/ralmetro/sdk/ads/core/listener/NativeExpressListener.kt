package com.ralmetro.sdk.ads.core.listener

/**
 * Only a parameter type of BaseAdProvider.getNativeExpressAdList; no native express ad is served.
 */
interface NativeExpressListener
