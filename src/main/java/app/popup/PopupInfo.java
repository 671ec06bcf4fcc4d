/*
 * Mutable data holder for a popup's title, content, integer type and label, filled through its
 * setters.
 */
package app.popup;

public final class PopupInfo {
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    private String title;
    private String content;

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * 类型
     */
    private int type;
    private String label;

    public final void setLabel(String s) {
        label = s;
    }


    /**
     * Starts every string field as empty, so the getters return non-null values until a setter
     * stores null.
     */
    public PopupInfo() {
        this.label = "";
        this.title = "";
        this.content = "";
    }

}
