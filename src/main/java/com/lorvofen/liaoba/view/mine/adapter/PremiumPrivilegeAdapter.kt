/*
 * Displays a fixed list of premium privileges, each an icon, a title and a description. The
 * constructor builds nine PrivilegeTriple entries from resources, in display order, and hands them
 * to the adapter as its data; convert then copies the three fields into the row's image and two
 * text views. PrivilegeTriple is a small Serializable holder with field-by-field equality.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R
import app.util.StringUtils
import java.io.Serializable

class PremiumPrivilegeAdapter(context: Context) :
    BaseQuickAdapter<PremiumPrivilegeAdapter.PrivilegeTriple<Int, String, String>, BaseViewHolder>(
        R.layout.item_premium_privilege
    ) {

    /**
     * Entries appear in the order they are added below.
     */
    private val privileges: ArrayList<PrivilegeTriple<Int, String, String>> = ArrayList()

    init {
        privileges.add(
            PrivilegeTriple(
                R.drawable.ic_premium_vip,
                context.getString(R.string.premium_exclusive_logo),
                context.getString(R.string.premium_exclusive_logo_des)
            )
        )
        // The daily gold amount is the literal "3000" formatted into the description template, not
        // a value read from elsewhere.
        privileges.add(
            PrivilegeTriple(
                R.drawable.ic_premium_everyday,
                context.getString(R.string.premium_daily_login_gold),
                StringUtils.format(R.string.premium_daily_login_gold_des, "3000")
            )
        )
        privileges.add(
            PrivilegeTriple(
                R.drawable.ic_premium_sayhi,
                context.getString(R.string.noble_privilege_name21),
                context.getString(R.string.noble_privilege_desc21)
            )
        )
        privileges.add(
            PrivilegeTriple(
                R.drawable.ic_premium_sex,
                context.getString(R.string.premium_modify_gender),
                context.getString(R.string.premium_modify_gender_des)
            )
        )
        privileges.add(
            PrivilegeTriple(
                R.drawable.ic_premium_recover,
                context.getString(R.string.premium_restore_room),
                context.getString(R.string.premium_restore_room_des)
            )
        )
        privileges.add(
            PrivilegeTriple(
                R.drawable.ic_premium_visitors,
                context.getString(R.string.premium_view_visitor),
                context.getString(R.string.premium_view_visitor_des)
            )
        )
        privileges.add(
            PrivilegeTriple(
                R.drawable.ic_premium_broadcast,
                context.getString(R.string.premium_broadcast_vip),
                context.getString(R.string.premium_broadcast_vip_des)
            )
        )
        privileges.add(
            PrivilegeTriple(
                R.drawable.ic_premium_top,
                context.getString(R.string.premium_broadcast_top),
                context.getString(R.string.premium_broadcast_top_des)
            )
        )
        privileges.add(
            PrivilegeTriple(
                R.drawable.ic_premium_country_change,
                context.getString(R.string.premium_country_change),
                context.getString(R.string.premium_country_change_des)
            )
        )
        // Runs after all nine adds, so the list is complete when it becomes the adapter's data.
        setNewInstance(privileges)
    }

    override fun convert(holder: BaseViewHolder, item: PrivilegeTriple<Int, String, String>) {
        holder.setImageResource(R.id.mIvPrivilege, item.first)
        holder.setText(R.id.mTvPrivilege, item.second)
        holder.setText(R.id.mTvDes, item.third)
    }

    /**
     * The out variance lets a PrivilegeTriple<Int, String, String> be used where a triple of wider
     * types is expected; the type arguments are erased at runtime.
     */
    class PrivilegeTriple<out A, out B, out C>(
        val first: A,
        val second: B,
        val third: C
    ) : Serializable {

        /**
         * Two triples are equal when their three components are equal by ==, whatever their
         * declared type arguments, since those are not checked.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrivilegeTriple<*, *, *>) return false

            if (first != other.first) return false
            if (second != other.second) return false
            if (third != other.third) return false

            return true
        }

        /**
         * Combines component hashes with multiplier 31, counting null as 0, so equal triples hash
         * alike; for first = 1 and two null fields the result is 31 * (31 * 1) = 961.
         */
        override fun hashCode(): Int {
            var result = first?.hashCode() ?: 0
            result = 31 * result + (second?.hashCode() ?: 0)
            result = 31 * result + (third?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CustomPair(first=$first, second=$second, thrid=$third)"
        }
    }
}
