/*
 * Builds test data rows for a test from the database through the injected DAO.
 * getDataPrivoderValues fills a query DTO from its arguments. It looks up provider ids by task id
 * when one is given, otherwise by the method lookup. If the first query finds nothing, it repeats
 * that query with the environment cleared. getDbProviterList then expands every provider id into
 * one map per row number, holding the provider id, the row number and that row's key/value pairs.
 */
package shelper.orm.manager.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shelper.common.DbDataPrividerDto;
import shelper.orm.ibatis.dao.DbDataProviderIbatisDao;
import shelper.orm.manager.DbDataProviderMng;

public class DbDataProviderImpl implements DbDataProviderMng {

	/**
	 * Set through the setter below; every lookup delegates to it, so a call before injection fails
	 * with a NullPointerException.
	 */
	private DbDataProviderIbatisDao dbDataProviderIbatisDao;

	public void setDbDataProviderIbatisDao(
			DbDataProviderIbatisDao dbDataProviderIbatisDao) {
		this.dbDataProviderIbatisDao = dbDataProviderIbatisDao;
	}

	@Override
	public List<Map> getDataPrivoderValues(String envParameter,String packageName, String className,
			String methodName,String taTaskIdParameter,Integer groupId) {
		DbDataPrividerDto dto=new DbDataPrividerDto();
		dto.setGroupId(groupId);
		dto.setMethodName(methodName);
		dto.setPackageName(packageName);
		dto.setClassName(className);
		dto.setEnvParameter(envParameter);
		dto.setTaTaskIdParameter(taTaskIdParameter);

		List<DbDataPrividerDto> idDataProviders;
		
		
		//如果是TA的接口自动化。。则基于TA测试脚本名称来获取
		if(null!=taTaskIdParameter&& !"".equals(taTaskIdParameter)){
			idDataProviders=getIdDataProvidersBytaTaskId(dto);
			// The retry reuses the same DTO, so its envParameter stays null afterwards.
			if (idDataProviders.size()<1) {
				//没有的话，则通用的环境对于三套环境的取值
				dto.setEnvParameter(null);
				idDataProviders=getIdDataProvidersBytaTaskId(dto);
			}
			
		}else{
			idDataProviders=getIdDataProvidersByidSvnMethod(dto);
			
			if (idDataProviders.size()<1) {
				//没有的话，则通用的环境对于三套环境的取值
				dto.setEnvParameter(null);
				idDataProviders=getIdDataProvidersByidSvnMethod(dto);
			}
			
		}
		// If both queries come back empty, there are no ids to expand and an empty list is
		// returned.
		return getDbProviterList(idDataProviders);

	}
	

	
	
	/**
	 * 基于获取DbProvriter数据
	 * @param idDataProviders
	 */
	public List<Map> getDbProviterList(List<DbDataPrividerDto> idDataProviders){
		List<Map> list=new ArrayList<Map>();
		for (DbDataPrividerDto dbDataPrividerDto : idDataProviders) { // 遍历数据id
			List<Integer> rowNumbers = getRowNumberByIdDataProvider(dbDataPrividerDto.getIdDataProvider());// 根据数据id得到数据中的行数
			// Example: provider 7 with row numbers [1, 2] gives two maps, each holding
			// idDataProvider=7 and its own rowNumber, plus that row's values.
			for (int i = 0; i < rowNumbers.size(); i++) { 
				// A fresh map per row keeps each row independent in the returned list.
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("idDataProvider", String.valueOf(dbDataPrividerDto.getIdDataProvider())); // 配置ID放入map，key
																					// 为idDataProvider
				map.put("rowNumber", rowNumbers.get(i).toString()); // 行号id放入map，key
																	// 为rowNumber
				List<DbDataPrividerDto> columnVales = getDataProvidersValueByIdDataProvider(
						dbDataPrividerDto.getIdDataProvider(), Long.valueOf(rowNumbers.get(i)));// 获取当前id和行号的变量值//参数名称及其值
				String[] columnnName=new String[columnVales.size()];
				for (int j = 0; j < columnVales.size(); j++) { // 遍历每一行的参数名称及其值
					 columnnName[j]=columnVales.get(j).getParameterKey().toString();
				}
				for (DbDataPrividerDto columnVale : columnVales) { // 遍历每一行的参数名称及其值
					
					// Parameter keys share the map with the two fixed entries, so a key named
					// idDataProvider or rowNumber overwrites them, and a repeated key keeps its
					// last value.
					map.put(columnVale.getParameterKey(), columnVale.getParameterValue());
				}
				list.add(map);
			}
		}
		return list;
	}
	
	
	
	
	
	
	
	/**
	 * 基于测试方法查询数据ID
	 */
	public List<DbDataPrividerDto> getIdDataProvidersByidSvnMethod(DbDataPrividerDto dbDataPrividerDto) {

		return dbDataProviderIbatisDao.getIdDataProvidersByIdSvnMethod(dbDataPrividerDto);
	}
	
	/**
	 * 基于TA测试脚本名称查询数据ID
	 */
	public List<DbDataPrividerDto> getIdDataProvidersBytaTaskId(DbDataPrividerDto dbDataPrividerDto) {
		
		return dbDataProviderIbatisDao.getIdDataProvidersBytaTaskId(dbDataPrividerDto);
	}
	
	
	
	/**
	 * 基于idDataProvider查询数据行号
	 */
	public List<Integer> getRowNumberByIdDataProvider(Long idDataProvider) {

		return dbDataProviderIbatisDao.getRowNumberByIdDataProvider(idDataProvider);
	}


	/**
	 * 基于idDataProvider和rowNumber获取数据值
	 */
	public List<DbDataPrividerDto> getDataProvidersValueByIdDataProvider(
			Long idDataProvider, Long rowNumber) {

		return dbDataProviderIbatisDao.getDataProvidersValueByIdDataProvider(
				idDataProvider, rowNumber);
	}

}
