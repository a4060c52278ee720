// Stand-in for the GroMore (msdk) SDK's GMAdSlotGDTOption, the GDT-specific slot options (the
// SDK's package is spelt "paltform"). The stand-in has none.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotGDTOption {

    private GMAdSlotGDTOption() {
    }

    public static class Builder {

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
