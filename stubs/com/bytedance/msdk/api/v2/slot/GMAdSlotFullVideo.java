// Stand-in for the GroMore (msdk) SDK's GMAdSlotFullVideo, the request settings of a full-screen
// video, as a custom network adapter receives them. Only the type is used.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo {
}
