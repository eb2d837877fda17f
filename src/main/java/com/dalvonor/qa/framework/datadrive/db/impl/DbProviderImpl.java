/*
 * Fetches data-provider rows from the database for a calling object's method and wraps them in a
 * DbData iterator. Both overloads print the configured parameters and take the package and simple
 * class name from o's runtime class. They then pass these, with the method name, environment and
 * task id, to dbDataProviderMng. The two-argument form passes a null group index. Fields whose
 * setters were never called are passed on as null.
 */
package com.dalvonor.qa.framework.datadrive.db.impl;

import com.dalvonor.qa.framework.datadrive.db.DbData;
import com.dalvonor.qa.framework.datadrive.db.DbDataProvider;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import shelper.orm.manager.DbDataProviderMng;

public class DbProviderImpl implements DbDataProvider {

	@Resource
	private DbDataProviderMng dbDataProviderMng;
	private String taTaskIdParameter;
	private String envParameter;
	private String groupParameter;
	
	public void setGroupParameter(String groupParameter) {
		this.groupParameter = groupParameter;
	}

	public void setEnvParameter(String envParameter) {
		this.envParameter = envParameter;
	}

	public void setTaTaskIdParameter(String taTaskIdParameter) {
		this.taTaskIdParameter = taTaskIdParameter;
	}

	@Override
	public Iterator<Object[]> dbDataProvider(Object o, String methodName,
			int groupIndex) {
		
		System.out.println("envParameter = " + envParameter + " | "
				+ "groupParameter = " + groupParameter + " | "
				+ "groupId = " + groupIndex + " | "
				+ "taTaskIdParameter = " + taTaskIdParameter);
		
		String dataProviderClassPackageName = o.getClass().getPackage().getName();
		String dataProviderClassName = o.getClass().getName();
		// Keeps only the text after the last dot, so a.b.MyTest becomes MyTest, and a nested class
		// keeps its $ part: a.b.Outer$Inner gives Outer$Inner.
		dataProviderClassName = dataProviderClassName.substring(dataProviderClassName.lastIndexOf(".")+1);
		
		// groupParameter is only printed above; the group sent here is the groupIndex argument.
		List<Map> list = dbDataProviderMng.getDataPrivoderValues(envParameter, dataProviderClassPackageName, dataProviderClassName, methodName, taTaskIdParameter, groupIndex);

		// The row count is the list size, so an empty result yields an iterator whose hasNext is
		// false from the start.
		return new DbData(list.size(),list);
	}

	@Override
	public Iterator<Object[]> dbDataProvider(Object o, String methodName) {
		// Left null to ask for rows without a group index; it also prints as groupId = null.
		Integer groupIndex = null;
		
		System.out.println("envParameter = " + envParameter + "|"
				+ "groupParameter = " + groupParameter + "|"
				+ "groupId = " + groupIndex + "|"
				+ "taTaskIdParameter = " + taTaskIdParameter);
		
		String dataProviderClassPackageName = o.getClass().getPackage().getName();
		String dataProviderClassName = o.getClass().getName();
		dataProviderClassName = dataProviderClassName.substring(dataProviderClassName.lastIndexOf(".")+1);
		
		List<Map> list = dbDataProviderMng.getDataPrivoderValues(envParameter, dataProviderClassPackageName, dataProviderClassName, methodName, taTaskIdParameter, groupIndex);

		return new DbData(list.size(),list);
	}
	

}
