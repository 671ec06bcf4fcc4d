package rank;

import java.util.HashMap;
import java.util.Map;

/**
 * Month-ranking places of rooms, by room id, as last reported; 0 when a room holds no place.
 */
public class RoomRankCache {

    private static final RoomRankCache INSTANCE = new RoomRankCache();

    private final Map<String, Integer> monthRanks = new HashMap<>();

    private RoomRankCache() {
    }

    public static RoomRankCache getInstance() {
        return INSTANCE;
    }

    public synchronized int getMonthRank(String roomId) {
        Integer rank = monthRanks.get(roomId);
        return rank == null ? 0 : rank;
    }
}
