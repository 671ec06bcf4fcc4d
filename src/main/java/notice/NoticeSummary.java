package notice;

/**
 * The system notices' badge: the newest notice's title, text and time and the unread count. Posted
 * through EventBus when a system notice arrives.
 */
public class NoticeSummary {
    private String title;
    private String content;
    private String createTime;
    private int count;

    public NoticeSummary() {
    }

    public NoticeSummary(String title, String content, String createTime, int count) {
        this.title = title;
        this.content = content;
        this.createTime = createTime;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
