/*
 * Launches the second app's launcher activity under Robolectric and checks where its layout places
 * the Unity player's view and how lifecycle steps reach the player, using the lines the player
 * logs under "Unity".
 */
package com.lormelia.amznentrypoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.stream.Collectors;

import apps.AppTestRunner;

@RunWith(AppTestRunner.class)
public class EntryPointTest {
	@Test
	public void launchShowsUnityInMainLayout() throws Exception {
		EntryPoint activity = AppTestRunner.<EntryPoint>launcher().setup().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(R.id.mainLayout, content.getChildAt(0).getId());
		// The player is held in a private field, so it is read by reflection; renaming that field
		// breaks the test.
		Field player = EntryPoint.class.getDeclaredField("_UnityPlayer");
		player.setAccessible(true);
		FrameLayout mainLayout = activity.findViewById(R.id.mainLayout);
		assertSame(((UnityPlayer) player.get(activity)).getView(), mainLayout.getChildAt(0));
	}

	@Test
	public void backgroundingPausesResumesAndClosingQuitsUnity() throws Exception {
		// UnityPlayer.getSettings returns an empty Bundle, so the logged init values are the
		// activity's own defaults; the list shows each pause and resume forwarded once, nothing
		// logged for stop, and destroy ending in quit.
		AppTestRunner.<EntryPoint>launcher().setup().pause().resume().pause().stop().destroy();

		assertEquals("[init gles_mode=1 trueColor8888=false, resume, pause, resume, pause, quit]",
				ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).collect(Collectors.toList()).toString());
	}
}
