package guild;

/**
 * The newest guild, friend or group notice (who, its type: the guild notice type, 3 friend, 4 group;
 * its text and time) with the number of unread ones of the three; shown as the family tab's badge.
 */
public class GuildNoticeEvent {
    private String userId;
    private String nickname;
    private int type;
    private String content;
    private long addTime;
    private int count;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
