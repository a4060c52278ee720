// Stand-in for the GroMore (msdk) SDK's GMAdSlotBaiduOption, the Baidu-specific slot options (the
// SDK's package is spelt "paltform"). The stand-in has none.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotBaiduOption {

    private GMAdSlotBaiduOption() {
    }

    public static class Builder {

        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
