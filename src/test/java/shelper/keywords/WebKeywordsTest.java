/*
 * Serves the files under /web on the classpath from a local HttpServer and drives headless
 * Chromium over them, both through WebUIKeywords, which finds elements by mapped names, and
 * through WebUITool, which takes locators directly. The server, browser and keywords object are
 * set up once before the class and shared, so most tests load the page again first. Each keyword
 * check is run on input that must pass and on input that must fail, and the tool's mouse, key and
 * table helpers are checked against what the page reports.
 */
package shelper.keywords;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;
import static org.testng.Assert.fail;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.apache.commons.io.IOUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import shelper.environment.Environment;
import shelper.webdriver.WebUITool;

/**
 * The keywords and the element tool on the pages of src/test/resources/web, served from
 * 127.0.0.1 to headless Chromium.
 */
public class WebKeywordsTest {

	private HttpServer server;

	private WebDriver driver;

	/**
	 * Built at field set-up; it has no driver until startBrowser calls setWebdriver.
	 */
	private WebUIKeywords keywords = new WebUIKeywords();

	private String page;

	@BeforeClass
	public void startBrowser() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				// A request path maps onto the /web resource folder; a missing resource gives 404
				// with no body.
				InputStream in = WebKeywordsTest.class.getResourceAsStream("/web" + exchange.getRequestURI().getPath());
				byte[] body = in == null ? new byte[0] : IOUtils.toByteArray(in);
				// A length of -1 tells HttpExchange to send no body, since 0 would mean a chunked
				// body of unknown length.
				exchange.sendResponseHeaders(in == null ? 404 : 200, body.length == 0 ? -1 : body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		page = "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html";
		// Fixed paths: chromedriver and chromium must be installed at these locations for the
		// class to start.
		System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
		ChromeOptions options = new ChromeOptions();
		options.setBinary("/usr/bin/chromium");
		options.addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-background-networking",
				"--disable-component-update", "--no-first-run");
		driver = new ChromeDriver(options);
		keywords.setWebdriver(driver);
		// Each name maps to the element with the same id, so keyword calls take that name; pad,
		// grid, pos and hidden are not mapped and are reached only through By in the tool tests.
		String[] ids = { "name", "go", "result", "city", "agree", "news", "alertBtn", "file", "logo", "frame", "late",
				"missing", "inside", "other" };
		for (String id : ids) {
			keywords.getPageFactory().mapObjects.put(id, By.id(id));
		}
		// The Selenium.waittime setting is set to "1" before any test runs.
		Environment.set("Selenium.waittime", "1");
	}

	@AfterClass(alwaysRun = true)
	public void stopBrowser() {
		// The driver stays null if ChromeDriver failed to start, and quitting it then would throw.
		if (driver != null) {
			driver.quit();
		}
		server.stop(0);
	}

	@Test
	public void keywordsDriveAndCheckThePage() throws Exception {
		keywords.navicateUrl(page);
		keywords.inputText("name", "王小红");
		keywords.click("go");
		keywords.textEquals("result", "王小红");
		keywords.selectByText("city", "上海");
		keywords.selectbyindex("city", 2);
		keywords.selectByValue("city", "bj");
		assertEquals(driver.findElement(By.id("city")).getAttribute("value"), "bj");
		keywords.click("alertBtn");
		// Accepts the alert; the page then writes "alerted" into result.
		keywords.clickOK();
		keywords.textEquals("result", "alerted");
		keywords.exist("late", 5);
		keywords.notExist("missing", 1);
		File logo = new File(WebKeywordsTest.class.getResource("/web/logo.png").toURI());
		keywords.upload("file", logo.getAbsolutePath());
		// The browser reports only a name-ending path for a chosen file, so just the suffix is
		// checked.
		assertTrue(driver.findElement(By.id("file")).getAttribute("value").endsWith("logo.png"));
		keywords.imageEquals("logo", logo.getAbsolutePath());
		keywords.captureScreen("keywords", "png");
		// captureScreen is expected to write test-output/snapshot/<name>.<type>.
		assertTrue(new File("test-output/snapshot/keywords.png").isFile());
		keywords.switchFrame("frame");
		keywords.textEquals("inside", "inside the frame");
		// switchFrame leaves the driver inside the frame, so it returns to the top document before
		// opening a window.
		driver.switchTo().defaultContent();
		keywords.openNewWindow();
		keywords.navicateUrl(page.replace("page.html", "other.html"));
		keywords.switchWindow("Keyword Page");
		// Switching by the title "Keyword Page" is proven by the current URL being the first page
		// again.
		assertEquals(keywords.getCurrentUrl(), page);
		keywords.switchWindow("Other Page");
		keywords.textEquals("other", "other page");
		// Closes the window on the other page, leaving the first one open.
		keywords.clickCloseWindow();
	}

	/**
	 * The assertion message is expected to end with the value that was not found.
	 */
	@Test(expectedExceptions = AssertionError.class, expectedExceptionsMessageRegExp = ".*内容不等于指定值：nobody")
	public void aFailingCheckFailsTheTest() {
		keywords.navicateUrl(page);
		keywords.textEquals("go", "nobody");
	}

	/**
	 * Passes only when the check throws AssertionError; the fail call sits outside the try, so its
	 * own AssertionError is not swallowed.
	 */
	private static void fails(Runnable check) {
		try {
			check.run();
		} catch (AssertionError expected) {
			return;
		}
		fail("the check passed");
	}

	@Test
	public void eachCheckPassesOrFailsOnce() {
		keywords.navicateUrl(page);
		keywords.textExist("Alert");
		fails(() -> keywords.textExist("nowhere"));
		keywords.textNotExist("nowhere");
		fails(() -> keywords.textNotExist("Alert"));
		keywords.checkElementSelected("agree");
		fails(() -> keywords.checkElementSelected("news"));
		keywords.checkElementNotSelected("news");
		fails(() -> keywords.checkElementNotSelected("agree"));
		keywords.listEleExist("go");
		fails(() -> keywords.listEleExist("missing"));
		keywords.listEleNotExist("missing");
		fails(() -> keywords.listEleNotExist("go"));
		fails(() -> keywords.textContains("result", "nowhere"));
		keywords.textNotContains("result", "nowhere");
	}

	@Test
	public void elementToolWorksThePage() throws Exception {
		driver.get(page);
		WebUITool tool = new WebUITool(driver);
		// setWebElement returns the tool, so an action can follow on the same line.
		tool.setWebElement(By.id("name")).set("张三");
		tool.setWebElement(By.id("go")).click();
		assertEquals(driver.findElement(By.id("result")).getText(), "张三");
		// Chooses the option by its visible text and is expected to return that option's value,
		// sh.
		assertEquals(tool.setWebElement(By.id("city")).select("上海", "txt"), "sh");
		// A tool built over the fruit checkbox group checks pear only, leaving apple unchecked.
		new WebUITool(driver, driver.findElements(By.name("fruit"))).checkboxGroupSelect(new String[] { "pear" });
		assertTrue(tool.isChecked(By.cssSelector("[value=pear]")));
		assertFalse(tool.isChecked(By.cssSelector("[value=apple]")));
		// Choosing m in the size radio group is expected to return 1.
		assertEquals(new WebUITool(driver, driver.findElements(By.name("size"))).radioboxGroupSelect("m"), 1);
		assertTrue(tool.isChecked(By.cssSelector("[value=m]")));
		assertEquals(tool.getTabCell(By.id("grid"), "2.1").getText(), "上海");
		assertEquals(tool.tableElement(By.id("grid"), 1, 0, "sh", 1).getText(), "上海");
		assertTrue(tool.isTextPresent("北京"));
		assertFalse(tool.isTextPresent("nowhere"));
	}

	@Test
	public void elementToolActsWhereItIsTold() throws Exception {
		driver.get(page);
		WebUITool tool = new WebUITool(driver);
		tool.dragAndDrop(By.id("pad"), "10.5");
		tool.doubleClickAt(By.id("pad"), "30,20");
		tool.contextMenuAt(By.id("pad"), "30,20");
		tool.keyPress(By.id("name"), Keys.SHIFT);
		assertEquals(driver.findElement(By.id("pos")).getText(),
				"up 60,55;up 80,70;up 80,70;dbl 80,70;menu 80,70;up 80,70;key Shift;");
		// getHtml is expected to return the element's outer HTML, starting with its own tag.
		assertTrue(tool.setWebElement(By.id("pad")).getHtml().startsWith("<div id=\"pad\""));
	}

	/**
	 * Wrapping an element that is not displayed is expected to throw at once with that message.
	 */
	@Test(expectedExceptions = Exception.class, expectedExceptionsMessageRegExp = "对象未显示")
	public void aHiddenElementIsRefused() throws Exception {
		driver.get(page);
		new WebUITool(driver).setWebElement(driver.findElement(By.id("hidden")));
	}
}
