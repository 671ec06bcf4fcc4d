package db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Local record of Play purchases: who bought (and for whom), the order, product and token, so an
 * order can be matched again after a restart. Values are bound as parameters.
 */
class RechargeDb(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "recharge_db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE recharge_record (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, other_id TEXT," +
                " order_id TEXT, product_id TEXT, purchase_token TEXT, create_time INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Stores one purchase record; the row id, or -1 when it could not be written. */
    fun insertRecord(userId: String?, otherId: String?, orderId: String?, productId: String?, purchaseToken: String?): Long {
        val values = ContentValues().apply {
            put("user_id", userId)
            put("other_id", otherId)
            put("order_id", orderId)
            put("product_id", productId)
            put("purchase_token", purchaseToken)
            put("create_time", System.currentTimeMillis())
        }
        return writableDatabase.insert("recharge_record", null, values)
    }
}
