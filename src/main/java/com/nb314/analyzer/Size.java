/*
 * Turns the size of the handwriting, relative to the screen, into one of three Chinese personality
 * texts. The screen size is static and shared by all instances, so setScreenSize must be called
 * before the rate getters.
 */
package com.nb314.analyzer;

class Size {
	private static float sScreenWidthPx = 0.0f;
	private static float sScreenHeightPx = 0.0f;
	private float mPathWidthPx = 0.0f;
	private float mPathHeightPx = 0.0f;
	private static final int MIN_BIG_INDEX = 70;
	private static final int MIN_NORMAL_INDEX = 40;
	private static final String STR_SMALL = "注意力集中，注重细节，思维严密，不善社交，有牺牲精神，有责任心，但心胸不够开阔，容易焦虑，自我表现能力不足；";
	private static final String STR_NORMAL = "您的性格表现在社会活动中属于中性状态，介于外向和内向之间；";
	private static final String STR_BIG = "不拘小节，崇尚自由，视野开阔，喜欢社交，好表现自己，有丰富的想象力和创新意识，但缺乏精益求精和深刻；";
	public static void setScreenSize(float screenWidthPx,float screenHeightPx){
		Size.sScreenWidthPx = screenWidthPx;
		Size.sScreenHeightPx = screenHeightPx;
	}
	public float getScreenArea(){
		return	sScreenHeightPx*sScreenWidthPx;
	}
	public void setPathSize(float pathWidthPx,float pathHeightPx){
		mPathWidthPx = pathWidthPx;
		mPathHeightPx = pathHeightPx;
	}
	public float getPathArea(){
		return mPathWidthPx*mPathHeightPx;
	}
	public int getHeightRate(){
		// This is a truncated percentage of the screen height. For example, 300 of 1200 px gives
		// 25.
		return (int) (100*mPathHeightPx/sScreenHeightPx);
	}
	public int getWidthRate(){
		return (int) (100*mPathWidthPx/sScreenWidthPx);
	}
	public static int computeSizeIndex(int sumRate){
		// Integer division, so for example 200 gives 66.
		return sumRate/3;
	}
	public static String getResultString(int sumRate){
		String result = "";
		// process result string
		int index = computeSizeIndex(sumRate);
		// An index below 40 selects small, 40 to 69 selects normal, and 70 or more selects big.
		// For example, sumRate 120 gives index 40, which is normal.
		if(index < MIN_NORMAL_INDEX)
		{
			result = STR_SMALL;
		}
		else if(index < MIN_BIG_INDEX)
		{
			result = STR_NORMAL;
		}
		else
		{
			result = STR_BIG;
		}
		return result;
	}

}
