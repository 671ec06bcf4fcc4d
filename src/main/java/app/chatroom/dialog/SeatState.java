package app.chatroom.dialog;

/**
 * 座位的状态：空置，或其他
 */
public enum SeatState {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    Empty,//空位
    Fill,//有人
    Ban,//禁麦
    Close,//关闭
}
