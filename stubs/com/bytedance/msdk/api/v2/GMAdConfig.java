// Stand-in for the GroMore (msdk) SDK's GMAdConfig: the app id and name given to
// GMMediationAdSdk.initialize.
package com.bytedance.msdk.api.v2;

public class GMAdConfig {

    final String mAppId;
    final String mAppName;

    private GMAdConfig(Builder builder) {
        mAppId = builder.mAppId;
        mAppName = builder.mAppName;
    }

    public static class Builder {

        private String mAppId;
        private String mAppName;

        public Builder setAppId(String appId) {
            mAppId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            mAppName = appName;
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(this);
        }
    }
}
