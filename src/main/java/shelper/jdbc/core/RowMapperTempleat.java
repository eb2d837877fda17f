/*
 * Builds one instance of a given class from the current result-set row by reflection. For each
 * field declared in the class, it reads the column with the field's name through the JDBC getter
 * matching the field's type, then passes the value to the property's setter.
 */
package shelper.jdbc.core;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.ResultSet;

import org.springframework.jdbc.core.RowMapper;

public class RowMapperTempleat
  implements RowMapper
{
  private Class<?> clazz;
  
  public RowMapperTempleat(Class<?> clazz)
  {
    this.clazz = clazz;
  }
  
  public Object mapRow(ResultSet rs, int rowNum)
  {
    try
    {
      // Needs an accessible no-argument constructor; otherwise the exception is wrapped by the
      // catch below.
      Object obj = this.clazz.newInstance();
      // Only the class's own fields are visited, static ones included, and inherited fields are
      // skipped; each needs a column and a bean property of the same name.
      Field[] fields = this.clazz.getDeclaredFields();
      for (Field f : fields)
      {
        // This constructor needs both a getter and a setter for the field name and throws if
        // either is missing.
        PropertyDescriptor pd = new PropertyDescriptor(f.getName(), this.clazz);
        Method writeMethod = pd.getWriteMethod();
        if (f.getType().getName().equals("java.math.BigDecimal")) {
          writeMethod.invoke(obj, rs.getBigDecimal(f.getName()));
        } else if (f.getType().getName().equals("java.util.Date")) {
          // A Timestamp is a java.util.Date subclass, so the setter accepts it and keeps
          // time-of-day.
          writeMethod.invoke(obj, rs.getTimestamp(f.getName()));
        } else if (f.getType().getName().equals("java.sql.Timestamp")) {
          writeMethod.invoke(obj, rs.getTimestamp(f.getName()));
        } else if (f.getType().getName().equals("java.sql.Time")) {
          writeMethod.invoke(obj, rs.getTime(f.getName()));
        } else if (f.getType().getName().equals("java.sql.Date")) {
          writeMethod.invoke(obj, rs.getDate(f.getName()));
        } else if ((f.getType().getName().equals("java.lang.Long")) || (f.getType().getName().equals("long"))) {
          // JDBC returns 0 for SQL NULL here, so a Long field gets 0, not null; the same holds for
          // the numeric and boolean branches below. For example, field int age calls
          // rs.getInt("age") and then setAge.
          writeMethod.invoke(obj, rs.getLong(f.getName()));
        } else if ((f.getType().getName().equals("java.lang.Integer")) || (f.getType().getName().equals("int"))) {
          writeMethod.invoke(obj, rs.getInt(f.getName()));
        } else if ((f.getType().getName().equals("java.lang.Double")) || (f.getType().getName().equals("double"))) {
          writeMethod.invoke(obj, rs.getDouble(f.getName()));
        } else if ((f.getType().getName().equals("java.lang.Boolean")) || (f.getType().getName().equals("boolean"))) {
          writeMethod.invoke(obj, rs.getBoolean(f.getName()));
        } else if ((f.getType().getName().equals("java.lang.Float")) || (f.getType().getName().equals("float"))) {
          writeMethod.invoke(obj, rs.getFloat(f.getName()));
        } else if ((f.getType().getName().equals("java.lang.Byte")) || (f.getType().getName().equals("byte"))) {
          writeMethod.invoke(obj, rs.getByte(f.getName()));
        } else if ((f.getType().getName().equals("java.lang.Short")) || (f.getType().getName().equals("short"))) {
          writeMethod.invoke(obj, rs.getShort(f.getName()));
        } else {
          // Any other type gets the driver's object as is; if the setter's parameter type does not
          // accept it, invoke throws.
          writeMethod.invoke(obj, rs.getObject(f.getName()));
        }
      }
      return obj;
    }
    catch (Exception ex)
    {
      // Any failure, such as a missing column, fails the query with it as the cause.
      throw new IllegalStateException("cannot map row " + rowNum + " to " + this.clazz.getName(), ex);
    }
  }
}
