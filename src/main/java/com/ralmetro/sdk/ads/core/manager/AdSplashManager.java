/*
 * Loads a GroMore splash ad through GMSplashAd and, in the container mode, shows it and then hands
 * over to AppActivity. A constructor sets up the load callback and the show listener. loadSplashAd
 * then builds a fresh ad with both attached and starts the request. On load success the ad is
 * drawn into the container and its bidding data is logged by printInfo. Load failure, dismiss and
 * skip all start AppActivity and finish the current activity, while a show failure starts a new
 * load. destroy releases the ad and clears the shared fields, so it must come last.
 */
package com.ralmetro.sdk.ads.core.manager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.ralmetro.sdk.ads.core.utils.LogUtil;
import com.ralmetro.sdk.ads.core.utils.SplashUtils;
import com.ralmetro.sdk.ads.gromore.TogetherAdGm;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;

public class AdSplashManager {

    private static final String TAG = "AdSplashManager";

    /**
     * Passed to the slot's setTimeOut on every load and never changed.
     */
    private static final int AD_TIME_OUT = 8000;

    private Activity mActivity;
    private GMSplashAd mSplashAd;
    private GMSplashAdLoadCallback mGMSplashAdLoadCallback;
    private GMSplashAdListener mSplashAdListener;
    private FrameLayout mSplashContainer;//用于展示开屏广告的容器
    /**
     * Only the four-argument constructor overrides this, so the container constructor always loads
     * with true.
     */
    private boolean mForceLoadBottom = true;

    /**
     * Uses callbacks supplied by the caller and leaves mSplashContainer null. The caller must show
     * the ad itself, reading it through getSplashAd after loadSplashAd, and the navigation in
     * goToMainActivity is not reached from here.
     */
    public AdSplashManager(Activity activity, boolean forceLoadBottom, GMSplashAdLoadCallback loadCallback, GMSplashAdListener splashAdListener) {
        mActivity = activity;
        mForceLoadBottom = forceLoadBottom;
        mGMSplashAdLoadCallback = loadCallback;
        mSplashAdListener = splashAdListener;
    }

    /**
     * Only wires callbacks; nothing is requested until loadSplashAd is called.
     */
    public AdSplashManager(Activity activity, FrameLayout splashContainer) {
        mActivity = activity;
        mSplashContainer = splashContainer;

        //第一步：初始化GMSplashAdLoadCallback（开屏广告加载回调）
        LogUtil.INSTANCE.d(TAG, "第一步：初始化GMSplashAdLoadCallback（开屏广告加载回调）");
        mGMSplashAdLoadCallback = new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                LogUtil.INSTANCE.d(TAG, "进入开屏广告回调函数：）");
                LogUtil.INSTANCE.d(TAG, "load splash ad success（开屏广告加载成功）");
                LogUtil.INSTANCE.d(TAG, "第四步：开始展示开屏广告");
                //在调用开屏广告显示之前,先设置容器View对象
                mSplashContainer.setVisibility(View.VISIBLE);
                // getSplashAd returns the instance created by the latest loadSplashAd, which is
                // the one whose load just finished unless another load replaced it in between.
                getSplashAd().showAd(mSplashContainer);
                //打印广告相关的信息
                printInfo();
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                LogUtil.INSTANCE.d(TAG, "进入开屏广告回调函数：）");
                LogUtil.INSTANCE.d(TAG, "load splash ad error （开屏广告加载失败）" + "code:" + adError.code + ", " + adError.message);
                // The platform load info is logged only when an ad object exists.
                if (getSplashAd() != null) {
                    LogUtil.INSTANCE.d(TAG, "ad load infos(开屏广告加载失败的广告平台信息): " + getSplashAd().getAdLoadInfoList());
                }
                // A failed load skips the ad and goes straight to the main screen.
                goToMainActivity();
            }

