/*
 * Keyword methods that drive one Selenium WebDriver session for table-driven tests. Each element
 * keyword turns a string key into a By locator through the shared PageFactory and finds the
 * element in the driver's current window and frame. It then either acts on the element or reports
 * a pass or fail through Reporter.TRUE and Reporter.FALSE instead of returning a result. The
 * webdriver field is shared by every method, so openUrl or setWebdriver must run before any other
 * keyword. Window, frame and alert keywords move the driver's context, which changes what every
 * later lookup searches.
 */
package shelper.keywords;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.openqa.selenium.Alert;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoAlertPresentException;
import org.openqa.selenium.NoSuchWindowException;
import org.openqa.selenium.NotFoundException;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.ie.InternetExplorerDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

import shelper.autoit3.Autoit3;
import shelper.webdriver.Check;

/**
 * A new instance has its own PageFactory and no driver; element methods call webdriver directly,
 * so they throw NullPointerException until a driver is opened or set.
 */
public class WebUIKeywords {
	
    /**
     * The current browser session; openUrl and setWebdriver replace it, and close and stop quit it
     * but leave the field pointing at the ended session.
     */
    private WebDriver webdriver;
    /**
     * Resolves keyword keys to By locators; setPageFactory swaps in another mapping so the same
     * keywords run against other pages.
     */
    private PageFactory pageFactory = new PageFactory();
    private RemoteWebDriver js;
    
    public WebDriver getWebdriver() {
		return webdriver;
	}    

	public PageFactory getPageFactory() {
    	return pageFactory;
    }
    
    public void setPageFactory(PageFactory pageFactory) {
    	this.pageFactory = pageFactory;
    }
    
    /**
     * Lets the keywords run on a session built elsewhere; a later openUrl quits it and starts its
     * own IE session.
     */
    public void setWebdriver(WebDriver webdriver) {
		this.webdriver = webdriver;
	}    
   
    /**
     * <p> 
     *	点击指定元素
     * </p>
     * @param key 需要点击的元素对象
     */
	public void click(String key) {
		 webdriver.findElement(pageFactory.getElementBy(key)).click();	
	}
	
	/**
	 * Does not click: it reads the href while still in the current window, then opens a blank
	 * window and loads that URL there; if openNewWindow cannot pick out exactly one new handle,
	 * the URL loads in the original window.
	 */
	public void clickOpenNewWindow(String objectKey){
		String url = webdriver.findElement(pageFactory.getElementBy(objectKey)).getAttribute("href");
		openNewWindow();
		webdriver.get(url);
	}
	/**
	 * Handles are read before close because the closed window can no longer be asked; the closed
	 * handle is removed from the set and the first remaining one becomes current, so with several
	 * windows the target depends on set iteration order.
	 */
	public void clickCloseWindow(){
		String handle = webdriver.getWindowHandle();
		Set<String> handles = webdriver.getWindowHandles();
		if (handles.size() > 1) {
			webdriver.close();
			handles.remove(handle);
			webdriver.switchTo().window(handles.iterator().next());
		} else {
			webdriver.close();
		}
	}
	
	/**
	 * Throws NoAlertPresentException when no alert is open; existClickOK is the tolerant form.
	 */
	public void clickOK(){
		webdriver.switchTo().alert().accept();
	}
	
	public void clickCancel(){
		webdriver.switchTo().alert().dismiss();
	}

	/**
	 * Select throws UnexpectedTagNameException if the element is not a select, and
	 * NoSuchElementException if no option has exactly this visible text.
	 */
	public void selectByText(String objectKey,String text){
		new Select(webdriver.findElement(pageFactory.getElementBy(objectKey))).selectByVisibleText(text);
	}
	 /**
     * <p> 
     *	给指定元素输入值
     * </p>
     * @param objectKey 需要输入值的元素对象
     * @param value 输入值 
     */
	public void inputText(String objectKey, String value) {
		// sendKeys appends to what the field already holds; call clearText first to replace the
		// content.
		webdriver.findElement(pageFactory.getElementBy(objectKey)).sendKeys(value);
	}

	public void clearText(String objectKey) {
		webdriver.findElement(pageFactory.getElementBy(objectKey)).clear();
	}
	
