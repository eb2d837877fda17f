/*
 * Every method hands its SQL and arguments straight to the one JdbcTemplate built in the
 * constructor. insert, delete and update all go through JdbcTemplate.update and return the number
 * of rows it reports affected, so they differ only in name. Failures come out as Spring's
 * unchecked DataAccessException subclasses, passed on as they are.
 */
package shelper.jdbc.core;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * JdbcExecutor over Spring's JdbcTemplate, on a data source made of the four connection values.
 */
public class JdbcExecutorImpl implements JdbcExecutor {

	private JdbcTemplate jdbcTemplate;

	public JdbcExecutorImpl(String driverClassName, String url, String username, String password) {
		// DriverManagerDataSource opens a new connection for each request and keeps none in a
		// pool.
		DriverManagerDataSource dataSource = new DriverManagerDataSource(url, username, password);
		dataSource.setDriverClassName(driverClassName);
		jdbcTemplate = new JdbcTemplate(dataSource);
	}

	@Override
	public void exec(String sql) {
		jdbcTemplate.execute(sql);
	}

	@Override
	public int insert(String sql, Object... args) {
		return jdbcTemplate.update(sql, args);
	}

	@Override
	public int delete(String sql, Object... args) {
		return jdbcTemplate.update(sql, args);
	}

	@Override
	public int update(String sql, Object... args) {
		return jdbcTemplate.update(sql, args);
	}

	@Override
	public String queryForString(String sql, Object... args) {
		// queryForObject with a required type expects exactly one row with one column; no row or
		// several rows end in an exception rather than null.
		return jdbcTemplate.queryForObject(sql, args, String.class);
	}

	/**
	 * Maps the first row to clazz; null when there is no row.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T query(String sql, Class<?> clazz, Object... args) {
		// The extractor's result is cast to T unchecked, so a mismatched T shows up as
		// ClassCastException where the caller assigns it.
		return (T) jdbcTemplate.query(sql, args, new RowMapperResultSetExtractor(new RowMapperTempleat(clazz)));
	}

	@Override
	public List<Map<String, Object>> queryForList(String sql, Object... args) {
		return jdbcTemplate.queryForList(sql, args);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> List<T> queryForList(String sql, RowMapper rowMapper, Object... args) {
		return jdbcTemplate.query(sql, args, rowMapper);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> List<T> queryForList(String sql, Class<?> clazz, Object... args) {
		// Unlike query, this keeps every row, each passed through a RowMapperTempleat for clazz.
		return jdbcTemplate.query(sql, args, new RowMapperTempleat(clazz));
	}
}
