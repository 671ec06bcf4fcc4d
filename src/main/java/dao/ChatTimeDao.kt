/*
 * Reads and writes chat_time rows keyed by user, partner and type. find and findAll run
 * parameterized selects through query, which turns each cursor row into a ChatTimeRecord;
 * insertOrUpdate replaces any row with the same key.
 */
package dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.question.ChatTimeRecord

/** The chat partners of not-followed users, in LocalDb (table chat_time). */
class ChatTimeDao(private val db: SQLiteDatabase) {

    /**
     * Null ids are bound as empty strings, so a null user matches rows stored with an empty id.
     * The primary key allows at most one match.
     */
    fun find(userId: String?, otherId: String?, type: Int): ChatTimeRecord? = query(
        "SELECT user_id, other_id, type, time FROM chat_time WHERE user_id = ? AND other_id = ? AND type = ?",
        userId ?: "", otherId ?: "", type.toString()
    ).firstOrNull()

    fun findAll(userId: String?, type: Int): List<ChatTimeRecord> = query(
        "SELECT user_id, other_id, type, time FROM chat_time WHERE user_id = ? AND type = ?",
        userId ?: "", type.toString()
    )

    /** Records [otherId] as a partner of [userId] now (of the default type). */
    fun insertOrUpdate(userId: String?, otherId: String?) {
        val values = ContentValues().apply {
            put("user_id", userId ?: "")
            put("other_id", otherId ?: "")
            put("type", DEFAULT_TYPE)
            put("time", System.currentTimeMillis())
        }
        // CONFLICT_REPLACE turns a second call for the same user and partner into a fresh time,
        // because the key is (user_id, other_id, type).
        db.insertWithOnConflict("chat_time", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Columns are read by position, so each SELECT must keep the order user_id, other_id, type,
     * time; use closes the cursor.
     */
    private fun query(sql: String, vararg args: String): List<ChatTimeRecord> = db.rawQuery(sql, args).use {
        val list = ArrayList<ChatTimeRecord>()
        while (it.moveToNext()) {
            list.add(ChatTimeRecord().apply {
                userId = it.getString(0)
                otherId = it.getString(1)
                type = it.getInt(2)
                time = it.getLong(3)
            })
        }
        list
    }

    companion object {
        val DEFAULT_TYPE = 1

        const val CREATE_TABLE =
            "CREATE TABLE chat_time (user_id TEXT, other_id TEXT, type INTEGER, time INTEGER, PRIMARY KEY (user_id, other_id, type))"
    }
}
