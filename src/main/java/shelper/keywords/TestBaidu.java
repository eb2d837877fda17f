/*
 * Runs a TestNG UI test that opens a search page, enters text and clicks using the element names
 * PageFactory registers, then sleeps.
 */
package shelper.keywords;

import org.testng.annotations.AfterTest;
import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

public class TestBaidu {
	private  InterfaceKeywords ifKeywords;
	private  WebUIKeywords uiKeywords;
	private  BusinessKeywords busiKeywords;
	
	@Test
	public void f() {
		uiKeywords.openUrl("http://www.baidu.com");
		uiKeywords.inputText("百度输入框", "王小红");
		uiKeywords.click("搜索按钮");
		uiKeywords.sleep(1000);
	}
  /**
   * Runs before f, so the keyword fields it calls are set and not null.
   */
  @BeforeTest
  public void beforeTest() {
	  ifKeywords = new InterfaceKeywords();
	  uiKeywords = new WebUIKeywords();
	  busiKeywords = new BusinessKeywords();
  }

  @AfterTest
  public void afterTest() {
  }

}
