/*
 * Runs each data-provider lookup as a named iBatis statement in the Qamp namespace through
 * Spring's SqlMapClientTemplate. The two id lookups and the row-number lookup pass their argument
 * unchanged as the statement parameter. The value lookup wraps its two ids in a map. Every method
 * returns the list the statement yields.
 */
package shelper.orm.ibatis.dao.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

import shelper.common.DbDataPrividerDto;
import shelper.orm.ibatis.dao.DbDataProviderIbatisDao;

public class DbDataProviderIbatisDaoImpl extends SqlMapClientDaoSupport implements DbDataProviderIbatisDao {

	/**
	 * 基于测试方法查询数据ID
	 */
	@Override
	public List<DbDataPrividerDto> getIdDataProvidersByIdSvnMethod(DbDataPrividerDto dbDataPrividerDto) {
		return this.getSqlMapClientTemplate()
				.queryForList("Qamp.getIdDataProvidersByidSvnMethod",dbDataPrividerDto);
	}
	
	/**
	 * 基于TA测试脚本名称查询数据ID
	 */
	@Override
	public List<DbDataPrividerDto> getIdDataProvidersBytaTaskId(DbDataPrividerDto dbDataPrividerDto) {
		return this.getSqlMapClientTemplate()
				.queryForList("Qamp.getIdDataProvidersBytaTaskId",dbDataPrividerDto);
	}
	
	
	/**
	 * 基于idDataProvider查询数据行号
	 */
	@Override
	public List<Integer> getRowNumberByIdDataProvider(Long idDataProvider) {
		return this.getSqlMapClientTemplate()
				.queryForList("Qamp.getRowNumberByIdDataProvider",idDataProvider);
	}
	

	/**
	 * 基于idDataProvider和rowNumber获取数据值
	 */
	@Override
	public List<DbDataPrividerDto> getDataProvidersValueByIdDataProvider(Long idDataProvider,
			Long rowNumber) {
		// A mapped statement takes one parameter object, so both ids go into a map whose keys must
		// match the names the statement refers to.
		Map<String,Long> paraMap=new HashMap<String,Long>();
		paraMap.put("idDataProvider", idDataProvider);
		paraMap.put("rowNumber", rowNumber);
		return this.getSqlMapClientTemplate()
				.queryForList("Qamp.getDataProvidersValueByIdDataProvider",paraMap);
	}

}
