/*
 * Maps readable element names to Selenium id locators; getElementBy returns null for unregistered
 * names, and callers may change the public map.
 */
package shelper.keywords;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.By;

public class PageFactory {
	public Map<String,By> mapObjects =null;
	public PageFactory() {
		this.mapObjects = new HashMap<String,By>();
		mapObjects.put("百度输入框", By.id("kw"));
		mapObjects.put("搜索按钮", By.id("su"));
		
	}
	public  By getElementBy(String key) {
		return this.mapObjects.get(key);
		
	}

}
