/*
 * A Robolectric test of adding a device song to the room's music and playing it. DeviceMusic,
 * registered under the media authority, answers the app's media queries with two fixed songs. The
 * test opens Music from the room's tools, taps the add icon, picks Night song in the device list,
 * returns to the music screen and taps the song's row. MusicPlayerManager must then hold that song
 * as current and report PLAY. find and addIcon walk the view tree depth-first to reach the views
 * they need.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import app.music.player.MusicPlayerManager;
import network.Jobs;

/** Job 56: from the room's tools the user adds a song of the device to their room music and plays it into the room through the RTC engine's mixing. */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicTest {
    private final Jobs jobs = new Jobs();

    /** The device's music as MediaStore lists it. */
    public static class DeviceMusic extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor takes the caller's projection, so the six values of each row must match
            // the columns the app asks for in number and order; MatrixCursor.addRow throws
            // otherwise. Every query returns the same two rows, whatever the uri or selection.
            MatrixCursor songs = new MatrixCursor(projection);
            songs.addRow(new Object[] {1L, "Morning song", "Ann", "/sdcard/Music/morning.mp3", 180000L, 3000000L});
            songs.addRow(new Object[] {2L, "Night song", "Bob", "/sdcard/Music/night.mp3", 200000L, 3200000L});
            return songs;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void aSongOfTheDeviceIsAddedAndPlayed() {
        Robolectric.setupContentProvider(DeviceMusic.class, "media");
        Map<String, Object> owner = jobs.user("5551071");
        RoomScreens.logIn(jobs, owner);
        // Both the newer and the older audio read permissions are granted, so the list loads
        // whichever one the app checks.
        shadowOf(Screens.app()).grantPermissions("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_EXTERNAL_STORAGE");
        Activity room = RoomScreens.open((String) owner.get("room_id"));

        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Music");
        Activity music = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        addIcon(music.getWindow().getDecorView()).performClick();
        Activity local = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.await(local, "Night song");
        RoomScreens.clickText("Night song");
        // Closing the picker brings the music screen back, which must now list the picked song.
        local.finish();
        Screens.idle(Duration.ofSeconds(1));

        RoomScreens.await(music, "Night song");
        View song = find(music.getWindow().getDecorView(), "Night song");
        while (!song.isClickable()) song = (View) song.getParent();
        song.performClick();
        Screens.idle(Duration.ofSeconds(1));
        assertEquals("Night song", MusicPlayerManager.getInstance().getCurrentMusic().getTitle());
        assertEquals("PLAY", MusicPlayerManager.getInstance().getPlayState().name());
    }

    /** The shown text view of the screen with that text. */
    private static View find(View view, String text) {
        // Children are searched in index order and the first match wins; null means no shown
        // TextView carries exactly that text.
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The toolbar's add icon. */
    private static View addIcon(View view) {
        // The icon is matched by the drawable resource Robolectric records it was created from,
        // then the same depth-first walk as find follows.
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == R.drawable.icon_add) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = addIcon(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
