package com.bradador.walkman.vimeo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Plays the Vimeo video of the "id" extra in the embed player page.
 */
public class Vimeo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://player.vimeo.com/video/" + getIntent().getStringExtra("id"));
        setContentView(webView);
    }
}
