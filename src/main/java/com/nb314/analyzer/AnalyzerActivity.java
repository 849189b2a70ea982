/*
 * Runs the handwriting test screen: it links the input view to the display view, then a Timer task
 * polls every 100 ms until the display view's stack holds three HandText entries. The task then
 * sums each character's speed, stroke count, size and height-width rate. It packs the
 * per-character arrays and the totals into a Result and opens ResultActivity with it under the
 * "result" key. The back key, the back image and the refresh image all leave the screen, and
 * onDestroy cancels the timers of both views and its own.
 */
package com.nb314.analyzer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.waps.AppConnect;

import com.nb314.handwritingpsychology.R;
import com.nb314.menu.MenuActivity;
import com.nb314.result.Result;
import com.nb314.result.ResultActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

public class AnalyzerActivity extends Activity {

	private InputTextView mInputTextView;
	private ShowTextView mShowTextView;
	private ImageView ivBack;
	private ImageView ivRefresh;
	private MyTask mTask;
	private Timer mTimer;
	
	/**
	 * Declared as char but holding the number 3; the size comparison and the integer division of
	 * the rate sum use it as a number.
	 */
	private static final char NUM_CHAR_TEST = 3; // 识别 3 个汉字
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.analyzer);
		
		AppConnect.getInstance(this).setAdBackColor(Color.argb(157, 0, 0, 0));//设置背景色
		AppConnect.getInstance(this).setAdForeColor(Color.WHITE);//设置前景颜色
		/* MiniAd */
		LinearLayout miniLayoutAnalyzer = (LinearLayout) findViewById(R.id.miniAdLinearLayoutAnalyzer);
		AppConnect.getInstance(this).showMiniAd(this, miniLayoutAnalyzer, 3);
		
		mInputTextView = (InputTextView) findViewById(R.id.inputtextview);
		mShowTextView = (ShowTextView) findViewById(R.id.showtextview);
		
		// The input view passes each finished character to this display view through addText.
		mInputTextView.setShowTextView(mShowTextView);
				
		// 定时检查是否已写完全部测试汉字
		mTimer = new Timer();
		mTask = new MyTask();
		// The first check runs at once and then every 100 ms on the Timer's thread, until MyTask
		// or onDestroy cancels it.
		mTimer.schedule(mTask, 0, 100);
		
		/** Back 按钮事件 */
		setBackButtonListener();
		
		/** 重新识别按钮事件 */
		setRefreshButtonListener();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 0, 0, R.string.menu_feedback);
		menu.add(0, 1, 1, R.string.menu_exit);

		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		
		// Ids 0 and 1 match the two items added in onCreateOptionsMenu; any other id falls through
		// and still returns true.
		switch(item.getItemId()) {
		case 0:
			AppConnect.getInstance(this).showFeedback();//显示用户反馈界面
			break;
		case 1:
			AppConnect.getInstance(this).close();//释放广告资源
			finish();
			// Ends the whole process once the ad resources are released and the activity is
			// finished.
			System.exit(0); //关闭进程
			break;
		}
		
		return true;
	}


	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back opens the menu, and every key, Back included, returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backToMenu();
		}

		return false;
	}
	
	/** Back 按钮事件 */
	private void setBackButtonListener()
	{
		ivBack = (ImageView) findViewById(R.id.iv_handwriting_back);
		ivBack.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				backToMenu();
			}
		});
	}
	
	//返回到主菜单
	private void backToMenu()
	{
		Intent i = new Intent(getApplicationContext(), MenuActivity.class);
		startActivity(i);
		// Slides the menu in from the left and this screen out to the right, applied to the switch
		// just started.
		overridePendingTransition(R.anim.menu_enter_from_left, R.anim.analyser_out_to_right);
		finish();
	}
	
	/** 重新识别按钮事件 */
	private void setRefreshButtonListener()
	{
		ivRefresh = (ImageView) findViewById(R.id.iv_refresh);
		ivRefresh.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Starts a fresh instance and finishes this one, so strokes, timers and collected
				// characters all begin again.
				Intent i = new Intent(getApplicationContext(), AnalyzerActivity.class);
				startActivity(i);
				finish();
			}
		});
	}
	

	@Override
	public void onResume(){
		super.onResume();
		//友盟
		MobclickAgent.onResume(this);
		
	}
	@Override
	public void onPause(){
		super.onPause();
		//友盟
		MobclickAgent.onPause(this);	
	}
	
	@Override 
	   protected void onDestroy() {     
	         super.onDestroy();
	         
	         // 关闭定时器
	         mInputTextView.destroyTimer();
	         mShowTextView.destroyTimer();
	         if (null != mTimer) {
	             mTimer.cancel();
	             mTimer = null;
	         }
	         
	   }
	
	private class MyTask extends TimerTask{

		@Override
		public void run() {
			// Fires only when the stack size is exactly three; until then each run does nothing.
			if(NUM_CHAR_TEST == mShowTextView.mStack.size()){
				long sumTimeMs = 0;
				int sumStroke = 0;
				int sumAreaIndex = 0;
				int sumRateIndex = 0;
				
				Stack<HandText> stack = mShowTextView.mStack;
				int szStack = stack.size();
				
				int[] deltTime = new int[szStack];
				int[] numStroke = new int[szStack];
				int[] areaIndex = new int[szStack];
				int[] heightRate = new int[szStack];
				int[] widthRate = new int[szStack];
				int[] rates = new int[szStack];
				
				HandText handText;
				
				for (int i = 0; i < szStack; ++i) {
					handText = stack.get(i);
					handText.mSpeed.computeSpeed();
					
					sumTimeMs += handText.mSpeed.mSumTimeMs;
					deltTime[i] = (int) (handText.mSpeed.mSumTimeMs);
					
					numStroke[i] = handText.mSpeed.mNumStroke;
					sumStroke += handText.mSpeed.mNumStroke;
					
					heightRate[i] = handText.mSize.getHeightRate();
					widthRate[i] = handText.mSize.getWidthRate();
					// Integer mean of the two rates, so 7 and 8 give 7.
					areaIndex[i] = (heightRate[i] + widthRate[i]) / 2;
					sumAreaIndex += areaIndex[i]; 
					
					rates[i] = handText.mRate.computeRate();
					sumRateIndex += rates[i];
					
				}
				//Speed
				Result result = new Result();
				result.mDt = deltTime;
				result.mSumTimeMs = (int)sumTimeMs;
				// Speed, connectivity and size are judged from totals over the three characters;
				// the per-character arrays go into the Result as well.
				result.mSpeedIndex = (int)Speed.computeSpeedIndex(sumTimeMs);
				result.mStrSpeed = Speed.getSpeedResult(sumTimeMs);
				
				// Connectivity
				result.mNumStroke = numStroke;
				result.mSumStroke = sumStroke;
				result.mConnIndex = Connectivity.computeConnIndex(sumStroke);
				result.mStrConn = Connectivity.getResultString(sumStroke);
				
				// Size
				result.mAreaIndex = areaIndex;
				result.mSizeIndex = Size.computeSizeIndex(sumAreaIndex);
				result.mStrSize = Size.getResultString(sumAreaIndex);
				
				// Rate
				result.mHeightRate = heightRate; 
				result.mWidthRate = widthRate; 
				result.mRate = rates; 
				// Integer average of the per-character rates: 20, 25 and 31 sum to 76 and give 25.
				result.mRateIndex = sumRateIndex / NUM_CHAR_TEST; 
				result.mStrRate = Rate.getResultString(result.mRateIndex); 
				
				Intent intent = new Intent(AnalyzerActivity.this, ResultActivity.class);
				intent.putExtra("result", result);
				startActivity(intent);
				
				finish();
				
				if (null != mTimer) {
				    
				    // Cancelling stops any further runs, so a second ResultActivity is not opened.
				    mTimer.cancel();
				    mTimer = null;
				}
				
				mTask = null;
			}
		}
		
		
		 
	}
}
