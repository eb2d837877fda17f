/*
 * Abstract TestNG base that calls Env.getInstance before the suite, so Env is ready first.
 */
package shelper.testng.base;

import java.io.IOException;

import org.testng.annotations.BeforeSuite;

import shelper.environment.Env;

public abstract class BaseCase {
	
	@BeforeSuite
	public void beforeSuiteTestNG() throws IOException {
		Env.getInstance();
	}
	
}
