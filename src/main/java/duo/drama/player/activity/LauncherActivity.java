/*
 * Runs the splash screen. It fetches an ad configuration from the server, writes the results into
 * static fields of AdConfig and AdActivity, then after a short delay starts analytics and the ad
 * SDK. From there it either shows a full-screen splash ad or goes straight to MainActivity.
 * Control runs initData → fetchAdConfig or fetchDefaultConfig → showMainDelayed → initAdSdk →
 * loadSplashAd, and every branch that ends the flow calls goToMainActivity. Both fetch methods
 * share retryCount and apply the same rules for adClosed, adMode, the ad delay and showSplashAd,
 * which later code reads from AdConfig.
 */
package duo.drama.player.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import duo.drama.player.MainActivity;
import duo.drama.player.ad.AdActivity;
import duo.drama.player.ad.AdConfig;
import duo.drama.player.ad.AdSdkHelper;
import duo.drama.player.ad.ScreenUtils;
import duo.drama.player.base.BaseActivity;
import duo.drama.player.entity.AdConfigModel;
import duo.drama.player.entity.ApiConfig;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import java.util.Map;

import renren.chasing.drama.R;

public class LauncherActivity extends BaseActivity {

    /**
     * Filled in by LauncherActivity_ViewBinding. The splash ad view is placed here once it has
     * rendered, and the container is cleared when leaving.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Shared by both config requests and never reset. It starts at 1. A failure at 1 or 2 bumps it
     * and re-sends the request, and a failure at 3 gives up, so at most three requests go out
     * before startup continues with whatever AdConfig already holds.
     */
    private int retryCount = 1;

