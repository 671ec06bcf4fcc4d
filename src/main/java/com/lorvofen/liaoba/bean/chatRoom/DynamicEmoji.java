package com.lorvofen.liaoba.bean.chatRoom;

import android.graphics.Color;
import android.text.TextPaint;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DynamicEmoji implements Serializable {
    @SerializedName("face_svga") private String faceSvga;
    @SerializedName("assets_file_id") private int assetsFileId;
    private int id;
    private int icon;

    public DynamicEmoji() {
    }

    /** A built-in emoji: it plays from the app's assets, so its id is also its asset type. */
    public DynamicEmoji(int id, int icon) {
        this.id = id;
        this.assetsFileId = id;
        this.icon = icon;
    }


    public String getFaceSvga() {
        return faceSvga;
    }

    public void setFaceSvga(String faceSvga) {
        this.faceSvga = faceSvga;
    }

    public int getAssetsFileId() {
        return assetsFileId;
    }

    public void setAssetsFileId(int assetsFileId) {
        this.assetsFileId = assetsFileId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /** Emoji type of the dice, played from the app's own assets with the rolled number. */
    public static final int TYPE_DICE = 1;
    /** Emoji type of rock-paper-scissors, played from the app's own assets with the hand shown. */
    public static final int TYPE_FINGER_GUESSING = 2;

    /** The asset path of a built-in emoji type's animation; "" for emojis that come by URL. */
    public static String getLocalSvga(int emojiType) {
        switch (emojiType) {
            case TYPE_DICE:
                return "svga/emoji_dice.svga";
            case TYPE_FINGER_GUESSING:
                return "svga/emoji_finger_guessing.svga";
            default:
                return "";
        }
    }

    /**
     * The dynamic parts of a built-in emoji's animation: its result (the dice numbers, or the
     * finger-guessing hand, comma separated as the message carries them) as text under the key
     * "result".
     */
    public static SVGADynamicEntity getLocalEmojiSvgaDynamic(int emojiType, String numResult) {
        SVGADynamicEntity entity = new SVGADynamicEntity();
        if (numResult != null && !numResult.isEmpty()) {
            TextPaint paint = new TextPaint();
            paint.setColor(Color.WHITE);
            entity.setDynamicText(numResult, paint, "result");
        }
        return entity;
    }
}
