/*
 * Holds a match's integer code together with its DorvaNoMatchInfo, both read-only.
 */
package app.dorvano

import com.lorvofen.liaoba.bean.games.DorvaNoMatchInfo

class DorvaNoMatchPayload(
    val code: Int,
    val matchInfo: DorvaNoMatchInfo,
)
