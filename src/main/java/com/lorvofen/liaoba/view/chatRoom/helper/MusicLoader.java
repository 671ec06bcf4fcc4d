/*
 * Lists the device's music tracks from MediaStore for the room's music player, with the tracks the
 * user pinned moved to the front, and holds the room's current track in a static field that every
 * MusicLoader shares. getMusicList queries the content resolver, turns each row into a MusicInfo,
 * then sorts by the pinned order. addToTop stores that order through UserHelper as a
 * comma-separated string of ids. MusicInfo is the Serializable record that carries one track.
 */
package com.lorvofen.liaoba.view.chatRoom.helper;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import android.text.TextUtils;

import app.util.UserHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the music files on the device (MediaStore audio marked as music) for the room's music
 * player, and remembers the track the room is playing.
 */
public class MusicLoader {
    /**
     * Prefs key of the pinned order: track ids as text, joined by commas, the most recently pinned
     * first.
     */
    private static final String TOP_KEY = "music_top_ids";
    /**
     * Static, so the value lasts for the process rather than for one loader, and every caller of
     * getCurrentMusic sees it.
     */
    private static MusicInfo currentMusic;

    private final ContentResolver contentResolver;

    public MusicLoader(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public static MusicInfo getCurrentMusic() {
        return currentMusic;
    }

    public static void setCurrentMusic(MusicInfo music) {
        currentMusic = music;
    }

    /** The device's music, by title; empty when the query fails or finds nothing. */
    public List<MusicInfo> getMusicList() {
        List<MusicInfo> list = new ArrayList<>();
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE
        };
        // Only rows whose IS_MUSIC column is not 0 are read, sorted by title. The column indexes
        // below follow the projection's order (0 id through 5 size), so changing one means
        // changing the other. A RuntimeException from the query or a read ends the loop, and the
        // rows read so far are kept.
        try (Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != ?", new String[]{"0"}, MediaStore.Audio.Media.TITLE)) {
            if (cursor == null) return list;
            while (cursor.moveToNext()) {
                MusicInfo info = new MusicInfo();
                // The MediaStore row id fills id, localId and musicId alike; rank and addToTop
                // both match tracks on this id as text.
                info.setId(cursor.getLong(0));
                info.setLocalId(cursor.getLong(0));
                info.setMusicId(String.valueOf(cursor.getLong(0)));
                info.setTitle(cursor.getString(1));
                info.setArtist(cursor.getString(2));
                info.setPath(cursor.getString(3));
                info.setDuration(cursor.getLong(4));
                info.setSize(cursor.getLong(5));
                list.add(info);
            }
        } catch (RuntimeException ignored) {
        }
        // Tracks put on top come first, the latest first; the rest keep the title order.
        List<String> top = getTopIds();
        // rank gives a pinned track its index and any other track Integer.MAX_VALUE / 2, so the
        // subtraction can't overflow. Collections.sort is stable, so unpinned tracks keep their
        // title order. Example: a stored "7,3" puts track 7 first, then track 3, then the rest by
        // title.
        Collections.sort(list, (a, b) -> rank(top, a) - rank(top, b));
        return list;
    }

    /** Puts the track [musicId] first in the list getMusicList gives; the order is kept in the user's prefs. */
    public void addToTop(long musicId) {
        List<String> top = getTopIds();
        // Removing the id before inserting it keeps each id once: pinning 3 when "7,3" is stored
        // gives "3,7".
        top.remove(String.valueOf(musicId));
        top.add(0, String.valueOf(musicId));
        UserHelper.putString(TOP_KEY, TextUtils.join(",", top));
    }

    private static List<String> getTopIds() {
        String ids = UserHelper.getString(TOP_KEY, "");
        List<String> top = new ArrayList<>();
        // When nothing is stored, the list is empty and every track ranks the same.
        if (TextUtils.isEmpty(ids)) return top;
        top.addAll(Arrays.asList(ids.split(",")));
        return top;
    }

    private static int rank(List<String> top, MusicInfo info) {
        int index = top.indexOf(String.valueOf(info.getId()));
        return index < 0 ? Integer.MAX_VALUE / 2 : index;
    }

    public static class MusicInfo implements Serializable {
        private long id;
        private String musicId = "";
        private long localId;
        private String title = "";
        private String artist = "";
        private String path = "";
        private long duration;
        private long size;
        private int selectState;
        private boolean hot;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /** The track's id as text: the backend's id for a hot track, the MediaStore id for device music. */
        public String getMusicId() {
            return musicId;
        }

        public void setMusicId(String musicId) {
            this.musicId = musicId;
        }

        public long getLocalId() {
            return localId;
        }

        public void setLocalId(long localId) {
            this.localId = localId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            // A null from the cursor becomes an empty string, so the title, artist and path
            // getters don't return null.
            this.title = title == null ? "" : title;
        }

        public String getArtist() {
            return artist;
        }

        public void setArtist(String artist) {
            this.artist = artist == null ? "" : artist;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path == null ? "" : path;
        }

        /** In milliseconds. */
        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public boolean isSelected() {
            return selectState == 1;
        }

        /** 1 selected, 0 not. */
        public void setSelectState(int selectState) {
            this.selectState = selectState;
        }

        public boolean isHot() {
            return hot;
        }

        public void setHot(boolean hot) {
            this.hot = hot;
        }
    }
}
