/*
 * Loads one interstitial ad through the mediation SDK and shows it as soon as the load succeeds.
 * loadAdWithCallback either loads right away or waits for the SDK config through
 * mSettingConfigCallback, which then calls loadInteractionAd. loadInteractionAd replaces the ad
 * object and loads it with mGMInterstitialAdLoadCallback. In the no-argument-callback constructor,
 * that callback sets mLoadSuccess and calls show(), which attaches interstitialListener and
 * displays the ad. The mLoadSuccess flag is shared by the callbacks and show(), and destroy()
 * releases the ad, the callbacks and the config registration.
 */
package com.ralmetro.sdk.ads.core.manager;

import android.app.Activity;
import android.widget.Toast;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.ralmetro.sdk.ads.core.ADSConstants;
import com.ralmetro.sdk.ads.core.utils.LogUtil;
import com.ralmetro.sdk.game.task.config.Constant;

import java.util.List;

public class AdInterstitialManager {

    private final static String TAG = AdInterstitialManager.class.getSimpleName();

    private Activity mActivity;
    private GMInterstitialAd mInterstitialAd;
    private String mAdUnitId;
    /**
     * Set true only by the built-in load-success callback; load failure, a shown ad and a failed
     * show all set it false, and show() does nothing while it is false.
     */
    private boolean mLoadSuccess;

    /**
     * Uses the caller's load callback in place of the built-in one, so the caller decides what
     * happens after a load; only the other constructor creates interstitialListener.
     */
    public AdInterstitialManager(Activity activity, GMInterstitialAdLoadCallback loadCallback) {
        this.mActivity = activity;
        this.mGMInterstitialAdLoadCallback = loadCallback;
    }

    /**
     * Builds both callbacks but starts no load; nothing reaches the SDK until loadAdWithCallback
     * is called.
     */
    public AdInterstitialManager(Activity activity) {
        this.mActivity = activity;

        //step1:初始化GMInterstitialAdLoadCallback类  GMInterstitialAd的插屏广告加载回调类，通过实现callback响应加载广告的成功、失败
        LogUtil.INSTANCE.d(TAG,"第一步：初始化GMInterstitialAdLoadCallback（插屏广告加载回调类）");
        mGMInterstitialAdLoadCallback = new GMInterstitialAdLoadCallback() {

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // Clearing the flag stops an earlier successful load from letting show() run after
                // this failure.
                mLoadSuccess = false;
                LogUtil.INSTANCE.d(TAG,"onInterstitialLoadFail（插屏广告加载失败）code："+adError.code+","+""+adError.message);
                printLoadFailAdnInfo();
            }

            @Override
            public void onInterstitialLoad() {
                // The toast appears only when Constant reports a debug build; the log line below
                // is always written.
                if (Constant.INSTANCE.getAPP_DEBUG()) {
                    Toast.makeText(mActivity, "广告加载成功", Toast.LENGTH_SHORT).show();
                }
                LogUtil.INSTANCE.d(TAG,"onInterstitialLoad（插屏广告加载成功）");
                // The flag must be set before show() is called, because show() checks it first; in
                // the other order show() would only log that no ad is loaded.
                mLoadSuccess = true;
                show();
                // Runs after showAd, so it logs the bidding and cache info of the ad that was just
                // loaded.
                printLoadAdInfo();
            }
        };

