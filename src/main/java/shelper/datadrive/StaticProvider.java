/*
 * Supplies TestNG data providers that build an ExcelProvider iterator from the test method: over
 * all rows, over a single row, or over all rows minus some. TestNG passes the annotated providers
 * only the Method, so they read the row choice from the method's DPRow annotation and hand it to
 * the matching overload.
 */
package shelper.datadrive;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.testng.annotations.DataProvider;

public class StaticProvider
{
	/**
	 * Tests select this with dataProvider "dp", and TestNG supplies the Method of the test being
	 * run.
	 */
	@DataProvider (name="dp")
	public static Iterator<Object[]> getDataByTestMethodName(Method testMethod) throws InstantiationException, IllegalAccessException, IOException
	{
		return new ExcelProvider(testMethod);
	}

    /**
     * Not registered with TestNG itself; dpSingleLine calls it with the row number.
     */
    public static Iterator<Object[]> getDataByTestMethodName(Method testMethod, int linenumber) throws InstantiationException, IllegalAccessException, IOException
    {
        return new ExcelProvider(testMethod, linenumber);
    }

    /**
     * TestNG passes in only the Method, so the line number comes from its @DPRow(includeThisRow).
     */
    @DataProvider (name="dpSingleLine")
    public static Iterator<Object[]> getDataBySingleLine(Method testMethod) throws InstantiationException, IllegalAccessException, IOException
    {
        return getDataByTestMethodName(testMethod, ExcelProvider.annotation(testMethod, DPRow.class).includeThisRow());
    }
    
    /**
     * dpRemoveLines calls this with the excludeTheseRows string unchanged.
     */
    public static Iterator<Object[]> getDataByTestMethodName(Method testMethod, String removeLines) throws InstantiationException, IllegalAccessException, IOException
    {
        return new ExcelProvider(testMethod, removeLines);
    }

    /**
     * TestNG passes in only the Method, so the lines to drop come from its @DPRow(excludeTheseRows).
     */
    @DataProvider(name="dpRemoveLines")
    public static Iterator<Object[]> getDataByRemoveLines(Method testMethod) throws InstantiationException, IllegalAccessException, IOException
    {
        return getDataByTestMethodName(testMethod, ExcelProvider.annotation(testMethod, DPRow.class).excludeTheseRows());
    }

}
