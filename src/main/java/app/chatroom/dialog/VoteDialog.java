/*
 * Lets a user pick up to ten online chat room members for a vote. Selections live in
 * selectedMembers, keyed by user id. Each list item's vote flag is recomputed from that map
 * whenever members are loaded, searched or shown, so the flags stay in step across the paged
 * online list and the search results. A search swaps the recycler to a second adapter, and
 * clearing the search box swaps it back. showVoteList seeds the map and opens the dialog, and
 * submit hands the flagged members to the VoteSelectListener before closing.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ResourceUtils;
import app.util.StringUtils;
import app.util.UserHelper;

import chatroom.ChatRoomManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.databinding.ViewChatRoomVoteListBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomOnlineViewLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomOnlineViewPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.VoteOnlineAdapter;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.turtalk.ziya.R;

import java.util.ArrayList;
import java.util.List;

import room.KeyboardUtils;

import toast.ToastUtils;

public class VoteDialog extends BasePickerDialog<ChatRoomOnlineViewLogic, ChatRoomOnlineViewPresenterImp>
        implements ChatRoomOnlineViewContract.View, View.OnClickListener, OnItemChildClickListener {

    private VoteOnlineAdapter onlineAdapter, searchAdapter;

    private List<ChatRoomOnlineMember> members = new ArrayList<>();

    /**
     * Holds the selection and decides each row's flag. Keys are user ids, so one person who
     * appears as different objects in the online and search lists counts once.
     */
    private ArrayMap<String, ChatRoomOnlineMember>selectedMembers = new ArrayMap<>();

    private ViewChatRoomVoteListBinding binding;
    private VoteSelectListener selectListener;
    /**
     * True while the recycler shows searchAdapter. It is set when a search is sent and cleared
     * when the box is emptied.
     */
    private boolean searching;

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // an emptied search box switches back to the full online list
            if(s.length() > 0 ) return;
            // Flags are marked again before the online list returns, because votes may have
            // changed on search result objects that are not the online adapter's items.
            if(searching){
                binding.onlineListRecycler.setAdapter(onlineAdapter);
                markVoteFlags(onlineAdapter.getData());
                onlineAdapter.notifyDataSetChanged();
                searching = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public VoteDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removes the watcher that showVoteList adds on every show, so reopening the dialog does
        // not register it twice.
        binding.searchUser.removeTextChangedListener(searchWatcher);
        KeyboardUtils.hideKeyboard(context,binding.searchUser);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void initView() {
        if (null != contentContainer) {
            ViewGroup.LayoutParams params = contentContainer.getLayoutParams();
            // -1 is MATCH_PARENT, so the panel fills the window in both directions.
            params.width = -1;
            params.height = -1;
            contentContainer.setLayoutParams(params);
        }
        binding = ViewChatRoomVoteListBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        binding.imageMore.setVisibility(View.GONE);
        binding.onlineListRecycler.setLayoutManager(new LinearLayoutManager(context));
        onlineAdapter = new VoteOnlineAdapter(context);
        searchAdapter = new VoteOnlineAdapter(context);
        binding.onlineListRecycler.setAdapter(onlineAdapter);
    }



    @Override
    protected void initData() {
        binding.btnSubmit.setOnClickListener(this);
        binding.imageBack.setOnClickListener(this);
        binding.searchCancel.setOnClickListener(this);
        // Pull-to-refresh is off. More rows come only through the adapter's load-more module,
        // which calls loadNextPage.
        binding.refreshLayout.setEnableRefresh(false);
        onlineAdapter.setOnItemChildClickListener(this);
        searchAdapter.setOnItemChildClickListener(this);

        onlineAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        binding.searchUser.setOnEditorActionListener(this::onSearchAction);
        binding.searchUser.setOnFocusChangeListener(this::onSearchFocusChanged);

       // Loads page 1 of the online list; later pages come from loadNextPage, which asks the
       // adapter which page is next.
       presenter.getOnlineList(ChatRoomManager.getInstance().getRoomId(), 1);
    }

    public void setSelectListener(VoteSelectListener listener){
        this.selectListener = listener;
    }

    private void markVoteFlags(List<ChatRoomOnlineMember> membersList) {
        for(ChatRoomOnlineMember member : membersList){
            member.setVote(selectedMembers.containsKey(member.getUser_id()));
        }
    }

    private void loadNextPage() {
        if (presenter != null) {
            presenter.getOnlineList(ChatRoomManager.getInstance().getRoomId(), onlineAdapter.getPage());
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action with a non-blank keyword starts a search and consumes
        // the event. Anything else returns false, so default handling goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyWord = binding.searchUser.getText().toString().trim();
            if (!keyWord.isEmpty()) {
                if (presenter != null) {
                    searching = true;
                    presenter.searchUser(ChatRoomManager.getInstance().getRoomId(), keyWord);
                    return true;
                }
            }

        }
        return false;
    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.searchCancel.setVisibility(View.VISIBLE);
        } else {
            binding.searchCancel.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(context,binding.searchUser);
        }
    }

    /**
     * Call this instead of show. It replaces the selection with the given members and marks the
     * matching rows in the online list already loaded. Attaching the watcher and then clearing the
     * text fires onTextChanged with empty input, which restores the online list if a search was
     * left open.
     */
    public void showVoteList(List<ChatRoomOnlineMember> items){
        super.show();
        if(selectedMembers == null){
            selectedMembers = new ArrayMap<>();
        }
        selectedMembers.clear();
        for(ChatRoomOnlineMember member : items){
            selectedMembers.put(member.getUser_id(), member);
        }
        for(ChatRoomOnlineMember member : onlineAdapter.getData()){
            member.setVote(selectedMembers.containsKey(member.getUser_id()));
        }
        if(onlineAdapter != null) onlineAdapter.notifyDataSetChanged();

        // The count text needs both an RTC session and a room reference; without them, the
        // previous text stays.
        if(ChatRoomManager.getInstance().getRtcSession() != null && ChatRoomManager.getInstance().getChatRoomRef() != null) {
            binding.onlineNumTv.setText(StringUtils.format(R.string.chat_room_online_number, 
                    ChatRoomManager.getInstance().getMicOrderCountValue(), 
                    ChatRoomManager.getInstance().getChatRoomRef().getOnline_num()));
        }
        if(binding == null) return;
        binding.searchUser.addTextChangedListener(searchWatcher);
        binding.searchUser.setText("");

    }


    /**
     * Sets a transparent background and the side the dialog slides in from.
     */
    @Override
    protected void initOptions() {
        mPickerOptions = new PickerOptions();
        mPickerOptions.backgroundColor = ResourceUtils.getColor(context, R.color.transparent);
        // Right-to-left locales slide in from the start edge, and all others from the end edge.
        animGravity = UserHelper.isRtlLocale() ? Gravity.START : Gravity.END;
    }


    @Override
    public void getOnlineList(int page, List<ChatRoomOnlineMember> list) {
        // New pages are marked against the current selection before they are added, so selected
        // members show as voted when they scroll into view.
        markVoteFlags(list);
        onlineAdapter.addDataWithPage(page, list);
    }

    @Override
    public void getAbnormalList(List<ChatRoomOnlineMember> list) {

    }

    @Override
    public void getChatRoomMember(List<ChatRoomOnlineMember> list) {

    }

    @Override
    public void searchUser(List<ChatRoomOnlineMember> userList) {
        markVoteFlags(userList);
        // Results replace the search adapter's data entirely, and the recycler switches to that
        // adapter.
        binding.onlineListRecycler.setAdapter(searchAdapter);
        searchAdapter.setNewInstance(userList);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    /**
     * @param v : View is an android graphical component gift.banner.Button,
     *          Here view instance is holding the reference of the name of the button on which the
     *          click listener is attached.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_back) {
            dismiss();

        } else if (id == R.id.search_cancel) {
            // Emptying the text fires the watcher, which returns to the online list. Clearing
            // focus hides the cancel button and the keyboard through onSearchFocusChanged.
            binding.searchUser.setText("");
            binding.searchUser.clearFocus();


        } else if (id == R.id.btn_submit) {
            List<ChatRoomOnlineMember> voteResult = new ArrayList<>();
            // Filters the map by each member object's own vote flag, so an entry is submitted only
            // if that object is flagged.
            for(ChatRoomOnlineMember member : selectedMembers.values()){
                if(member.isVote()){
                    voteResult.add(member);
                }
            }

            if(selectListener != null) selectListener.onMembersSelected(voteResult);
            dismiss();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters are VoteOnlineAdapter instances, so taps from either list are handled
        // here.
        if(!(adapter instanceof VoteOnlineAdapter)){
            return;
        }
        ChatRoomOnlineMember member = ((VoteOnlineAdapter)adapter).getItem(position);
        if(member.isVote()){
            selectedMembers.remove(member.getUser_id());
        }else if(selectedMembers.size() > 9){
            ToastUtils.show(view.getContext(), R.string.vote_member_limit);
            return;
        }else {
            selectedMembers.put(member.getUser_id(), member);
        }
        member.setVote(!member.isVote());
        // Notifies with a payload, letting the adapter rebind only part of the row.
        adapter.notifyItemChanged(position, 1);
    }


    public interface VoteSelectListener{
        void onMembersSelected(List<ChatRoomOnlineMember> members);
    }
}
