/*
 * Holds one grid cell's label text, fixed at construction.
 */
package com.aldaza.doamin;

/**
 * 表格标题
 */
public class GridInfo {

	private String name;

	public GridInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
