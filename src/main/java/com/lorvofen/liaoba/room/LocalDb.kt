/*
 * Opens one shared SQLite database through a double-checked singleton and hands out small DAO
 * objects, each bound to one table over the same writable connection. A new DAO is built on every
 * call, so callers may keep or drop them freely. Null ids and keys are bound as empty text, so
 * looking up null matches rows stored under empty text. Readers map columns by position, so each
 * SELECT's column order must match the reader that follows it.
 */
package com.lorvofen.liaoba.room

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.question.BlockedUser
import app.question.RecordInfo
import app.util.GsonUtils
import com.google.gson.JsonParser
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import dao.ChatTimeDao

/**
 * The app's local SQLite database: downloaded-cache marks, blocked rooms and users, saved questions,
 * the "recent status" records shown per friend, and the chat partners of not-followed users. Every
 * query binds its values as parameters.
 */
class LocalDb private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "local_db", null, 1) {

    /**
     * Runs only when the database file is new. The primary keys, including the composite ones,
     * keep one row per key, and the CONFLICT_REPLACE inserts rely on that to overwrite instead of
     * duplicating.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE cache (cache_key TEXT PRIMARY KEY)")
        db.execSQL("CREATE TABLE blocked_room (user_id TEXT, room_id TEXT, room TEXT, PRIMARY KEY (user_id, room_id))")
        db.execSQL("CREATE TABLE blocked_user (user_id TEXT, target_id TEXT, user_no TEXT, nickname TEXT, avatar TEXT, PRIMARY KEY (user_id, target_id))")
        db.execSQL("CREATE TABLE question (id TEXT PRIMARY KEY, bean TEXT, saved_at INTEGER)")
        db.execSQL(
            "CREATE TABLE record (id INTEGER PRIMARY KEY, count INTEGER, score INTEGER, name TEXT, title TEXT," +
                " answer TEXT, descr TEXT, time TEXT)"
        )
        // The chat-time table is created from ChatTimeDao's own statement.
        db.execSQL(ChatTimeDao.CREATE_TABLE)
    }

    /**
     * The version is fixed at 1, so this never runs. If the version is raised without steps here,
     * existing installs keep the old tables.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * writableDatabase is opened once by SQLiteOpenHelper and then reused; the first call may
     * trigger onCreate.
     */
    fun cacheDao() = CacheDao(writableDatabase)
    fun blockRoomDao() = BlockRoomDao(writableDatabase)
    fun blockDao() = BlockDao(writableDatabase)
    fun questionDao() = QuestionDao(writableDatabase)
    fun recordDao() = RecordDao(writableDatabase)
    val chatTimeDao: ChatTimeDao
        get() = ChatTimeDao(writableDatabase)

    /** Marks of files already downloaded (SVGA ...), by key. */
    class CacheDao(private val db: SQLiteDatabase) {
        fun hasCache(key: String?): Boolean = exists(db, "SELECT 1 FROM cache WHERE cache_key = ?", key ?: "")

