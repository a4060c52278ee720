/*
 * Holds the fixed application name and the ad-unit identifiers; the interstitial manager reads the
 * interstitial unit id from here when it starts a load.
 */
package com.ralmetro.sdk.ads.core;

public class ADSConstants {

    public final static String APP_ID = "YOUR_APP_ID";
    public final static String APP_NAME = "合成大西瓜得宝_android";
    public final static String AD_SPLASH_ID = "YOUR_AD_SPLASH_ID";
    public final static String AD_INTERSTITIAL_ID = "YOUR_AD_INTERSTITIAL_ID";
    public final static String AD_REWARD_VERTICAL_ID = "YOUR_AD_REWARD_VERTICAL_ID";

}
