/*
 * Declares the database operations callers use: statements without parameters, writes that return
 * an int, and queries returning one string, one class-typed object, or lists of rows as maps,
 * mapper results or class instances. The trailing arguments are the values bound to the statement.
 */
package shelper.jdbc.core;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;

public interface JdbcExecutor
{
  public void exec(String sql);
  
  public int insert(String sql, Object... args);
  
  public int delete(String sql, Object... args);
  
  public int update(String sql, Object... args);
  
  public String queryForString(String sql, Object... args);
  
  public <T> T query(String sql, Class<?> clazz, Object... args);
  
  public List<Map<String, Object>> queryForList(String sql, Object... args);
  
  public <T> List<T> queryForList(String sql, RowMapper rowMapper, Object... args);
  
  public <T> List<T> queryForList(String sql, Class<?> clazz, Object... args);
}
