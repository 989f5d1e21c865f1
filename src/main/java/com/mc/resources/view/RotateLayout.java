/*
 * Keeps one rotation angle that both drives the child's rotation and decides how the child is
 * measured and placed. setOrientation stores the angle, rotates the child at once or by animation,
 * and asks for a new layout. onMeasure then swaps the child's exact width and height when the
 * angle is an odd number of quarter turns, and onLayout centres the child so that rotating it
 * about its centre covers the layout.
 */
package com.mc.resources.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows its one child turned by the given degrees, measured so that a quarter turn still fills the
 * layout (the full-size images are shown in landscape with 270).
 */
public class RotateLayout extends FrameLayout implements Rotatable {
	private int orientation;

	public RotateLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setOrientation(int orientation, boolean animation) {
		// Taking the angle modulo 360 turns 450 into 90. A negative angle stays negative, so -90
		// is kept as -90, and it still counts as turned because -90 % 180 is not 0.
		this.orientation = orientation % 360;
		View child = getChildAt(0);
		if (animation)
			child.animate().rotation(this.orientation);
		else
			child.setRotation(this.orientation);
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// For example, 270 % 180 is 90, so the child gets the layout's height as its width and the
		// layout's width as its height. Angles of 0 and 180 keep the sizes as given.
		boolean turned = orientation % 180 != 0;
		getChildAt(0).measure(MeasureSpec.makeMeasureSpec(turned ? height : width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(turned ? width : height, MeasureSpec.EXACTLY));
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		View child = getChildAt(0);
		// In a 400x800 layout a turned child measures 800x400, so x is (400-800)/2 = -200 and y is
		// (800-400)/2 = 200. Rotating it about its centre then lays it back over the 400x800 area.
		int x = (right - left - child.getMeasuredWidth()) / 2;
		int y = (bottom - top - child.getMeasuredHeight()) / 2;
		child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
	}
}
