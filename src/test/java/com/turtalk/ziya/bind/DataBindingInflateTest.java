package com.turtalk.ziya.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.databinding.ActivityAboutBindingImpl;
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
    assertSame(binding.getRoot().findViewById(R.id.app_version), about.appVersion);
    about.appVersion.setText("1.0");
    assertEquals("1.0", ((TextView) binding.getRoot().findViewById(R.id.app_version)).getText().toString());
  }
}
