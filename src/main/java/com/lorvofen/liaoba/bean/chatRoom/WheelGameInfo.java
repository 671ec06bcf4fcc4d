/*
 * Carries a wheel game's state as Gson parses it, and maps a seat number to one of ten badge
 * drawables. gameId, resultList and optionList are renamed from game_id, result_list and
 * option_list; the others use their own names. getMicDrawable is static and reads no instance
 * state, so callers can use it without a parsed game.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import android.graphics.drawable.Drawable;
import app.util.ResourceUtils;
import com.turtalk.ziya.R;
import java.io.Serializable;
import java.util.List;

public class WheelGameInfo implements Serializable {
    private int type;
    @SerializedName("game_id") private String gameId;
    private int status;
    private String creater;
    /**
     * resultList holds strings, while optionList holds TurnTextBean items; both are null when
     * missing.
     */
    @SerializedName("result_list") private List<String> resultList;
    @SerializedName("option_list") private List<TurnTextBean> optionList;
    private String title;

    /**
     * Gson skips static fields, so this table is never read from or written to JSON. Its order
     * sets which drawable each seat gets.
     */
    private static final int[] MIC_DRAWABLES = {
            R.drawable.chat_room_wheels_game_mic1, R.drawable.chat_room_wheels_game_mic2,
            R.drawable.chat_room_wheels_game_mic3, R.drawable.chat_room_wheels_game_mic4,
            R.drawable.chat_room_wheels_game_mic5, R.drawable.chat_room_wheels_game_mic6,
            R.drawable.chat_room_wheels_game_mic7, R.drawable.chat_room_wheels_game_mic8,
            R.drawable.chat_room_wheels_game_mic9, R.drawable.chat_room_wheels_game_mic10};

    /** The badge of seat [seat] (1 to 10) on the wheel; null for another number. */
    public static Drawable getMicDrawable(int seat) {
        // Checking against the array length keeps seat - 1 a valid index: seat 1 reads index 0 and
        // seat 10 reads index 9, while 0 or 11 return null before any lookup.
        if (seat < 1 || seat > MIC_DRAWABLES.length) return null;
        return ResourceUtils.getDrawable(MIC_DRAWABLES[seat - 1]);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public List<String> getResultList() {
        return resultList;
    }

    public void setResultList(List<String> resultList) {
        this.resultList = resultList;
    }

    public List<TurnTextBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<TurnTextBean> optionList) {
        this.optionList = optionList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
