/*
 * Holds a row, column and position, all starting at zero.
 */
package com.nb314.analyzer;

public class Caret {
	public int row;
	public int col;
	public int pos;
	
	public Caret() {
		row = 0;
		col = 0;
		pos = 0;
	}

}
