/*
 * Read-only holder that Gson fills from the games tab answer: ten per-game player counts kept as
 * strings, plus the billiard and task page addresses. With getters only, values change only when a
 * new answer is parsed, and each getter returns null for a key the answer lacks. Code that needs a
 * count as a number must parse it and handle null or non-numeric text itself.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The games tab's numbers: how many play each game now, the billiard and task pages. */
public class HomePartyGamesBean implements Serializable {
    /**
     * Every count is a String rather than an int, so Gson accepts the key whether it is sent as a
     * JSON number or as text.
     */
    @SerializedName("sheep_num") private String sheepNum;
    @SerializedName("snake_num") private String snakeNum;
    @SerializedName("billiard_url") private String billiardUrl;
    @SerializedName("ludo_num") private String ludoNum;
    @SerializedName("domino_num") private String dominoNum;
    @SerializedName("drum_num") private String drumNum;
    @SerializedName("uno_num") private String unoNum;
    @SerializedName("fruit_num") private String fruitNum;
    @SerializedName("crush_num") private String crushNum;
    @SerializedName("carrom_num") private String carromNum;
    @SerializedName("baloot_num") private String balootNum;
    @SerializedName("task_jump_url") private String taskJumpUrl;

    public String getSheepNum() {
        return sheepNum;
    }

    public String getSnakeNum() {
        return snakeNum;
    }

    public String getBilliardUrl() {
        return billiardUrl;
    }

    public String getLudoNum() {
        return ludoNum;
    }

    public String getDominoNum() {
        return dominoNum;
    }

    public String getDrumNum() {
        return drumNum;
    }

    public String getUnoNum() {
        return unoNum;
    }

    public String getFruitNum() {
        return fruitNum;
    }

    public String getCrushNum() {
        return crushNum;
    }

    public String getCarromNum() {
        return carromNum;
    }

    public String getBalootNum() {
        return balootNum;
    }

    public String getTaskJumpUrl() {
        return taskJumpUrl;
    }
}
