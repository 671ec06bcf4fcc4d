/*
 * Shows the end-of-live screen for one user. The fragment reads "UID" and "ROOMID" from its
 * arguments and shows that user's profile. It also offers a follow button and a grid of
 * recommended rooms. All data flows through the activity-scoped LiveViewModel: user details are
 * requested on each resume, and the recommendations are requested once per view creation. Results
 * arrive through separate LiveData observers that are bound to the view lifecycle. Avatar taps,
 * follow taps and recommendation taps are passed back to the ViewModel rather than handled here.
 */
package com.lorvofen.feature.live

import com.turtalk.ziya.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.welnotec.live.adapter.ChatLiveRoomListAdapter
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentDialogLiveEndRecommendBinding
import com.bumptech.glide.Glide

class LiveEndRecommendFragment : Fragment() {
    companion object {
        const val TAG = "LiveEndRecommendFragment"
    }

    private lateinit var viewModel: LiveViewModel
    lateinit var binding: FragmentDialogLiveEndRecommendBinding
    private var adapter: ChatLiveRoomListAdapter? = null
    /**
     * Set from the "UID" argument in onResume, which can make it null. Until that first resume,
     * click handlers see the empty string.
     */
    private var uid: String? = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(requireActivity())["LiveViewModel", LiveViewModel::class.java]
        binding = FragmentDialogLiveEndRecommendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Arguments are read on every resume, so each return to this fragment requests the user
        // details again.
        arguments?.let {
            uid = it.getString("UID")
            val roomid = it.getString("ROOMID")
            viewModel.getLiveUserDetailInfo(uid, roomid)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mIvAvatar.setOnClickListener {
            // Posts the uid to roomClickUserDetailData, so whatever observes that LiveData opens
            // the user's details.
            viewModel.roomClickUserDetailData.value = uid
        }
        binding.mIvClose.setOnClickListener {
            activity?.finish()
        }
        binding.mIvFocus.setOnClickListener {
            viewModel.focusLiveUser(uid)
        }

        viewModel.roomLiveUserInfoData.observe(viewLifecycleOwner) {
            Glide.with(binding.mIvCountry)
                .load(it.countryFlag)
                .placeholder(R.drawable.default_avatar)
                .into(binding.mIvCountry)
            Glide.with(binding.mIvAvatar).load(it.avatar).into(binding.mIvAvatar)
            binding.mTvName.text = it.nickname
            // Only sex == 1 gets the boy icon; any other value, including unknown ones, gets the
            // girl icon.
            binding.mIvSex.setImageResource(if (it.sex == 1) R.drawable.icon_boy else R.drawable.icon_girl)
            binding.mTvID.text = "ID:" + it.userNo

            // The follow button is hidden when already following or when the user is the current host
            binding.mIvFocus.visibility = if (it.isFollow != 1 && viewModel.mLiveInfo?.mUid != uid)
                View.VISIBLE else View.GONE
        }

        // Follow results come as a pair of user id and follow state, from focusLiveUser or any
        // other follow request on the shared ViewModel.
        viewModel.roomLiveFocusData.observe(viewLifecycleOwner) {
            // Results for other users are ignored so this button reflects only the user shown
            // here.
            if (uid == it.first) {
                // A state of 1 means followed, so the button hides and a success toast appears;
                // any other state shows the button again.
                binding.mIvFocus.visibility = if (it.second == 1) View.GONE else View.VISIBLE
                if (it.second == 1) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.follow_success),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        adapter = ChatLiveRoomListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val liveEndRecommendInfo = getItem(position)
                // Passes the tapped room's room_id to startNewLiveFragment in the ViewModel.
                viewModel.startNewLiveFragment(liveEndRecommendInfo.room_id)
            }
        }
        binding.mRvRecommend.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.mRvRecommend.adapter = adapter
        val liveEndRecommendStream = viewModel.liveEndRecommendStream
        liveEndRecommendStream.observe(viewLifecycleOwner) {
            // An empty list shows the empty label, and setNewInstance replaces the whole grid with
            // a mutable copy; it.first is not used.
            binding.mTvEmpty.visibility = if (it.second.isEmpty()) View.VISIBLE else View.GONE
            adapter?.setNewInstance(it.second.toMutableList())
        }
        // Runs on every view creation, so the recommendations always restart from page 1.
        viewModel.getLiveEndRecommendStream(1)
    }
}
