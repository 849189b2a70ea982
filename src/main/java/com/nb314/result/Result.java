/*
 * Holds the results of a handwriting analysis: three-slot per-feature arrays, summary indices and
 * their texts. Implements Parcelable so a result can travel between Android components. getSimStar
 * compares a feature vector against five fixed profiles and returns the nearest profile's name,
 * description and drawable.
 */
package com.nb314.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.nb314.handwritingpsychology.R;

import java.util.HashMap;

public class Result implements Parcelable {
	//空结果
	public String mStrTrend=null, mStrLetterSpacing=null, mStrLineHeight=null, mStrPageMargin=null;
	//几何特征
	public int [] mDt=new int[3], mNumStroke=new int[3], mAreaIndex=new int[3], mHeightRate=new int[3],
		mWidthRate=new int[3], mRate=new int[3];
	public int mSumTimeMs=0, mSpeedIndex=0, mSumStroke=0, mConnIndex=0, mSizeIndex=0, mRateIndex=0;
	public String mStrSpeed=null, mStrConn=null, mStrSize=null, mStrRate=null;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Fields are written in a fixed order that createFromParcel must read back identically, or
	 * values land in the wrong fields. mStrTrend, mStrLetterSpacing, mStrLineHeight and
	 * mStrPageMargin are not written, so they come back null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeIntArray(mDt);
		dest.writeInt(mSumTimeMs); dest.writeInt(mSpeedIndex); dest.writeString(mStrSpeed);
		dest.writeIntArray(mNumStroke);
		dest.writeInt(mSumStroke); dest.writeInt(mConnIndex); dest.writeString(mStrConn);
		dest.writeIntArray(mAreaIndex);
		dest.writeInt(mSizeIndex); dest.writeString(mStrSize);
		dest.writeIntArray(mHeightRate); dest.writeIntArray(mWidthRate); dest.writeIntArray(mRate);
		dest.writeInt(mRateIndex); dest.writeString(mStrRate);
	}
	
	public static final Parcelable.Creator<Result> CREATOR
    	= new Parcelable.Creator<Result>() {
        public Result createFromParcel(Parcel in) {
        	Result r= new Result();
        	r.mDt=in.createIntArray();
        	r.mSumTimeMs=in.readInt(); r.mSpeedIndex=in.readInt(); r.mStrSpeed=in.readString();
        	r.mNumStroke=in.createIntArray();
        	r.mSumStroke=in.readInt(); r.mConnIndex=in.readInt(); r.mStrConn=in.readString();
        	r.mAreaIndex=in.createIntArray();
        	r.mSizeIndex=in.readInt(); r.mStrSize=in.readString();
        	r.mHeightRate=in.createIntArray(); r.mWidthRate=in.createIntArray(); r.mRate=in.createIntArray();
        	r.mRateIndex=in.readInt(); r.mStrRate=in.readString();
            return r;
        }

        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

	private String [] starName = {"老虎","孔雀","考拉","猫头鹰","美人鱼"};
	/**
	 * Row i lines up by position with starName, starChar and resId. Each row holds four values, so
	 * an index array longer than four throws ArrayIndexOutOfBoundsException in getSimStar.
	 */
	private int [][] starIndex = {{75,14,74,36},{61,52,63,33},{46,4,47,42},{37,14,70,30},{37,0,64,30}};
	private String [] starChar = {"喜欢冒险，个性积极，竞争力强，喜欢掌控全局，不喜欢维持现状，目标一经确立便全力以赴；缺点是在决策专断，不易妥协，容易与人发生争执。中外名人中毛泽东、朱熔基以及前英国首相撒切尔夫人为较典型的老虎型，德国为老虎型人数最多的国家。",
									"热情洋溢，好交朋友，口才流畅，重视形象，擅长交际，富有同情心，适合人际导向的工作；缺点是过于乐观，无法估计细节，在执行力度上需要高专业的技术精英来配合。孙中山、克林顿、里根、戈尔巴乔夫都是这一类型的人，美国是孔雀型人最多的国家。",
									"行事稳健，做事平稳，性情平和，温和善良，常让人误以为是懒散不积极，但只要决心投入，便能做到最好。对自己要多给予关注和温柔，挖掘自己内在的潜力。甘地、蒋经国、宋庆龄都是此类型的人，而中国正是考拉型最多的摇篮。",
									"传统而保守，分析力强，喜欢把细节条理化，个性拘谨含蓄，忠于职责，但会让人觉得吹毛求疵。清晰分析道理，有说服力，处事客观合理，有时会钻在牛角尖。古代断案如神的包拯是此种类型的典范。日本是这个类型人数较多的国家。",
									"外表上看来很很快乐，对别人很好，别人有什么苦恼，都会找你去说。但是自己有什么苦恼，却不和别人说。不要把苦恼的包封的太紧，应该尝试把压力倾倒出去。可用音乐的河水冲走烦恼，也可以向朋友倾诉，让他们帮助你缓解不愉快。"};
	private int [] resId = {R.drawable.tiger,R.drawable.peacock,R.drawable.koala,R.drawable.owl,R.drawable.mermaid};
	public Result() {
	}

	/**
	 * Sums squared differences between index and each profile row, then picks the smallest sum.
	 * For example, index {75,14,74,36} matches row 0 exactly (sum 0), giving the first entry. An
	 * empty index makes every sum 0 and also yields entry 0.
	 */
	public  HashMap<String, Object> getSimStar(int[] index){
		int simStarIndex=0;
		HashMap<String, Object> starNameCharResId=new HashMap<String, Object>();
		int numStar=starName.length;
		int numFeature=index.length;

		long [] tmpSqure = new long[numStar];
		for(int i=0;i<numStar;i++){
			tmpSqure[i]=0;
			for(int j=0;j<numFeature;j++){
				// The compound assignment silently narrows Math.pow's double result to long.
				tmpSqure[i]+=Math.pow(starIndex[i][j]-index[j],2);
			}
		}
		for(int i=0;i<numStar;i++){
				// The strict comparison keeps the earliest profile on ties.
				if(tmpSqure[simStarIndex]>tmpSqure[i]){
					simStarIndex=i;
				}
		}
		System.out.println("simStarIndex="+simStarIndex);
		starNameCharResId.put("name", starName[simStarIndex]);
		starNameCharResId.put("char", starChar[simStarIndex]);
		// The drawable id is stored as a boxed Integer.
		starNameCharResId.put("resId", resId[simStarIndex]);
		return starNameCharResId;
	}
	private Object getResource() {
		return null;
	}


}
