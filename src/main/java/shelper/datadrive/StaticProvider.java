package shelper.datadrive;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.testng.annotations.DataProvider;

public class StaticProvider
{
	/**
	 * TestNG passes in the test Method being run, so one provider serves every test and
	 * ExcelProvider picks its rows.
	 */
	@DataProvider (name="dp")
	public static Iterator<Object[]> getDataByTestMethodName(Method testMethod) throws InstantiationException, IllegalAccessException, IOException
	{
		return new ExcelProvider(testMethod);
	}

    /**
     * Same lookup, with the line number passed on to ExcelProvider.
     */
    @DataProvider (name="dpSingleLine")
    public static Iterator<Object[]> getDataByTestMethodName(Method testMethod, int linenumber) throws InstantiationException, IllegalAccessException, IOException
    {
        return new ExcelProvider(testMethod, linenumber);
    }
    
    /**
     * Same lookup, with the lines to drop passed on to ExcelProvider.
     */
    @DataProvider(name="dpRemoveLines")
    public static Iterator<Object[]> getDataByTestMethodName(Method testMethod, String removeLines) throws InstantiationException, IllegalAccessException, IOException
    {
        return new ExcelProvider(testMethod, removeLines);
    }

}
