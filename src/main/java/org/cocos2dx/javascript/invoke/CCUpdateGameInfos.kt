/*
 * Handles a game-data message from the Cocos side by parsing mInvokeJson into a map. When its
 * "data" field parses as a non-empty JSON object, the whole outer map is submitted to
 * RalmetroGameManager. Otherwise the stored game data is sent back by evaluating a script on the
 * Cocos bridge. All failures are caught and logged.
 */
package org.cocos2dx.javascript.invoke

import android.text.TextUtils

import com.ralmetro.sdk.game.RalmetroGameManager
import com.google.gson.Gson

import org.cocos2dx.javascript.invoke.common.CCBaseInvoke
import org.cocos2dx.javascript.invoke.common.ICCInvoke
import org.cocos2dx.javascript.invoke.utils.CocosUtils
import org.cocos2dx.javascript.invoke.utils.LogUtil

/**
 * 游戏数据统计
 */
class CCUpdateGameInfos(
    type: Int,
    json: String
) : CCBaseInvoke(type, json), ICCInvoke {

    @Throws(Exception::class)
    override fun invoke() {
        try {
            // A null mInvokeJson parses to null, and the cast then throws, which lands in the
            // catch below.
            val hashMap = Gson().fromJson(mInvokeJson, HashMap::class.java) as HashMap<*, *>

            // A missing or empty "data" becomes "", which the second parse below reads as null, so
            // the stored game data is sent back.
            val data =
                if (TextUtils.isEmpty(hashMap["data"] as String?)) "" else hashMap["data"] as String
            // `data` 可能是一个 JSON 字符串, 需要进行二次解析看是否可以解析成功
            val dataMap: HashMap<*, *>? = Gson().fromJson(data, HashMap::class.java)

            // Only the outer map is submitted, not dataMap.
            if (dataMap != null && dataMap.size != 0) {
                RalmetroGameManager.getInstance()?.submitGameData(CocosUtils.getContext(), hashMap)
            } else {
                val eval = hashMap["eval"] as String?
                val script = StringBuilder()
                // Builds eval({"type":T,"msg":M}); with eval "cb" and type 5 the script is
                // cb({"type":5,"msg":{...}}).
                script.append(eval).append("({\"")
                    .append("type").append("\":").append(mInvokeType)
                    .append(",\"")
                    .append("msg").append("\":")
                    .append(Gson().toJson(RalmetroGameManager.getInstance()?.getGameDataHashMap())).append("})")
                CocosUtils.invokedCocosBridge(script.toString())
            }
        } catch (e: Exception) {
            // Errors are logged and not rethrown, so callers never see an exception from this
            // method.
            LogUtil.e(TAG, "type:$mInvokeType ,err: ${e.message}")
        }
    }

}
