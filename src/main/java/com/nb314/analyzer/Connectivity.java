/*
 * Maps the total stroke count of the written characters to a connectivity index and a matching
 * result text.
 */
package com.nb314.analyzer;

class Connectivity {
	private static final int MIN_NORMAL_INDEX = 40;
	private static final int MIN_ILLEGIBLE_INDEX = 70;
	private static final int MIN_NUM_STROKE = 3;
	private static final int MAX_NUM_STROKE = 24;
	
	private static final String STR_CLEAR = 
			"做事认真、严谨，为人处世注重细节，按部就班，但不能随机应变，大局意识不高；";
	
	private static final String STR_ILLEGIBLE = 
			"天生的急性子，办事有效率，但遇事容易冲动，喜欢跟着感觉走，处理问题缺乏周密思考；";

	private static final String STR_NORMAL = 
			"办事稳重、可靠，能具体问题具体分析，能客观冷静的分析问题，不够感性，生活缺乏乐趣；";

	/**
	 * Linear scale from 3 strokes at 100 down to 24 strokes at 0: 12 strokes give 100 - 9*100/21,
	 * cut to 57. Above 24 it clamps to 0, and below 3 it goes over 100.
	 */
	public static int computeConnIndex(int sumStroke){
		int connIndex =
			(int)(100.0 - (sumStroke-MIN_NUM_STROKE)*100.0/(MAX_NUM_STROKE-MIN_NUM_STROKE));
		
		if(0 > connIndex){
			connIndex = 0;
		}
		
		return connIndex;
	}

	public static String getResultString(int sumStroke){
		String resultString;
		int connIndex = computeConnIndex(sumStroke);
		
		// Under 40 gives STR_CLEAR, 40 to 69 gives STR_NORMAL, and 70 or more gives STR_ILLEGIBLE.
		if(MIN_NORMAL_INDEX > connIndex){
			resultString = STR_CLEAR;
		} 
		else if(MIN_ILLEGIBLE_INDEX > connIndex){
			resultString = STR_NORMAL;
		} 
		else {
			resultString = STR_ILLEGIBLE;
		}
		
		return resultString;
	}
	
}