        //step2:初始化GMInterstitialAdListener类 GMInterstitialAd的插屏广告展示回调类，通过实现listener响应展示广告的各个事件
        LogUtil.INSTANCE.d(TAG,"第二步：初始化GMInterstitialAdListener（插屏广告展示回调类）");
        interstitialListener = new GMInterstitialAdListener() {
            @Override
            public void onInterstitialShow() {
                // Once the ad is shown, a new load is needed before show() will act again.
                mLoadSuccess=false;
                LogUtil.INSTANCE.d(TAG,"onInterstitialShow（插屏广告展示回调）");
            }

            @Override
            public void onInterstitialShowFail(AdError adError) {
                mLoadSuccess=false;
                LogUtil.INSTANCE.d(TAG,"onInterstitialShow（插屏广告展示失败回调）");
            }

            @Override
            public void onInterstitialAdClick() {
                LogUtil.INSTANCE.d(TAG,"onInterstitialAdClick（插屏广告被点击回调）");
            }

            @Override
            public void onInterstitialClosed() {
                LogUtil.INSTANCE.d(TAG, "onInterstitialClosed（插屏广告播放完成关闭回调）");
            }

            @Override
            public void onAdOpened() {
                LogUtil.INSTANCE.d(TAG,"onAdOpened（插屏广告打开浮层时，如打开内置浏览器、内容展示浮层，一般发生在点击之后）");
            }

            @Override
            public void onAdLeftApplication() {
                LogUtil.INSTANCE.d(TAG,"onAdLeftApplication（用户点击打开其他应用）");
            }
        };
    }

    /**
     * Gates display twice, first on mLoadSuccess and then on the SDK reporting the ad as ready. It
     * attaches interstitialListener just before showAd so the show, click and close events reach
     * it, then logs the shown ad's info.
     */
    private void show() {
        if (mLoadSuccess) {
            //判断广告是否ready
            if (getInterstitialAd() != null && getInterstitialAd().isReady()) {
                //设置广告的交互回调
                getInterstitialAd().setAdInterstitialListener(interstitialListener);
                //执行到第四步，才进行广告展示。
                LogUtil.INSTANCE.d(TAG, "第四步：展示插屏广告");
                getInterstitialAd().showAd(mActivity);
                printShowAdInfo();
            } else {
                LogUtil.INSTANCE.d(TAG, "InterstitialAd 是空的或者没有准备好");
                if (Constant.INSTANCE.getAPP_DEBUG()) {
                    Toast.makeText(mActivity, "当前广告不满足show的条件", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            LogUtil.INSTANCE.d(TAG, "未加载广告（需先加载才能展示）");
            if (Constant.INSTANCE.getAPP_DEBUG()) {
                Toast.makeText(mActivity, "请先加载广告", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs when the SDK config finishes loading and loads with mAdUnitId, so that field must
     * already be set when this callback is registered.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            LogUtil.INSTANCE.d(TAG, "load ad 在config 回调中加载广告");
            //加载插屏广告
            loadInteractionAd(mAdUnitId);
        }
    };

    private GMInterstitialAdLoadCallback mGMInterstitialAdLoadCallback;
    private GMInterstitialAdListener interstitialListener;

    public GMInterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    public void loadAdWithCallback() {
        // Stored in the field before either branch, because the config callback may load later and
        // reads the id from here, not from a parameter.
        mAdUnitId = ADSConstants.AD_INTERSTITIAL_ID;
        //第三步：加载广告
        LogUtil.INSTANCE.d(TAG, "第三步：加载插屏广告");
        // If the config is already present, the ad loads now. Otherwise the load is deferred until
        // configLoad fires on the registered callback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            LogUtil.INSTANCE.d(TAG,"load ad 当前config配置存在，直接加载广告");
            loadInteractionAd(mAdUnitId);
        } else {
            LogUtil.INSTANCE.d(TAG,"load ad 当前config配置不存在，正在请求config配置....");
            //step3:设置config请求完成回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * 加载插屏广告
     */
    private void loadInteractionAd(String codeId) {
        // Each load destroys the previous ad object and replaces the field; destroy() acts only on
        // the current one.
        if (mInterstitialAd != null) mInterstitialAd.destroy();
        // A fresh ad object is tied to the current activity and the given unit id; later show()
        // and print calls all read this field.
        mInterstitialAd = new GMInterstitialAd(mActivity, codeId);
        // Boxed floats that are truncated to int for the image size, so 600f gives a requested
        // size of 600 by 600.
        Float expressViewWidth = 600f;
        Float expressViewHeight = 600f;

        //创建广告请求参数AdSlot
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize((int) expressViewWidth.floatValue(), (int) expressViewHeight.floatValue())
                .setVolume(0.5f)
                .setBidNotify(true)
                .build();
        //step4:加载广告
        mInterstitialAd.loadAd(adSlot, mGMInterstitialAdLoadCallback);

    }

    /**
     * Releases the current ad and drops the activity and both callbacks. It unregisters the config
     * callback so that a config arriving later cannot start a new load on this manager.
     */
    public void destroy() {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
        mActivity = null;
        interstitialListener = null;
        mGMInterstitialAdLoadCallback = null;
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

    /**
     * Logs three views of the current ad's bidding result: every multi-level and client entry, the
     * single best-priced entry, and each entry in the cache pool. Any of the three that the SDK
     * returns as null is skipped, and nothing is logged if no ad has been created.
     */
    public void printLoadAdInfo() {
        if (mInterstitialAd == null) return;
        //获取多阶+client相关的全部信息
        List<GMAdEcpmInfo> multiEcpmInfos = mInterstitialAd.getMultiBiddingEcpm();
        if (multiEcpmInfos != null) {
            for (GMAdEcpmInfo info : multiEcpmInfos) {
                LogUtil.INSTANCE.d(TAG, "多阶+client相关信息{" + "  AdNetworkRitId（代码位）:" + info.getAdNetworkRitId()
                        + "  ReqBiddingType（广告竞价类型 0:普通广告位，1:client竞价广告 2:server竞价广告 3:多阶底价 100:P层数据）:" + info.getReqBiddingType()
                        + "  PreEcpm（预估ecpm价格）:" + info.getPreEcpm() + "  LevelTag:" + info.getLevelTag()
                        + "  ErrorMsg(错误信息):" + info.getErrorMsg() + "  request_id（请求id）:" + info.getRequestId()
                        + "  SdkName（广告平台的名称）:" + info.getAdNetworkPlatformName() + "  CustomSdkName:" + info.getCustomAdNetworkPlatformName() + "}");
            }
        }
        //获取价格最优的代码位信息，在bestecpm不为空的情况下
        GMAdEcpmInfo bestEcpm = mInterstitialAd.getBestEcpm();
        if (bestEcpm != null) {
            LogUtil.INSTANCE.d(TAG, "**实时填充/缓存池中价格最优的代码位信息***{" + "  AdNetworkRitId（代码位）:" + bestEcpm.getAdNetworkRitId()
                    + "  ReqBiddingType（广告竞价类型 0:普通广告位，1:client竞价广告 2:server竞价广告 3:多阶底价 100:P层数据）:" + bestEcpm.getReqBiddingType()
                    + "  PreEcpm（预估ecpm价格）:" + bestEcpm.getPreEcpm() + "  LevelTag:" + bestEcpm.getLevelTag()
                    + "  ErrorMsg(错误信息):" + bestEcpm.getErrorMsg() + "  request_id（请求id）:" + bestEcpm.getRequestId()
                    + "  SdkName（广告平台的名称）:" + bestEcpm.getAdNetworkPlatformName() + "  CustomSdkName:" + bestEcpm.getCustomAdNetworkPlatformName() + "}");
        }
        //缓存池里面所有的填充数据
        List<GMAdEcpmInfo> gmCacheInfos = mInterstitialAd.getCacheList();
        if (gmCacheInfos != null) {
            for (GMAdEcpmInfo info : gmCacheInfos) {
                LogUtil.INSTANCE.d(TAG, "***缓存池的全部信息***{" + "  AdNetworkRitId（代码位）:" + info.getAdNetworkRitId()
                        + "  ReqBiddingType（广告竞价类型 0:普通广告位，1:client竞价广告 2:server竞价广告 3:多阶底价 100:P层数据）:" + info.getReqBiddingType()
                        + "  PreEcpm（预估ecpm价格）:" + info.getPreEcpm() + "  LevelTag:" + info.getLevelTag()
                        + "  ErrorMsg(错误信息):" + info.getErrorMsg() + "  request_id（请求id）:" + info.getRequestId()
                        + "  SdkName（广告平台的名称）:" + info.getAdNetworkPlatformName() + "  CustomSdkName:" + info.getCustomAdNetworkPlatformName() + "}");
            }
        }
    }

    /**
     * Called from the load-failure callback to log each ad source's load info; it returns quietly
     * if no ad object exists yet.
     */
    public void printLoadFailAdnInfo() {
        if (mInterstitialAd == null) return;
        //打印各广告源的加载情况
        LogUtil.INSTANCE.d(TAG, "reward ad loadinfos（插屏广告加载失败的广告平台错误信息）: " + mInterstitialAd.getAdLoadInfoList());
    }

    /**
     * The step marker is logged even when there is nothing to show. The method stops without
     * further output if there is no ad or the SDK has no info for the shown ad.
     */
    public void printShowAdInfo() {
        LogUtil.INSTANCE.d(TAG, "第五步：打印展示插屏广告相关信息");
        if (mInterstitialAd == null) return;
        GMAdEcpmInfo showEcpm = mInterstitialAd.getShowEcpm();
        if (showEcpm == null) return;
        LogUtil.INSTANCE.d(TAG, "最终所展示插屏广告的信息{" + "  AdNetworkRitId（代码位）:" + showEcpm.getAdNetworkRitId()
                + "  ReqBiddingType（广告竞价类型 0:普通广告位，1:client竞价广告 2:server竞价广告 3:多阶底价 100:P层数据）:" + showEcpm.getReqBiddingType()
                + "  PreEcpm（预估ecpm价格）:" + showEcpm.getPreEcpm() + "  LevelTag:" + showEcpm.getLevelTag()
                + "  ErrorMsg(错误信息):" + showEcpm.getErrorMsg() + "  request_id（请求id）:" + showEcpm.getRequestId()
                + "  SdkName（广告平台的名称）:" + showEcpm.getAdNetworkPlatformName() + "  CustomSdkName:" + showEcpm.getCustomAdNetworkPlatformName() + "}");
    }
}
