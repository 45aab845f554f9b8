/*
 * Stand-in for the publisher library (bfglib), which can't be had here: its notification centre.
 * A posted notification reaches, on the main thread, every observer registered for its name through
 * the observer's public method of exactly the registered name, taking the NSNotification.
 */
package com.bigfishgames.bfglib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NSNotificationCenter {
	private static final NSNotificationCenter defaultCenter = new NSNotificationCenter();
	private final List<Object[]> observers = new ArrayList<>();

	public static NSNotificationCenter defaultCenter() {
		return defaultCenter;
	}

	public void addObserver(Object observer, String selectorName, String notificationName, Object object) {
		observers.add(new Object[] {observer, selectorName, notificationName});
	}

	void removeObserver(Object observer) {
		observers.removeIf(o -> o[0] == observer);
	}

	public void postNotificationName(String name, Object object) {
		NSNotification notification = new NSNotification(name, object);
		new Handler(Looper.getMainLooper()).post(() -> deliver(notification));
	}

	private void deliver(NSNotification notification) {
		// A copy, as a handler may register observers of its own.
		for (Object[] o : new ArrayList<>(observers)) {
			if (!notification.getName().equals(o[2])) {
				continue;
			}
			try {
				o[0].getClass().getMethod((String) o[1], NSNotification.class).invoke(o[0], notification);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Observer of " + o[2] + " can't take " + o[1], e);
			}
		}
	}
}
