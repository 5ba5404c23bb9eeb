/*
 * Binds a list of SongList entries to RecyclerView rows showing a thumbnail, title and singer, and
 * opens SongDetail when a row is tapped. Before opening it, the tap copies the adapter's whole
 * list into the static Constant_Api.songLists and sends only the tapped index, so that index
 * refers to the same ordering in the shared list.
 */
package com.bradador.walkman.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pardis.lor3da.R;
import com.squareup.picasso.Picasso;
import com.bradador.walkman.Activity.SongDetail;
import com.bradador.walkman.Item.SongList;
import com.bradador.walkman.Util.Constant_Api;

import java.util.ArrayList;
import java.util.List;

public class HomeSongAdapter extends RecyclerView.Adapter<HomeSongAdapter.ViewHolder> {

    private List<SongList> home_songLists = new ArrayList<>();
    private Activity activity;

    public HomeSongAdapter(Activity activity, List<SongList> home_songLists) {
        this.activity = activity;
        this.home_songLists = home_songLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from the RecyclerView parent while
        // the RecyclerView itself does the attaching.
        View view = LayoutInflater.from(activity).inflate(R.layout.home_video_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The thumbnail is scaled and center-cropped to 500 by 500 pixels; the app icon shows
        // while loading and stays if the load fails.
        Picasso.with(activity)
                .load(home_songLists.get(position).getSong_thumbnail_s())
                .resize(500, 500).centerCrop()
                .placeholder(R.drawable.appicon)
                .error(R.drawable.appicon)
                .into(holder.Thumb);

        holder.Title.setText(home_songLists.get(position).getSong_title());
        holder.Singer.setText(home_songLists.get(position).getSinger());

        // A new listener is set on every bind, so a recycled row opens the position it was last
        // bound to rather than an earlier one.
        holder.Ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sd_intent = new Intent(activity, SongDetail.class);
                // Clearing before addAll keeps entries from a previously opened list from
                // lingering ahead of these, which would shift what "position" points at.
                Constant_Api.songLists.clear();
                Constant_Api.songLists.addAll(home_songLists);
                sd_intent.putExtra("position", position);
                activity.startActivity(sd_intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        return home_songLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView Title, Singer;
        private ImageView Thumb;
        private LinearLayout Ll;

        public ViewHolder(View itemView) {
            super(itemView);

            Title = itemView.findViewById(R.id.home_item_title_tv);
            Singer = itemView.findViewById(R.id.home_item_singer_tv);
            Thumb = itemView.findViewById(R.id.home_item_thumb_iv);
            Ll = itemView.findViewById(R.id.llvideo);


        }
    }





}
