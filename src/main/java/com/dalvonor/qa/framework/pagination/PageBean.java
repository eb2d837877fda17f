package com.dalvonor.qa.framework.pagination;

import java.util.List;

/**
 * A Page that carries the rows of that page.
 */
public class PageBean<T> extends Page {

	private static final long serialVersionUID = 1L;

	private List<T> rows;

	public List<T> getRows() {
		return rows;
	}

	public void setRows(List<T> rows) {
		this.rows = rows;
	}
}
