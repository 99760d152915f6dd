/*
 * Loads the "videourl" extra into the WebView, so an embedded player page runs inside the app.
 */
package com.privirix.onlinelite;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays a movie whose videourl is a web page.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        WebView webView = findViewById(R.id.webview);
        // JavaScript is turned on before loadUrl, so scripts already run on the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("videourl"));
    }
}
