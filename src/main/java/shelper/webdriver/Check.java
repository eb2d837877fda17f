package shelper.webdriver;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;

public class Check {

	/**
	 * Whether the page holds an element found by by now.
	 */
	public static boolean checkElementExist(WebDriver driver, By by) {
		return !driver.findElements(by).isEmpty();
	}
}
