// Stand-in for the Shuzilm device-id SDK's Listener, which receives the queried id.
package cn.shuzilm.core;

public interface Listener {

    void handler(String id);
}
