/*
 * Runs the app under Robolectric to check the splash-to-list flow. The launcher intent opens
 * SplashActivity, which starts Main after 3000 ms or on the first touch, and never twice. Main
 * fills its list from a faked contacts cursor, and the ad log appears only after the main looper
 * runs the queued load callback.
 */
package com.Ixvoro.ringtones.iphone;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.ContactsContract.Contacts;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void launcherOpensMainWhenThreeSecondsAreUp()
	{
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).create().get();
		// A second splash is created and destroyed. The first one must still launch Main on
		// schedule below.
		Robolectric.buildActivity(SplashActivity.class).create().destroy();
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		// 2999 ms gives no start, and 1 ms more does, which pins the delay at exactly 3000 ms.
		idleMainLooper(2999, MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		idleMainLooper(1, MILLISECONDS);
		assertEquals(Main.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// getNextStartedActivity consumes each intent, so null here means Main was started only
		// once.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void touchOpensMainOnce()
	{
		SplashActivity splash = splash();
		assertNotNull(shadowOf(splash).getNextStartedActivity());
		// Idling past the 3000 ms mark proves the timer adds no second start after the touch.
		idleMainLooper(3000, MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void mainListsContactsAndShowsTheAdOnceLoaded()
	{
		shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
		Main main = main();
		// The rows keep the cursor's order, Bea then Al, so the list is not sorted.
		assertEquals("Bea", ((TextView) main.getListAdapter().getView(0, null, null)).getText());
		assertEquals("Al", ((TextView) main.getListAdapter().getView(1, null, null)).getText());
		assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
		// The stub posts onAdLoaded to the main looper, so the log appears only after idling.
		idleMainLooper();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void mainListsOnlyOnceAskedAndGranted()
	{
		Main main = main();
		// -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED. Because READ_CONTACTS is not
		// granted here, onCreate only asked for it.
		main.onRequestPermissionsResult(0, null, new int[] { -1 });
		assertNull(main.getListAdapter());
		main.onRequestPermissionsResult(0, null, new int[] { 0 });
		assertEquals(2, main.getListAdapter().getCount());
	}

	private SplashActivity splash()
	{
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
		splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		return splash;
	}

	private Main main()
	{
		RoboCursor cursor = new RoboCursor();
		cursor.setResults(new Object[][] { { "Bea" }, { "Al" } });
		shadowOf(app.getContentResolver()).setCursor(Contacts.CONTENT_URI, cursor);
		// Main is built from the intent the touched splash started, as in the real flow.
		return Robolectric.buildActivity(Main.class, shadowOf(splash()).getNextStartedActivity()).create().get();
	}
}
