/*
 * Holds an environment and a group setting from its setters. On each excelProvider call it passes
 * them, with the test object and method name, into a new ExcelProviderByEnv used as the row
 * iterator.
 */
package shelper.spring.ext;

import java.util.Iterator;

import shelper.datadrive.ExcelProviderByEnv;

/**
 * 用于返回DataProvider;对于excel数据文件，3个环境数据取值分离；
 *
 */
public class ExcelProviderByEnvImpl {

	private String envParameter;

	private String groupParameter;

	public void setGroupParameter(String groupParameter) {
		this.groupParameter = groupParameter;
	}
	
	public void setEnvParameter(String envParameter) {
		this.envParameter = envParameter;
	}

	public Iterator<Object[]> excelProvider(Object testObject, String methodname) {

		return new ExcelProviderByEnv(testObject, methodname,
				envParameter, groupParameter);

	}

}
