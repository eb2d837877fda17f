package shelper.keywords;

/**
 * Check results of the keywords, in TestNG's report.
 */
public class Reporter {

	/**
	 * The check passed: the message goes into the report.
	 */
	public static void TRUE(String message) {
		log("[PASS] " + message);
	}

	/**
	 * The check failed: the message goes into the report and fails the test.
	 */
	public static void FALSE(String message) {
		log("[FAIL] " + message);
		throw new AssertionError(message);
	}

	public static void log(String message) {
		org.testng.Reporter.log(message);
	}
}
