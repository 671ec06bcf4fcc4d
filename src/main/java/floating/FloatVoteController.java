package floating;

import chatroom.ChatRoomManager;
import vote.FloatVoteView;

/**
 * Drives the room's vote float from the manager's current vote: refresh shows a running vote and
 * counts it down, or takes an ended one away; stop ends its countdown.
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
            voteView.countDown();
        } else {
            voteView.reset();
        }
    }

    public void stop() {
        voteView.cancel();
    }
}
