// Stand-in for the WeChat open SDK's SendAuth: a sign-in request and its answer, the code the
// game server exchanges for the user.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {

        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {

        public String code;
        public String state;

        /** 1: a sign-in answer. */
        @Override
        public int getType() {
            return 1;
        }
    }
}
