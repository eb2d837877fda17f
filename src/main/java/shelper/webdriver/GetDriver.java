package shelper.webdriver;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.ie.InternetExplorerDriver;
import org.openqa.selenium.remote.DesiredCapabilities;

public class GetDriver {

	/**
	 * A new local WebDriver for the browser named: Internet Explorer, as "ie" or
	 * with its version ("ie8"), built as WebUIKeywords.openUrl builds it.
	 */
	public static WebDriver get(String browser) {
		if (browser.toLowerCase().startsWith("ie")) {
			System.setProperty("webdriver.ie.driver", "C:\\eclipse_cn\\selenium\\IEDriverServer.exe");
			WebDriver driver = new InternetExplorerDriver(DesiredCapabilities.internetExplorer());
			driver.manage().window().maximize();
			return driver;
		}
		throw new IllegalArgumentException("unknown browser: " + browser);
	}
}
