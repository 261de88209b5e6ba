package app.launcher;

import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyveto.games.twentyeight.AndroidLauncher;

/**
 * Takes over every navigation in the web view and replaces it with one fixed embedded video page.
 * The page is set to autoplay with fullscreen off, and the launcher's shared web view is set up
 * for it, with JavaScript and plugins on and scrollbars and zoom off.
 */
public class YoutubeWebViewClient extends WebViewClient {
    public YoutubeWebViewClient(AndroidLauncher launcher) {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The requested url is ignored, so every navigation loads the same iframe markup.
        String content = "<iframe class=\"youtube-player\" style=\"border: 0; width: 100%; height: 100%; padding:0px; margin:0px\" id=\"ytplayer\" type=\"text/html\" src=\"http://www.youtube.com/embed/"
                + "eqgFOtbq8fY" + "?autoplay=1&fs=0\" frameborder=\"0\">\n</iframe>\n";

        // These settings act on the static AndroidLauncher.webView, not on the view argument.
        AndroidLauncher.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        AndroidLauncher.webView.setWebChromeClient(new WebChromeClient());
        AndroidLauncher.webView.getSettings().setJavaScriptEnabled(true);
        AndroidLauncher.webView.setHorizontalScrollBarEnabled(false);
        AndroidLauncher.webView.setVerticalScrollBarEnabled(false);
        AndroidLauncher.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        AndroidLauncher.webView.getSettings().setBuiltInZoomControls(false);
        AndroidLauncher.webView.getSettings().setAppCacheEnabled(true);
        AndroidLauncher.webView.setInitialScale(0);
        AndroidLauncher.webView.getSettings().setLoadWithOverviewMode(true);
        AndroidLauncher.webView.loadData(content, "text/html", "UTF-8");
        AndroidLauncher.webView.setBackgroundColor(Color.TRANSPARENT);

        // Returning true marks the load as handled, so the web view does not go on to open the
        // original url.
        return true;
    }
}
