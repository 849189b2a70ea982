/*
 * Derives writing speed from stroke begin and end timestamps and maps the total time to one of
 * three Chinese personality texts. computeSpeed fills mSumTimeMs and mNumStroke, and it needs
 * mBeginAndEndTimeStamp set and non-empty.
 */
package com.nb314.analyzer;

import java.util.ArrayList;

class Speed {
	private static final int MIN_TIME_MS = 2941;
	private static final int MIN_FAST_INDEX = 67;
	private static final int MIN_NORMAL_INDEX = 33;
	private static final int MAX_TIME_MS = 13133;
	private static final String STR_SLOW = "做事心不在焉，缺乏计划性，缺乏竞争意识，遇事犹豫不决；";
	private static final String STR_NORMAL = "属于老好人，乐善好施，遇事善于明哲保身，适应环境的能力强，善于和不同角色的人打交道；";
	private static final String STR_FAST = "头脑灵活，反映机敏，积极进取，自我表现能力强，热情、洒脱、坦率，但眼光不够长远；";
	public long mSumTimeMs = 0;
	public char mNumStroke = 0;
	public ArrayList<Long> mBeginAndEndTimeStamp;
	public void computeSpeed(){
		mSumTimeMs = computeSumTime();
		mNumStroke = computeNumStroke();
	}
	private long computeSumTime(){
		int sizeArrayList = mBeginAndEndTimeStamp.size();
		// Elapsed time runs from the first entry to the last. An empty list throws
		// IndexOutOfBoundsException here.
		long oneCharBeginTimeStamp = mBeginAndEndTimeStamp.get(0);
		long oneCharEndTimeStamp = mBeginAndEndTimeStamp.get(sizeArrayList-1);
		return ( oneCharEndTimeStamp - oneCharBeginTimeStamp);
	}	
	private char computeNumStroke(){
		char num = 0;
		if( !mBeginAndEndTimeStamp.isEmpty()){
			// There are two entries per stroke, rounded up, so 5 entries gives 3.
			num = (char) ((mBeginAndEndTimeStamp.size()+1)/2);
		}
		return num;
	}
	public static long computeSpeedIndex(long sumTime){
		// A linear scale maps MIN_TIME_MS to 100 and MAX_TIME_MS to 0. For example, 8037 ms gives
		// 100 - 5096/10192*100 = 50.
		long index = 100 - (long)( 1.0*(sumTime-MIN_TIME_MS)/(MAX_TIME_MS - MIN_TIME_MS)*100);
		if( index < 0 ){
			index = 0;
		}else if( index > 100){
			// Times shorter than MIN_TIME_MS give values above 100, and those are set to 98.
			index = 98;
		}
		return index;
	}
	public static String getSpeedResult(long sumTime){
		String speedResult = "";
		long speedIndex = computeSpeedIndex(sumTime);
		// An index below 33 is slow, 33 to 66 is normal, and 67 or more is fast.
		if( speedIndex < MIN_NORMAL_INDEX){
			speedResult = STR_SLOW;
		}else if( speedIndex < MIN_FAST_INDEX){
			speedResult = STR_NORMAL;
		}else{
			speedResult = STR_FAST;
		}
		return speedResult;
	}
}
