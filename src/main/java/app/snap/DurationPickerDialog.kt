package app.snap

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.lorvofen.liaoba.bean.Sex
import com.turtalk.ziya.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The pickers of the member, lottery, profile and activity screens: a mute or kick duration, a
 * number, a duration from a few values, a date, a sex, a date and time. Each shows a dialog and
 * answers the pick through its listener.
 */
class DurationPickerDialog(private val context: Context) {

    fun interface OnPickListener<T> {
        fun onPick(item: T)
    }

    /** One choice of a number or duration list: its position, value and text. */
    class Duration(val index: Int, val value: Int, val label: String)

    /** Mute durations (seconds): 10 min, 60 min, 12 h, 24 h, and with [enable] also forever (ten years). */
    fun showPicker(enable: Boolean, listener: OnPickListener<Long>) {
        val labels = arrayListOf("10 min", "60 min", "12 hour", "24 hour")
        val durations = arrayListOf(10L * 60, 60L * 60, 12L * 60 * 60, 24L * 60 * 60)
        if (enable) {
            labels.add(context.getString(R.string.forever))
            durations.add(10L * 365 * 24 * 60 * 60)
        }
        showPicker(labels, durations, listener)
    }

    /** Shows [labels]; a pick answers the duration at the same position. */
    fun showPicker(labels: List<String>, durations: List<Long>, listener: OnPickListener<Long>) {
        choose(labels, -1) { listener.onPick(durations[it]) }
    }

    /** Numbers from [min] to [max] ([min] itself only with [includeMin]), [selected] preselected. */
    fun showNumberPicker(selected: Int, max: Int, min: Int, includeMin: Boolean, listener: OnPickListener<Duration>) {
        val values = ((if (includeMin) min else min + 1)..max).toList()
        choose(values.map { it.toString() }, selected) { listener.onPick(Duration(it, values[it], values[it].toString())) }
    }

    /** One of [values], [selected] preselected. */
    fun showDurationPicker(selected: Int, listener: OnPickListener<Duration>, vararg values: Int) {
        choose(values.map { it.toString() }, selected) { listener.onPick(Duration(it, values[it], values[it].toString())) }
    }

    /** A date, starting at [current] ("yyyy-MM-dd") or today. */
    fun pickDate(current: String?, listener: OnPickListener<Date>) {
        val calendar = calendarOf(current, "yyyy-MM-dd")
        DatePickerDialog(context, { _, year, month, day ->
            listener.onPick(Calendar.getInstance().apply { clear(); set(year, month, day) }.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Male ("1") or female ("2"), [current] preselected. */
    fun pickSex(current: String?, listener: OnPickListener<Sex>) {
        val ids = listOf("1", "2")
        val labels = listOf(context.getString(R.string.sex_male), context.getString(R.string.sex_female))
        choose(labels, ids.indexOf(current)) { listener.onPick(Sex().apply { id = ids[it] }) }
    }

    /** A date, then a time of day, starting at [current] ("yyyy-MM-dd HH:mm") or now. */
    fun showTimePicker(current: String?, listener: OnPickListener<Date>) {
        val calendar = calendarOf(current, "yyyy-MM-dd HH:mm")
        DatePickerDialog(context, { _, year, month, day ->
            TimePickerDialog(context, { _, hour, minute ->
                listener.onPick(Calendar.getInstance().apply { clear(); set(year, month, day, hour, minute) }.time)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun choose(labels: List<String>, selected: Int, onPick: (Int) -> Unit) {
        AlertDialog.Builder(context)
            .setSingleChoiceItems(labels.toTypedArray(), selected) { dialog, which ->
                dialog.dismiss()
                onPick(which)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun calendarOf(text: String?, pattern: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            if (!text.isNullOrEmpty()) SimpleDateFormat(pattern, Locale.ENGLISH).parse(text)?.let { calendar.time = it }
        } catch (e: Exception) {
        }
        return calendar
    }
}
