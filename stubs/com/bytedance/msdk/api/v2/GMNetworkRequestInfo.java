// Stand-in for the GroMore (msdk) SDK's GMNetworkRequestInfo: the network a splash falls back to
// when the mediation config is missing. The stand-in's ads do not read it.
package com.bytedance.msdk.api.v2;

public abstract class GMNetworkRequestInfo {
}
