package rtc;

/** The RTC channel the app-wide engine is in: its name and the uid joined with. */
public class RtcChannelInfo {
    private String channelName = "";
    private int uid;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName == null ? "" : channelName;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
