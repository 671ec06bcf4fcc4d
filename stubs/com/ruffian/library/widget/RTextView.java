// Stand-in for RWidgetHelper's RTextView (com.github.RuffianZhong:RWidgetHelper, not served): a plain TextView
// whose helper sets its background.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RTextView extends AppCompatTextView {
    private final RBaseHelper helper = new RBaseHelper(this);

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper getHelper() {
        return helper;
    }
}