	public void openUrl(String url) {
		// The IE driver path must be set as a system property before the driver is built. Each
		// call quits the session it replaces and starts a new IE session.
		if (webdriver != null) {
			webdriver.quit();
		}
		System.setProperty("webdriver.ie.driver", "C:\\eclipse_cn\\selenium\\IEDriverServer.exe");
		//定义IE浏览器
		DesiredCapabilities ieCapabilities = DesiredCapabilities.internetExplorer();
		webdriver = new InternetExplorerDriver(ieCapabilities);
		webdriver.manage().window().maximize();
		webdriver.get(url);
	}

	/**
	 * Unlike openUrl, this reuses the current session, so cookies and history carry over.
	 */
	public void navicateUrl(String url) {
		webdriver.navigate().to(url);
	}

	/**
	 * Quits the whole session, every window included; clickCloseWindow closes only the current
	 * window.
	 */
	public void close() {
		webdriver.quit();
	}

	public String getCurrentUrl() {
		return webdriver.getCurrentUrl();
	}


	public void executeOperFunction() {
	}

	/**
	 * value names the attribute; Selenium may return the matching DOM property instead, and null
	 * when neither exists.
	 */
	public String getAttribute(String objectKey, String value) {
		return webdriver.findElement(pageFactory.getElementBy(objectKey)).getAttribute(value);
	}

	/**
	 * Exact comparison, case and whitespace included; a missing element throws
	 * NoSuchElementException instead of reporting a failure.
	 */
	public void textEquals(String objectKey, String text) {
		if (webdriver.findElement(pageFactory.getElementBy(objectKey)).getText().equals(text)) {
			Reporter.TRUE("关键字对象："+objectKey+"，内容等于指定值："+text);
		} else {
			Reporter.FALSE("关键字对象："+objectKey+"，内容不等于指定值："+text);
		}
	}

	public void textNotEquals(String objectKey, String text) {
		if (webdriver.findElement(pageFactory.getElementBy(objectKey)).getText().equals(text)) {
			Reporter.FALSE("关键字对象："+objectKey+"，内容等于指定值："+text);
		} else {
			Reporter.TRUE("关键字对象："+objectKey+"，内容不等于指定值："+text);
		}
	}

	/**
	 * Falls back to the value attribute because input fields hold typed text there, not in
	 * getText; example: an input holding "abc123" has empty text, but its value contains "123", so
	 * the check passes. A null value becomes an empty string.
	 */
	public void textContains(String objectKey, String text) {
		if (webdriver.findElement(pageFactory.getElementBy(objectKey)).getText().contains(text)) {
			Reporter.TRUE("关键字对象："+objectKey+"，包含文本："+text);
		} else if (Objects.toString(webdriver.findElement(pageFactory.getElementBy(objectKey)).getAttribute("value"), "").contains(text)) {
			Reporter.TRUE("关键字对象："+objectKey+"，包含文本： "+text);
		} else {
			Reporter.FALSE("关键字对象："+objectKey+"，不包含文本： "+text);
		}
	}

	/**
	 * Mirror of textContains: it fails if either the visible text or the value attribute contains
	 * text, so both must lack it to pass.
	 */
	public void textNotContains(String objectKey, String text) {
		if (webdriver.findElement(pageFactory.getElementBy(objectKey)).getText().contains(text)) {
			Reporter.FALSE("关键字对象："+objectKey+"，包含文本："+text);
		} else if (Objects.toString(webdriver.findElement(pageFactory.getElementBy(objectKey)).getAttribute("value"), "").contains(text)) {
			Reporter.FALSE("关键字对象："+objectKey+"，包含文本："+text);
		} else {
			Reporter.TRUE("关键字对象："+objectKey+"，不包含文本："+text);
		}
	}

	/**
	 * NoSuchElementException extends NotFoundException, so an absent element lands in the catch
	 * after any implicit wait set on the driver.
	 */
	public void exist(String objectKey) {
		try {
			webdriver.findElement(pageFactory.getElementBy(objectKey));
			Reporter.TRUE("关键字对象："+objectKey+",存在");
		} catch (NotFoundException e) {
			Reporter.FALSE("关键字对象："+objectKey+",不存在");
		}
	}

