/*
 * Picks its player from the Video_type extra and builds it in code. It uses a script-enabled
 * WebView for the embed page, and otherwise a VideoView that starts at once.
 */
package com.bradador.walkman.Activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.VideoView;

/**
 * Plays a "dailymotion" video by its Video_id in the embed player page, and any other by its
 * Video_url.
 */
public class VideoPlayer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Video_type extra is required and is compared case-sensitively.
        if (getIntent().getStringExtra("Video_type").equals("dailymotion")) {
            WebView webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl("https://www.dailymotion.com/embed/video/" + getIntent().getStringExtra("Video_id"));
            setContentView(webView);
        } else {
            VideoView videoView = new VideoView(this);
            setContentView(videoView);
            // The VideoView is already attached as content when the URI is set and playback is
            // started.
            videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("Video_url")));
            videoView.start();
        }
    }
}
