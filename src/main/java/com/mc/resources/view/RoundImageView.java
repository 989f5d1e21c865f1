/*
 * Turns the parent's rounded clip into a circle, or a pill on non-square views, by using half the
 * shorter side as the radius; 100x60 gives 30.
 */
package com.mc.resources.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView drawn as a circle (avatars).
 */
public class RoundImageView extends SelectableRoundedImageView {

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	float cornerRadius(int width, int height) {
		return Math.min(width, height) / 2f;
	}
}
