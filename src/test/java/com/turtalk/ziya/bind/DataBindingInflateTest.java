/*
 * Inflates two layouts under a bare Application and checks what the generated bindings hold. The
 * first goes through DataBindingUtil with only the layout id, so it passes only if that id maps to
 * the Impl class, and then checks that the binding's field and the inflated tree share one
 * TextView. The second inflates a dialog binding directly, runs its pending bindings, and shows
 * that invalidating an included binding marks the outer one pending again.
 */
package com.turtalk.ziya.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.databinding.ActivityAboutBindingImpl;
import com.lorvofen.liaoba.databinding.ViewElreRexDialogBinding;
import com.turtalk.ziya.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The "about" screen's layout inflates through DataBindingUtil and the generated mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingInflateTest {
  @Test
  public void aboutLayoutInflatesToItsBinding() {
    Application app = RuntimeEnvironment.getApplication();
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.activity_about, null, false);
    assertTrue(binding instanceof ActivityAboutBindingImpl);
    ActivityAboutBindingImpl about = (ActivityAboutBindingImpl) binding;
    // assertSame rather than equals: the field must be the very view in the tree, so text set
    // through it shows up in the layout.
    assertSame(binding.getRoot().findViewById(R.id.app_version), about.appVersion);
    about.appVersion.setText("1.0");
    assertEquals("1.0", ((TextView) binding.getRoot().findViewById(R.id.app_version)).getText().toString());
  }

  @Test
  public void luckyBoxDialogRunsAndWatchesItsIncludedBindings() {
    Application app = RuntimeEnvironment.getApplication();
    ViewElreRexDialogBinding dialog = ViewElreRexDialogBinding.inflate(
        LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)), null, false);
    dialog.executePendingBindings();
    assertFalse(dialog.awardView.hasPendingBindings());
    assertFalse(dialog.viewResult.hasPendingBindings());
    dialog.viewResult.invalidateAll();
    // executePendingBindings left nothing pending, so only the child's invalidation can make the
    // parent report work here.
    assertTrue(dialog.hasPendingBindings());
  }
}
