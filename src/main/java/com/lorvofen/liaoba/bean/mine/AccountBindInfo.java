package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AccountBindInfo implements Serializable {
    private String mailbox;
    private boolean facebook;
    private boolean google;
    @SerializedName("face_book_bind") private boolean faceBookBind;
    @SerializedName("mobile_bind") private boolean mobileBind;
    private String region;
    private String mobile2;
    @SerializedName("mail_bind") private boolean mailBind;
    @SerializedName("google_bind") private boolean googleBind;

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public boolean isFacebook() {
        return facebook;
    }

    public void setFacebook(boolean facebook) {
        this.facebook = facebook;
    }

    public boolean isGoogle() {
        return google;
    }

    public void setGoogle(boolean google) {
        this.google = google;
    }

    public boolean isFaceBookBind() {
        return faceBookBind;
    }

    public void setFaceBookBind(boolean faceBookBind) {
        this.faceBookBind = faceBookBind;
    }

    public boolean isMobileBind() {
        return mobileBind;
    }

    public void setMobileBind(boolean mobileBind) {
        this.mobileBind = mobileBind;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getMobile2() {
        return mobile2;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public boolean isMailBind() {
        return mailBind;
    }

    public void setMailBind(boolean mailBind) {
        this.mailBind = mailBind;
    }

    public boolean isGoogleBind() {
        return googleBind;
    }

    public void setGoogleBind(boolean googleBind) {
        this.googleBind = googleBind;
    }
}
