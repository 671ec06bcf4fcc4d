/*
 * Lists the compiled binding classes of the databinding package from the test classpath, inflates
 * each one through its static inflate by reflection, and gathers one line per failure. inflate
 * reports either the innermost cause of what the call threw, or the public final instance fields
 * typed as a View or a binding class that came back null. The test asserts that nothing failed and
 * that at least one binding inflated, so an empty folder cannot pass.
 */
package com.turtalk.ziya.bind;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.turtalk.ziya.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every binding class in the build inflates its layout through its static inflate: no "Missing
 * required view", no ClassCastException, no "View is not a binding layout", and each view or
 * included binding it holds is found (the app has one layout folder, so none is optional).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /**
     * Both the classpath folder lookup and the field-type check in inflate use this prefix; a
     * field whose type name starts with it counts as an included binding.
     */
    private static final String PACKAGE = "com.lorvofen.liaoba.databinding";

    /**
     * KNOWN OPEN: layouts that other parts are fixing now (the messages').
     * This set only shrinks, as main brings their fixes.
     */
    private static final Set<String> KNOWN_OPEN = new TreeSet<>();

    @Test
    public void everyBindingInflates() throws Exception {
        // File(URI) accepts only a file: URI, so this works only while the package is a directory
        // on the classpath; a missing package makes getResource return null here.
        File dir = new File(BindingsInflateTest.class.getClassLoader()
                .getResource(PACKAGE.replace('.', '/') + "/").toURI());
        // The suffix test keeps the public binding classes and drops generated
        // ...BindingImpl.class files and inner classes such as ...Binding$1.class.
        String[] names = dir.list((d, n) -> n.endsWith("Binding.class"));
        // File.list gives no set order, so sorting keeps the failure list stable between runs.
        Arrays.sort(names);
        // The theme wrapper lets theme attributes used in the layouts resolve against AppTheme
        // during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String name : names) {
            // Strips the extension: "ActivityAboutBinding.class" becomes "ActivityAboutBinding".
            String simple = name.substring(0, name.length() - ".class".length());
            if (KNOWN_OPEN.contains(simple)) {
                continue;
            }
            Class<?> binding = Class.forName(PACKAGE + "." + simple);
            String fault = inflate(binding, inflater);
            if (fault == null) {
                inflated++;
            } else {
                failed.add(simple + ": " + fault);
            }
        }
        assertTrue(failed.size() + " bindings fail:\n" + String.join("\n", failed), failed.isEmpty());
        // Without this, a run where every class was skipped or none was found would pass with an
        // empty failure list.
        assertTrue(inflated > 0);
    }

    /** Inflates one binding class; null when it inflated and holds its views, else what went wrong. */
    private static String inflate(Class<?> binding, LayoutInflater inflater) {
        Object result;
        try {
            Method attached = method(binding, "inflate", LayoutInflater.class, ViewGroup.class);
            // The three-argument form is preferred and called with attach false, so the view is
            // not added to the throwaway FrameLayout; the two-argument form is the fallback and
            // gets a fresh parent.
            Method free = method(binding, "inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            if (free != null) {
                result = free.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
            } else if (attached != null) {
                result = attached.invoke(null, inflater, new FrameLayout(inflater.getContext()));
            } else {
                return "no static inflate";
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Walks down to the innermost cause so that the report names the root error rather
            // than its wrappers; the check against cause itself stops a throwable that names
            // itself as its cause from looping.
            while (cause.getCause() != null && cause.getCause() != cause) {
                cause = cause.getCause();
            }
            return cause.getClass().getSimpleName() + " " + cause.getMessage();
        } catch (ReflectiveOperationException e) {
            return e.toString();
        }
        List<String> missing = new ArrayList<>();
        // getFields returns only public fields, inherited ones included.
        for (Field field : result.getClass().getFields()) {
            // Only public final instance fields count, which are the view and included-binding
            // references; static and non-final fields are skipped.
            if (!Modifier.isFinal(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Class<?> type = field.getType();
            if (!View.class.isAssignableFrom(type) && !type.getName().startsWith(PACKAGE)) {
                continue;
            }
            try {
                // A null reference counts as missing, and all the missing fields of one binding
                // are reported together on one line.
                if (field.get(result) == null) {
                    missing.add(field.getName());
                }
            } catch (IllegalAccessException e) {
                missing.add(field.getName() + " (" + e + ")");
            }
        }
        return missing.isEmpty() ? null : "not found: " + String.join(", ", missing);
    }

    /**
     * Returns the public method only when it is static; an instance method with this signature
     * gives null, just as a missing one does, and inflate treats both as absent.
     */
    private static Method method(Class<?> type, String name, Class<?>... params) {
        try {
            Method method = type.getMethod(name, params);
            return Modifier.isStatic(method.getModifiers()) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
