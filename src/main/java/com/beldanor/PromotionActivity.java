/*
 * Shows the page named by the "promotion_url" Intent extra in a JavaScript-enabled WebView,
 * sliding in from the bottom and out again on back. The WebViewClient only lets links on the start
 * page's host load. It shows the loading screen while each page loads and hides it when the page
 * finishes. The WebChromeClient copies each non-blank page title into the title view.
 */
package com.beldanor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.obvovan.LoadingScreenView;

public class PromotionActivity extends BaseFragmentActivity {

	TextView  titleView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_no_animation);
		setContentView(R.layout.promotion);

		mRootLayout = (ViewGroup) findViewById(R.id.root_layout);
		activityLoadScrean = new LoadingScreenView(getBaseContext(), mRootLayout);
		titleView		   = (TextView) findViewById(R.id.promotion_title);

		Intent intent = getIntent();
		WebView promotion_webview = (WebView) findViewById(R.id.promotion_webview);
		promotion_webview.getSettings().setLoadsImagesAutomatically(true);
		promotion_webview.getSettings().setJavaScriptEnabled(true);
		promotion_webview.getSettings().setPluginState(WebSettings.PluginState.ON);
		promotion_webview.getSettings().setLoadWithOverviewMode(false);
		promotion_webview.loadUrl(intent.getStringExtra("promotion_url"));
		promotion_webview.setWebViewClient(new MyWebViewClient());
		promotion_webview.setWebChromeClient(new MyWebChromeClient());
		// Sets a flag held by the base activity.
		mIsDisabledInCustomerBanner = true;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_bottom_out);
	}
	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			String host = Uri.parse(url).getHost();
			if(host != null && host.equals(Uri.parse(getIntent().getStringExtra("promotion_url")).getHost())){
				return false;
			}
			return true;
		}
		
		@Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                SslError error) {
            super.onReceivedSslError(view, handler, error);
            // reject pages whose certificate cannot be verified
            handler.cancel();
        }
		
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Paired with onPageStarted, so the loading screen covers each navigation, redirects
			// included.
			activityLoadScrean.hideView();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			activityLoadScrean.showView();
		}
		
		
	}

	private class MyWebChromeClient extends WebChromeClient {
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// A null or blank title is ignored, so the title view keeps its previous text.
			if (title != null && title.trim().length() != 0) {
				titleView.setText(title);
			}
		}
	}
}
