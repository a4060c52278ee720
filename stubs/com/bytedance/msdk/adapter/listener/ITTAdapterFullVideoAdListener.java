// Stand-in for the GroMore (msdk) SDK's ITTAdapterFullVideoAdListener, through which a custom
// network adapter reports a full-screen video's show, close and click.
package com.bytedance.msdk.adapter.listener;

public interface ITTAdapterFullVideoAdListener {

    void onFullVideoAdShow();

    void onFullVideoAdClosed();

    void onFullVideoAdClick();
}
