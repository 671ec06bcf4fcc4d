package chatroom.action;

/**
 * The actions a room menu or a user card offers. ChatRoomActionHandler matches menu entries by
 * ordinal, so the order of the constants is part of the contract: append, never reorder.
 */
public enum ChatRoomEventType {
    MINIMIZE,                   // 0: leave the screen, stay in the room
    EXIT_ROOM,                  // 1
    MANAGE,                     // 2
    VOTE,                       // 3
    PK,                         // 4
    ROOM_SETTING,               // 5
    SCREEN_MUTE_ON,             // 6
    SCREEN_MUTE_OFF,            // 7
    NOTICE,                     // 8
    MEMBER_LIST,                // 9
    BLOCK_LIST,                 // 10
    CUSTOMER_SERVICE,           // 11
    SHARE,                      // 12
    ROOM_INFO,                  // 13
    CHANNEL_MANAGER,            // 14
    PASSWORD,                   // 15
    SCREEN_CLEAN,               // 16
    TREASURE,                   // 17
    TURNTABLE,                  // 18
    DICE,                       // 19
    FINGER_GUESSING,            // 20
    GIFT_GIVE,                  // 21
    REPORT,                     // 22
    UP_SEAT,                    // 23
    OPEN_SEAT,                  // 24
    CLOSE_SEAT,                 // 25
    KILL_OUT_OF_SEAT,           // 26
    MIC_LOCK,                   // 27
    MIC_UNLOCK,                 // 28
    INVITE_TO_UP_SEAT,          // 29
    OPEN_MIC,                   // 30
    CLOSE_MIC,                  // 31
    KILL_OUT_OF_ROOM,           // 32
    PHOTO_GRAPH,                // 33
    PHOTO_TAKE,                 // 34
    PHOTO_FLASH,                // 35
    DOWN_SEAT,                  // 36
    MEMBER_CONTROL,             // 37
    MEMBER_CONTROL_AUTH_MEMBER, // 38
    MEMBER_CONTROL_AUTH_ADMIN,  // 39
    MEMBER_CONTROL_AUTH_CANCEL, // 40
    ROOM_CLOSURE,               // 41
    SUPER_ROOM_FIRST,           // 42
    SUPER_ROOM_LOCK,            // 43
    PK_ACCEPT,                  // 44
    THEME                       // 45: the room theme panel
}
