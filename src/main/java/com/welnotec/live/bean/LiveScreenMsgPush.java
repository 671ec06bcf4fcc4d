/*
 * Holds the same text under twelve suffixes, one String field each, set by a JSON reader or
 * through the setters. No field carries a name annotation, so a reader that maps JSON by field
 * name needs keys spelled exactly as these fields, underscore and suffix included. Renaming a
 * field stops it from being read.
 */
package com.welnotec.live.bean;

import java.io.Serializable;

public class LiveScreenMsgPush implements Serializable {
    /**
     * Each field is independent. A suffix missing from the data stays null, and nothing here falls
     * back from one suffix to another, such as to content_en, so the caller picks a field and
     * handles null.
     */
    private String content_ar;
    private String content_es;
    private String content_hi;
    private String content_pt;
    private String content_ru;
    private String content_tr;
    private String content_vi;
    private String content_ko;
    private String content_th;
    private String content_ur;
    private String content_id;
    private String content_en;

    /**
     * The accessors keep each field's underscore spelling and add no checks, so a setter stores
     * null or an empty string as given.
     */
    public String getContent_ar() {
        return content_ar;
    }

    public void setContent_ar(String content_ar) {
        this.content_ar = content_ar;
    }

    public String getContent_es() {
        return content_es;
    }

    public void setContent_es(String content_es) {
        this.content_es = content_es;
    }

    public String getContent_hi() {
        return content_hi;
    }

    public void setContent_hi(String content_hi) {
        this.content_hi = content_hi;
    }

    public String getContent_pt() {
        return content_pt;
    }

    public void setContent_pt(String content_pt) {
        this.content_pt = content_pt;
    }

    public String getContent_ru() {
        return content_ru;
    }

    public void setContent_ru(String content_ru) {
        this.content_ru = content_ru;
    }

    public String getContent_tr() {
        return content_tr;
    }

    public void setContent_tr(String content_tr) {
        this.content_tr = content_tr;
    }

    public String getContent_vi() {
        return content_vi;
    }

    public void setContent_vi(String content_vi) {
        this.content_vi = content_vi;
    }

    public String getContent_ko() {
        return content_ko;
    }

    public void setContent_ko(String content_ko) {
        this.content_ko = content_ko;
    }

    public String getContent_th() {
        return content_th;
    }

    public void setContent_th(String content_th) {
        this.content_th = content_th;
    }

    public String getContent_ur() {
        return content_ur;
    }

    public void setContent_ur(String content_ur) {
        this.content_ur = content_ur;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }
}
