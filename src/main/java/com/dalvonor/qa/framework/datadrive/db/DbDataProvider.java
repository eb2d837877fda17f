package com.dalvonor.qa.framework.datadrive.db;

import java.util.Iterator;

/**
 * Supplies data-provider rows read from the database. The two-argument form applies no group.
 */
public interface DbDataProvider {
	/**
	 * 通过数据库从方法中读取dataProvider数据
	 * @param o
	 * @param methodName
	 * @param groupIndex 分组序列
	 * @return DbData 
	 */
	Iterator<Object[]> dbDataProvider(Object o, String methodName, int groupIndex);
	
	/**
	 * 通过数据库从方法中读取dataProvider数据
	 * @param o
	 * @param methodName
	 * @return
	 */
	Iterator<Object[]> dbDataProvider(Object o, String methodName);
}
