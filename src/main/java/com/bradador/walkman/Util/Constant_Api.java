package com.bradador.walkman.Util;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.bradador.walkman.Item.SongList;
import com.bradador.walkman.Item.WallpaperList;

import java.util.ArrayList;
import java.util.List;

public class Constant_Api {

    // Your YouTube developer key goes here; none is shipped.
    public static String YOUR_DEVELOPER_KEY = "";

    // Filled by the adapters before a detail screen opens at the "position" extra.
    public static List<SongList> songLists = new ArrayList<>();
    public static List<WallpaperList> wallpaperLists = new ArrayList<>();

    public static boolean isAppInstalled(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo("com.google.android.youtube", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
