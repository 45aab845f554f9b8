package apps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Properties;

/**
 * Runs a test against its own app's manifest and resource apk: the app is the last part of the
 * test's package (src/kaiasquest/ for com.garnevio.kaiasquest).
 */
public class AppTestRunner extends RobolectricTestRunner {
	public AppTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	/**
	 * Robolectric reads the manifest and resource apk paths from these properties, relative to the
	 * working directory.
	 */
	@Override
	protected Properties getBuildSystemApiProperties() {
		// The greedy match drops everything up to the last dot, so com.garnevio.kaiasquest gives
		// kaiasquest.
		String app = getTestClass().getJavaClass().getPackage().getName().replaceAll(".*\\.", "");
		Properties properties = new Properties();
		properties.setProperty("android_merged_manifest", "src/" + app + "/AndroidManifest.xml");
		properties.setProperty("android_resource_apk", "target/" + app + ".ap_");
		return properties;
	}

	/** The app's launcher activity, as its manifest names it, for the test to take through its lifecycle. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> ActivityController<T> launcher() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		// This is null when the manifest names no launcher activity, and the next line then throws
		// a NullPointerException.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
	}
}
