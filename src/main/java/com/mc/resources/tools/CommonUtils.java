package com.mc.resources.tools;

public class CommonUtils {
	private static long lastClickTime;

	/** True for a tap within 500 ms of the last accepted one. */
	public static boolean isFastDoubleClick() {
		long now = System.currentTimeMillis();
		if (now - lastClickTime < 500)
			return true;
		lastClickTime = now;
		return false;
	}
}
