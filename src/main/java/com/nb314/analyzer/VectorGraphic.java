/*
 * Stores strokes as flat x,y float lists and rebuilds a single smoothed Path from all of them.
 * sington is a shared static instance.
 */
package com.nb314.analyzer;

import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * This class represent a container of the path points
 */
public class VectorGraphic implements Parcelable {
	public static VectorGraphic sington = new VectorGraphic();
	private ArrayList<ArrayList<Float>> mPaths = new ArrayList<ArrayList<Float>>();
	public VectorGraphic(){}
	public void addPath(ArrayList<Float> pathPoints){
		// The list is copied, so later changes to the caller's list leave the stored stroke
		// unchanged.
		mPaths.add(new ArrayList<Float>(pathPoints));
	}
	public Path getPath(){
		Path path = new Path();
		for( ArrayList<Float> p : mPaths){
			// Strokes with fewer than two points are skipped.
			if( p.size()/2 > 1){
				Float x  = p.get(0);
				Float y = p.get(1);
				path.moveTo(x, y);
				// p holds x,y pairs, so iterate over points, not floats
				for(int i=1;i<p.size()/2;i++){
					// Each step moves halfway from the current point toward the next raw point.
					// For example, (0,0) then (10,4) ends at (5,2), and the next step starts from
					// there.
					path.quadTo(x, y, (x+p.get(i*2))/2,(y+p.get(i*2+1))/2 );
					x = (x+p.get(i*2))/2;
					y = (y+p.get(i*2+1))/2;
					path.lineTo(x, y);
				}
			}
            
		}
		return path;
	}	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
	}
}
