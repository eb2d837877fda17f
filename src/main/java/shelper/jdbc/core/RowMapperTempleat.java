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
      // newInstance needs an accessible no-argument constructor.
      Object obj = this.clazz.newInstance();
      // Only fields declared on this class are mapped, not inherited ones; each field needs a
      // getter and a setter, and a column of the same name.
      Field[] fields = this.clazz.getDeclaredFields();
      for (Field f : fields)
      {
        PropertyDescriptor pd = new PropertyDescriptor(f.getName(), this.clazz);
        Method wM = pd.getWriteMethod();
        // Types are matched by class name, so primitives and wrappers share a branch.
        if (f.getType().getName().equals("java.math.BigDecimal")) {
          wM.invoke(obj, new Object[] { rs.getBigDecimal(f.getName()) });
        } else if (f.getType().getName().equals("java.util.Date")) {
          // java.util.Date fields receive a Timestamp, a subclass, so the time of day is kept.
          wM.invoke(obj, new Object[] { rs.getTimestamp(f.getName()) });
        } else if (f.getType().getName().equals("java.sql.Timestamp")) {
          wM.invoke(obj, new Object[] { rs.getTimestamp(f.getName()) });
        } else if (f.getType().getName().equals("java.sql.Time")) {
          wM.invoke(obj, new Object[] { rs.getTime(f.getName()) });
        } else if (f.getType().getName().equals("java.sql.Date")) {
          wM.invoke(obj, new Object[] { rs.getDate(f.getName()) });
        } else if ((f.getType().getName().equals("java.lang.Long")) || (f.getType().getName().equals("long"))) {
          wM.invoke(obj, new Object[] { Long.valueOf(rs.getLong(f.getName())) });
        } else if ((f.getType().getName().equals("java.lang.Integer")) || (f.getType().getName().equals("int"))) {
          wM.invoke(obj, new Object[] { Integer.valueOf(rs.getInt(f.getName())) });
        } else if ((f.getType().getName().equals("java.lang.Double")) || (f.getType().getName().equals("double"))) {
          wM.invoke(obj, new Object[] { Double.valueOf(rs.getDouble(f.getName())) });
        } else if ((f.getType().getName().equals("java.lang.Boolean")) || (f.getType().getName().equals("boolean"))) {
          wM.invoke(obj, new Object[] { Boolean.valueOf(rs.getBoolean(f.getName())) });
        } else if ((f.getType().getName().equals("java.lang.Float")) || (f.getType().getName().equals("float"))) {
          wM.invoke(obj, new Object[] { Float.valueOf(rs.getFloat(f.getName())) });
        } else if ((f.getType().getName().equals("java.lang.Byte")) || (f.getType().getName().equals("byte"))) {
          wM.invoke(obj, new Object[] { Byte.valueOf(rs.getByte(f.getName())) });
        } else if ((f.getType().getName().equals("java.lang.Short")) || (f.getType().getName().equals("short"))) {
          wM.invoke(obj, new Object[] { Short.valueOf(rs.getShort(f.getName())) });
        } else {
          wM.invoke(obj, new Object[] { rs.getObject(f.getName()) });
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
