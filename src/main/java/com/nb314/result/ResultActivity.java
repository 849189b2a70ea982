/*
 * Shows a finished test. It reads the Result passed under the "result" extra and asks it for the
 * closest star from the four feature indices. It then fills the star picture, name and character
 * text, and one title and one analysis text per feature. The retest button opens a new analyzer
 * screen and finishes this one.
 */
package com.nb314.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nb314.analyzer.AnalyzerActivity;
import com.nb314.handwritingpsychology.R;

import java.util.HashMap;

public class ResultActivity extends Activity {

	private Result mResult;
	private Button btnRetest;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		
		// The intent must carry a Result under "result"; without it mResult is null and the next
		// call throws.
		mResult = (Result) getIntent().getParcelableExtra("result");
		
		// 最相似的星相，特征顺序与 starIndex 的列相同
		HashMap<String, Object> star = mResult.getSimStar(new int[] {mResult.mSpeedIndex,
				mResult.mConnIndex, mResult.mSizeIndex, mResult.mRateIndex});
		((ImageView) findViewById(R.id.iv_star_pic)).setImageResource((Integer) star.get("resId"));
		((TextView) findViewById(R.id.tv_star_name)).setText((String) star.get("name"));
		((TextView) findViewById(R.id.tv_star_char)).setText((String) star.get("char"));
		
		// 四项特征：名称、指数与分析
		setFeature(R.id.tv_speed_title, R.string.tv_speed, mResult.mSpeedIndex, R.id.tv_speed_text, mResult.mStrSpeed);
		setFeature(R.id.tv_size_title, R.string.tv_size, mResult.mSizeIndex, R.id.tv_size_text, mResult.mStrSize);
		setFeature(R.id.tv_conn_title, R.string.tv_connectivity, mResult.mConnIndex, R.id.tv_conn_text, mResult.mStrConn);
		setFeature(R.id.tv_rate_title, R.string.tv_rate, mResult.mRateIndex, R.id.tv_rate_text, mResult.mStrRate);
		
		/** 重新测试按钮事件 */
		btnRetest = (Button) findViewById(R.id.btn_retest);
		btnRetest.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent i = new Intent(getApplicationContext(), AnalyzerActivity.class);
				startActivity(i);
				finish();
			}
		});
	}
	
	/**
	 * Appends the integer index to the feature's name string, so a speed index of 37 gives the
	 * speed name followed by "37". The analysis text goes to its own view unchanged.
	 */
	private void setFeature(int titleId, int nameId, int index, int textId, String text)
	{
		((TextView) findViewById(titleId)).setText(getString(nameId) + index);
		((TextView) findViewById(textId)).setText(text);
	}
}
