/*
 * Account binding status as Gson reads it: whether a mobile number, mail box, Facebook and Google
 * account are bound, along with the mobile, second mobile, region and mail box values. Facebook
 * and Google each have two separate fields: a boolean from face_book_bind or google_bind, and an
 * int from isFacebook or isGoogle. Nothing here keeps each pair in step, so code that reads one
 * and sets the other can see them disagree.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AccountBindInfo implements Serializable {
    @SerializedName("mobile_bind") private boolean mobileBind;
    /**
     * Unannotated, so mobile2, region, mailbox and mobile read keys spelled like the field names,
     * and each is null when its key is absent.
     */
    private String mobile2;
    private String region;
    @SerializedName("mail_bind") private boolean mailBind;
    @SerializedName("face_book_bind") private boolean faceBookBind;
    private String mailbox;
    @SerializedName("google_bind") private boolean googleBind;
    private int isFacebook;
    private int isGoogle;
    private String mobile;

    public boolean isMobileBind() {
        return mobileBind;
    }

    public void setMobileBind(boolean mobileBind) {
        this.mobileBind = mobileBind;
    }

    public String getMobile2() {
        return mobile2;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean isMailBind() {
        return mailBind;
    }

    public void setMailBind(boolean mailBind) {
        this.mailBind = mailBind;
    }

    public boolean isFaceBookBind() {
        return faceBookBind;
    }

    public void setFaceBookBind(boolean faceBookBind) {
        this.faceBookBind = faceBookBind;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public boolean isGoogleBind() {
        return googleBind;
    }

    public void setGoogleBind(boolean googleBind) {
        this.googleBind = googleBind;
    }

    public int getIsFacebook() {
        return isFacebook;
    }

    public void setIsFacebook(int isFacebook) {
        this.isFacebook = isFacebook;
    }

    public int getIsGoogle() {
        return isGoogle;
    }

    public void setIsGoogle(int isGoogle) {
        this.isGoogle = isGoogle;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
