/*
 * Suspend callback assigning each received game list to CacheManager's hotGames property.
 */
package app.home.chatroom

import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import skin.CacheManager

/**
 * 更新游戏列表缓存。
 */
class GameListUpdater {
    suspend operator fun invoke(games: List<H5GamesBean>) {
        CacheManager.getInstance().hotGames = games
    }
}
