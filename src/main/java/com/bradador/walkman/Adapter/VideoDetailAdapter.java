/*
 * Supplies ViewPager pages, one per VideoList entry, each showing a large thumbnail, the video's
 * text fields and a play button. instantiateItem builds and attaches a page and returns the View
 * itself as the page key, which isViewFromObject matches by identity and destroyItem removes from
 * the container. Tapping play routes by the entry's video type string to the YouTube standalone
 * player, the VideoPlayer activity or the Vimeo activity, passing the id or URL as extras.
 */
package com.bradador.walkman.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.pardis.lor3da.R;
import com.bradador.walkman.Activity.VideoPlayer;
import com.bradador.walkman.Item.VideoList;
import com.bradador.walkman.Util.Constant_Api;
import com.bradador.walkman.vimeo.Vimeo;

import java.util.List;

public class VideoDetailAdapter extends PagerAdapter {

    private List<VideoList> videoLists;
    private LayoutInflater layoutInflater;
    private Activity activity;

    public VideoDetailAdapter(List<VideoList> videoLists, Activity activity) {
        this.videoLists = videoLists;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // The inflater is fetched again for every page, so the field only holds the latest one; no
        // other method in the class reads it.
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.video_detail_adapter, container, false);

        ImageView imageView = view.findViewById(R.id.imageView_video_detail_adapter);
        ImageView imageView_play = view.findViewById(R.id.imageView_play_video_detail_adapter);

        TextView textView_detail = view.findViewById(R.id.textView_detail_video_detai_adapter);
        TextView textView_singer = view.findViewById(R.id.textView_singer_video_detail_adapter);
        TextView textView_music = view.findViewById(R.id.textView_music_video_detail_adapter);
        TextView textView_lyrics = view.findViewById(R.id.textView_lyrics_video_detail_adapter);
        TextView textView_musicLable = view.findViewById(R.id.textView_musicLable_video_detail_adapter);
        TextView textView_title = view.findViewById(R.id.textView_title_video_detail_adapter);
        TextView textView_duration = view.findViewById(R.id.texview_duration_video_detail_adapter);
        final ProgressBar progressBar_dailymotion = view.findViewById(R.id.progresbar_dailymotion);

        // The listener only toggles the progress bar and returns false in both callbacks, so Glide
        // still applies the loaded image, or its own failure handling, to the target.
        Glide.with(activity)
                .load(videoLists.get(position).getVideo_thumbnail_b())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // On a failed load the bar is made visible, so the spinner remains on
                        // pages whose thumbnail could not be fetched.
                        progressBar_dailymotion.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        progressBar_dailymotion.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);

        // The description is parsed as HTML and rendered as styled text; the other fields are set
        // as plain strings.
        textView_detail.setText(Html.fromHtml(videoLists.get(position).getVideo_description()));
        textView_singer.setText(videoLists.get(position).getSinger());
        textView_music.setText(videoLists.get(position).getMusic());
        textView_lyrics.setText(videoLists.get(position).getLyrics());
        textView_musicLable.setText(videoLists.get(position).getMusic_lable());
        textView_title.setText(videoLists.get(position).getVideo_title());
        textView_duration.setText(videoLists.get(position).getVideo_duration());

        imageView_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types are compared case-sensitively against five exact strings; a type matching
                // none of them makes the play button do nothing.
                if (videoLists.get(position).getVideo_type().equals("youtube")) {

                    // If this check does not pass, the user only gets a toast and no player is
                    // opened.
                    if (Constant_Api.isAppInstalled(activity)) {

                        // The trailing arguments start playback at 0 ms with autoplay on and
                        // lightbox mode off, so the video plays in the full-screen standalone
                        // player.
                        Intent intent = YouTubeStandalonePlayer.createVideoIntent(activity, Constant_Api.YOUR_DEVELOPER_KEY,
                                videoLists.get(position).getVideo_id(), 0, true, false);

                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, R.string.youtube, Toast.LENGTH_SHORT).show();
                    }


                } else if (videoLists.get(position).getVideo_type().equals("dailymotion")) {

                    // Dailymotion is handed to VideoPlayer by id, while the local and server_url
                    // branches below pass a URL under "Video_url"; the "Video_type" extra sent
                    // with each lets VideoPlayer tell these cases apart.
                    Intent vp_intent = new Intent(activity, VideoPlayer.class);
                    vp_intent.putExtra("Video_type", videoLists.get(position).getVideo_type());
                    vp_intent.putExtra("Video_id", videoLists.get(position).getVideo_id());
                    activity.startActivity(vp_intent);

                } else if (videoLists.get(position).getVideo_type().equals("vimeo")) {

                    // Vimeo goes to a separate activity and uses the extra key "id" rather than
                    // "Video_id".
                    Intent i = new Intent(activity, Vimeo.class);
                    i.putExtra("id", videoLists.get(position).getVideo_id());
                    activity.startActivity(i);


                } else if (videoLists.get(position).getVideo_type().equals("local")) {

                    Intent vp_intent = new Intent(activity, VideoPlayer.class);
                    vp_intent.putExtra("Video_url", videoLists.get(position).getVideo_url());
                    vp_intent.putExtra("Video_type", videoLists.get(position).getVideo_type());
                    activity.startActivity(vp_intent);


                } else if (videoLists.get(position).getVideo_type().equals("server_url")) {

                    Intent vp_intent = new Intent(activity, VideoPlayer.class);
                    vp_intent.putExtra("Video_url", videoLists.get(position).getVideo_url());
                    vp_intent.putExtra("Video_type", videoLists.get(position).getVideo_type());
                    activity.startActivity(vp_intent);

                }
            }
        });

        // ViewPager expects instantiateItem to attach the page to the container itself before
        // returning its key.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return videoLists.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every existing page as gone on notifyDataSetChanged,
        // so all pages are rebuilt from the current list instead of showing stale content.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page View itself as the
        // key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }





}
