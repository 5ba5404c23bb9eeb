/*
 * Shows the title and singer of one song from the shared list, picked by the position extra, in a
 * single text view.
 */
package com.bradador.walkman.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bradador.walkman.Item.SongList;
import com.bradador.walkman.Util.Constant_Api;

/**
 * Shows the song of Constant_Api.songLists at the "position" extra.
 */
public class SongDetail extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra means position 0, and the index must lie within Constant_Api.songLists.
        SongList song = Constant_Api.songLists.get(getIntent().getIntExtra("position", 0));
        TextView textView = new TextView(this);
        textView.setText(song.getSong_title() + "\n" + song.getSinger());
        setContentView(textView);
    }
}
