package com.melverio.irunnersyzs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as the launcher would, under Robolectric (the Android host here), prints the
 * screen's views and saves its picture to target/cover.png. Not a test: run it with
 * mvn -B test -Dtest=StartCover
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCover {

	/**
	 * The host's part: tells the media player what the music assets hold, as a device's decoder
	 * would, and draws frames only as the clock moves, so that the badge's long animation ends.
	 */
	public static void host() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		ShadowChoreographer.setPaused(true);
	}

	@Test
	public void start() throws Exception {
		host();
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> cover = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cover, launch).setup().get();
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		View root = activity.getWindow().getDecorView();
		print(root, "");
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/cover.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/cover.png");
	}

	private static void print(View view, String indent) {
		String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
				? view.getResources().getResourceEntryName(view.getId()) : "-";
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + " id=" + id + text
				+ (view.isShown() ? " shown" : " hidden"));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
