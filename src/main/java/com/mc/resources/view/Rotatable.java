/*
 * Lets an implementer turn to a given orientation, with or without animation.
 */
package com.mc.resources.view;


public interface Rotatable {
	public void setOrientation(int orientation, boolean animation);
}
