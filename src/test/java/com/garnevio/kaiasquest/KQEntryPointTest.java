/*
 * Exercises this app's launcher activity under Robolectric, judging each lifecycle step and each
 * static entry point by the log lines and dialogs that the bfglib classes and the Unity player
 * record. NSNotificationCenter delivers a posted notification through a main-looper post, so tests
 * that expect its effect idle the main looper before asserting. The default centre keeps the
 * activity's observers, and bfgManager keeps the activity, in static state shared by every test in
 * the JVM.
 */
package com.garnevio.kaiasquest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.bigfishgames.bfglib.NSNotificationCenter;
import com.bigfishgames.bfglib.bfgManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import apps.AppTestRunner;

@RunWith(AppTestRunner.class)
public class KQEntryPointTest {
	/**
	 * bfgManager.destroy drops the activity and removes its observers from the process-wide
	 * centre; without it, a later test's posted notification would also reach an earlier test's
	 * activity.
	 */
	@After
	public void shutDownBfglib() {
		bfgManager.destroy();
	}

	/**
	 * setup() runs create, start, postCreate, resume and visible, so every test built on this
	 * starts from a resumed activity.
	 */
	private static ActivityController<KQEntryPoint> launch() throws Exception {
		return AppTestRunner.<KQEntryPoint>launcher().setup();
	}

	/**
	 * Matches the whole message exactly, not a prefix, against every line logged for the tag so
	 * far in the test, so it tells whether the message ever appeared, not whether it was the
	 * latest.
	 */
	private static boolean logged(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
	}

	/**
	 * Fails unless the latest dialog is still showing, then reads the title its shadow recorded.
	 */
	private static String dialogTitle() {
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void launchRunsTheChainToUnity() throws Exception {
		KQEntryPoint activity = launch().get();

		assertEquals("com.garnevio.kaiasquest", KQEntryPoint.BundleID);
		assertEquals("1.0.3", KQEntryPoint.app_ver);
		assertTrue(logged("bfgReporting", "beginLogSession"));
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(R.id.mainFrame, content.getChildAt(0).getId());
		assertSame(activity.m_UnityPlayer.getView(), ((ViewGroup) activity.findViewById(R.id.mainFrame)).getChildAt(0));
	}

	@Test
	public void pauseAndResumeReachUnityOnlyOnceItRunsAndResumeIsAWarmStart() throws Exception {
		ActivityController<KQEntryPoint> controller = launch();
		// The first resume came before branding launched Unity.
		assertTrue(logged("bfgManager", "resume KQEntryPoint"));
		// The first bfgManager.resume posts the CONTINUE notification (a cold start), so neither
		// Unity's resume listener nor the warm-start handler has run yet.
		assertFalse(logged("Unity", "PauseResumeListener.TriggerResume()"));

		controller.pause();
		assertTrue(logged("bfgManager", "pause KQEntryPoint"));
		assertTrue(logged("Unity", "PauseResumeListener.TriggerPause()"));
		assertTrue(logged("Unity", "pause"));
		assertFalse(logged("KQEntryPoint", "_handleWarmStart!"));
		// From now on bfgManager.resume posts APPLICATION_RESUMED; the post only runs when the
		// main looper idles, which is why the warm-start and Unity checks come after the idle
		// call.
		controller.resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("Unity", "PauseResumeListener.TriggerResume()"));
		assertTrue(logged("Unity", "resume"));
		assertTrue(logged("KQEntryPoint", "_handleWarmStart!"));
	}

	@Test
	public void mainMenuReachesUnity() throws Exception {
		launch();
		// Delivered by a main-looper post, so nothing reaches Unity until the idle below.
		NSNotificationCenter.defaultCenter().postNotificationName("BFGPROMODASHBOARD_NOTIFICATION_MAINMENU", null);
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(logged("Unity", "BigFishCallbacks.handleMainMenu()"));
	}

	@Test
	public void backReachesUnityOnlyOnceItRunsAndNeverFinishes() throws Exception {
		// create() alone stops short of start and resume, so pressing back at this point must log
		// nothing at all under "Unity".
		ActivityController<KQEntryPoint> controller = AppTestRunner.<KQEntryPoint>launcher().create();
		controller.get().onBackPressed();
		assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());

