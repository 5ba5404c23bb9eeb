/*
 * Holds one video's strings, all filled from the catalogue by reflection.
 */
package com.bradador.walkman.Item;

/**
 * One video of the catalogue.
 */
public class VideoList {

    /**
     * Each name doubles as the JSON key read sets it from. Renaming a field changes the key it
     * accepts, and a key with no field here fails the whole catalogue read.
     */
    private String video_title, video_description, video_duration, video_type, video_id,
            video_url, video_thumbnail_b, singer, music, lyrics, music_lable;

    public String getVideo_title() {
        return video_title;
    }

    public String getVideo_description() {
        return video_description;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public String getVideo_type() {
        return video_type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_thumbnail_b() {
        return video_thumbnail_b;
    }

    public String getSinger() {
        return singer;
    }

    public String getMusic() {
        return music;
    }

    public String getLyrics() {
        return lyrics;
    }

    public String getMusic_lable() {
        return music_lable;
    }
}
