/*
 * Shows a centered card with a ring's name, story, points, owner count and SVGA animation, plus
 * one action button. showRingInfo opens the dialog, remembers the ring, fills the texts, and sets
 * the button's label, enabled state and tag from showOpen and the ring's isUse flag. The button
 * dismisses the dialog and then either opens CoupleRingBoxActivity or hands the remembered ring to
 * onRingSelected. The parse callback fills the ring view later, and onDismiss, registered in
 * initData, clears its animation.
 */
package app.couple.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import app.util.StringUtils
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.databinding.DialogCoupleHouseRingInfoBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseDialogView
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerDismissListener
import com.lorvofen.liaoba.view.mine.activity.CoupleRingBoxActivity
import com.turtalk.ziya.R
import java.net.URL
import java.util.Locale
import com.opensource.svgaplayer.SVGADrawable

class CoupleRingInfoDialog(
    context: Context,
    private val onRingSelected: (RingPropBean?) -> Unit
) : BaseDialogView<DialogCoupleHouseRingInfoBinding>(context), PickerDismissListener {

    /**
     * Holds the ring from the latest showRingInfo call and is what the button sends to
     * onRingSelected; it is null before the first call.
     */
    private var selectedRing: RingPropBean? = null

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initData() {
        setOnDismissListener(this)

        val cornersValue = DensityUtils.dp2px(14.0f).toFloat()
        // The x/y radius pairs run top-left, top-right, bottom-right, bottom-left, so the upper
        // panel rounds its top and the lower panel its bottom, together forming one card with 14dp
        // corners.
        val radii = floatArrayOf(
            cornersValue,
            cornersValue,
            cornersValue,
            cornersValue,
            0.0f,
            0.0f,
            0.0f,
            0.0f
        )
        val ringDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#a649de"), Color.parseColor("#8033de"))
        ).apply { this.cornerRadii = radii }
        binding.layoutRing.background = ringDrawable

        val infoDrawable = GradientDrawable().apply {
            this.setColor(Color.WHITE)
            this.cornerRadii = floatArrayOf(
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                cornersValue,
                cornersValue,
                cornersValue,
                cornersValue
            )
        }
        binding.layoutInfo.background = infoDrawable

        binding.btnWear.setOnClickListener {
            dismiss()
            // The tag holds showOpen from the last showRingInfo call, so true routes to the ring
            // box and false reports the ring; a disabled button receives no clicks.
            if (it.tag == true) {
                ContextCompat.startActivity(
                    it.context,
                    Intent(
                        it.context,
                        CoupleRingBoxActivity::class.java
                    ),
                    null
                )
            } else {
                onRingSelected.invoke(selectedRing)
            }
        }
    }

    fun showRingInfo(ring: RingPropBean, showOpen: Boolean) {
        super.show()
        selectedRing = ring
        binding.imageRing.clear()

        binding.textRing.text = ring.getRingName()
        binding.textInfo.text = ring.ringStory
        binding.textInfoPoint.visibility = if (ring.getPrice() <= 0) View.GONE else View.VISIBLE
        binding.textInfoOwnerNum.visibility =
            if (ring.getNumber() <= 0) View.GONE else View.VISIBLE
        // toLong drops the fraction, so a price of 8.5 is formatted as "8".
        binding.textInfoPoint.text = StringUtils.format(
            R.string.ring_point_format,
            Locale.ENGLISH,
            ring.price.toLong().toString()
        )
        binding.textInfoOwnerNum.text = StringUtils.format(
            R.string.ring_number_format,
            Locale.ENGLISH,
            ring.getNumber().toString()
        )

        // The tag is stored as a Boolean so that the click handler's == true check matches it.
        binding.btnWear.setTag(showOpen)
        binding.btnWear.visibility = View.VISIBLE
        // showOpen takes priority over the wear state; otherwise a ring with isUse 1 gets a
        // disabled wearing label, and any other value gets an enabled wear button.
        if (showOpen) {
            binding.btnWear.isEnabled = true
            binding.btnWear.setText(R.string.couple_ring_mall)
        } else if (ring.isUse == 1) {
            binding.btnWear.isEnabled = false
            binding.btnWear.setText(R.string.wearing)
        } else {
            binding.btnWear.isEnabled = true
            binding.btnWear.setText(R.string.wear)
        }
        // Zero loops repeats the animation endlessly, and clearsAfterStop blanks the view when
        // playback stops.
        binding.imageRing.loops = 0
        binding.imageRing.clearsAfterStop = true
        val parser = SVGAParser.shareParser()
        try {
            // A null or malformed URL throws and is ignored, so the ring view stays cleared.
            parser.decodeFromURL(URL(ring.getSvga()), RingInfoSvgaCallback(binding))
        } catch (e: Exception) {
        }
    }

    override fun onDismiss(source: Any?) {
        binding.imageRing.clearAnimation()
    }

    private class RingInfoSvgaCallback(
        private val binding: DialogCoupleHouseRingInfoBinding
    ) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            binding.imageRing.setImageDrawable(SVGADrawable(videoItem))
            binding.imageRing.startAnimation()
        }

        override fun onError() {
        }
    }
}
