/*
 * A custom view that lays out a stack of handwritten glyph paths from left to right, wrapping to a
 * new row when a glyph would cross the right margin, and draws a blinking vertical caret after the
 * glyph at the caret's insertion index. addText inserts at that index and advances it. A timer
 * toggles the blink flag every 500 ms and requests a redraw. destroyTimer cancels that timer.
 */
package com.nb314.analyzer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This class represent a view to contain my strokes and text
 */
public class ShowTextView extends View{
	public Stack<HandText> mStack;	// a container of HandText
	private RefreshViewTask mTask;
	private Timer mTimer;
	private Paint mPaint;
	/**
	 * Each glyph wraps when the pen x plus its width plus the right margin would pass the view
	 * width.
	 */
	private Rect mMargin = new Rect(20,20,20,20);    // left,top, right, bottom, translate the margin
	private Caret mCaret = new Caret(); 
	private int mCharSpace = 30;
	private int mRowSpace = 25;
	/**
	 * A row step is mRowHeight + mRowSpace, which is 85 px. The caret line is mRowHeight long.
	 */
	private int mRowHeight = 60;
	private boolean mIsCaretFlash = false;
	private int mCaretColor = Color.RED;
	private int mBgColor = Color.WHITE;
	private int mCaretX = 0;
	private int mCaretY = 0;
	/**
	 * This is the running pen position during onDraw. After a draw it is left at the end of the
	 * last glyph.
	 */
	private int mDx = 0;
	private int mDy = 0;
	
	public ShowTextView(Context context) {
		super(context);
		init();
	}
	
    public ShowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
   }
 
    
    
	public ShowTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Each constructor calls this. The first blink tick comes after 100 ms, then one every 500 ms.
	 */
	protected void init(){
		mPaint = new Paint();
		mPaint.setColor(mBgColor);
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
    	mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		
		mStack = new Stack<HandText>();
		
		mTimer = new Timer();
		mTask = new RefreshViewTask();
		mTimer.schedule(mTask, 100, 500);
	}
	
	public void destroyTimer(){
		if( mTimer != null){
			mTimer.cancel();
			mTimer = null;
		}
	
		mTask = null;
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
		canvas.drawColor(0);
		
		mCaret.col = 0;
		mCaret.row = 0;
		mCaretX = mDx;
		mCaretY = mDy;
		mDx = mMargin.left;
		mDy = mMargin.top;
		int width = getWidth();
		RectF path_field = new RectF();
		for(int i=0; i<mStack.size(); i++){
			HandText handText = mStack.get(i);
			handText.mPath.computeBounds(path_field, true);
			Matrix matrix = new Matrix();
			mPaint.setColor(handText.mColor);
			// For example, with width 480 and pen x 400, a 50 px glyph fits (400 + 50 + 20 = 470).
			// A 70 px glyph wraps to x = 20 and moves y down 85.
			if( (mDx + path_field.width() + mMargin.right) <= width ){
				mCaret.col += 1;
			}else{
				mDy += (mRowHeight + mRowSpace);
				mDx = mMargin.left;
				mCaret.row += 1;
				mCaret.col = 0;
			}
			Path pp = new Path();
			// Only the pen offset is applied, so any offset the path already has is added on top
			// of it.
			matrix.postTranslate(mDx, mDy);
			handText.mPath.transform( matrix, pp);
			canvas.drawPath(pp, mPaint);
			// set the mDx to be the beginning of drawing path
			mDx += (path_field.width() + mCharSpace);
			// This places the caret after glyph pos-1, one character space past its right edge.
			if( (i+1) == mCaret.pos){
				mCaretX = mDx;
				mCaretY = mDy;
			}
		}
		// The caret blinks by switching between the caret colour and the background colour.
		if( mIsCaretFlash == true ){
			mPaint.setColor(mCaretColor);
		}else{
			mPaint.setColor(mBgColor);
		}
		canvas.drawLine(mCaretX, mCaretY, mCaretX, mCaretY+mRowHeight, mPaint);
		
	}
	
	/**
	 * pos must be between 0 and the stack size, or Stack.add throws IndexOutOfBoundsException.
	 */
	public void addText(HandText text){
		mStack.add(mCaret.pos,text);
		++mCaret.pos;
		postInvalidate();
		
	}
	class RefreshViewTask extends TimerTask{
		@Override
		public void run(){
			// This runs on the timer thread, which is why it uses postInvalidate rather than
			// invalidate.
			mIsCaretFlash = !mIsCaretFlash;
			postInvalidate();
		}
	};
}