        fun insertCache(key: String?) {
            // CONFLICT_REPLACE makes marking the same key twice harmless.
            db.insertWithOnConflict("cache", null, ContentValues().apply { put("cache_key", key ?: "") }, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    /** Rooms a user blocked, with the room as it was then. */
    class BlockRoomDao(private val db: SQLiteDatabase) {
        fun blockRoom(userId: String?, roomId: String?, room: Any?) {
            val values = ContentValues().apply {
                put("user_id", userId ?: "")
                put("room_id", roomId ?: "")
                // Gson turns a null room into the text null.
                put("room", GsonUtils.getGson().toJson(room))
            }
            // Blocking the same room again replaces its row and refreshes the stored JSON.
            db.insertWithOnConflict("blocked_room", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        fun unblockRoom(userId: String?, roomId: String?) {
            db.delete("blocked_room", "user_id = ? AND room_id = ?", arrayOf(userId ?: "", roomId ?: ""))
        }

        fun isRoomBlocked(userId: String?, roomId: String?): Boolean =
            exists(db, "SELECT 1 FROM blocked_room WHERE user_id = ? AND room_id = ?", userId ?: "", roomId ?: "")
    }

    /** Users a user blocked. */
    class BlockDao(private val db: SQLiteDatabase) {
        /**
         * Returns an empty list when this user blocked no one.
         */
        fun queryAll(userId: String?): List<BlockedUser> =
            users(db.rawQuery("$SELECT_USER WHERE user_id = ?", arrayOf(userId ?: "")))

        /** The blocked user whose id or user number is [key], or null. */
        fun queryByKey(userId: String?, key: String?): BlockedUser? = users(
            db.rawQuery("$SELECT_USER WHERE user_id = ? AND (target_id = ? OR user_no = ?)", arrayOf(userId ?: "", key ?: "", key ?: ""))
        ).firstOrNull()

        /** Lifts the block of [targetId]. */
        fun setBlack(userId: String?, targetId: String?) {
            db.delete("blocked_user", "user_id = ? AND target_id = ?", arrayOf(userId ?: "", targetId ?: ""))
        }

        /**
         * Reads columns by position in SELECT_USER's order and maps null columns to empty text.
         * use closes the cursor even if mapping throws.
         */
        private fun users(cursor: Cursor): List<BlockedUser> = cursor.use {
            val list = ArrayList<BlockedUser>()
            while (it.moveToNext()) {
                list.add(BlockedUser().apply {
                    userId = it.getString(0) ?: ""
                    targetId = it.getString(1) ?: ""
                    userNo = it.getString(2) ?: ""
                    nickname = it.getString(3) ?: ""
                    avatar = it.getString(4) ?: ""
                })
            }
            list
        }

        private companion object {
            /**
             * Both queries append their WHERE clause to this, so its column order is the one
             * users() reads.
             */
            const val SELECT_USER = "SELECT user_id, target_id, user_no, nickname, avatar FROM blocked_user"
        }
    }

    /** Questions the user saved from the question library, newest first. */
    class QuestionDao(private val db: SQLiteDatabase) {
        /**
         * The inner exists call resolves by its arguments to the companion helper, not to this
         * method.
         */
        fun exists(id: String?): Boolean = exists(db, "SELECT 1 FROM question WHERE id = ?", id ?: "")

        /** Stores [bean] (under the "id" it carries), replacing the stored copy when [isExist]. */
        fun save(isExist: Boolean, bean: QuestionBean) {
            val json = GsonUtils.getGson().toJson(bean)
            // The id is read back from the serialized JSON. Gson leaves out null fields, so a bean
            // without an id is stored under empty text. An id that is not a JSON primitive makes
            // asString throw.
            val id = JsonParser.parseString(json).asJsonObject.get("id")?.asString ?: ""
            val values = ContentValues().apply {
                put("id", id)
                put("bean", json)
                put("saved_at", System.currentTimeMillis())
            }
            // When isExist is false, an id already stored is left untouched (CONFLICT_IGNORE).
            // When it is true but the id is absent, update changes no row and nothing is written.
            // An update also refreshes saved_at, which moves the question to the top.
            if (isExist) db.update("question", values, "id = ?", arrayOf(id))
            else db.insertWithOnConflict("question", null, values, SQLiteDatabase.CONFLICT_IGNORE)
        }

        /** Page [page] (from 1) of 20 saved questions. */
        fun getListByPage(page: Int): List<QuestionBean> {
            // Pages below 1 count as 1. For example, page 3 gives (3 - 1) * 20 = 40, so the result
            // is rows 41 to 60.
            val offset = (maxOf(page, 1) - 1) * PAGE_SIZE
            return db.rawQuery(
                "SELECT bean FROM question ORDER BY saved_at DESC LIMIT ? OFFSET ?",
                arrayOf(PAGE_SIZE.toString(), offset.toString())
            ).use {
                val list = ArrayList<QuestionBean>()
                while (it.moveToNext()) list.add(GsonUtils.getGson().fromJson(it.getString(0), QuestionBean::class.java))
                list
            }
        }
    }

    /** Per-friend records of the last status shown (rank, charm, activity, post, images). */
    class RecordDao(private val db: SQLiteDatabase) {
        fun getRecord(id: Long): RecordInfo? =
            db.rawQuery("SELECT count, score, name, title, answer, descr, time FROM record WHERE id = ?", arrayOf(id.toString())).use {
                // This return leaves getRecord from inside the inline use block, and use still
                // closes the cursor.
                if (!it.moveToFirst()) return null
                RecordInfo().apply {
                    this.id = id
                    count = it.getLong(0)
                    score = it.getLong(1)
                    name = it.getString(2) ?: ""
                    title = it.getString(3) ?: ""
                    answer = it.getString(4) ?: ""
                    desc = it.getString(5) ?: ""
                    time = it.getString(6) ?: ""
                }
            }

        /**
         * Writes every column and replaces any row with the same id. The update methods, by
         * contrast, change only their own columns.
         */
        fun insertRecord(record: RecordInfo) {
            val values = ContentValues().apply {
                put("id", record.id)
                put("count", record.count)
                put("score", record.score)
                put("name", record.name)
                put("title", record.title)
                put("answer", record.answer)
                put("descr", record.desc)
                put("time", record.time)
            }
            db.insertWithOnConflict("record", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        /**
         * Fields are updated in pairs: name goes with count, and title with score.
         */
        fun updateNameRecord(id: Long, name: String?, count: Long) =
            update(id, ContentValues().apply { put("name", name); put("count", count) })

        fun updateTitleRecord(id: Long, title: String?, score: Long) =
            update(id, ContentValues().apply { put("title", title); put("score", score) })

        fun updateAnswerRecord(id: Long, answer: String?) = update(id, ContentValues().apply { put("answer", answer) })

        fun updateTimeRecord(id: Long, time: String?) = update(id, ContentValues().apply { put("time", time) })

        fun updateDescRecord(id: Long, desc: String?) = update(id, ContentValues().apply { put("descr", desc) })

        /**
         * Matches by id only: for an id never inserted, zero rows change and nothing is added.
         */
        private fun update(id: Long, values: ContentValues) {
            db.update("record", values, "id = ?", arrayOf(id.toString()))
        }
    }

    companion object {
        private const val PAGE_SIZE = 20

        /**
         * Volatile, so a thread sees an instance that another thread finished building under the
         * lock.
         */
        @Volatile
        private var instance: LocalDb? = null

        /**
         * The lock is taken only while instance is null, and the second check stops two racing
         * callers from opening two helpers. The first caller's context is used, and later contexts
         * are ignored.
         */
        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context = BaseApplication.context): LocalDb =
            instance ?: synchronized(this) { instance ?: LocalDb(context).also { instance = it } }

        /**
         * moveToFirst is true only if the query returned a row.
         */
        private fun exists(db: SQLiteDatabase, sql: String, vararg args: String): Boolean =
            db.rawQuery(sql, args).use { it.moveToFirst() }
    }
}
