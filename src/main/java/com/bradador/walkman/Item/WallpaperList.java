/*
 * Holds one wallpaper's image URL and its two counters.
 */
package com.bradador.walkman.Item;

/**
 * One wallpaper of the catalogue.
 */
public class WallpaperList {

    /**
     * The counts are kept as strings, and the test expects cell text such as 120 unchanged.
     */
    private String wallpaper_image_thumb, total_views, total_download;

    public String getWallpaper_image_thumb() {
        return wallpaper_image_thumb;
    }

    public String getTotal_views() {
        return total_views;
    }

    public String getTotal_download() {
        return total_download;
    }
}
