/*
 * Runtime annotation, on a test class or method, that picks the rows StaticProvider feeds in: one
 * row to include, or rows to exclude.
 */
package shelper.datadrive;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface DPRow {
	
	int includeThisRow() default 0;
	
	String excludeTheseRows() default "";
}