		controller.start().resume();
		// Delivers the notifications the resume posted before back is pressed again.
		shadowOf(Looper.getMainLooper()).idle();
		controller.get().onBackPressed();
		assertTrue(logged("Unity", "BackButtonListener.TriggerBackButtonPressed()"));
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void destroyShutsDownReportingAndBfglib() throws Exception {
		launch().pause().stop().destroy();

		assertTrue(logged("bfgReporting", "destroy"));
		assertTrue(logged("bfgManager", "destroy"));
	}

	@Test
	public void showISplashShowsTheNewsletter() throws Exception {
		launch();
		KQEntryPoint.ShowISplash();
		assertEquals("Newsletter", dialogTitle());
	}

	@Test
	public void triggerRatingShowsTheRatingPrompt() throws Exception {
		launch().get().TriggerRating();
		assertEquals("Rate this game", dialogTitle());
	}

	@Test
	public void startAdsShowsAndStopAdsHidesThem() throws Exception {
		launch();
		// The manager logs its showing flag on each showAds and hideAds, so the two lines show the
		// flag set and then cleared.
		KQEntryPoint.StartAds();
		assertTrue(logged("bfgManager", "showing ads: true"));
		KQEntryPoint.StopAds();
		assertTrue(logged("bfgManager", "showing ads: false"));
	}

	@Test
	public void getLanguageFollowsTheDefaultLocale() throws Exception {
		launch();
		// Set after launch, so this passes only if GetLanguage reads the default locale when it is
		// called.
		Locale.setDefault(Locale.FRANCE);
		assertEquals("fr", KQEntryPoint.GetLanguage());
	}

	@Test
	public void isNetworkConnectedFollowsTheActiveNetwork() throws Exception {
		KQEntryPoint activity = launch().get();
		assertTrue(KQEntryPoint.isNetworkConnected());

		// A null active network info must make isNetworkConnected report false.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(KQEntryPoint.isNetworkConnected());
	}

	@Test
	public void shutdownGoesHomeWithoutFinishing() throws Exception {
		KQEntryPoint activity = launch().get();
		KQEntryPoint.Shutdown();

		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertFalse(activity.isFinishing());
	}

	/**
	 * Each ShowTellAFriend call starts a chooser for result with request code 1001 around a send
	 * intent; the helper unwraps that send intent so callers can check its extras.
	 */
	private static Intent sentMail(KQEntryPoint activity) {
		KQEntryPoint.ShowTellAFriend();
		IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(1001, chooser.requestCode);
		assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
		// The form taking a class argument needs API level 33 or later.
		Intent mail = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		return mail;
	}

	@Test
	public void showTellAFriendMailsTheStoreLinkFromTheStringsFile() throws Exception {
		KQEntryPoint activity = launch().get();

		Intent mail = sentMail(activity);
		assertEquals("A game for you", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("I've been playing this game and think you'd like it too. Get it here: "
				+ "http://www.amazon.com/gp/mas/dl/android?p=com.garnevio.kaiasquest", mail.getStringExtra(Intent.EXTRA_TEXT));

		// With this bundle id the text ends in the other store's link built from the new id, which
		// shows that the link is chosen from BundleID on every call.
		KQEntryPoint.BundleID = "com.garnevio.kaiasquest.goog";
		assertTrue(sentMail(activity).getStringExtra(Intent.EXTRA_TEXT)
				.endsWith(" http://play.google.com/store/apps/details?id=com.garnevio.kaiasquest.goog"));
	}

	@Test
	public void resourcesLoadOnceAndRetryAfterAFailure() throws Exception {
		KQEntryPoint activity = launch().get();
		// bfgUtils copies a bundle file from assets only when nothing is at its cache path yet, so
		// this unreadable file makes ZipLoaderVM.initFromZipFile return null, and resources() with
		// it.
		File zip = new File(activity.getCacheDir(), "tellafriend_resources.zip");
		Files.write(zip.toPath(), "no zip".getBytes());

		assertNull(TellAFriend.resources());
		// Once the file is deleted, the next call unpacks the real zip from assets; getting the
		// same instance on later calls shows that a successful load is cached.
		assertTrue(zip.delete());
		assertNotNull(TellAFriend.resources());
		assertSame(TellAFriend.resources(), TellAFriend.resources());
		// The count holds only if the cached calls add no further bfgSettings log line.
		assertEquals(2, ShadowLog.getLogsForTag("bfgSettings").size());
	}
}
