/*
 * Declares the service that returns a test method's data-provider rows as a list of maps.
 */
package shelper.orm.manager;

import java.util.List;
import java.util.Map;

/**
 * 
 *获取DataProVider的数据
 */
public interface DbDataProviderMng {

	public List<Map> getDataPrivoderValues(String envParameter,String packageName,String className, String methodName,String taTaskIdParameter,Integer groupId);
}
