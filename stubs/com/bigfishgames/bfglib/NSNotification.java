/* Stand-in for the publisher library (bfglib), which can't be had here: a posted notification. */
package com.bigfishgames.bfglib;

public class NSNotification {
	private final String name;
	private final Object object;

	public NSNotification(String name, Object object) {
		this.name = name;
		this.object = object;
	}

	public String getName() {
		return name;
	}

	public Object getObject() {
		return object;
	}
}
