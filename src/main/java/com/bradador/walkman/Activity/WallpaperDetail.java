/*
 * Fills a full-screen ImageView with one wallpaper from the shared list, chosen by the position
 * extra.
 */
package com.bradador.walkman.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bradador.walkman.Util.Constant_Api;
import com.squareup.picasso.Picasso;

/**
 * Shows the wallpaper of Constant_Api.wallpaperLists at the "position" extra.
 */
public class WallpaperDetail extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        // Picasso loads the thumbnail URL off the main thread and sets it into the view when done.
        // A missing extra means position 0.
        Picasso.with(this)
                .load(Constant_Api.wallpaperLists.get(getIntent().getIntExtra("position", 0)).getWallpaper_image_thumb())
                .into(imageView);
    }
}
