/*
 * Shows one of three panels in a full-width dialog, chosen by the integer "type" argument that
 * create() stores: 1 for the reward rules, 2 for the introduction text and 3 for the player's
 * records. Each panel inflates its own layout into flContent under a shared title and close
 * button, and reads its extra values from the nested "content" bundle. The records panel is driven
 * by FoodieViewModel: it asks for page 1, asks for more pages as the list is scrolled, and appends
 * each page the view model publishes.
 */
package foodie

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.UserHelper
import com.lorvofen.liaoba.databinding.ViewFoodieBigRewardRuleBinding
import com.lorvofen.liaoba.databinding.ViewFoodieDialogContentBinding
import com.lorvofen.liaoba.databinding.ViewFoodieMyRecordBinding
import com.lorvofen.liaoba.databinding.ViewFoodieRuleBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieRecordAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import number.NumberParser

class FoodieContentDialog : BaseDialogFragment<ViewFoodieDialogContentBinding, FoodieViewModel>() {
    /**
     * Matches the key FoodieGuideDialog passes to the activity's ViewModelProvider;
     * getViewModelOwner returns the activity as well.
     */
    override fun getViewModelKey(): String = "FoodieGameDialog"

    override fun getViewModelOwner(): FragmentActivity {
        return requireActivity()
    }

    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            isMatchParentWidth = true
            // Outside touches don't close the dialog, so the cross button wired in
            // observeErrorAction is the way out.
            isCancelOnTouchOutside = false
        }
    }

    override fun observeErrorAction() {
        super.observeErrorAction()
        binding.ivCross.setOnClickListener { dismiss() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is null when there are no arguments and 0 when the key is absent; both fall to the
        // else branch and close the dialog at once.
        val type = arguments?.getInt("type")
        when (type) {
            1 -> showRewardRules()
            2 -> showIntroContent()
            3 -> showHistory()
            else -> dismiss()
        }
    }

    private fun showRewardRules() {
        binding.tvTitle.text = getString(R.string.rules)
        // A missing content bundle gives null, which never equals an ordinal, so that case shows
        // the vegetable rules.
        val firstType = arguments?.getBundle("content")?.getInt("type", 0)

        binding.flContent.run {
            val contentBinding =
                ViewFoodieBigRewardRuleBinding.inflate(LayoutInflater.from(this@FoodieContentDialog.context), this, true)
            // The value is compared by ordinal, so reordering FoodType's constants changes which
            // rules are shown.
            if (firstType == FoodType.MEAT.ordinal) {
                contentBinding.tvRule.text = getString(R.string.foodie_draw_intro_tips_meat)
                // The meat rules load images 5 to 8 and the other branch loads 1 to 4, one image
                // for each slot from iv1 to iv4.
                Glide.with(requireContext()).load(FoodImages.INSTANCE.imageUrlFor(5)).into(contentBinding.iv1)
                Glide.with(requireContext()).load(FoodImages.INSTANCE.imageUrlFor(6)).into(contentBinding.iv2)
                Glide.with(requireContext()).load(FoodImages.INSTANCE.imageUrlFor(7)).into(contentBinding.iv3)
                Glide.with(requireContext()).load(FoodImages.INSTANCE.imageUrlFor(8)).into(contentBinding.iv4)
            } else {
                contentBinding.tvRule.text = getString(R.string.foodie_draw_intro_tips_vegetable)
                Glide.with(requireContext()).load(FoodImages.INSTANCE.imageUrlFor(1)).into(contentBinding.iv1)
                Glide.with(requireContext()).load(FoodImages.INSTANCE.imageUrlFor(2)).into(contentBinding.iv2)
                Glide.with(requireContext()).load(FoodImages.INSTANCE.imageUrlFor(3)).into(contentBinding.iv3)
                Glide.with(requireContext()).load(FoodImages.INSTANCE.imageUrlFor(4)).into(contentBinding.iv4)
            }
        }
    }

    private fun showHistory() {
        binding.tvTitle.text = getString(R.string.my_history)

        // The game id arrives as a string in the content bundle. It is parsed once here and reused
        // for every page request.
        val gameId = NumberParser.parseInt(arguments?.getBundle("content")?.getString("game_id"))

        binding.flContent.run {
            val contentBinding =
                ViewFoodieMyRecordBinding.inflate(LayoutInflater.from(this@FoodieContentDialog.context), this, true)

            FoodieRecordAdapter(requireContext()).apply {
                with(contentBinding.recyclerView) {
                    layoutManager = LinearLayoutManager(this@FoodieContentDialog.context)
                    adapter = this@apply
                    itemAnimator = DefaultItemAnimator()
                }

                // Later pages are requested with the adapter's own page value, and the same gameId
                // keeps every page tied to one game.
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.requestRecord(page, gameId)
                }

                // Each value the view model posts is appended as one more page rather than
                // replacing the list.
                viewModel.recordLiveData.observe(this@FoodieContentDialog) {
                    addPageData(it)
                }
            }
        }

        // Loads page 1 once the adapter and observer are set up; later pages come from the
        // load-more listener.
        viewModel.requestRecord(1, gameId)
    }

    private fun showIntroContent() {
        binding.tvTitle.text = getString(R.string.rules)

        binding.flContent.run {
            val contentBinding =
                ViewFoodieRuleBinding.inflate(LayoutInflater.from(this@FoodieContentDialog.context), this, true)
            // Joins the five intro strings with single newlines and adds no newline after the last
            // one.
            contentBinding.tvContent.text = StringBuilder(UserHelper.getString(R.string.foodie_intro_content_1)).run {
                append("\n")
                append(UserHelper.getString(R.string.foodie_intro_content_2))
                append("\n")
                append(UserHelper.getString(R.string.foodie_intro_content_3))
                append("\n")
                append(UserHelper.getString(R.string.foodie_intro_content_4))
                append("\n")
                append(UserHelper.getString(R.string.foodie_intro_content_5))
            }
        }
    }

    companion object {
        /**
         * type selects the panel in initView. bundle becomes the nested "content" arguments and
         * may be null, which the reward panel treats as non-meat.
         */
        fun create(type: Int, bundle: Bundle? = null): FoodieContentDialog {
            return FoodieContentDialog().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putBundle("content", bundle)
                }
            }
        }
    }
}
