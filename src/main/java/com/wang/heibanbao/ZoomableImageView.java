/*
 * An ImageView that keeps its own Matrix and passes every touch to a ScaleGestureDetector. Each
 * scale step is folded into that matrix around the focus point.
 */
package com.wang.heibanbao;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose picture is zoomed with a pinch, around the point between the fingers.
 */
public class ZoomableImageView extends ImageView {
	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector detector;
	public ZoomableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The MATRIX scale type makes the view draw through the matrix set below, instead of
		// fitting the picture to the view.
		setScaleType(ScaleType.MATRIX);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector scaleDetector) {
				// Scale factors multiply: a step of 1.2 followed by one of 1.25 leaves a scale of
				// 1.5.
				matrix.postScale(scaleDetector.getScaleFactor(), scaleDetector.getScaleFactor(),
						scaleDetector.getFocusX(), scaleDetector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector's result is returned in place of ImageView's own touch handling.
		return detector.onTouchEvent(event);
	}
}
