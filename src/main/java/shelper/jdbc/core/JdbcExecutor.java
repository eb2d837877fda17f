package shelper.jdbc.core;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;

/**
 * SQL execution contract; each varargs list supplies the statement's parameter values in
 * positional order.
 */
public abstract interface JdbcExecutor
{
  public abstract void exec(String paramString);
  
  public abstract int insert(String paramString, Object... paramVarArgs);
  
  public abstract int delete(String paramString, Object... paramVarArgs);
  
  public abstract int update(String paramString, Object... paramVarArgs);
  
  public abstract String queryForString(String paramString, Object... paramVarArgs);
  
  public abstract <T> T query(String paramString, Class<?> paramClass, Object... paramVarArgs);
  
  public abstract List<Map<String, Object>> queryForList(String paramString, Object... paramVarArgs);
  
  /**
   * Rows are mapped by the given RowMapper; the raw type leaves T unchecked.
   */
  public abstract <T> List<T> queryForList(String paramString, RowMapper paramRowMapper, Object... paramVarArgs);
  
  public abstract <T> List<T> queryForList(String paramString, Class<?> paramClass, Object... paramVarArgs);
}
