/*
 * Drives the whole app under Robolectric with native graphics. Each test starts from a freshly
 * set-up MainActivity and reaches a song row, wallpaper cell or video page through the content
 * view's three sections. It then clicks that item and checks the started intent, the opened screen
 * or the drawn pixels. Image checks poll the main looper until loaders finish. Expected texts and
 * positions come from the bundled catalogue.
 */
package com.bradador.walkman.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bradador.walkman.Adapter.VideoDetailAdapter;
import com.bradador.walkman.Item.SongList;
import com.bradador.walkman.Item.VideoList;
import com.bradador.walkman.Item.WallpaperList;
import com.bradador.walkman.Util.Constant_Api;
import com.bradador.walkman.vimeo.Vimeo;
import com.pardis.lor3da.R;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * One test a job, through the screen that the app starts with.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    /**
     * These are ARGB colours compared with the centre pixel of a drawn image view.
     */
    static final int APPICON = 0xffe75100, PLACEHOLDER = 0xff9e9e9e;
    MainActivity main;

    @Before
    public void start() throws Exception {
        // Clears the static Picasso and Glide instances so that a test's first load creates new
        // ones instead of reusing an earlier test's.
        for (String[] singleton : new String[][]{{"com.squareup.picasso.Picasso", "singleton"},
                {"com.bumptech.glide.Glide", "glide"}}) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        main = Robolectric.setupActivity(MainActivity.class);
        // Runs queued main-thread work such as layout passes, so view holders exist before rows
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper in short steps, with real sleeps for the loaders' threads, until done. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of a 10 ms sleep plus 50 ms of looper time. It returns quietly
        // on timeout, so callers assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static Bitmap draw(View view) {
        // The view must be laid out, since a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Waits until the middle of the image has the given colour. */
    static void shows(int color, ImageView view) throws InterruptedException {
        // For a 200 by 100 view the pixel at (100, 50) is checked. The second assert reports the
        // colour if polling timed out.
        await(() -> draw(view).getPixel(view.getWidth() / 2, view.getHeight() / 2) == color);
        assertEquals(color, draw(view).getPixel(view.getWidth() / 2, view.getHeight() / 2));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    View section(int index) {
        // Indexes follow MainActivity's order: 0 songs, 1 wallpapers, 2 videos.
        return ((ViewGroup) content(main)).getChildAt(index);
    }

    View row(int section, int position) {
        // Only positions already laid out have a view holder; any other position gives null here.
        return ((RecyclerView) section(section)).findViewHolderForAdapterPosition(position).itemView;
    }

    void play(int position) {
        ViewPager videos = (ViewPager) section(2);
        // Building the page through the adapter lets any position be clicked, not only the pages
        // the pager keeps.
        View page = (View) videos.getAdapter().instantiateItem(videos, position);
        page.findViewById(R.id.imageView_play_video_detail_adapter).performClick();
    }

    <T extends Activity> T open(Class<T> type) {
        // Taking the next started intent consumes it, so a loop can open one screen after another.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the recorded intent so its extras reach onCreate.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    String url(Class<? extends Activity> player) {
        return shadowOf((WebView) content(open(player))).getLastLoadedUrl();
    }

    @Test
    public void songRowShowsThumbnailTitleAndSinger() throws Exception {
        View row = row(0, 1);
        shows(PLACEHOLDER, row.findViewById(R.id.home_item_thumb_iv));
        assertEquals("Old Road", text(row, R.id.home_item_title_tv));
        assertEquals("Kian Abedi", text(row, R.id.home_item_singer_tv));
    }

    @Test
    public void tappedSongOpensAtItsPosition() {
        // A blank song is put in the shared list first. The detail then shows row 1's song only if
        // the click replaced the list's content with the catalogue's, because appending would put
        // a different song at index 1.
        Constant_Api.songLists.add(new SongList());
        row(0, 1).performClick();
        assertEquals("Old Road\nKian Abedi", ((TextView) content(open(SongDetail.class))).getText().toString());
    }

    @Test
    public void wallpaperCellShowsThumbnailAndCounts() throws Exception {
        View cell = row(1, 0);
        shows(APPICON, cell.findViewById(R.id.image_wallpaper_adapter));
        assertEquals("120", text(cell, R.id.textview_view_wallpaper_adapter));
        assertEquals("45", text(cell, R.id.textview_downlod_view_wallpaper_adapter));
    }

    @Test
    public void tappedWallpaperOpensAtItsPosition() throws Exception {
        Constant_Api.wallpaperLists.add(new WallpaperList());
        row(1, 1).performClick();
        shows(PLACEHOLDER, (ImageView) content(open(WallpaperDetail.class)));
    }

    @Test
    public void videoPageShowsDetailsAndThumbnail() throws Exception {
        ViewGroup videos = (ViewGroup) section(2);
        // A ViewPager keeps one page on either side by default, so pages 0 and 1 are both children
        // here.
        View page = videos.getChildAt(0);
        ImageView thumb = page.findViewById(R.id.imageView_video_detail_adapter);
        // Waits for the thumbnail to be set before checking that page 0's progress bar is gone.
        await(() -> thumb.getDrawable() != null);
        assertEquals(View.GONE, page.findViewById(R.id.progresbar_dailymotion).getVisibility());
        // The second video has no thumbnail.
        assertEquals(View.VISIBLE, videos.getChildAt(1).findViewById(R.id.progresbar_dailymotion).getVisibility());
        int[] ids = {R.id.textView_detail_video_detai_adapter, R.id.textView_singer_video_detail_adapter,
                R.id.textView_music_video_detail_adapter, R.id.textView_lyrics_video_detail_adapter,
                R.id.textView_musicLable_video_detail_adapter, R.id.textView_title_video_detail_adapter,
                R.id.texview_duration_video_detail_adapter};
        String[] texts = {"Live at the spring concert", "Sara Nouri", "Arash Pakdel", "Neda Kamali", "Pardis",
                "Morning Rain", "3:41"};
        // The ids and texts arrays pair up by index.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], text(page, ids[i]));
        }
    }

    @Test
    public void youtubeVideoStartsThePlayerWhenTheAppIsInstalled() {
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        // Registering the package makes Constant_Api.isAppInstalled find the YouTube app.
        shadowOf(main.getPackageManager()).installPackage(youtube);
        Constant_Api.YOUR_DEVELOPER_KEY = "key";
        play(0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.google.android.youtube", intent.getPackage());
        assertEquals("vnd.youtube:M7lc1UVf-VE", intent.getDataString());
        assertEquals("key", intent.getStringExtra("developer_key"));
    }

    @Test
    public void youtubeVideoShowsAToastWithoutTheApp() {
        play(0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.youtube), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailymotionVideoPlaysItsId() {
        play(1);
        assertEquals("https://www.dailymotion.com/embed/video/x7tgad0", url(VideoPlayer.class));
    }

    @Test
    public void vimeoVideoPlaysItsId() {
        play(2);
        assertEquals("https://player.vimeo.com/video/76979871", url(Vimeo.class));
    }

    @Test
    public void localAndServerVideosPlayTheirUrl() {
        for (String url : new String[]{"https://example.com/clip.mp4", "https://media.w3.org/2010/05/sintel/trailer.mp4"}) {
            // The sintel URL is video 4 and the other URL is video 3.
            play(url.contains("sintel") ? 4 : 3);
            ShadowVideoView video = shadowOf((VideoView) content(open(VideoPlayer.class)));
            assertEquals(url, video.getVideoURIString());
            assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        }
    }

    @Test
    public void otherVideoTypeDoesNothing() throws Exception {
        ((ViewPager) section(2)).setAdapter(new VideoDetailAdapter(MainActivity.read(
                new JSONArray("[{\"video_type\": \"facebook\", \"video_description\": \"\"}]"), VideoList.class), main));
        // The adapter now holds one video of a type no branch handles, so the click must start no
        // screen and show no toast.
        play(0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }
}