    /**
     * Single exit of the splash flow. It is reached from ad SDK init failure, a skipped splash, a
     * closed ad, and load or render errors. Removing the container's views drops the ad view
     * before the activity finishes.
     */
    private void goToMainActivity() {
        Log.d("广告TAG", "goToMainActivity-:");
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Posts the app key to the config endpoint and applies the answer. Results are delivered on
     * the main thread and are tied to this activity's lifecycle through RxLife.toMain. Every
     * delivered response, whether its code is a success or not, ends in showMainDelayed; only
     * request errors take the retry path.
     */
    private void fetchAdConfig() {
        MobclickAgent.onEvent(this, "hou_tai", "Appid" + AdConfig.getAppKey());
        RxHttpFormParam param = RxHttp.postForm(ApiConfig.queryConfigByKey);
        param.add("key", AdConfig.getAppKey());
        param.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel value) {
                        Log.i("广告TAG", "http--" + value.toString());
                        // Only a success code unpacks obj. Otherwise the only thing taken from the
                        // response is adClosed, read from closeAd.
                        if (value.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = value.getObj();
                            if (obj != null) {
                                // A status of "0" together with "1.1" under the key named by this
                                // build's channel string turns ads off. In this branch this check
                                // and the closeAd check below can only set adClosed to true, never
                                // back to false.
                                if ("0".equals(obj.get("status"))
                                        && "1.1".equalsIgnoreCase(obj.get(LauncherActivity.this.getString(R.string.channel)))) {
                                    AdConfig.adClosed = true;
                                }
                                if (value.getCloseAd()==1) {
                                    AdConfig.adClosed = true;
                                }
                                // adMode starts from the vacation value and is overridden only
                                // when the adMode entry is exactly "1" to "5". Any other entry,
                                // such as "7" or a missing one, keeps the vacation value.
                                AdConfig.adMode = value.getVacation();
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.adMode = 2;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.adMode = 3;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.adMode = 4;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.adMode = 5;
                                }
                                // adDelay is given in minutes: "3" gives 60 * 3 * 1000 = 180000
                                // ms. A non-numeric value is printed and leaves the previous
                                // adDelayMillis in place.
                                String adDelay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        int delay = Integer.parseInt(adDelay);
                                        AdActivity.adDelayMillis = 60 * delay * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The splash ad is skipped when the config is valid and either a
                                // zol entry is present or adMode is 3. For example, adMode 2 with
                                // no zol entry shows it, and so does any invalid config.
                                if ((!TextUtils.isEmpty(obj.get("zol")) || AdConfig.adMode == 3) && AdConfig.isAdConfigValid()) {
                                    AdConfig.showSplashAd = false;
                                } else {
                                    AdConfig.showSplashAd = true;
                                }
                            } else {
                                // With no obj map, adClosed is assigned outright, so here it can
                                // also be reset to false.
                                AdConfig.adClosed = value.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adClosed = value.getCloseAd() == 1;
                        }
                        // Also reached after a failed code, so startup always moves on once a
                        // response arrives.
                        showMainDelayed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Once retryCount has passed 2, startup continues with the current
                        // AdConfig. Otherwise the same request is sent again.
                        if (retryCount > 2) {
                            showMainDelayed();
                        } else {
                            retryCount++;
                            fetchAdConfig();
                        }
                    }
                });
    }

    /**
     * Registers analytics with the app key and the build's channel string, then records a start
     * event. It is only called when ads are not closed, so a launch with ads closed skips this
     * init.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.appKey,
                getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.onEvent(this, "start_app");
    }

    private void initAdSdk() {
        if (!AdConfig.adClosed) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            // Navigation inside these callbacks is wrapped in runOnUiThread, so the next activity
            // is started from the main thread whichever thread the SDK reports on.
            AdSdkHelper.initAds(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    // Records the init failure in the shared adClosed flag before leaving.
                    AdConfig.adClosed = true;
                    LauncherActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMainActivity();
                        }
                    });
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    // showSplashAd was decided by the config rules in the fetch methods.
                    // loadSplashAd is called directly from this callback.
                    if (AdConfig.showSplashAd) {
                        loadSplashAd();
                    } else {
                        LauncherActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainActivity();
                            }
                        });
                    }
                }
            });
        } else {
            // With ads closed, both the ad SDK and analytics init are skipped.
            goToMainActivity();
        }
    }

    /**
     * 加载全屏开屏广告
     */
    private void loadSplashAd() {
        // Sizes for both the express (template) and image forms of the ad come from ScreenUtils.
        // The express height is derived from the image height.
        Log.i("广告TAG", "开始加载广告" + AdConfig.getSplashCodeId());
        int imageWidth = ScreenUtils.getImageWidth(this);
        int imageHeight = ScreenUtils.getImageHeight(this);
        float expressWidth = ScreenUtils.getExpressWidth(this);
        float expressHeight = ScreenUtils.getExpressHeight(this, imageHeight);
        Log.d("广告TAG", "loadSplashAd--"+expressWidth+"--"+expressHeight+"--"+imageWidth+"--"+imageHeight);

        // The slot asks for a normal load rather than a preload, at the sizes computed above.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId()) // 广告位id
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        MobclickAgent.onEvent(this, "start_load_splash", "广告位:" + AdConfig.getSplashCodeId() + "_模块渲染尺寸：" + expressWidth + "*" + expressHeight + "-Image尺寸" + imageWidth + "*" + imageHeight);
        // The ad is displayed on render success, not on load success. Each failure callback, and
        // the ad's close, leads to goToMainActivity. The final 5000 is the load time limit in
        // milliseconds.
        AdSdkHelper.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                MobclickAgent.onEvent(LauncherActivity.this, "splash_load_success", "交互类型：" + csjSplashAd.getInteractionType());
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                MobclickAgent.onEvent(LauncherActivity.this, "splash_load_fail", AdConfig.getSplashCodeId() + "-" + csjAdError.getMsg());
                Log.d("广告TAG", "onSplashLoadFail--" + csjAdError.getCode() + "--" + csjAdError.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) return;
                // The container is made visible only once an ad has rendered, and the ad view is
                // attached to it.
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);
                // Once the ad is shown, its close callback is the way out to MainActivity. The
                // show and click callbacks only report analytics.
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        MobclickAgent.onEvent(LauncherActivity.this, "render_success");
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int type) {
                        MobclickAgent.onEvent(LauncherActivity.this, "render_close", "关闭类型:" + type);
                        goToMainActivity();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        MobclickAgent.onEvent(LauncherActivity.this, "render_click");
                        Log.d("广告TAG", "onAdClicked");
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                MobclickAgent.onEvent(LauncherActivity.this, "render_fail", csjAdError.getCode() + ":" + csjAdError.getMsg());
                Log.d("广告TAG", "csjAdError-:" + csjAdError.getCode() + "---" + csjAdError.getMsg());
                goToMainActivity();
            }
        }, 5000);
    }

    /**
     * 通过key获取默认的广告配置
     */
    private void fetchDefaultConfig() {
        // Same request as fetchAdConfig but with a fixed key; initData uses it when the build has
        // no usable app key or splash id. Besides the ad rules, it stores the app name and
        // per-store values into AdConfig. It skips the status/channel check, and its retries count
        // against the same retryCount.
        RxHttpFormParam param = RxHttp.postForm(ApiConfig.queryConfigByKey);
        param.add("key", "renren.chasing.drama");
        param.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel value) {
                        if (value.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> map = value.getObj();
                            if (map != null) {
                                AdConfig.setAppName(map.get("appName"));
                                AdConfig.setHuawei(map.get("huawei"));
                                AdConfig.setVivo(map.get("vivo"));
                                AdConfig.setXiaomi(map.get("xiaomi"));
                                AdConfig.setOppo(map.get("oppo"));
                                AdConfig.setThree(map.get("three"));
                                // As in fetchAdConfig, this branch can only turn adClosed on.
                                if (value.getCloseAd() == 1) {
                                    AdConfig.adClosed = true;
                                }
                                // Same adMode mapping: the vacation value unless the entry is
                                // exactly "1" to "5".
                                AdConfig.adMode = value.getVacation();
                                String adMode = map.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.adMode = 2;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.adMode = 3;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.adMode = 4;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.adMode = 5;
                                }

                                String adDelay = map.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        int delay = Integer.parseInt(adDelay);
                                        AdActivity.adDelayMillis = 60 * delay * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Same splash rule as fetchAdConfig: skip it when the config is
                                // valid and either zol is set or adMode is 3.
                                if ((!TextUtils.isEmpty(map.get("zol")) || AdConfig.adMode == 3) && AdConfig.isAdConfigValid()) {
                                    AdConfig.showSplashAd = false;
                                } else {
                                    AdConfig.showSplashAd = true;
                                }
                            } else {
                                AdConfig.adClosed = (value.getCloseAd() == 1);
                            }
                        } else {
                            AdConfig.adClosed = (value.getCloseAd() == 1);
                        }

                        showMainDelayed();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (retryCount > 2) {
                            showMainDelayed();
                        } else {
                            retryCount++;
                            fetchDefaultConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs once the config is settled. Without a splash code id no ad can be requested, so ads are
     * marked closed and initAdSdk goes straight to MainActivity. The no-argument Handler binds to
     * the calling thread's looper, here the main thread where the observers deliver, and initAdSdk
     * runs 500 ms later.
     */
    private void showMainDelayed() {
        Log.i("广告TAG", "showMain--" + AdConfig.adClosed);
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adClosed = true;
        }
        new Handler().postDelayed(() -> {
            initAdSdk();
        }, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // 应用已在运行时从图标重新进入，直接关闭启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the static timestamps kept by AdActivity and flags that the following screens
        // were reached from the launcher.
        AdActivity.lastAdShowTime = 0;
        AdActivity.lastAdRequestTime = 0;
        AdActivity.fromLauncher = true;

        // An app key of "1" or an empty splash code id means the build carries no usable ad
        // config, so the default config under a fixed key is fetched instead.
        if ("1".equals(AdConfig.getAppKey()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            fetchDefaultConfig();
        } else {
            Log.i("广告TAG", "开始InitAdConfig");
            fetchAdConfig();
        }
    }

    @Override
    public void finish() {
        // Passing 0, 0 removes the exit animation so the splash disappears without a transition.
        // This also applies to the early finish in initData.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature only works before content is added, so both window calls come ahead
        // of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so analytics can track session time for this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
