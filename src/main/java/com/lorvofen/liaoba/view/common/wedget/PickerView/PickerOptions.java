package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * How a BasePickerDialog shows: where, over what background, which animation style and whether
 * the back key or a tap outside closes it. Subclasses set these in initOptions().
 */
public class PickerOptions {

    /** Where the content sits in the window. */
    public int gravity = Gravity.BOTTOM;
    /** The colour behind the content (the window background). */
    public int backgroundColor = Color.TRANSPARENT;
    /** Whether the back key closes the dialog. */
    public boolean cancelable = true;
    /** Whether a tap outside the content closes the dialog. */
    public boolean cancelOnTouchOutside = true;
    /** Theme style laid over the dialog's own theme before the content is built; 0 keeps it. */
    public int themeRes;
    /** Window animation style; 0 keeps the default. */
    public int dialogStyle;
    /** Animation the content comes in with, and goes out with before the dialog closes; 0 = none. */
    public int inAnim;
    public int outAnim;
    /** True when the content's own animations replace the window animation. */
    public boolean customAnim;
    /** Whether the window behind is dimmed. */
    public boolean dimEnabled = true;
    /** Whether the content keeps its own size (true) or fills the window width (false). */
    public boolean isDialog;
    /** Whether the window fills the whole screen, width and height. */
    public boolean fullScreen;
    /** Whether the window keeps clear of the status bar (true) or may be drawn under it (false). */
    public boolean mCutToolbar = true;
    /** Whether the window keeps its title bar; dialogs show none by default. */
    public boolean showTitle;
    /** The id given to the content container. */
    public int decorViewId;
    /** Optional container the caller wants the content placed in instead of its own window. */
    public ViewGroup container;
}
