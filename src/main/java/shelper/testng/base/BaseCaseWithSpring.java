/*
 * Same before-suite Env setup as BaseCase, for tests that also need the Spring test context
 * provided by AbstractTestNGSpringContextTests.
 */
package shelper.testng.base;

import java.io.IOException;

import org.springframework.test.context.testng.AbstractTestNGSpringContextTests;
import org.testng.annotations.BeforeSuite;

import shelper.environment.Env;

public abstract class BaseCaseWithSpring extends
		AbstractTestNGSpringContextTests {
	
	@BeforeSuite
	public void beforeSuiteTestNG() throws IOException {
		Env.getInstance();
	}
	
	
}
