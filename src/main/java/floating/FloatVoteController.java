package floating;

import chatroom.ChatRoomManager;
import vote.FloatVoteView;

/**
 * Drives the room's vote float from the manager's current vote: refresh shows it as it stands,
 * stop ends its countdown.
 */
public class FloatVoteController {

    private final FloatVoteView voteView;

    public FloatVoteController(FloatVoteView voteView) {
        this.voteView = voteView;
    }

    public FloatVoteView getVoteView() {
        return voteView;
    }

    public void refresh() {
        if (ChatRoomManager.getInstance().hasVoteActive()) {
            voteView.show();
        } else {
            voteView.hide();
        }
    }

    public void stop() {
        voteView.cancel();
    }
}
