/*
 * Shows either the privacy policy or the user agreement in a WebView. initData picks one by the
 * "type" extra, and the matching loader asks the server for a page address. The WebView then loads
 * that remote page or, on a non-200 code or any request error, a bundled asset file. Whichever
 * page finishes loading, the WebViewClient calls its setCompany and textModify functions with the
 * company and app name strings.
 */
package duo.drama.player.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import duo.drama.player.base.BaseActivity;
import duo.drama.player.entity.ApiConfig;
import duo.drama.player.entity.ChannelIdConfig;
import duo.drama.player.entity.PolicyInfoModel;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import renren.chasing.drama.R;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Type 0 opens the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 0, which means the privacy policy.
        int type = getIntent().getIntExtra("type", 0);

        // JavaScript is enabled so the page functions called after load can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page finish, for remote and asset pages alike. The string
                // resources are placed inside single quotes in each script, and both callbacks
                // ignore the returned value.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });

        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(t -> onBackClick(t));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Sends a fixed umengid plus the build's channel id. hideLoading is called in onNext, onError
     * and onComplete, so a successful request calls it twice.
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        RxHttpFormParam param = RxHttp.postForm(ApiConfig.getPolicyInfo);
        param.add("umengid", "renren.chasing.drama");
        param.add("channelId", ChannelIdConfig.getValue());
        param.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel value) {
                        System.out.println("onNext: " + value);
                        hideLoading();
                        // On code 200 the returned page path is appended to a fixed remote base
                        // address. Any other code falls back to the bundled privacy policy asset.
                        if (value.getCode() == 200) {
                            webView.loadUrl("https://advert.example/m/" + value.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

    /**
     * Same flow as loadPrivacyPolicy, differing only in the umengid value and the fallback asset,
     * user_agreement.html.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttpFormParam param = RxHttp.postForm(ApiConfig.getPolicyInfo);
        param.add("umengid", "renren.chasing.drama.UserRule");
        param.add("channelId", ChannelIdConfig.getValue());
        param.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel value) {
                        System.out.println("onNext: " + value);
                        hideLoading();
                        if (value.getCode() == 200) {
                            webView.loadUrl("https://advert.example/m/" + value.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

}
