/*
 * Configures a WebView and keeps its navigation inside it. The constructor turns on JavaScript and
 * DOM storage, picks the layer type and installs itself as the view's client. Both
 * shouldOverrideUrlLoading overloads pass the URL to the static loadUrl, which logs it and loads
 * it in the same view. The page-start, page-finish and both error callbacks run the base behaviour
 * first and then log; page finish also syncs cookies.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrinix.android.web.GarrinixWebView;

public class BaseWebViewClient extends WebViewClient {

   @Override
   public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      StringBuilder message = (new StringBuilder("onPageFinished() url = ")).append(url);
      AppLogger.log("BaseWebViewClient", message.toString());
      // Syncs cookies after each finished page, so cookies set during the load are written through
      // and not only held in memory.
      CookieSyncManager.getInstance().sync();
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      StringBuilder message = (new StringBuilder("onPageStarted() url = ")).append(url);
      AppLogger.log("BaseWebViewClient", message.toString());
   }

   /**
    * Changes the passed view before registering: settings, then layer type, then
    * setWebViewClient(this). Constructing this client therefore already makes it the view's active
    * client.
    */
   public BaseWebViewClient(GarrinixWebView webView, boolean hardwareLayer) {
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setDomStorageEnabled(true);
      // On Android, layer type 2 is a hardware layer and 0 is no layer, so passing false also
      // clears any layer set earlier.
      if(hardwareLayer) {
         webView.setLayerType(2, null);
      } else {
         webView.setLayerType(0, null);
      }

      webView.setWebViewClient(this);
   }

   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      StringBuilder message = (new StringBuilder("onReceivedError, errorCode = ")).append(error.getErrorCode()).append(", desc = ");
      CharSequence description = error.getDescription();
      StringBuilder full = message.append(description).append(", url = ");
      Uri url = request.getUrl();
      full = full.append(url);
      AppLogger.log("BaseWebViewClient", full.toString());
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      String url = request.getUrl().toString();
      // Returning true stops the WebView from handling the navigation itself; loadUrl then loads
      // the URL again in this same view, so links never leave it.
      loadUrl(view, url);
      return true;
   }

   @Override
   public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      StringBuilder message = (new StringBuilder("onReceivedError, errorCode = ")).append(errorCode).append(", desc = ").append(description).append(", url = ");
      message = message.append(failingUrl);
      AppLogger.log("BaseWebViewClient", message.toString());
   }

   /**
    * Both override overloads share this method, which is why its log text names
    * shouldOverrideUrlLoading. Because it is static, it can also be called without a client
    * instance.
    */
   public static void loadUrl(WebView view, String url) {
      StringBuilder message = (new StringBuilder("shouldOverrideUrlLoading, url = ")).append(url);
      AppLogger.log("BaseWebViewClient", message.toString());
      view.loadUrl(url);
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      loadUrl(view, url);
      return true;
   }
}
