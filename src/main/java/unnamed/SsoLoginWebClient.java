/*
 * WebView client shared by three hosts, with switching_field chosen by the constructor: 0 for a
 * dashboard fragment, 1 for the SSO login fragment, 2 for a story fragment. Modes 0 and 2 mostly
 * defer to the base client and report page starts to the host's view model. Mode 1 drives the
 * login: it intercepts navigations so the host can take an SSO token, captures session cookies
 * when a page finishes, reports errors through the login activity, schedules follow-up tasks on
 * the host's presenter and posts an auth event once the token or cookies are found.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.garrinix.android.R;
import com.garrinix.android.login.ui.GarrinixLoginActivity;
import com.garrinix.android.web.GarrinixWebView;

import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Locale;

public final class SsoLoginWebClient extends GarrinixWebViewClient {
    /**
     * Stored as Fragment and cast back per mode, so the host type must match switching_field or
     * the casts in the callbacks fail.
     */
    public final Fragment host;
    public final int switching_field;

    public SsoLoginWebClient(StoryTellerFragment storyTellerFragment, GarrinixWebView garrinixWebView, boolean flag) {
        super(garrinixWebView, flag);
        this.switching_field = 2;
        this.host = storyTellerFragment;
    }

    public SsoLoginWebClient(SsoLoginWebFragment ssoLoginWebFragment, FragmentActivity fragmentActivity, GarrinixWebView garrinixWebView) {
        super(garrinixWebView, true);
        this.switching_field = 1;
        this.host = ssoLoginWebFragment;
    }

    public SsoLoginWebClient(GarrinixWebView garrinixWebView, DashboardWebViewFragment dashboardWebViewFragment, boolean flag) {
        super(garrinixWebView, flag);
        this.switching_field = 0;
        this.host = dashboardWebViewFragment;
    }

    /**
     * Mode 1 gives the host first chance at the URL as an SSO token; if it declines, the base
     * helper loads the URL. Returning true in both cases keeps the WebView from loading it on its
     * own.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.switching_field) {
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                if (!((SsoLoginWebFragment) this.host).handleSsoToken(Uri.parse(url))) {
                    GarrinixWebViewClient.loadUrl(webView, url);
                }
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (this.switching_field) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(webView, url);
                return;
            // Mode 1 runs a fixed sequence after the base handling: cookie capture, URL parsing,
            // optional user-name fill, presenter follow-up and finally the auth check.
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(webView, url);
                // A blank URL ends the work here, so none of the later steps run.
                if (FilterUtils.isBlankString(url)) {
                    return;
                }
                int flags = SsoLoginWebFragment.defaultFlags;
                SsoLoginWebFragment ssoLoginWebFragment = (SsoLoginWebFragment) this.host;
                // Reads the cookie string the WebView holds for this URL; nothing is stored unless
                // it contains one of the two session cookie names.
                String cookie = CookieManager.getInstance().getCookie(url);
                if (!FilterUtils.isBlankString(cookie)) {
                    Intrinsics.checkNotNull(cookie);
                    if (StringsKt.contains(cookie, "JSESSIONID", false) || StringsKt.contains(cookie, "ASP.NET_SessionId", false)) {
                        // Splitting on ';' leaves a leading space on later parts, e.g. "a=1;
                        // JSESSIONID=v" gives " JSESSIONID=v", so the name is " JSESSIONID", which
                        // the contains tests below still match, and the value is "v".
                        String[] parts = (String[]) ((Collection) StringsKt.split(cookie, new String[]{";"}, false, 0)).toArray(new String[0]);
                        for (String part : parts) {
                            String[] pair = (String[]) ((Collection) StringsKt.split(part, new String[]{"="}, false, 0)).toArray(new String[0]);
                            String name = pair[0];
                            String value = pair[1];
                            AppLogger.debug("SSOLoginWebFragment", "got " + name);
                            // Each matching part overwrites the stored id, so when several parts
                            // match the last one wins.
                            if (StringsKt.contains(name, "JSESSIONID", false)) {
                                CookieStore cookieManager = (CookieStore) ssoLoginWebFragment.getCookieManager();
                                cookieManager.storage.setJSessionId(value);
                            }
                            if (StringsKt.contains(name, "ASP.NET_SessionId", false)) {
                                CookieStore cookieManager = (CookieStore) ssoLoginWebFragment.getCookieManager();
                                cookieManager.storage.setAspNetSessionId(value);
                            }
                        }
                    }
                }
                // activity stays null unless the presenter's activity is the login activity; the
                // error branch further down reuses it.
                GarrinixLoginActivity activity = null;
                URL pageUrl;
                try {
                    pageUrl = new URL(url);
                } catch (MalformedURLException e) {
                    // A malformed URL only ends the callback when a presenter exists and the URL
                    // contains the app marker; otherwise pageUrl becomes null and the remaining
                    // steps still run.
                    if (ssoLoginWebFragment.presenter != null && StringsKt.contains(url, "garrinix-app", false)) {
                        AppLogger.debug("SSOLoginWebFragment", "Malformed URL - " + e.getMessage() + ", for URL = " + url);
                        SsoLoginParentFragment ssoLoginParentFragment = ssoLoginWebFragment.presenter;
                        if (ssoLoginParentFragment != null) {
                            ssoLoginParentFragment.hideProgressDialog();
                            FragmentActivity fragmentActivity = ssoLoginParentFragment.getActivity();
                            if (fragmentActivity instanceof GarrinixLoginActivity) {
                                activity = (GarrinixLoginActivity) fragmentActivity;
                            }
                            // Goes back and shows the malformed-URL error only for a live login
                            // activity; the callback returns either way.
                            if (activity != null && !activity.isFinishing() && !activity.isFinishing()) {
                                activity.goBack();
                                String string = activity.getString(R.string.error_sso_malformed_url);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                activity.showError(string);
                                return;
                            }
                        }
                        return;
                    }
                    pageUrl = null;
                }
                // With no parsed URL the user-name fill is skipped; it also needs a non-blank host
                // that passes the suffix test, a non-blank userName and usingSamlConfig false.
                if (pageUrl != null) {
                    String host = pageUrl.getHost();
                    if (!FilterUtils.isBlankString(host)) {
                        Intrinsics.checkNotNull(host);
                        if ((StringsKt.endsWith(host, "", false) || StringsKt.endsWith(host, "oktapreview.com", false)) && !FilterUtils.isBlankString(ssoLoginWebFragment.userName) && !ssoLoginWebFragment.usingSamlConfig) {
                            // The user name is passed as a quoted JavaScript string literal
                            webView.evaluateJavascript("$('#user-signin').val(" + JSONObject.quote(ssoLoginWebFragment.userName) + ");", null);
                        }
                    }
                }
                // Follow-up depends on the URL text: an https URL containing the error-title
                // string shows the unexpected-error message, any other https URL posts task 0
                // after 100 ms, and a non-https URL posts task 1 after 2000 ms, both tasks on the
                // main looper.
                SsoLoginParentFragment ssoLoginParentFragment2 = ssoLoginWebFragment.presenter;
                if (ssoLoginParentFragment2 != null) {
                    if (StringsKt.startsWith(url, "https", false)) {
                        if (StringsKt.contains(url, "<title>Error</title>", false)) {
                            ssoLoginParentFragment2.hideProgressDialog();
                            FragmentActivity fragmentActivity = ssoLoginParentFragment2.getActivity();
                            if (fragmentActivity instanceof GarrinixLoginActivity) {
                                activity = (GarrinixLoginActivity) fragmentActivity;
                            }
                            if (activity != null && !activity.isFinishing() && !activity.isFinishing()) {
                                activity.goBack();
                                String string2 = activity.getString(R.string.error_sso_unexpected);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                activity.showError(string2);
                            }
                        } else {
                            new Handler(Looper.getMainLooper()).postDelayed(new SsoLoginParentTask(ssoLoginParentFragment2, 0), 100L);
                        }
                    } else {
                        new Handler(Looper.getMainLooper()).postDelayed(new SsoLoginParentTask(ssoLoginParentFragment2, 1), 2000L);
                    }
                }
                // The auth event is posted when handleCookies reports success or, failing that,
                // when the lower-cased URL contains the token marker; lower-casing with the
                // default locale lets mixed-case markers match.
                try {
                    if (!ssoLoginWebFragment.handleCookies(url)) {
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String lowerCase = url.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        if (!StringsKt.contains(lowerCase, "garrinixssotoken", false)) {
                            return;
                        }
                    }
                    ssoLoginWebFragment.getGarrinixBus().post(new WebViewSsoAuthEvent());
                    return;
                } catch (Exception e) {
                    AppLogger.error("SSOLoginWebFragment", "Problem getting cookies - " + e.getMessage());
                    return;
                }
            // Mode 2 uses the base handling only.
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    /**
     * Hosts 0 and 2 tell their view model a load started after the base handling; the casts rely
     * on the host matching the mode.
     */
    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Fragment fragment = this.host;
        switch (this.switching_field) {
            case 0:
                super.onPageStarted(webView, url, bitmap);
                ((DashboardWebViewFragment) fragment).getDashboardViewModel().onLoadStarted();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                if (!FilterUtils.isBlankString(url)) {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = url.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // A URL carrying the token marker, matched case-insensitively, skips the base
                    // handling entirely, so such redirects never reach it.
                    if (StringsKt.contains(lowerCase, "garrinixssotoken", false)) {
                        return;
                    }
                }
                super.onPageStarted(webView, url, bitmap);
                return;
            default:
                super.onPageStarted(webView, url, bitmap);
                int flags = StoryTellerFragment.defaultFlags;
                ((StoryTellerFragment) fragment).viewModel().onLoadStarted();
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.switching_field) {
            case 0:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                // A request the host does not take as a token still goes to the base method, but
                // its return value is dropped and true is returned either way.
                if (!((SsoLoginWebFragment) this.host).handleSsoToken(webResourceRequest.getUrl())) {
                    super.shouldOverrideUrlLoading(webView, webResourceRequest);
                    return true;
                }
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
