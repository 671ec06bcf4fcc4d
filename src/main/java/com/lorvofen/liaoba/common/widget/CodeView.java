/*
 * Builds a row of six equal boxes with a transparent numeric EditText laid over them. A
 * TextWatcher copies each typed digit into its box and tells the listener whether the code is
 * complete. The boxes only display digits; the input, the length limit and the code itself all
 * live in the EditText.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A verification-code input: one box per digit over a hidden input. The listener hears after
 * every change whether all {@link #CODE_LENGTH} digits are in, with the digits so far.
 */
public class CodeView extends FrameLayout {

    public static final int CODE_LENGTH = 6;

    public interface InputFinishListener {
        void onInput(boolean finished, String content);
    }

    private final EditText etCode;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private InputFinishListener listener;

    public CodeView(Context context) {
        this(context, null);
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(6 * density);
            frame.setStroke(Math.round(density), 0xFFCCCCCC);
            box.setBackground(frame);
            // Width 0 with weight 1 splits the row evenly among the boxes. Each box is 44 dp high
            // with a 4 dp gap on each side, converted to pixels with the screen density.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, Math.round(44 * density), 1f);
            lp.setMargins(Math.round(4 * density), 0, Math.round(4 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        etCode = new EditText(context);
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at CODE_LENGTH, so the code never has more digits than
        // there are boxes.
        etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        etCode.setCursorVisible(false);
        etCode.setBackground(null);
        // Colour 0 is fully transparent, so typed digits show only in the boxes, not in the field.
        etCode.setTextColor(0);
        // It is added after the row, so it lies over the boxes and receives touches on them.
        addView(etCode, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(44 * density)));
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // Every box is rewritten on each change, so a deletion clears the trailing boxes.
                // Text 123 fills boxes 0 to 2, blanks boxes 3 to 5, then calls onInput(false,
                // "123"); the boxes update even when no listener is set.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (listener != null) listener.onInput(code.length() == CODE_LENGTH, code);
            }
        });
    }

    public void setInputFinishListenter(InputFinishListener listener) {
        this.listener = listener;
    }

    public String getCode() {
        return etCode.getText().toString();
    }

    public EditText getEtCode() {
        return etCode;
    }
}
