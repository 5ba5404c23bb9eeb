/*
 * Holds one song's strings as read from the catalogue.
 */
package com.bradador.walkman.Item;

/**
 * One song of the catalogue.
 */
public class SongList {

    /**
     * These names must equal the JSON keys, since MainActivity.read sets fields by name.
     */
    private String song_title, singer, song_thumbnail_s;

    public String getSong_title() {
        return song_title;
    }

    public String getSinger() {
        return singer;
    }

    public String getSong_thumbnail_s() {
        return song_thumbnail_s;
    }
}
