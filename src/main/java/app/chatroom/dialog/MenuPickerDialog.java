/*
 * Builds a cancelable list of menu actions, each an event type, shown in a RecyclerView with a
 * divider and a cancel button. The constructor creates fresh options and runs all setup itself.
 * setMenuItems fills the list. Tapping an item reports its position, event type, the stored member
 * and selectedIndex, then closes the dialog.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.turtalk.ziya.R;

import ui.MenuItemAdapter;
import chatroom.action.ChatRoomEventType;

import java.util.Arrays;
import java.util.List;

/**
 * 功能列表弹窗
 */
public class MenuPickerDialog extends PickerDialog implements View.OnClickListener {

    private MenuItemAdapter adapter;
    private OnMenuItemListener listener;
    private RecyclerView recyclerView;
    private ChatRoomMember selectedMember;
    /**
     * -1 stands for no index set; it is passed through unchanged to the listener.
     */
    private int selectedIndex = -1;

    public interface OnMenuItemListener {
        void onMenuItem(int position, ChatRoomEventType eventType, ChatRoomMember member, int index);
    }

    public MenuPickerDialog(Context context) {
        super(context);
        // The options object is created before initData, so the setup steps there see a fresh
        // PickerOptions.
        mPickerOptions = new PickerOptions();
        initData(context);
    }

    private void initData(Context context) {

        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initEvents();

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_menu_picker, contentContainer);

        recyclerView = contentView.findViewById(R.id.recycler_menu);
        TextView cancel = contentView.findViewById(R.id.cancel);

        cancel.setOnClickListener(this);

        adapter = new MenuItemAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, R.color.view_line_gray, 2, 1));
        recyclerView.setAdapter(adapter);

        // The method reference adapts the adapter's four-argument click callback to
        // onItemSelected.
        adapter.setOnItemClickListener(this::onItemSelected);
    }

    private void onItemSelected(RecyclerView.Adapter source, View view, int position, ChatRoomEventType menu) {
        // The listener is notified before dismissal. With no listener, a tap only closes the
        // dialog.
        if (listener != null) listener.onMenuItem(position, menu, selectedMember, selectedIndex);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) dismiss();
    }

    public void setMenuItems(ChatRoomEventType... menus) {
        // Arrays.asList gives a fixed-size list backed by the varargs array. Calling with no
        // arguments yields an empty menu.
        List<ChatRoomEventType> list = Arrays.asList(menus);
        adapter.setData(list);
        // A full refresh is used, because the whole list is replaced each time.
        adapter.notifyDataSetChanged();
    }

    public void setOnMenuItemListener(OnMenuItemListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }
}