	/**
	 * Polls for DOM presence, not visibility, for up to waitTime seconds; zero or negative becomes
	 * one second, and any exception, including TimeoutException, counts as absent.
	 */
	public void exist(String objectKey, int waitTime) {
		waitTime = (waitTime > 0) ? waitTime : 1;
		try {
			new WebDriverWait(webdriver, waitTime).until(ExpectedConditions.presenceOfElementLocated(pageFactory.getElementBy(objectKey)));
			Reporter.TRUE("关键字对象："+objectKey+",存在");
		} catch (Exception e) {
			Reporter.FALSE("关键字对象："+objectKey+",不存在");
		}
	}

	public void notExist(String objectKey) {
		try {
			webdriver.findElement(pageFactory.getElementBy(objectKey));
			Reporter.FALSE("关键字对象："+objectKey+" 存在");
		} catch (NotFoundException e) {
			Reporter.TRUE("关键字对象："+objectKey+" 不存在");
		}
	}

	/**
	 * Passes only when the element stays absent for the whole wait, so a pass always costs at
	 * least waitTime seconds, while an element that appears ends the wait at once with a fail.
	 */
	public void notExist(String objectKey, int waitTime) {
		waitTime = (waitTime > 0) ? waitTime : 1;
		try {
			new WebDriverWait(webdriver, waitTime).until(ExpectedConditions.presenceOfElementLocated(pageFactory.getElementBy(objectKey)));
			Reporter.FALSE("关键字对象："+objectKey+" 存在");
		} catch (Exception e) {
			Reporter.TRUE("关键字对象："+objectKey+" 不存在");
		}
	}

	public void equals() {
	}

	public void notEquals() {
	}

	public void contains() {
	}

	public void notContains() {
	}

