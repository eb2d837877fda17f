/*
 * Walks a list of row maps in order, handing each map back alone inside a one-element Object[]
 * until rowNum rows have been returned.
 */
package com.dalvonor.qa.framework.datadrive.db;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DbData implements Iterator<Object[]>{

	private int rowNum;
	private int curRowNo = 0;
	
	private List<Map> dbData;
	
	public DbData(int rowNum,List<Map> listMaps){
		this.rowNum = rowNum;
		this.dbData = listMaps;
		// The cursor is one-based, so with rowNum 3, next reads list indexes 0, 1 and 2, and then
		// hasNext turns false.
		curRowNo++;
	}

	@Override
	public boolean hasNext() {
		if (rowNum != 0 && curRowNo <= rowNum) {
            return true;
        }
        return false;
	}

	@Override
	public Object[] next() {
		Map map = dbData.get(curRowNo - 1);  
        curRowNo++;  
        return new Object[]{map};
	}

	@Override
	public void remove() {
		// removal is not supported; the call is ignored
	}
	
}
