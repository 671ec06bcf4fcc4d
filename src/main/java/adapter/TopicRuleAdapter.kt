/*
 * Fills an expandable list from two parallel string resource arrays: group i shows titles[i], and
 * its single child shows descriptions[i]. Both rows are plain TextViews built in code, the group
 * at 16sp and the child at 13sp, and a recycled view is reused when the list hands back a
 * TextView.
 */
package adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.turtalk.ziya.R

/**
 * The topic host rules: one group per rule title, its description as the only child.
 */
class TopicRuleAdapter(private val context: Context) : BaseExpandableListAdapter() {

    /**
     * Must stay as long as descriptions, since getChild indexes descriptions by the group
     * position; a title without a description would throw there.
     */
    private val titles = intArrayOf(R.string.topic_rule_title_1)
    private val descriptions = intArrayOf(R.string.topic_rule_desc_1)

    override fun getGroupCount(): Int = titles.size

    override fun getChildrenCount(groupPosition: Int): Int = 1

    override fun getGroup(groupPosition: Int): Any = context.getString(titles[groupPosition])

    override fun getChild(groupPosition: Int, childPosition: Int): Any = context.getString(descriptions[groupPosition])

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Ids come from positions, so with one child per group every child id is 0, which is distinct
     * only when taken together with its group id.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused only if it is a TextView; anything else gets a new 16sp one.
        val view = convertView as? TextView ?: textView(16f)
        view.text = getGroup(groupPosition) as String
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView as? TextView ?: textView(13f)
        view.text = getChild(groupPosition, childPosition) as String
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    private fun textView(sizeSp: Float): TextView {
        // 12dp in pixels for this screen, e.g. 36px at density 3.0; the left padding is three
        // times that, which indents the text.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
        return TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
            setPadding(padding * 3, padding, padding, padding)
        }
    }
}
