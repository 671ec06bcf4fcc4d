/*
 * Shows a full-screen, transparent guide overlay and passes it a list of positions and a radius
 * through guideView.addTasks. The positions travel through the arguments as a JSON string, which
 * create() writes and onViewCreated parses back. The dialog reaches FoodieViewModel through the
 * activity and the "FoodieGameDialog" key, as FoodieContentDialog does, and closes itself on any
 * loadingLiveData emission.
 */
package foodie

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.util.GsonUtils
import com.google.android.material.internal.EdgeToEdgeUtils
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.databinding.ViewFoodieGuideBinding
import com.turtalk.ziya.R

class FoodieGuideDialog : DialogFragment() {
    private lateinit var binding: ViewFoodieGuideBinding
    private lateinit var viewModel: FoodieViewModel

    override fun getTheme(): Int = R.style.GuideDialogFragment

    /**
     * Gson needs this subclass to keep the full List<IntArray> type at runtime, so each element is
     * parsed as an IntArray (without a wildcard, which Gson would not read as an array).
     */
    private class LocationListType : TypeToken<List<@JvmSuppressWildcards IntArray>>()

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.run {
                // Lets the window draw behind the system bars over a transparent background, with
                // status bar icons set for a dark backdrop.
                EdgeToEdgeUtils.applyEdgeToEdge(this, true)
                setBackgroundDrawableResource(R.color.transparent)
                WindowCompat.setDecorFitsSystemWindows(this, false)
                WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewFoodieGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get("FoodieGameDialog", FoodieViewModel::class.java)

        arguments?.let { args ->
            val locations = args.getString("location", "[]").let {
                GsonUtils.getGson().fromJson<List<IntArray>>(
                    it,
                    LocationListType().type
                )
            }
            // radius defaults to 0f if it is absent, but create() always sets it.
            binding.guideView.addTasks(locations, args.getFloat("radius"))
        }

        // The emitted value is ignored. Any loading update dismisses the guide, including a value
        // already held when the observer attaches.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }
    }


    companion object {
        fun create(locations: List<IntArray>, radius: Float): FoodieGuideDialog {
            return FoodieGuideDialog().apply {
                arguments = Bundle().apply {
                    // A Bundle has no slot for a list of IntArray, so the list is stored as JSON
                    // and read back through LocationListType.
                    putString("location", GsonUtils.getGson().toJson(locations))
                    putFloat("radius", radius)
                }
            }
        }
    }
}
