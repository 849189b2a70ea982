/*
 * Captures finger strokes one character at a time and hands each finished character to a
 * ShowTextView. Touch events extend a smoothed Path, stamp each stroke's start and end, and
 * collect its points into a VectorGraphic. A Timer task waits for a 1500 ms pause after a stroke
 * ends, then scales the ink into a HandText with timing, size and rate data, passes it on and
 * clears everything. The touch methods and the task lock the view, so they never change this
 * shared state at once.
 */
package com.nb314.analyzer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class InputTextView extends View {
	private Paint mPaint;
	private Path mPath;
	private float mX, mY;
	/**
	 * Moves shorter than this on both axes are ignored, which keeps jitter out of the path and the
	 * point list.
	 */
	private static final float MIN_LENGTH_PX = 2;
	
	
	private ArrayList<Float> mPathPoints;

	private ShowTextView mShowTextView;
	
	// 获取书写时间, 用于单字速度的计算
	private ArrayList<Long> mBeginAndEndTimeStamp;
	
	private VectorGraphic mVectorGraphics;
	private static final int WAIT_TIME_THRESHOLD_MS = 1500;
	private Timer mTimer;
	private DoOneCharDoneTask mTask;
	
	private boolean mIsTouchUp = false; //Touched Up? 增加此变量以等待最后一笔完成。
	/**
	 * Time the last stroke ended; the task measures the 1500 ms pause from here.
	 */
	private long touchUpStampMs = 0;

	/**
	 * @see android.view.View()
	 */
	public InputTextView(Context context) {
		super(context);
		init();
	}

	public InputTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public InputTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	protected void init() {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(Color.BLACK);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(10);

		mPath = new Path();

		mVectorGraphics = new VectorGraphic();
		mBeginAndEndTimeStamp = new ArrayList<Long>();
		
		mTimer = new Timer();
		mTask = new DoOneCharDoneTask();
		mTimer.schedule(mTask, 1000, 100);
	}

	public void setShowTextView(ShowTextView showTextView) {
		this.mShowTextView = showTextView;
	}

	public Paint getPaint() {
		return mPaint;
	}

	// 关闭定时器
	public void destroyTimer() {
		if (null != mTimer) {
			mTimer.cancel();
			mTimer = null;
		}
		mTask = null;
	}

	@Override
	public void onDraw(Canvas canvas) {
		canvas.drawColor(Color.TRANSPARENT);
		canvas.drawPath(mPath, mPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchDown(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			touchMove(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			touchUp();
			invalidate();
			break;
		}

		return true;
	}

	private synchronized void touchDown(float x, float y) {
		// 记录时间戳
		mBeginAndEndTimeStamp.add(System.currentTimeMillis());
		// A new stroke cancels the pending pause, so the character stays open until this stroke
		// also ends.
		mIsTouchUp = false;
		mX = x;
		mY = y;
		mPath.moveTo(mX, mY);

		// 获取VectorGraphics
		mPathPoints = new ArrayList<Float>();
		mPathPoints.add(mX);
		mPathPoints.add(mY);
	}

	private synchronized void touchMove(float x, float y) {
		float dx = Math.abs(mX - x);
		float dy = Math.abs(mY - y);

		if (dx >= MIN_LENGTH_PX || dy >= MIN_LENGTH_PX) {
			// Curves to the midpoint with the previous point as control, smoothing the line
			// between samples.
			mPath.quadTo(mX, mY, (mX + x) / 2, (mY + y) / 2);
			mX = x;
			mY = y;
			// 获取VectorGraphics
			mPathPoints.add(mX);
			mPathPoints.add(mY);
		}
	}

	private synchronized void touchUp() {
		// 记录时间戳
		mBeginAndEndTimeStamp.add(System.currentTimeMillis());
		// Closes the last half-segment that the midpoint curves leave open.
		mPath.lineTo(mX, mY);

		// 获取VectorGraphics
		mPathPoints.add(mX);
		mPathPoints.add(mY);
		mVectorGraphics.addPath(mPathPoints);
		mIsTouchUp = true;
		touchUpStampMs = System.currentTimeMillis();
	}

	class DoOneCharDoneTask extends TimerTask {
		final static int FONT_SIZE = 60;
		final static int SIGN_SIZE = 15;

		@Override
		public void run() {
			// Locks the view, as the touch methods do, so a stroke begun meanwhile waits and goes to
			// the next character.
			synchronized (InputTextView.this) {
				long dt = System.currentTimeMillis() - touchUpStampMs;
				if (!mIsTouchUp || WAIT_TIME_THRESHOLD_MS > dt) {
					return;
				}

				// 1. 计算相关参数，以便计算缩放、平移系数。
				RectF rectF = new RectF();
				mPath.computeBounds(rectF, true);
			
				// Ink under 20 px on both sides is dropped; a tall thin stroke such as 5 by 30
				// still passes.
				if(rectF.width() < 20 && rectF.height() < 20){
					// 笔迹小于20*20时不予处理，直接清空。
					mPath.reset();
					mVectorGraphics = new VectorGraphic();
					mBeginAndEndTimeStamp = new ArrayList<Long>();
					mIsTouchUp = false;
					postInvalidate();
					return;
				}
			
				// 2. Path 缩放、平移，并装载到mShowTextView中，然后刷新绘图区。
				Matrix m = new Matrix();
				Path path = new Path();

				// 计算要需要缩放的系数
				float scale = FONT_SIZE / (float) InputTextView.this.getWidth();
			
				//为了PathSize的计算，记录平移后字迹的坐标。
				float dxTran = rectF.left*scale;
				float dyTran = rectF.top*scale;
	
				//先平移，使字迹外框左上角位于坐标原点。
				m.postTranslate(-rectF.left, -rectF.top);
				m.postScale(scale, scale);
				mPath.transform(m, path);
			
				m = new Matrix();
				m.postTranslate(dxTran, dyTran);
				path.transform(m);

				// 将Path加入mShowTextView中，再清空Path
				HandText handText = new HandText(path, mPaint.getColor());
				handText.mVectorGraphic = mVectorGraphics;
			
				// The list itself is handed over, and a new one is made below so later strokes do
				// not add to it.
				handText.mSpeed.mBeginAndEndTimeStamp = mBeginAndEndTimeStamp; 

				//大小参数设置
				handText.mSize.setPathSize(rectF.width(), rectF.height());
				Size.setScreenSize(getWidth(), getHeight());
			
				//高重比、宽重比参数设置
				handText.mRate.setHeight(rectF.height());
				handText.mRate.setWidth(rectF.width());
			
			
				mShowTextView.addText(handText);
			
				mPath.reset();
				mVectorGraphics = new VectorGraphic();
				mBeginAndEndTimeStamp = new ArrayList<Long>();
				mIsTouchUp = false;
			
				// Uses postInvalidate because this runs on the Timer's thread.
				postInvalidate();
			
			}
		}// run
	} // DoOneCharDoneTask
}
