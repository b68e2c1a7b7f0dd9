/*
 * Reflects over the generated R class, checking that each id resolves to a resource whose entry
 * and type names match its field and nested class, that each layout, drawable and raw file loads,
 * and that the manifest label and theme match.
 */
package com.jalriza.cqxxz.manba.tyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	@Test
	public void everyIdNamesItsPackagedResource() throws Exception {
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// R fields are static, so the receiver is null.
				int id = field.getInt(null);
				String where = type.getSimpleName() + "." + field.getName();
				assertEquals(where, field.getName(), resources.getResourceEntryName(id));
				assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
			}
		}
		for (Field field : R.layout.class.getFields()) {
			// Passing a parent with attachToRoot false lets layout params resolve without adding
			// the view.
			assertNotNull(LayoutInflater.from(context).inflate(field.getInt(null), new FrameLayout(context), false));
		}
		for (Field field : R.drawable.class.getFields()) {
			assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
		}
		for (Field field : R.raw.class.getFields()) {
			// Try-with-resources closes each stream after the check.
			try (InputStream in = resources.openRawResource(field.getInt(null))) {
				assertNotNull(in);
			}
		}
		ApplicationInfo info = context.getApplicationInfo();
		// The label comes from the manifest through the package manager, so this ties it to
		// app_name.
		assertEquals(context.getString(R.string.app_name), info.loadLabel(context.getPackageManager()).toString());
		assertEquals(R.style.AppTheme, info.theme);
	}
}
