/*
 * Builds a bottom menu dialog whose rows are created in code from a list of MenuItem, with a final
 * cancel row that only closes the dialog. Each row shows the item's text, or its string resource
 * when the text is empty. Tapping an item row dismisses the dialog and then passes that row's
 * index and item to the listener. The static show helpers construct, show and return the dialog,
 * and the varargs helper wraps its items as a list.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.MenuItem;

import java.util.Arrays;
import java.util.List;

/**
 * A bottom sheet listing menu rows and a cancel row; picking a row closes it and tells the
 * listener the row's position and item.
 */
public class ItemMenuDialog extends BasePickerDialog {

    /**
     * This is the caller's list itself, not a copy. It is read only once, in addRows, so later
     * changes to it do not change the rows already built.
     */
    private final List<MenuItem> items;
    /**
     * May be null. Item rows then only close the dialog.
     */
    private final OnOptionListener<? super MenuItem> listener;

    public ItemMenuDialog(Context context, List<MenuItem> items, OnOptionListener<? super MenuItem> listener) {
        super(context);
        this.items = items;
        this.listener = listener;
        // Must come after both assignments, because the row loop reads items and every click
        // lambda captures listener.
        addRows();
    }

    public static ItemMenuDialog show(Context context, List<MenuItem> items, OnOptionListener<? super MenuItem> listener) {
        ItemMenuDialog dialog = new ItemMenuDialog(context, items, listener);
        dialog.show();
        return dialog;
    }

    public static ItemMenuDialog show(Context context, OnOptionListener<? super MenuItem> listener, MenuItem... items) {
        // Arrays.asList gives a fixed-size list backed by the varargs array. Passing no items
        // gives a menu holding only the cancel row.
        return show(context, Arrays.asList(items), listener);
    }

    @Override
    protected void initOptions() {
        // Places the window at the bottom and makes the open and close animation run from the
        // bottom too.
        mPickerOptions.gravity = Gravity.BOTTOM;
        animGravity = Gravity.BOTTOM;
    }

    /** The rows need the items, which are set after the base has made the content container. */
    private void addRows() {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);
            // Copies i because the lambda cannot capture the loop counter, which is not
            // effectively final. Each row keeps its own index this way.
            int position = i;
            // The resource string is used only when the text is null or empty and the id is
            // non-zero. For example, text "" with a set id shows the resource string, while text
            // "" with id 0 shows a blank row.
            TextView row = row(TextUtils.isEmpty(item.getText()) && item.getMenuResId() != 0
                    ? context.getString(item.getMenuResId()) : item.getText());
            row.setOnClickListener(v -> {
                // Closes the menu before the listener runs, so the dialog is already going away by
                // the time the caller reacts.
                dismiss();
                if (listener != null) {
                    listener.onOptionSelected(position, item);
                }
            });
            list.addView(row);
        }
        // Uses the platform's localised cancel string. This row never reaches the listener.
        TextView cancel = row(context.getString(android.R.string.cancel));
        cancel.setOnClickListener(v -> dismiss());
        list.addView(cancel);
        contentContainer.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView row(CharSequence text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Converts 50 dp to pixels: at density 3.0 the minimum height is 150 px.
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