	public void imageEquals(String objectKey, String localPath) {
		InputStream isRemote = null;
		FileInputStream fisLocal = null;
		// The image is fetched with a separate HTTP GET on the src URL and compared byte for byte
		// with the file at localPath. An I/O error fails the check.
		String imageUrl = webdriver.findElement(pageFactory.getElementBy(objectKey)).getAttribute("src");
		try {
			URL url = new URL(imageUrl);
			// 从HTTP请求中获取图片内容
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			//通过输入流获取图片数据
			isRemote = conn.getInputStream();
			//得到本地图片的流
			fisLocal = new FileInputStream(localPath);
			// Both images are read fully into memory before comparing.
			byte[] remoteBuffer = IOUtils.toByteArray(isRemote);
			byte[] localBuffer = IOUtils.toByteArray(fisLocal);
			if (remoteBuffer.length != localBuffer.length) {
				Reporter.FALSE("图片大小不相同");
			}
			for (int cursor = 0; cursor < remoteBuffer.length; cursor++ ) {
				if (remoteBuffer[cursor] != localBuffer[cursor]) {
					Reporter.FALSE("图片内容不相同");
				}
			}
			Reporter.TRUE("图片相同");
		} catch (MalformedURLException e) {
			Reporter.FALSE("图片地址错误：" + e.getMessage());
		} catch (IOException e) {
			Reporter.FALSE("图片读取失败：" + e.getMessage());
		} finally {
			// Runs whether the comparison finished or threw; errors while closing are only
			// printed.
			try {
				if (fisLocal != null) {
					fisLocal.close();
				}
				if (isRemote != null) {
					isRemote.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void executeChkFunction() {
	}
	
	/**
	 * With no alert open, switchTo().alert() throws NoAlertPresentException rather than reporting
	 * a failure.
	 */
	public void alertTextEquals(String text) {
		if (webdriver.switchTo().alert().getText().equals(text)) {
			Reporter.TRUE("弹出框中的文本等于指定值："+text);
		} else {
			Reporter.FALSE("弹出框中的文本不等于指定值："+text);
		}
	}

	/**
	 * The cast requires a driver implementing TakesScreenshot; the image first lands in a
	 * temporary file that is then copied, and a failed copy is printed, not rethrown.
	 */
	public void captureScreen(String filePath, String fileName) {
		File scrFile = ((TakesScreenshot)webdriver).getScreenshotAs(OutputType.FILE);
		try {
				// The file name is filePath, a dot and fileName, relative to the working directory.
				// For example, "login" and "png" give test-output/snapshot/login.png.
				FileUtils.copyFile(scrFile, new File("test-output/snapshot/" + filePath + "." + fileName));
				System.out.println("save snapshot path is:test-output/snapshot/" + filePath + "." + fileName);
		}catch(IOException e) {
				System.out.println("Can't save screenshot");
				e.printStackTrace(); 
		}finally {
			System.out.println("screen shot finished");
		}
	}

	public void stop() {
		webdriver.quit();
	}

	/**
	 * matches() requires the whole string to match: pattern "\d+" passes for "123" but fails for
	 * "a123"; an invalid pattern throws PatternSyntaxException.
	 */
	public void regexEquals(String regularExp, String str) {
		Pattern pattern = Pattern.compile(regularExp);
		Matcher matcher = pattern.matcher(str);
		if (matcher.matches()) {
			Reporter.TRUE("字符串匹配正则表达式");
		} else {
			Reporter.FALSE("字符串不匹配正则表达式");
		}
	}

	public void regexNotEquals(String regularExp, String str) {
		Pattern pattern = Pattern.compile(regularExp);
		Matcher matcher = pattern.matcher(str);
		if (matcher.matches()) {
			Reporter.FALSE("字符串匹配正则表达式");
		} else {
			Reporter.TRUE("字符串不匹配正则表达式");
		}
	}
	
	public void createDataCenter() {
	}

	/**
	 * For a file input, sending a path as keys sets the chosen file without opening the system
	 * dialog; the path is read on the machine running the browser.
	 */
	public void upload(String objectKey, String filePath) {
		webdriver.findElement(pageFactory.getElementBy(objectKey)).sendKeys(filePath);
	}

	public void listEleClick() {
	}

	public void listEleOpenNewWindow() {
	}

	public void listEleCloseWindow() {
	}

	public void listEleType() {
	}

	public void listEleGetAttribute() {
	}

	/**
	 * index is zero-based over all options, disabled ones included.
	 */
	public void selectbyindex(String objectKey, int index ) {
		new Select(webdriver.findElement(pageFactory.getElementBy(objectKey))).selectByIndex(index );
	}
	
	/**
	 * An interrupt ends the pause early; the exception is printed and not rethrown.
	 */
	public void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Selects the option whose value attribute equals value, the same as selectByValue; nothing is
	 * returned.
	 */
	public void getSelectedValue(String objectKey, String value) {
		Select select =new Select(webdriver.findElement(pageFactory.getElementBy(objectKey))); 
		select.selectByValue(value);
	}
	
	public void getOptions(String objectKey) {
		Select select =new Select(webdriver.findElement(pageFactory.getElementBy(objectKey)));
		   select.getAllSelectedOptions();  
	}

	public void call() {
	}

	/**
	 * Searches the raw page source, so matches inside tags, attributes or scripts count, and text
	 * the page escapes as HTML must be given in escaped form.
	 */
	public void textExist(String text) {
		if (webdriver.getPageSource().contains(text)) {
			Reporter.TRUE("文本："+text+"，在页面中存在");
		} else {
			Reporter.FALSE("文本："+text+"，在页面中不存在");
		}
	}

	/**
	 * Does nothing when Check.checkElementExist returns false, so optional fields can be filled
	 * without failing the run; the locator is resolved once for the check and again for the
	 * lookup.
	 */
	public void existType(String objectKey, String value) {
		if (Check.checkElementExist(webdriver, pageFactory.getElementBy(objectKey))) {
			webdriver.findElement(pageFactory.getElementBy(objectKey)).sendKeys(value);
		}
	}

	public void existSelectByText(String objectKey, String text) {
		if (Check.checkElementExist(webdriver, pageFactory.getElementBy(objectKey))) {
			new Select(webdriver.findElement(pageFactory.getElementBy(objectKey))).selectByVisibleText(text);
		}
	}

	public void existSelectByIndex(String objectKey, int index) {
		if (Check.checkElementExist(webdriver, pageFactory.getElementBy(objectKey))) {
			new Select(webdriver.findElement(pageFactory.getElementBy(objectKey))).selectByIndex(index);
		}
	}

	public void existGetAttribute() {
	}

	public void existClick(String objectKey) {
		if (Check.checkElementExist(webdriver, pageFactory.getElementBy(objectKey))) {
			webdriver.findElement(pageFactory.getElementBy(objectKey)).click();
		}
	}

	public void refresh() {
		webdriver.navigate().refresh();
	}
	
	/**
	 * The new window is found by diffing handle sets taken before and after window.open: {A} then
	 * {A,B} leaves {B}, which becomes current and is maximized. With no new handle or several, the
	 * context stays where it was.
	 */
	public void openNewWindow() {
		Set<String> setOld = webdriver.getWindowHandles();
		((JavascriptExecutor)webdriver).executeScript("window.open('about:blank')");
		Set<String> setNew = webdriver.getWindowHandles();
		setNew.removeAll(setOld);
		if (setNew.size() == 1) {
			webdriver.switchTo().window(setNew.iterator().next());
			webdriver.manage().window().maximize();
		}
	}

	/**
	 * Switches into each other window in set order to read its title and stops at the first whose
	 * title contains windowTitle. If none match, the driver stays in the last window tried and a
	 * RuntimeException is thrown. A window that closes mid-loop raises NoSuchWindowException,
	 * which is logged and rethrown as RuntimeException. The window current at entry is never
	 * checked.
	 */
	public void switchWindow(String windowTitle) {
		try {
			String currentHandle = webdriver.getWindowHandle();
			Set<String> handles = webdriver.getWindowHandles();
			for (String s : handles) {
				if(s.equals(currentHandle)) {
					continue;
				} else{
					webdriver.switchTo().window(s);
					System.out.println("title="+webdriver.getTitle()+" url="+webdriver.getCurrentUrl());
					if(webdriver.getTitle().contains(windowTitle)) {
						webdriver.manage().window().maximize();
						Reporter.log("进入窗口："+windowTitle);
						return ;
					}
				}	
			} 
		} catch (NoSuchWindowException e) {
			Reporter.log("窗口："+windowTitle+" 不存在");
			throw new RuntimeException(e.getMessage());
		} 
		throw new RuntimeException("未成功");
	}

	/**
	 * All later lookups search only inside this frame until another switchTo call on the driver
	 * moves the context.
	 */
	public void switchFrame(String objectKey) {
		WebElement frame = webdriver.findElement(pageFactory.getElementBy(objectKey));
		webdriver.switchTo().frame(frame);
	}
	
	public void textNotExist(String text) {
		if (webdriver.getPageSource().contains(text)) {
			Reporter.FALSE("文本："+text+"，在页面中存在");
		} else {
			Reporter.TRUE("文本："+text+"，在页面中不存在");
		}
	}

	/**
	 * isSelected applies to checkboxes, radio buttons and options; other elements count as not
	 * selected.
	 */
	public void checkElementSelected(String objectKey) {
		if (webdriver.findElement(pageFactory.getElementBy(objectKey)).isSelected()) {
			Reporter.TRUE("复选框："+objectKey+"，已被选择");
		} else {
			Reporter.FALSE("复选框："+objectKey+"，未被选择");
		}
	}

	public void checkElementNotSelected(String objectKey) {
		if (webdriver.findElement(pageFactory.getElementBy(objectKey)).isSelected()) {
			Reporter.FALSE("复选框："+objectKey+"，已被选择");
		} else {
			Reporter.TRUE("复选框："+objectKey+"，未被选择");
		}
	}

	/**
	 * Returns quietly when no alert is open, so it can follow actions that only sometimes raise a
	 * dialog.
	 */
	public void existClickOK() {
		Alert alert =null;
		try {
			alert =webdriver.switchTo().alert();
		} catch (NoAlertPresentException e) {
			return;
		}
		alert.accept();
	}

	public void existClickCancel() {
		Alert alert =null;
		try {
			alert =webdriver.switchTo().alert();
		} catch (NoAlertPresentException e) {
			return;
		}
		alert.dismiss();
	}

	public void existSelectByValue(String objectKey, String value) {
		if (Check.checkElementExist(webdriver, pageFactory.getElementBy(objectKey))) {
			new Select(webdriver.findElement(pageFactory.getElementBy(objectKey))).selectByValue(value);
		}
	}

	public void selectByValue(String objectKey ,String value ) {
		new Select(webdriver.findElement(pageFactory.getElementBy(objectKey))).selectByValue(value);
	}

	/**
	 * The AutoIt helper starts on its own thread before the click, so it is already running when
	 * the download dialog appears. Its argument is the script name and filePath joined by a tab.
	 * The element is clicked through JavaScript, and the method returns without waiting for the
	 * thread or the download.
	 */
	public void download(String objectKey ,String filePath ) {
		   WebElement adFileDownload = webdriver.findElement(pageFactory.getElementBy(objectKey));
		   Thread thread = new Thread() {

		            @Override
		            public void run() {
		                Autoit3.run("文件下载.au3\t" + filePath);
		            }

		        };
		        thread.start();
		 
		       ((JavascriptExecutor) webdriver).executeScript("arguments[0].click()", adFileDownload);
		
	}

	/**
	 * Writes both dates straight into the value of the beginTxnTime and endTxnTime elements
	 * through JavaScript, with no key events. It then reads the first element with class objectKey
	 * (a class name, not a PageFactory key) and returns characters 3 and 4 of its text. Example:
	 * "abc12def" gives "12"; text shorter than five characters throws
	 * StringIndexOutOfBoundsException.
	 */
	public String getEleCount(String objectKey, String beginDate, String endDate) {
		 JavascriptExecutor js = (JavascriptExecutor) webdriver;
		    js.executeScript("document.getElementById(\"beginTxnTime\").value=arguments[0];", beginDate);
		 js.executeScript("document.getElementById(\"endTxnTime\").value=arguments[0];", endDate);	
		String pageNum= webdriver.findElement(By.className(objectKey) ) .getText();
		     return pageNum.substring(3,5);
	}

	/**
	 * Scans the table's tr rows from index rowBegin and returns the td at column valNum of the
	 * first row whose matchCol cell text equals matchVal, or null if none does. Example: rowBegin
	 * 1, matchCol 0, matchVal "A", valNum 2 returns the third cell of the first data row starting
	 * with "A". A row with too few td cells, such as a header of th cells, throws
	 * IndexOutOfBoundsException unless rowBegin skips it.
	 */
	WebElement listEleGetCount(By by ,int rowBegin,int matchCol,String matchVal,int valNum){
		WebElement table = webdriver.findElement(by);
		List<WebElement> rows = table.findElements(By.tagName("tr"));
		for (int i = 0 + rowBegin; i < rows.size(); i++) {
			List<WebElement> cols = rows.get(i).findElements(By.tagName("td"));
			String element = cols.get(matchCol).getText();
			if (element.equals(matchVal)) {
				return cols.get(valNum);
			}
		}
		return null;
	}
	
	/**
	 * findElements returns an empty list instead of throwing, so absence is read from the size,
	 * after any implicit wait.
	 */
	public void listEleExist(String objectKey) {
		if (webdriver.findElements(pageFactory.getElementBy(objectKey)).size() > 0){
			Reporter.TRUE("元素列表:" + objectKey + "，存在");
		} else {
			Reporter.FALSE("元素列表:" + objectKey + "，不存在");
		}
	}

	public void listEleNotExist(String objectKey) {
		if (webdriver.findElements(pageFactory.getElementBy(objectKey)).size() > 0){
			Reporter.FALSE("元素列表:" + objectKey + "，存在");
		} else {
			Reporter.TRUE("元素列表:" + objectKey + "，不存在");
		}
	}

	/**
	 * Clicking toggles rather than sets: a box already checked becomes unchecked, so use
	 * checkElementSelected when the end state matters.
	 */
	public void checkBoxSelect(String objectKey) {
		webdriver.findElement(pageFactory.getElementBy(objectKey)).click();
	}

	public void selectAnyOption(){
	}
	
}
