/*
 * Maps numeric invoke type codes to calls on the game manager singleton and returns a command
 * object. getInvoke makes the matching manager call right away inside the switch and passes type
 * and the raw params string to the calls that take them. Codes with no case skip every call. All
 * paths then return a new CCDailyAttendance built from the same type and params, which CCInvoked
 * invokes afterwards.
 */
package org.cocos2dx.javascript.invoke.common;

import android.app.Activity;

import com.ralmetro.sdk.game.RalmetroGameManager;

import org.cocos2dx.javascript.invoke.CCDailyAttendance;

public class CCInvokingFactory {

    /**
     * 刷新用户信息
     */
    private static final int CC_PREFERENCES_USERINFO = 20002;


    /**
     * Static, so one Activity is shared by all callers until initContext replaces it.
     */
    protected static Activity mContext;

    public static void initContext(Activity context) {
        mContext = context;
    }
    /**
     * The manager call happens here as a side effect, before the caller invokes the returned
     * command. Type 20002 is the one CCInvoked.updateUserIndo sends.
     */
    public static ICCInvoke getInvoke(int type, String params) {
        switch (type) {
            case CC_PREFERENCES_USERINFO:
                RalmetroGameManager.Companion.getInstance().cocosGetUserInfo();

                break;
            case 10003://打开提款
                RalmetroGameManager.Companion.getInstance().showUserWithdraw();
                break;
            case 10004://显示红包业务逻辑
            // These five codes fall through to one call, and type is passed along so the manager
            // can tell them apart.
            case 10005:
            case 10006:
            case 10013:
            case 10019:
                RalmetroGameManager.Companion.getInstance().showRedEnveLopes(type,params);
                break;
            case 10007://任务中心
                RalmetroGameManager.Companion.getInstance().showUserTasks(params);

                break;
            case 10008://每日幸运抽奖
                RalmetroGameManager.Companion.getInstance().showDailyLottery();

                break;
            case 10009://每日签到
                RalmetroGameManager.Companion.getInstance().showUserSignIn();

                break;
            case 10011://任务中心奖励发放
                RalmetroGameManager.Companion.getInstance().showReceiveTaskReward(type,params);

                break;

            case 10012://获取福利中心
                RalmetroGameManager.Companion.getInstance().showWelfare();

                break;
            case 10014://日常任务
                RalmetroGameManager.Companion.getInstance().showDailyRoutines();

                break;
            case 10015://现金任务
                RalmetroGameManager.Companion.getInstance().showCashTask();

                break;
            case 10016://氪币冨翁
                RalmetroGameManager.Companion.getInstance().showCoinBankReward();

                break;

            case 10017://点击游戏界面的设置
                RalmetroGameManager.Companion.getInstance().showSetting(type,params);

                break;

            case 10018://看视频领氪币任务
                RalmetroGameManager.Companion.getInstance().showVideoCurrencyTasks();


                break;
            case 20001:
                RalmetroGameManager.Companion.getInstance().cocosGamePerformTask(type,params);

                break;

            case 20005:
                RalmetroGameManager.Companion.getInstance().cocosGameSubmitTask(type,params);

                break;
            // Makes the same submit call as 20005 but passes its own type.
            case 30001:
                RalmetroGameManager.Companion.getInstance().cocosGameSubmitTask(type,params);

                break;
        }
    // Returned for unknown codes too, so callers never get null from here.
    return  new CCDailyAttendance(type, params);
    }
}
