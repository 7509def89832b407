/*
 * Lists each launcher screen of the app under Robolectric. start resolves and builds every
 * matching activity, and print then walks that activity's content view tree depth first, writing
 * one line per view and indenting each level two more spaces, so the output reads as an outline.
 */
package com.brirozo.babyphone;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the home screen would: each launcher activity of the manifest, printed. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// setPackage limits the query to this app, so launcher activities of other packages are
		// left out.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
			Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
			// setup runs create, start, post-create, resume and visible, so the layout is inflated
			// before it is printed.
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			System.out.println("== " + activity.getTitle() + " (" + screen.getSimpleName() + ")");
			print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
		}
	}

	private static void print(View view, String indent) {
		// getResourceEntryName throws if the id has no resource entry, as for ids set in code.
		String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		String state = view.isEnabled() ? "" : " (disabled)";
		System.out.println(indent + view.getClass().getSimpleName() + id + text + state);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
