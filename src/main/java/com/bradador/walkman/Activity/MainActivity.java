/*
 * Builds the home screen from the bundled JSON catalogue. Its songs, wallpapers and videos arrays
 * are turned into item lists by read, and each list is handed to one adapter. The two
 * RecyclerViews and the ViewPager are then stacked in a vertical LinearLayout, which becomes the
 * content view.
 */
package com.bradador.walkman.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.bradador.walkman.Adapter.HomeSongAdapter;
import com.bradador.walkman.Adapter.VideoDetailAdapter;
import com.bradador.walkman.Adapter.WallpaperAdapter;
import com.bradador.walkman.Item.SongList;
import com.bradador.walkman.Item.VideoList;
import com.bradador.walkman.Item.WallpaperList;
import com.pardis.lor3da.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

/**
 * The start: reads the catalogue in res/raw and shows its songs (list), wallpapers (grid) and
 * videos (pager) on one screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView songs = new RecyclerView(this), wallpapers = new RecyclerView(this);
        ViewPager videos = new ViewPager(this);
        try {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // resource as one string.
            JSONObject catalogue = new JSONObject(new Scanner(getResources().openRawResource(R.raw.catalogue))
                    .useDelimiter("\\A").next());
            songs.setAdapter(new HomeSongAdapter(this, read(catalogue.getJSONArray("songs"), SongList.class)));
            wallpapers.setAdapter(new WallpaperAdapter(this,
                    read(catalogue.getJSONArray("wallpapers"), WallpaperList.class)));
            videos.setAdapter(new VideoDetailAdapter(read(catalogue.getJSONArray("videos"), VideoList.class), this));
        } catch (Exception e) {
            // Parse and reflection failures, such as a missing array or an unknown key, are
            // rethrown unchecked and stop onCreate.
            throw new RuntimeException(e);
        }
        songs.setLayoutManager(new LinearLayoutManager(this));
        wallpapers.setLayoutManager(new GridLayoutManager(this, 2));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (View view : new View[]{songs, wallpapers, videos}) {
            // Height 0 with weight 1 gives each of the three sections an equal third of the screen
            // height.
            layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(layout);
    }

    /**
     * Makes one item of each JSON object, each key setting the String field of the same name.
     */
    static <T> List<T> read(JSONArray array, Class<T> type) throws Exception {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            T item = type.newInstance();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // A key with no field of that name throws NoSuchFieldException and fails the whole
                // read. Fields without a key stay null, so {"singer":"X"} gives a SongList with
                // only singer set.
                Field field = type.getDeclaredField(key);
                // The item fields are private, so access is opened before setting them.
                field.setAccessible(true);
                field.set(item, object.getString(key));
            }
            items.add(item);
        }
        return items;
    }
}
