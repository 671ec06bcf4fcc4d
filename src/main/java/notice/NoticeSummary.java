package notice;

/**
 * What a notice badge shows: the unread count and the newest notice (who sent it, its type, title,
 * text and time). Posted through EventBus when a system notice arrives.
 */
public class NoticeSummary {
    private String title;
    private String content;
    private String createTime;
    private int count;
    private String userId;
    private String nickname;
    private int type;
    private long addTime;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
