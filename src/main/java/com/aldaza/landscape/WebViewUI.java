/*
 * Shows one fixed web page in the wv1 WebView of the webview layout and does nothing after loading
 * starts.
 */
package com.aldaza.landscape;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewUI extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		WebView  web=(WebView)this.findViewById(R.id.wv1);
		web.loadUrl("http://www.app-server.example/aboutsq.html");

	}

}
