/*
 * Builds a bottom dialog that lists every ShareTarget in declaration order and reports the picked
 * one through a Consumer. The rows are made once in the constructor, so show can be called again.
 * Set the listener before the user picks, and call release when done to dismiss the sheet and drop
 * the listener.
 */
package share;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;

/**
 * The share sheet at the bottom of the screen: one row per ShareTarget; picking one closes the
 * sheet and hands the target to the listener.
 */
public class BottomPicker {

    private final Dialog dialog;
    private Consumer<ShareTarget> onShareTargetSelected;

    public BottomPicker(Activity activity) {
        dialog = new Dialog(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (ShareTarget target : ShareTarget.values()) {
            TextView row = new TextView(activity);
            // Each label is the constant's name in lower case with underscores turned to spaces,
            // so a constant named FOO_BAR shows as "foo bar".
            row.setText(target.name().toLowerCase().replace('_', ' '));
            row.setGravity(Gravity.CENTER);
            row.setOnClickListener(v -> {
                // The sheet closes before the listener runs, and a tap with no listener set only
                // closes it.
                dialog.dismiss();
                if (onShareTargetSelected != null) onShareTargetSelected.accept(target);
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(list);
        // The window can be null, so bottom gravity is set only when there is one.
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setOnShareTargetSelected(Consumer<ShareTarget> listener) {
        this.onShareTargetSelected = listener;
    }

    public void show() {
        dialog.show();
    }

    public void release() {
        if (dialog.isShowing()) dialog.dismiss();
        // After release, a tapped row still closes the sheet but reaches no listener.
        onShareTargetSelected = null;
    }
}
