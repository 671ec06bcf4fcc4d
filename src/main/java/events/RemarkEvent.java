package events;

/** Posted on the EventBus when the remark name of a user has been changed; carries the new remark. */
public class RemarkEvent {
    public final String content;

    public RemarkEvent(String content) {
        this.content = content;
    }
}
