/*
 * Stores a character's unscaled height and width, turns them into a rate index, and maps an
 * averaged index to one of three result texts.
 */
package com.nb314.analyzer;

class Rate {
	private static final int MIN_SQURE_INDEX = 100;
	private static final int MIN_THIN_INDEX = 160;
	
	private static final String STR_FAT = 
				"其人性格文静、娴雅、乐观，心灵手巧，具有艺术家的气质和才华，为人处世得当，容易赢得赏识和夸奖，自我表现力和行为反应力相对较弱；";
		
		private static final String STR_SQURE = 
				"有教养，志趣高尚，办事谨慎稳妥，不喜冒险，举止从容，有责任心和正义感，不善交际，思想相对传统，原则性较强，有些循规蹈矩；";
	
		private static final String STR_THIN = 
				"智力发达，有很强的表达能力，举止大方，性格活泼，喜爱运动，办事积极主动，有组织领导才能，抽象思维能力强，但多疑、多虑、谋求私利；";
	
	public float mHeight;
	public float mWidth;
	
	public Rate() {
		mHeight = 0;
		mWidth = 0;
	}
	
	public void setHeight(float height) {
		this.mHeight = height;
	}
	
	public void setWidth(float width) {
		this.mWidth = width;
	}
	
	public int computeRate() {
		// Height over width times 25: 80 by 80 gives 25 and 400 by 100 gives 100. A zero width
		// gives a float infinity, which the cast turns into Integer.MAX_VALUE.
		int rateIndex = (int)(100 * mHeight / mWidth / 4);
		return rateIndex;
	}

	
    public static String getResultString(int rateIndex) {
    	String resultString;
    	
    	// Under 100 gives STR_FAT, 100 to 159 gives STR_SQURE, and 160 or more gives STR_THIN.
    	if (MIN_SQURE_INDEX > rateIndex) {
    		resultString = STR_FAT;
    	}
    	else if (MIN_THIN_INDEX > rateIndex) {
    		resultString = STR_SQURE;
    	}
    	else {
    		resultString = STR_THIN;
    	}
    	
    	return resultString;
    }
}
