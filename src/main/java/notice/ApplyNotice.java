package notice;

/**
 * An application notice posted through EventBus: who applied or acted (name, user id), the text shown and
 * the unread count; type says which list it belongs to (1 group action, 2 gathering, 3 friend request,
 * 4 group application).
 */
public class ApplyNotice {
    private final String name;
    private final String userId;
    private final String message;
    private final int count;
    private int type;

    public ApplyNotice(String name, String userId, String message, int count) {
        this.name = name;
        this.userId = userId;
        this.message = message;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public String getMessage() {
        return message;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
