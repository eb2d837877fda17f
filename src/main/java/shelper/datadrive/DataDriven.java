/*
 * Runtime annotation, on a test class or method, naming a workbook, a sheet and a data source
 * type, with defaults "auto", "auto" and "excel".
 */
package shelper.datadrive;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface DataDriven {
  
  String excel() default "auto";
  
  String sheet() default "auto";
  
  String type() default "excel";
}