            // No navigation or reload happens from this callback.
            @Override
            public void onAdLoadTimeout() {
            }
        };

        //第二步：初始化GMSplashAdListener（开屏广告展示点击等操作回调函数）
        LogUtil.INSTANCE.d(TAG, "第二步：初始化GMSplashAdListener（开屏广告展示点击等操作回调函数）");
        mSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                LogUtil.INSTANCE.d(TAG, "开屏广告展示点击等操作回调函数：onAdShow（开屏广告展示中）");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                LogUtil.INSTANCE.d(TAG, "开屏广告展示点击等操作回调函数：onAdShowFail（开屏广告展示失败）code：" + adError.code + "," + adError.message);
                // A show failure starts a whole new load with the same callbacks, destroying
                // mSplashAd and replacing it with a fresh instance.
                loadSplashAd();
            }

            @Override
            public void onAdClicked() {
                LogUtil.INSTANCE.d(TAG, "开屏广告展示点击等操作回调函数：onAdClicked（开屏广告被点击）");
            }

            @Override
            public void onAdDismiss() {
                LogUtil.INSTANCE.d(TAG, "开屏广告展示点击等操作回调函数：onAdDismiss（开屏广告播放完成关闭）");
                // Dismiss and skip take the same exit as a load failure.
                goToMainActivity();
            }

            @Override
            public void onAdSkip() {
                LogUtil.INSTANCE.d(TAG, "开屏广告展示点击等操作回调函数：onAdSkip（开屏广告点击跳过）");
                goToMainActivity();

            }
        };
    }

    private void goToMainActivity() {
        LogUtil.INSTANCE.d(TAG, "onAdDismiss（跳转到首页）");
        // The intent uses the application context but is started from the activity. The container
        // is cleared and the activity finished only after the new screen is launched. This needs a
        // non-null container and activity, so it only works with the container constructor and
        // before destroy.
        Intent intent = new Intent(mActivity.getApplicationContext(), AppActivity.class);
        mActivity.startActivity(intent);
        mSplashContainer.removeAllViews();
        mActivity.finish();
    }

    public GMSplashAd getSplashAd() {
        return mSplashAd;
    }

    /**
     * Needs the callbacks set by a constructor, so call it before destroy, not after. Every call
     * destroys the previous GMSplashAd and creates a new one.
     */
    public void loadSplashAd() {
        // The previous ad is released before its reference is overwritten, so repeated calls from
        // onAdShowFail do not keep old instances alive.
        if (mSplashAd != null) mSplashAd.destroy();
        //第三步1：GMSplashAd设置开屏广告点击等操作的回调函数
        mSplashAd = new GMSplashAd(mActivity, TogetherAdGm.INSTANCE.getIdMapGm().get("ad_splash"));
        LogUtil.INSTANCE.d(TAG, "第三步1：GMSplashAd设置开屏广告点击等操作的回调函数");
        // The listener must be attached before loadAd so that show, click, dismiss and skip events
        // reach this object.
        mSplashAd.setAdSplashListener(mSplashAdListener);
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                //设置期望图片的宽高，使用全屏宽高
                .setImageAdSize(UIUtils.getScreenWidth(mActivity), UIUtils.getScreenHeight(mActivity))
                .setTimeOut(AD_TIME_OUT)//开发者定义超时时间
                .setSplashButtonType(1)
                .setDownloadType(1)
                .setForceLoadBottom(mForceLoadBottom)// 开屏显示模式
                .setBidNotify(true)//设置是否回调ecpm
                .setSplashShakeButton(true)//支持摇一摇
                .build();

        // The request info from SplashUtils is passed to loadAd together with the slot.
        GMNetworkRequestInfo requestInfo = SplashUtils.getGMNetworkRequestInfo();
        //第三步2：GMSplashAd调用loadSplashAd（加载开屏广告），同时设置加载开屏广告加载回调函数
        LogUtil.INSTANCE.d(TAG, "第三步2：GMSplashAd调用loadSplashAd（加载开屏广告），同时设置加载开屏广告加载回调函数");
        // The result arrives later through mGMSplashAdLoadCallback, either as
        // onSplashAdLoadSuccess or as onSplashAdLoadFail.
        mSplashAd.loadAd(adSlot, requestInfo, mGMSplashAdLoadCallback);
    }


    /**
     * Only writes to the log, in four sections: multi-level bids, best price, cache list and the
     * ad actually shown. It does nothing if no ad has been created. Each section checks for null
     * on its own, so one missing part does not stop the others.
     */
    public void printInfo() {
        if (mSplashAd != null) {

            LogUtil.INSTANCE.d(TAG, "第五步：打印开屏广告相关信息");
            //多阶+client的相关信息
            List<GMAdEcpmInfo> ecpmInfos = mSplashAd.getMultiBiddingEcpm();
            if (ecpmInfos != null) {
                for (GMAdEcpmInfo info : ecpmInfos) {
                    LogUtil.INSTANCE.d(TAG, "多阶+client相关信息{" +
                            "  AdNetworkRitId（代码位）:" + info.getAdNetworkRitId() +
                            "  ReqBiddingType（广告竞价类型 0:普通广告位，1:client竞价广告 2:server竞价广告 3:多阶底价 100:P层数据）:" + info.getReqBiddingType() +
                            "  PreEcpm（预估ecpm价格）:" + info.getPreEcpm() +
                            "  LevelTag:" + info.getLevelTag() +
                            "  ErrorMsg(错误信息):" + info.getErrorMsg() +
                            "  request_id（请求id）:" + info.getRequestId() +
                            "  SdkName（广告平台的名称）:" + info.getAdNetworkPlatformName() +
                            "  CustomSdkName:" + info.getCustomAdNetworkPlatformName() + "}");
                }
            }

            //实时填充/缓存池 的相关信息
            GMAdEcpmInfo gmAdEcpmInfo = mSplashAd.getBestEcpm();
            if (gmAdEcpmInfo != null) {
                LogUtil.INSTANCE.d(TAG, "**实时填充/缓存池中价格最优的代码位信息***{" +
                        "  AdNetworkRitId（代码位）:" + gmAdEcpmInfo.getAdNetworkRitId() +
                        "  ReqBiddingType（广告竞价类型 0:普通广告位，1:client竞价广告 2:server竞价广告 3:多阶底价 100:P层数据）:" + gmAdEcpmInfo.getReqBiddingType() +
                        "  PreEcpm（预估ecpm价格）:" + gmAdEcpmInfo.getPreEcpm() +
                        "  LevelTag:" + gmAdEcpmInfo.getLevelTag() +
                        "  ErrorMsg(错误信息):" + gmAdEcpmInfo.getErrorMsg() +
                        "  request_id（请求id）:" + gmAdEcpmInfo.getRequestId() +
                        "  SdkName（广告平台的名称）:" + gmAdEcpmInfo.getAdNetworkPlatformName() +
                        "  CustomSdkName:" + gmAdEcpmInfo.getCustomAdNetworkPlatformName() + "}");
            }

            //缓存池 的相关信息
            List<GMAdEcpmInfo> gmCacheInfos = mSplashAd.getCacheList();
            if (gmCacheInfos != null) {
                for (GMAdEcpmInfo info : gmCacheInfos) {
                    LogUtil.INSTANCE.d(TAG, "***缓存池的全部信息***{" +
                            "  AdNetworkRitId（代码位）:" + info.getAdNetworkRitId() +
                            "  ReqBiddingType（广告竞价类型 0:普通广告位，1:client竞价广告 2:server竞价广告 3:多阶底价 100:P层数据）:" + info.getReqBiddingType() +
                            "  PreEcpm（预估ecpm价格）:" + info.getPreEcpm() +
                            "  LevelTag:" + info.getLevelTag() +
                            "  ErrorMsg(错误信息):" + info.getErrorMsg() +
                            "  request_id（请求id）:" + info.getRequestId() +
                            "  SdkName（广告平台的名称）:" + info.getAdNetworkPlatformName() +
                            "  CustomSdkName:" + info.getCustomAdNetworkPlatformName() + "}");
                }
            }

            //最终胜出及其填充 的相关信息
            GMAdEcpmInfo showGMAdEcpmInfo = mSplashAd.getShowEcpm();
            if (showGMAdEcpmInfo != null) {
                LogUtil.INSTANCE.d(TAG, "最终所展示开屏广告的信息{" +
                        "  AdNetworkRitId（代码位）:" + showGMAdEcpmInfo.getAdNetworkRitId() +
                        "  ReqBiddingType（广告竞价类型 0:普通广告位，1:client竞价广告 2:server竞价广告 3:多阶底价 100:P层数据）:" + showGMAdEcpmInfo.getReqBiddingType() +
                        "  PreEcpm（预估ecpm价格）:" + showGMAdEcpmInfo.getPreEcpm() +
                        "  LevelTag:" + showGMAdEcpmInfo.getLevelTag() +
                        "  ErrorMsg(错误信息):" + showGMAdEcpmInfo.getErrorMsg() +
                        "  request_id（请求id）:" + showGMAdEcpmInfo.getRequestId() +
                        "  SdkName（广告平台的名称）:" + showGMAdEcpmInfo.getAdNetworkPlatformName() +
                        "  CustomSdkName:" + showGMAdEcpmInfo.getCustomAdNetworkPlatformName() + "}");
            } else {
                // A null show entry is logged explicitly, unlike the other sections, which are
                // skipped silently.
                LogUtil.INSTANCE.d(TAG, "showGMAdEcpmInfo是空的");
            }

            //获取加载失败广告平台信息
            LogUtil.INSTANCE.d(TAG, "ad load infos（加载失败的广告平台错误信息）: " + mSplashAd.getAdLoadInfoList());
        }
    }

    /**
     * After this call, loadSplashAd would build an ad with a null activity and no callbacks, and
     * goToMainActivity would fail on the cleared fields. Make it the final call.
     */
    public void destroy() {
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
        mSplashContainer = null;
        mActivity = null;
        mGMSplashAdLoadCallback = null;
        mSplashAdListener = null;
    }
}
