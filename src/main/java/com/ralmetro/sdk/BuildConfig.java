package com.ralmetro.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.mivalix.hcdxgdb";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 102;
  public static final String VERSION_NAME = "1.0.2";
  public static final String CHANNEL_NAME = "toutiao";
  public static final String UM_APP_KEY = "YOUR_UMENG_APP_KEY";
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final String WX_BUG_LY = "YOUR_BUGLY_APP_ID";
}
