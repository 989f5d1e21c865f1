/*
 * Clips each draw to a rounded rectangle the size of the view before the image is painted. The
 * radius comes from cornerRadius, which subclasses can override.
 */
package com.mc.resources.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn with rounded corners.
 */
public class SelectableRoundedImageView extends ImageView {
	private final Path clip = new Path();

	public SelectableRoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Corner radius in pixels for a view of this size. */
	float cornerRadius(int width, int height) {
		// The radius is 8 dp in pixels, so at density 2 it is 16 px whatever the view's size.
		return 8 * getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = cornerRadius(getWidth(), getHeight());
		clip.reset();
		clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
		// The clip has to be set before super.onDraw, or the image would be painted with square
		// corners.
		canvas.clipPath(clip);
		super.onDraw(canvas);
	}
}
