/*
 * Bundles one written character: its Path, colour and stroke points, plus the Speed, Connectivity,
 * Size and Rate objects the analysis reads. Every other constructor starts from the no-argument
 * one and then replaces the path or colour.
 */
package com.nb314.analyzer;

import android.graphics.Color;
import android.graphics.Path;

public class HandText {

	public VectorGraphic mVectorGraphic;
	public Path mPath;
	public int mColor;
	public Speed mSpeed;
	public Connectivity mConnectivity;
	public Size mSize;
	public Rate mRate;
	
	/**
	 * Shared by every instance made without a path, so a change to it shows in all of them.
	 */
	public static Path mEmptyPath = new Path(); 
	
	public HandText() {
		this.mVectorGraphic = VectorGraphic.sington;
		this.mPath = mEmptyPath;
		this.mColor = Color.BLACK;
		this.mSpeed = new Speed();
		this.mConnectivity = new Connectivity();
		this.mSize = new Size();
		this.mRate = new Rate();
	}
	
	public HandText(Path path) {
		this();
		this.mPath = path;
	}

	public HandText(int color) {
		this();
		this.mColor = color;
	}
	
	public HandText(Path path, int color) {
		this();
		this.mPath = path;
		this.mColor = color;
	}
	
	public void VG2Path() {
		this.mPath = this.mVectorGraphic.getPath();
	}
	
}
