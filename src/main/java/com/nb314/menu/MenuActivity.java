/*
 * Shows the menu layout and waits for its start button. A tap opens the analyzer screen with a
 * slide transition and finishes the menu, so going back from the analyzer does not land here.
 */
package com.nb314.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.nb314.analyzer.AnalyzerActivity;
import com.nb314.handwritingpsychology.R;

public class MenuActivity extends Activity {

	private Button btnStart;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		
		/** 开始测试按钮事件 */
		btnStart = (Button) findViewById(R.id.btn_start);
		btnStart.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent i = new Intent(getApplicationContext(), AnalyzerActivity.class);
				startActivity(i);
				// Called right after startActivity so the two animations apply to this switch.
				overridePendingTransition(R.anim.analyser_enter_from_right, R.anim.menu_out_to_left);
				finish();
			}
		});
	}
}
