/*
 * Declares the data-provider queries: find provider ids by test method or by task id, list a
 * provider's row numbers, and fetch one row's entries.
 */
package shelper.orm.ibatis.dao;

import java.util.List;

import shelper.common.DbDataPrividerDto;

public interface DbDataProviderIbatisDao {

	public List<DbDataPrividerDto> getIdDataProvidersByIdSvnMethod(DbDataPrividerDto dbDataPrividerDto);

	public List<DbDataPrividerDto> getIdDataProvidersBytaTaskId(DbDataPrividerDto dbDataPrividerDto);

	public List<Integer> getRowNumberByIdDataProvider(Long idDataProvider);

	public List<DbDataPrividerDto> getDataProvidersValueByIdDataProvider(Long idDataProvider,
			Long rowNumber);
}
