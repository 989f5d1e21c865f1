package com.mc.resources.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that fills from the left with a download's progress (0 to 100) behind its label.
 */
public class SubmitProcessButton extends Button {
	private int progress;
	private final Paint paint = new Paint();

	public SubmitProcessButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0x662E9E3F);
	}

	/** Shows the label with no progress bar. */
	public void onNormalState(String label) {
		setText(label);
		setProgress(0);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (progress > 0 && progress < 100)
			canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
		super.onDraw(canvas);
	}
}
