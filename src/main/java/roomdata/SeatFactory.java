package roomdata;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

/** Builds a room's seat list: one empty, open seat (no user, status 0) per position. */
public final class SeatFactory {
    private SeatFactory() {
    }

    public static List<ChatRoomMember> create(int count) {
        List<ChatRoomMember> seats = new ArrayList<>(Math.max(count, 0));
        for (int i = 0; i < count; i++) {
            ChatRoomMember seat = new ChatRoomMember();
            seat.setUser_id("");
            seat.setStatus(0);
            seats.add(seat);
        }
        return seats;
    }
}
