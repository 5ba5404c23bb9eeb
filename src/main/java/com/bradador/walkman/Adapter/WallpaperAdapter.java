/*
 * Shows wallpapers in a RecyclerView as a thumbnail with view and download counts, and opens
 * WallpaperDetail on tap. Binding is delegated to ViewHolder.render, which also installs the click
 * handler that copies the full list into the static Constant_Api.wallpaperLists and passes the
 * tapped index as "position".
 */
package com.bradador.walkman.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pardis.lor3da.R;
import com.squareup.picasso.Picasso;
import com.bradador.walkman.Activity.WallpaperDetail;
import com.bradador.walkman.Item.WallpaperList;
import com.bradador.walkman.Util.Constant_Api;

import java.util.List;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {

    private List<WallpaperList> wallpaperLists;
    private Activity activity;

    public WallpaperAdapter(Activity activity, List<WallpaperList> wallpaperLists) {
        this.activity = activity;
        this.wallpaperLists = wallpaperLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context applies the RecyclerView's theme; attachToRoot is
        // false because the RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.render(wallpaperLists.get(position), position);
    }

    @Override
    public int getItemCount() {
        return wallpaperLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        private ImageView image_wallpaper;
        private TextView textView_view_count;
        private TextView textView_downlode_count;
        /**
         * The whole row view is kept so the click listener covers the entire item, not just the
         * image.
         */
        private View view;

        public ViewHolder(final View itemView) {
            super(itemView);
            this.view=itemView;

            image_wallpaper = itemView.findViewById(R.id.image_wallpaper_adapter);
            textView_view_count = itemView.findViewById(R.id.textview_view_wallpaper_adapter);
            textView_downlode_count = itemView.findViewById(R.id.textview_downlod_view_wallpaper_adapter);

        }
        /**
         * Called on each bind with the entry and its adapter index; the listener captures that
         * index, so rebinding a recycled holder replaces the listener with one for the new
         * position.
         */
        public void render(WallpaperList wallpaper, final int po){
            textView_view_count.setText(wallpaper.getTotal_views());
            textView_downlode_count.setText(wallpaper.getTotal_download());

            // Thumbnails are scaled and center-cropped to 500 by 500 pixels, with the placeholder
            // drawable shown during loading and left in place on failure.
            Picasso.with(activity)
                    .load(wallpaper.getWallpaper_image_thumb())
                    .resize(500, 500).centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(image_wallpaper);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent wd_intent = new Intent(activity, WallpaperDetail.class);
                    // Clearing first means the shared list holds exactly this adapter's entries in
                    // order, so "position" indexes the tapped wallpaper.
                    Constant_Api.wallpaperLists.clear();
                    Constant_Api.wallpaperLists.addAll(wallpaperLists);
                    wd_intent.putExtra("position", po);
                    activity.startActivity(wd_intent);
                }
            });
        }
    }

}
