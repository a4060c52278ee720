// Stand-in for the GroMore (msdk) SDK's AdError: an error code and its message.
package com.bytedance.msdk.api;

public class AdError {

    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
