/*
 * Wraps a Selenium WebDriver with helpers for driving a browser page in UI tests. Two styles
 * coexist: element-bound methods act on a current WebElement, or on a list for checkbox and radio
 * groups, set by a constructor or by setWebElement, which first waits until it is displayed;
 * By-based methods look the element up afresh on each call. The display check shortens the
 * driver's implicit wait and then restores it from the Selenium.waittime environment setting, so
 * that setting must hold an integer before any display check runs. Other helpers cover select
 * lists, tables, windows, frames, keys, mouse, polling waits and screenshots.
 */
package shelper.webdriver;

import com.google.common.base.Function;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.NoSuchWindowException;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

import shelper.environment.Environment;

public class WebUITool {

    private WebDriver webDriver = null;

    /**
     * Current target of every method that takes no By; it is replaced by setWebElement and by the
     * group methods, which leave it on the last element they matched.
     */
    private WebElement webElement = null;

    /**
     * Only set by the list constructor; the checkbox and radio group methods iterate it, so with
     * the other constructors it stays null and those methods fail.
     */
    private java.util.List<WebElement> webElementLists = null;

    // 是否显示对象
    private boolean bElementDisplayed = false;

    // 是否跳转到对象
    private boolean isScrollTo = true;

    /**
     * Sets the wait setting before anything else because setWebElement reads it; setWebElement
     * returns this, which lets set and click chain onto the lookup.
     */
    public static void main(String[] args) throws Exception {
        Environment.set("Selenium.waittime", "30");
        WebDriver webDriver = GetDriver.get("ie8");
        webDriver.get("http://www.baidu.com");
        WebUITool uitool = new WebUITool(webDriver);
        uitool.setWebElement(By.id("kw")).set("张三");
        uitool.setWebElement(By.id("su")).click();
    }


    public WebUITool(WebDriver inDriver) {
        webDriver = inDriver;
    }


    /**
     * The constructor runs the display check, which can block up to the configured wait; its
     * result is only kept in bElementDisplayed and never raises an error here.
     */
    public WebUITool(WebDriver inDriver, WebElement inWebElement) {
        webDriver = inDriver;
        webElement = inWebElement;
        isElementDisplayed();
    }


    public WebUITool(WebDriver inDriver, java.util.List<WebElement> inWebElementLists) {
        webDriver = inDriver;
        webElementLists = inWebElementLists;
    }


    /**
     * Double-clicks the current element through an Actions sequence, which only takes effect on
     * perform.
     */
    public void doubleClick() {
        Actions action = new Actions(webDriver);
        action.doubleClick(webElement);
        action.perform();
    }


    /**
     * "txt" returns the visible text, a value starting with "xpath=" returns the text of the first
     * descendant matched by the rest (for example "xpath=.//span" searches below the current
     * element), and any other value is read as an attribute name.
     */
    public String getAttribute(String inAttr) {
        if (inAttr.equals("txt")) {
            return webElement.getText();
        } else if (inAttr.startsWith("xpath=")) {
            String xPath = inAttr.replace("xpath=", "");
            return webElement.findElement(By.xpath(xPath)).getText();
        } else {
            return webElement.getAttribute(inAttr);
        }
    }


    public String getHtml() {
        return webElement.getAttribute("outerHTML");
    }


    /**
     * 选择
     *
     * @param inVal
     * @param inAttr
     * @param inDoubleClick
     * @return
     * @throws Exception
     */
    private String select(String inVal, String inAttr, boolean inDoubleClick) throws Exception {
        // Picks an option of the current select element: "index" parses inVal as a number, "txt"
        // matches visible text, and any other inAttr matches the value attribute.
        Select sobj = new Select(webElement);
        String _vReturn = "";
        if (inAttr.equals("index")) {
            sobj.selectByIndex(Integer.parseInt(inVal));
        } else if (inAttr.equals("txt")) {
            sobj.selectByVisibleText(inVal);
        } else {
            sobj.selectByValue(inVal);
        }

        // The exception message includes the searched value to make a failed pick easy to trace.
        if (sobj.getFirstSelectedOption() == null) {
            throw new Exception("没有能够在[" + sobj + "]中找到[" + inVal + "]");
        }
        // The result is the picked option's value attribute; when that is empty the class
        // attribute is returned instead.
        _vReturn = sobj.getFirstSelectedOption().getAttribute("value");
        if (_vReturn.equals("")) {
            _vReturn = sobj.getFirstSelectedOption().getAttribute("class");
        }
        // The double click targets the option just picked, not the select element.
        if (inDoubleClick) {
            Actions action = new Actions(webDriver);
            action.doubleClick(sobj.getFirstSelectedOption());
            action.perform();
        }
        return _vReturn;
    }


    /**
     * 双击选择
     *
     * @param inVal
     * @param inAttr
     * @return
     * @throws Exception
     */
    public String selectAndDoubleClick(String inVal, String inAttr) throws Exception {
        return select(inVal, inAttr, true);
    }


    /**
     * 选择
     *
     * @param inVal
     * @param inAttr
     * @return
     * @throws Exception
     */
    public String select(String inVal, String inAttr) throws Exception {
        return select(inVal, inAttr, false);
    }


    /**
     * 输入文本
     *
     * @param inTxt
     */
    public String set(String inTxt) {
        // Clears first; if the field still reports a value afterwards, that many backspaces are
        // sent before typing, for example a leftover "abc" gives three BACK_SPACE keys and then
        // inTxt.
        webElement.clear();
        String value = webElement.getAttribute("value");
        if (value == null || value.equals("")) {
            webElement.sendKeys(inTxt);
        } else {
            Actions action = new Actions(webDriver);
            action.moveToElement(webElement);
            for (int i = 0; i < value.length(); i++) {
                action.sendKeys(Keys.BACK_SPACE);
            }
            action.sendKeys(inTxt);
            action.perform();
        }
        // Returns the value read right after clear, that is the text that survived clearing, or
        // null or empty when clear worked.
        return value;
    }


    /**
     * 按钮点击
     */
    public void click() {
        click(1);
    }


    /**
     * 按钮点击
     */
    public void click(int type) {
        // Type 1 is a native click, 2 presses space on the element, 3 moves the mouse there and
        // clicks through Actions, 4 fires onclick by script on the element found by its id
        // attribute; any other number falls back to a native click.
        switch (type) {
            case 1:
                webElement.click();
                break;
            case 2:
                webElement.sendKeys(" ");
                break;
            case 3:
                Actions action = new Actions(webDriver);
                action.moveToElement(webElement);
                action.click(webElement);
                action.perform();
                break;
            case 4:
                JavascriptExecutor j = (JavascriptExecutor) webDriver;
                // The script rebuilds the element from its id, so this branch only reaches
                // elements that have one.
                String strTextFieldObj = "document.getElementById('" + webElement.getAttribute("id") + "')";
                j.executeScript(strTextFieldObj + ".fireEvent('onclick')");
                break;
            default:
                webElement.click();
                break;
        }
    }


    /**
     * 复选框选择
     *
     * @param isSelected
     * @return
     */
    public String checkboxSelect(boolean isSelected) {
        // Clicks only when the current state differs from the wanted one, so calling it twice with
        // the same flag changes nothing.
        boolean curSelected = webElement.isSelected();
        if (curSelected != isSelected) {
            webElement.click();
            // After the first click, the state is checked up to ten times; each check that still
            // differs is followed by one more click through Actions, so the loop stops as soon as
            // the state matches.
            for (int i = 0; i < 10; i++) {
                curSelected = webElement.isSelected();
                if (curSelected == isSelected) {
                    break;
                }
                Actions action = new Actions(webDriver);
                action.moveToElement(webElement);
                action.click(webElement);
                action.perform();
            }
        }
        // Returns the element's value attribute whatever the final state is.
        return webElement.getAttribute("value");
    }


    /**
     * 复选框组使用value选择
     *
     * @param arrCheckedValue
     * @return
     */
    public int checkboxGroupSelect(String[] arrCheckedValue) {
        // For each wanted value, the first list element whose value matches ignoring case becomes
        // the current element and is checked; values without a match are skipped and the method
        // returns 1 either way.
        for (int i = 0; i < arrCheckedValue.length; i++) {
            for (WebElement webElement : webElementLists) {
                if (webElement.getAttribute("value").equalsIgnoreCase(arrCheckedValue[i])) {
                    this.webElement = webElement;
                    checkboxSelect(true);
                    break;
                }
            }
        }
        return 1;
    }


    /**
     * 复选框组使用value反选
     *
     * @param arrCheckedValue
     * @return
     */
    public int checkboxGroupUnSelect(String[] arrCheckedValue) {
        // Same scan as checkboxGroupSelect, but each matched box is unchecked; a box that is
        // already unchecked is left alone by checkboxSelect.
        for (int i = 0; i < arrCheckedValue.length; i++) {
            for (WebElement webElement : webElementLists) {
                if (webElement.getAttribute("value").equalsIgnoreCase(arrCheckedValue[i])) {
                    this.webElement = webElement;
                    checkboxSelect(false);
                    break;
                }
            }
        }
        return 1;
    }


    /**
     * 单选组选择
     *
     * @param radioboxValue
     * @return
     */
    public int radioboxGroupSelect(String radioboxValue) {
        // Selects the first radio whose value matches ignoring case and returns 1, or 0 when none
        // does; checkboxSelect(true) clicks only when the radio is not already selected.
        for (WebElement webElement : webElementLists) {
            if (webElement.getAttribute("value").equalsIgnoreCase(radioboxValue)) {
                this.webElement = webElement;
                checkboxSelect(true);
                return 1;
            }
        }
        return 0;
    }


    /**
     * 单选组选择（根据文本）
     *
     * @param radioboxText
     * @return
     */
    public int radioboxGroupSelectByText(String radioboxText) {
        // Like radioboxGroupSelect but compares the element's visible text, which for a bare input
        // element is usually empty, so the label text must sit inside the matched element.
        for (WebElement webElement : webElementLists) {
            if (webElement.getText().equalsIgnoreCase(radioboxText)) {
                this.webElement = webElement;
                checkboxSelect(true);
                return 1;
            }
        }
        return 0;
    }


    /**
     * 默认检查对象是否显示
     *
     * @return
     */

    public boolean isElementDisplayed() {
        // Uses the configured Selenium.waittime, parsed as an integer, as the wait limit for the
        // current element.
        return isElementDisplayed(webElement, Integer.parseInt(Environment.get("Selenium.waittime")));
    }


    /**
     * 设置等待时间并检查对象是否显示 （毫秒）
     *
     * @param waitSeconds
     * @return
     */
    public boolean isElementDisplayed(int waitSeconds) {
        return isElementDisplayed(webElement, waitSeconds);
    }


    /**
     * 使用默认等待时间检查定位到的对象是否显示
     *
     * @param by
     * @return
     */

    public boolean isElementDisplayed(By by) {
        // Waits for the element located by "by" using the configured wait limit.
        return isElementDisplayed(by, Integer.parseInt(Environment.get("Selenium.waittime")));
    }


    /**
     * 检查对象是否显示 （毫秒）
     *
     * @param webElem
     * @param waitSeconds
     * @return
     */
    public boolean isElementDisplayed(Object webElem, long waitSeconds) {
        // 设置等待时间
        try {
            // During the check, the implicit wait is set to waitSeconds milliseconds while the
            // explicit wait below runs for waitSeconds seconds, so each lookup inside the
            // condition returns quickly and the explicit wait does the retrying.
            webDriver.manage().timeouts().implicitlyWait(waitSeconds, TimeUnit.MILLISECONDS);
            // The condition runs repeatedly until it returns true or the wait expires; a timeout
            // or other exception lands in the catch and yields false.
            bElementDisplayed = new WebDriverWait(webDriver, waitSeconds).until(new ExpectedCondition<Boolean>() {
                @Override
                public Boolean apply(WebDriver d) {
                    JavascriptExecutor js = (JavascriptExecutor) d;
                    WebElement wbe = null;
                    // A WebElement is checked directly, a By is looked up again on each attempt,
                    // and any other object makes the check pass at once.
                    if (webElem instanceof WebElement) {
                        wbe = (WebElement) webElem;
                    } else if (webElem instanceof By) {
                        wbe = d.findElement((By) webElem);
                    } else {
                        return true;
                    }

                    // 是否滚动到元素位置（即显示对象）
                    if (isScrollTo) {
                        // Scrolling into view first is controlled by setScrollTo and is on by
                        // default.
                        js.executeScript("arguments[0].scrollIntoView();", wbe);
                    }
                    return wbe.isDisplayed();
                }

            });
        } catch (Exception ex) {
            // Failures are only printed; callers see false and the result is also kept in
            // bElementDisplayed.
            ex.printStackTrace();
            bElementDisplayed = false;
        } finally {
            // 恢复等待时间
            webDriver.manage().timeouts().implicitlyWait(Integer.parseInt(Environment.get("Selenium.waittime")), TimeUnit.SECONDS);
        }
        return bElementDisplayed;
    }


    public WebElement getWebElement() {
        return webElement;
    }


    /**
     * Replaces the current element, then waits for it to be displayed and throws if it is not; the
     * new element stays current even when the check fails.
     */
    public WebUITool setWebElement(WebElement webElement) throws Exception {
        this.webElement = webElement;
        boolean isElemDisplayed = isElementDisplayed();
        if (!isElemDisplayed) {
            throw new Exception("对象未显示");
        }
        return this;
    }


    /**
     * Waits by locator first and only then stores the element, so on failure the previous current
     * element is kept.
     */
    public WebUITool setWebElement(By by) throws Exception {
        boolean isElemDisplayed = isElementDisplayed(by);
        if (!isElemDisplayed) {
            throw new Exception("对象未显示");
        }
        webElement = webDriver.findElement(by);
        return this;
    }


    public void click(By by) {
        webDriver.findElement(by).click();
    }


    public void doubleClick(By by) {
        new Actions(webDriver).doubleClick(webDriver.findElement(by)).perform();
    }


    public void contextMenu(By by) {
        new Actions(webDriver).contextClick(webDriver.findElement(by)).perform();
    }


    /**
     * coordString is "x,y" split at the first comma, for example " 10,20 " moves to offset (10,
     * 20) relative to the element and clicks; a string without a comma fails with an index
     * exception.
     */
    public void clickAt(By by, String coordString) {
        int index = coordString.trim().indexOf(',');
        int xOffset = Integer.parseInt(coordString.trim().substring(0, index));
        int yOffset = Integer.parseInt(coordString.trim().substring(index + 1));
        new Actions(webDriver).moveToElement(webDriver.findElement(by), xOffset, yOffset).click().perform();
    }


    /**
     * Same "x,y" parsing as clickAt, followed by a double click at that offset.
     */
    public void doubleClickAt(By by, String coordString) {
        int index = coordString.trim().indexOf(',');
        int xOffset = Integer.parseInt(coordString.trim().substring(0, index));
        int yOffset = Integer.parseInt(coordString.trim().substring(index + 1));
        new Actions(webDriver).moveToElement(webDriver.findElement(by), xOffset, yOffset).doubleClick().perform();
    }


    /**
     * Same "x,y" parsing as clickAt, followed by a right click at that offset.
     */
    public void contextMenuAt(By by, String coordString) {
        int index = coordString.trim().indexOf(',');
        int xOffset = Integer.parseInt(coordString.trim().substring(0, index));
        int yOffset = Integer.parseInt(coordString.trim().substring(index + 1));
        new Actions(webDriver).moveToElement(webDriver.findElement(by), xOffset, yOffset).contextClick().perform();
    }


    /**
     * Presses and releases the key in one Actions sequence, with the key going to the located
     * element.
     */
    public void keyPress(By by, Keys theKey) {
        new Actions(webDriver).keyDown(webDriver.findElement(by), theKey).keyUp(theKey).perform();
    }


    /**
     * The modifier down and up helpers each run their own Actions sequence, so a down must be
     * matched by a later up call to release the key.
     */
    public void shiftKeyDown() {
        new Actions(webDriver).keyDown(Keys.SHIFT).perform();
    }


    public void shiftKeyUp() {
        new Actions(webDriver).keyUp(Keys.SHIFT).perform();
    }


    public void metaKeyDown() {
        new Actions(webDriver).keyDown(Keys.META).perform();
    }


    public void metaKeyUp() {
        new Actions(webDriver).keyUp(Keys.META).perform();
    }


    public void altKeyDown() {
        new Actions(webDriver).keyDown(Keys.ALT).perform();
    }


    public void altKeyUp() {
        new Actions(webDriver).keyUp(Keys.ALT).perform();
    }


    public void controlKeyDown() {
        new Actions(webDriver).keyDown(Keys.CONTROL).perform();
    }


    public void controlKeyUp() {
        new Actions(webDriver).keyUp(Keys.CONTROL).perform();
    }


    /**
     * Presses a key without an element target; pair it with KeyUp to release it.
     */
    public void KeyDown(Keys theKey) {
        new Actions(webDriver).keyDown(theKey).perform();
    }


    public void KeyDown(By by, Keys theKey) {
        new Actions(webDriver).keyDown(webDriver.findElement(by), theKey).perform();
    }


    public void KeyUp(Keys theKey) {
        new Actions(webDriver).keyUp(theKey).perform();
    }


    public void KeyUp(By by, Keys theKey) {
        new Actions(webDriver).keyUp(webDriver.findElement(by), theKey).perform();
    }


    public void mouseOver(By by) {
        new Actions(webDriver).moveToElement(webDriver.findElement(by)).perform();
    }


    public void mouseOut(By by) {
        // Moves to an offset of (-10, -10) relative to the element so the pointer leaves it.
        new Actions(webDriver).moveToElement(webDriver.findElement(by), -10, -10).perform();
    }


    public void mouseDown(By by) {
        // Presses the mouse button on the element and leaves it held.
        new Actions(webDriver).clickAndHold(webDriver.findElement(by)).perform();
    }


    public void mouseMove(By by) {
        new Actions(webDriver).moveToElement(webDriver.findElement(by)).perform();
    }


    /**
     * Same "x,y" parsing as clickAt, moving the pointer without clicking.
     */
    public void mouseMoveAt(By by, String coordString) {
        int index = coordString.trim().indexOf(',');
        int xOffset = Integer.parseInt(coordString.trim().substring(0, index));
        int yOffset = Integer.parseInt(coordString.trim().substring(index + 1));
        new Actions(webDriver).moveToElement(webDriver.findElement(by), xOffset, yOffset).perform();
    }


    /**
     * Looks the element up twice, once to clear it and once to type.
     */
    public void type(By by, String testdata) {
        webDriver.findElement(by).clear();
        webDriver.findElement(by).sendKeys(testdata);
    }


    public void typeKeys(By by, Keys key) {
        webDriver.findElement(by).sendKeys(key);
    }


    /**
     * Clicks only when the checkbox is not yet selected, so repeated calls leave it checked.
     */
    public void check(By by) {
        if (!isChecked(by)) {
            click(by);
        }
    }


    /**
     * Clicks only when the checkbox is selected, so repeated calls leave it unchecked.
     */
    public void uncheck(By by) {
        if (isChecked(by)) {
            click(by);
        }
    }


    public void select(By by, String optionValue) {
        new Select(webDriver.findElement(by)).selectByValue(optionValue);
    }


    public void select(By by, int index) {
        new Select(webDriver.findElement(by)).selectByIndex(index);
    }


    /**
     * Delegates to select, so on a single-choice list it replaces the current choice instead of
     * adding one.
     */
    public void addSelection(By by, String optionValue) {
        select(by, optionValue);
    }


    public void addSelection(By by, int index) {
        select(by, index);
    }


    public void removeSelection(By by, String value) {
        new Select(webDriver.findElement(by)).deselectByValue(value);
    }


    public void removeSelection(By by, int index) {
        new Select(webDriver.findElement(by)).deselectByIndex(index);
    }


    public void removeAllSelections(By by) {
        new Select(webDriver.findElement(by)).deselectAll();
    }


    public void submit(By by) {
        webDriver.findElement(by).submit();
    }


    public void open(String url) {
        webDriver.get(url);
    }


    /**
     * container generation methods
     *
     * @return
     */
    public String getValue(By by) {
        return webDriver.findElement(by).getAttribute("value");
    }


    public String getText(By by) {
        return webDriver.findElement(by).getText();
    }


    public void highlight(By by) {
        WebElement element = webDriver.findElement(by);
        ((JavascriptExecutor) webDriver).executeScript("arguments[0].style.border = \"5px solid yellow\"", element);
    }


    public Object getEval(String script, Object... args) {
        return ((JavascriptExecutor) webDriver).executeScript(script, args);
    }


    public Object getAsyncEval(String script, Object... args) {
        return ((JavascriptExecutor) webDriver).executeAsyncScript(script, args);
    }


    public boolean isChecked(By by) {
        return webDriver.findElement(by).isSelected();
    }


    /**
     * tableCellAddress is "row.cell" with zero-based indexes over all tr elements of the table;
     * for example "2.1" returns cell 1 of the third row, and a missing dot fails with an index
     * exception.
     */
    public WebElement getTabCell(By by, String tableCellAddress) {
        WebElement table = webDriver.findElement(by);
        int index = tableCellAddress.trim().indexOf('.');
        int row = Integer.parseInt(tableCellAddress.trim().substring(0, index));
        int cell = Integer.parseInt(tableCellAddress.trim().substring(index + 1));
        List<WebElement> rows = table.findElements(By.tagName("tr"));
        WebElement theRow = rows.get(row);
        return getCell(theRow, cell);
    }


    /**
     * If a row has both th and td cells, the td list wins because it is checked last; a row with
     * neither gives null.
     */
    private WebElement getCell(WebElement Row, int cell) {
        WebElement target = null;
        if (Row.findElements(By.tagName("th")).size() > 0) {
            List<WebElement> cells = Row.findElements(By.tagName("th"));
            target = cells.get(cell);
        }
        if (Row.findElements(By.tagName("td")).size() > 0) {
            List<WebElement> cells = Row.findElements(By.tagName("td"));
            target = cells.get(cell);
        }
        return target;
    }


    public String[] getSelectedLabels(By by) {
        // Labels go into a HashSet, so the array has no set order and repeated labels collapse,
        // for example two selected options labelled "A" give one entry.
        Set<String> set = new HashSet<String>();
        List<WebElement> selectedOptions = new Select(webDriver.findElement(by)).getAllSelectedOptions();
        for (WebElement e : selectedOptions) {
            set.add(e.getText());
        }
        return set.toArray(new String[set.size()]);
    }


    public String getSelectedLabel(By by) {
        // Fails with a null pointer exception when nothing is selected, because getSelectedOption
        // then returns null.
        return getSelectedOption(by).getText();
    }


    public String[] getSelectedValues(By by) {
        Set<String> set = new HashSet<String>();
        List<WebElement> selectedOptions = new Select(webDriver.findElement(by)).getAllSelectedOptions();
        for (WebElement e : selectedOptions) {
            set.add(e.getAttribute("value"));
        }
        return set.toArray(new String[set.size()]);
    }


    public String getSelectedValue(By by) {
        return getSelectedOption(by).getAttribute("value");
    }


    /**
     * Each selected option is located in the full option list by equals and turned into its
     * zero-based position as a string; as with the labels, the order is lost.
     */
    public String[] getSelectedIndexes(By by) {
        Set<String> set = new HashSet<String>();
        List<WebElement> selectedOptions = new Select(webDriver.findElement(by)).getAllSelectedOptions();
        List<WebElement> options = new Select(webDriver.findElement(by)).getOptions();
        for (WebElement e : selectedOptions) {
            set.add(String.valueOf(options.indexOf(e)));
        }
        return set.toArray(new String[set.size()]);
    }


    public String getSelectedIndex(By by) {
        List<WebElement> options = new Select(webDriver.findElement(by)).getOptions();
        // With nothing selected, indexOf(null) yields -1, so the method returns "-1" instead of
        // failing.
        return String.valueOf(options.indexOf(getSelectedOption(by)));
    }


    public String[] getSelectedIds(By by) {
        Set<String> ids = new HashSet<String>();
        List<WebElement> options = new Select(webDriver.findElement(by)).getOptions();
        for (WebElement option : options) {
            if (option.isSelected()) {
                ids.add(option.getAttribute("id"));
            }
        }
        return ids.toArray(new String[ids.size()]);
    }


    public String getSelectedId(By by) {
        return getSelectedOption(by).getAttribute("id");
    }


    /**
     * Scans every option and keeps the last selected one, which matters for multi-select lists;
     * returns null when none is selected.
     */
    private WebElement getSelectedOption(By by) {
        WebElement selectedOption = null;
        List<WebElement> options = new Select(webDriver.findElement(by)).getOptions();
        for (WebElement option : options) {
            if (option.isSelected()) {
                selectedOption = option;
            }
        }
        return selectedOption;
    }


    /**
     * Stops at the first selected option found.
     */
    public boolean isSomethingSelected(By by) {
        boolean b = false;
        List<WebElement> options = new Select(webDriver.findElement(by)).getOptions();
        for (WebElement option : options) {
            if (option.isSelected()) {
                b = true;
                break;
            }
        }
        return b;
    }


    public String[] getSelectOptions(By by) {
        // Collected in a HashSet, so option texts that repeat appear once and the order is not the
        // page order.
        Set<String> set = new HashSet<String>();
        List<WebElement> options = new Select(webDriver.findElement(by)).getOptions();
        for (WebElement e : options) {
            set.add(e.getText());
        }
        return set.toArray(new String[set.size()]);
    }


    public String getAttribute(By by, String attributeLocator) {
        return webDriver.findElement(by).getAttribute(attributeLocator);
    }


    public boolean isTextPresent(String pattern) {
        // Matches any element whose text nodes contain the pattern; quote makes quotes in the
        // pattern safe for XPath, and the lookup can wait for the current implicit wait before
        // failing.
        String Xpath = "//*[contains(text()," + quote(pattern) + ")]";
        try {
            webDriver.findElement(By.xpath(Xpath));
            return true;
        } catch (org.openqa.selenium.NoSuchElementException e) {
            return false;
        }
    }


    // 将文本转为XPath字符串字面量（兼容单引号和双引号）
    private static String quote(String text) {
        // A string without single quotes is wrapped in them, one with single but no double quotes
        // is wrapped in double quotes, and one with both is split at each single quote into a
        // concat call, for example it's "x" becomes concat('it',"'",'s "x"').
        String s = String.valueOf(text);
        if (!s.contains("'")) {
            return "'" + s + "'";
        }
        if (!s.contains("\"")) {
            return "\"" + s + "\"";
        }
        return "concat('" + s.replace("'", "',\"'\",'") + "')";
    }


    public boolean isElementPresent(By by) {
        // findElements returns an empty list instead of throwing, so absence simply gives false.
        return webDriver.findElements(by).size() > 0;
    }


    public boolean isVisible(By by) {
        return webDriver.findElement(by).isDisplayed();
    }


    public boolean isEditable(By by) {
        return webDriver.findElement(by).isEnabled();
    }


    public java.util.List<WebElement> getAllButtons() {
        return webDriver.findElements(By.xpath("//input[@type='button']"));
    }


    public java.util.List<WebElement> getAllLinks() {
        return webDriver.findElements(By.tagName("a"));
    }


    public java.util.List<WebElement> getAllFields() {
        return webDriver.findElements(By.xpath("//input[@type='text']"));
    }


    /**
     * Another name for dragAndDrop.
     */
    public void dragdrop(By by, String movementsString) {
        dragAndDrop(by, movementsString);
    }


    public void dragAndDrop(By by, String movementsString) {
        // The offset string is split at the first '.', e.g. "30.40" moves 30 right and 40 down
        // while the mouse stays held, then releases it there.
        int index = movementsString.trim().indexOf('.');
        int xOffset = Integer.parseInt(movementsString.trim().substring(0, index));
        int yOffset = Integer.parseInt(movementsString.trim().substring(index + 1));
        new Actions(webDriver).clickAndHold(webDriver.findElement(by)).moveByOffset(xOffset, yOffset).release().perform();
    }


    public void dragAndDropToObject(By source, By target) {
        new Actions(webDriver).dragAndDrop(webDriver.findElement(source), webDriver.findElement(target)).perform();
    }


    public Number getElementPositionLeft(By by) {
        return webDriver.findElement(by).getLocation().getX();
    }


    public Number getElementPositionTop(By by) {
        return webDriver.findElement(by).getLocation().getY();
    }


    public Number getElementWidth(By by) {
        return webDriver.findElement(by).getSize().getWidth();
    }


    public Number getElementHeight(By by) {
        return webDriver.findElement(by).getSize().getHeight();
    }


    public Number getXpathCount(By xpath) {
        // Counts the matches of any locator, not only XPath ones.
        return webDriver.findElements(xpath).size();
    }


    /**
     * timeout is in milliseconds and the script must return a Boolean; it is run once per second,
     * for example "5000" allows up to six runs at 0 to 5000 ms, each failing run followed by a
     * one-second sleep.
     */
    public void waitForCondition(String script, String timeout, Object... args) {
        Boolean b = false;
        for (int time = 0; time <= Integer.parseInt(timeout); time += 1000) {
            // A script returning null makes the unboxing in the check fail; the method returns
            // nothing, so callers cannot tell a timeout from success.
            b = (Boolean) ((JavascriptExecutor) webDriver).executeScript(script, args);
            if (b) {
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * capture screen shot methods
     */
    public void captureEntirePageScreenshot(String filename) {
        // The driver writes a temporary file, which is then copied to filename; a copy failure is
        // only printed.
        File screenShotFile = ((TakesScreenshot) webDriver).getScreenshotAs(OutputType.FILE);
        try {
            FileUtils.copyFile(screenShotFile, new File(filename));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public String captureScreenshotToString() {
        return ((TakesScreenshot) webDriver).getScreenshotAs(OutputType.BASE64);
    }


    public void keyDownNative(Keys keycode) {
        new Actions(webDriver).keyDown(keycode).perform();
    }


    public void keyUpNative(Keys keycode) {
        new Actions(webDriver).keyUp(keycode).perform();
    }


    public void keyPressNative(String keycode) {
        new Actions(webDriver).click().perform();
    }


    public void waitForElementPresent(By by) {
        // Polls once a second for up to 60 tries and returns silently whether or not the element
        // appeared.
        for (int i = 0; i < 60; i++) {
            if (isElementPresent(by)) {
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * verify methods
     */
    public void clickAndWaitForElementPresent(By by, By waitElement) {
        // Clicks right away, then waits up to about a minute for the second locator to appear.
        click(by);
        waitForElementPresent(waitElement);
    }


    public boolean veryTitle(String expected, String actual) {
        if (expected.equals(actual)) {
            return true;
        } else
            return false;
    }


    /**
     * Controls whether the display check scrolls the element into view before testing it.
     */
    public void setScrollTo(boolean isScrollTo) {
        this.isScrollTo = isScrollTo;
    }


    /**
     * 获取表格中的某个元素
     *
     * @param by       表格定位
     * @param rowBegin 起始行
     * @param matchCol 匹配字段所在列
     * @param matchStr 匹配的字段 如果是null则返回第一个值
     * @param valNum   返回匹配行的第valNum列
     * @return
     */
    public WebElement tableElement(By by, int rowBegin, int matchCol, String matchStr, int valNum) {

        // Scans tr rows from index rowBegin, for example 1 to skip a header row, compares the td
        // at matchCol by substring, and returns the td at valNum of the first matching row.
        WebElement table = webDriver.findElement(by);
        List<WebElement> rows = table.findElements(By.tagName("tr"));

        // 遍历所有行
        for (int i = 0 + rowBegin; i < rows.size(); i++) {
            // 每一列
            List<WebElement> cols = rows.get(i).findElements(By.tagName("td"));
            // A row with fewer td cells than matchCol or valNum needs fails with an index
            // exception.
            String element = cols.get(matchCol).getText();
            // A null matchStr returns the cell from the first scanned row without comparing
            // anything.
            if (matchStr == null) {
                return cols.get(valNum);
            }
            if (element.contains(matchStr)) {
                return cols.get(valNum);
            }
        }
        // Null means no scanned row contained matchStr.
        return null;
    }


    /**
     * capture screen shot methods and save to path
     */
    public void snapshot(TakesScreenshot drivername, String filename) {
        // this method will take screen shot,require two parameters one is
        // driver name,another is file name .
        File scrFile = drivername.getScreenshotAs(OutputType.FILE);// extend:from interface TakesScreenshot
        try {
            System.out.println("save snapshot path is:E:/" + filename);
            // The file name is placed under a fixed drive root; a copy failure is printed and the
            // finish message prints in every case.
            FileUtils.copyFile(scrFile, new File("E:\\" + filename));
        } catch (IOException e) {
            System.out.println("Can't save screenshot");
            e.printStackTrace();
        } finally {
            System.out.println("screen shot finished");
        }
    }


    /**
     * @return boolean 判断页面元素是否存在
     */
    public boolean isElementExsit(By locator) {

        // findElement throws when nothing matches, which is turned into false plus a printed
        // message.
        try {
            webDriver.findElement(locator);
            return true;
        } catch (NoSuchElementException e) {
            System.out.println("Element:" + locator.toString() + " is not exsit!");
            return false;
        }
    }


    // locate frame
    public void toFrame(String locate) {

        // Waits up to 15 seconds for the frame named or identified by locate, then switches into
        // it.
        new WebDriverWait(webDriver, 15).until(ExpectedConditions.frameToBeAvailableAndSwitchToIt(locate));
    }


    /// Click Method ：使用等待机制点击事件
    public void click(By by, int waitTimes) {
        // Waits up to waitTimes seconds until the element is clickable, then clicks the element
        // the wait returned.
        new WebDriverWait(webDriver, waitTimes).until(ExpectedConditions.elementToBeClickable(by)).click();

    }


    /// Type Method:向element输入文字
    public void sendKey(By by, String value, int waitTimes, int type) {
        // The clear happens before the wait and uses a direct lookup, so with type 0 the element
        // must already exist.
        if (type == 0) {// 0表示清空

            webDriver.findElement(by).clear();
        }
        new WebDriverWait(webDriver, waitTimes).until(ExpectedConditions.visibilityOfElementLocated(by)).sendKeys(value);
    }


    public void sendKey(By by, Keys keys, int waitTimes) {

        new WebDriverWait(webDriver, waitTimes).until(ExpectedConditions.visibilityOfElementLocated(by)).sendKeys(keys);
    }


    /// Type Method:向element输入文字
    public void sendKey(By by, String value, int waitTimes) {

        new WebDriverWait(webDriver, waitTimes).until(ExpectedConditions.visibilityOfElementLocated(by)).sendKeys(value);
    }


    // 延迟
    public void delay(int seconds) {
        try {
            // seconds is converted to milliseconds; an interrupt is printed and ends the pause
            // early.
            Thread.sleep(seconds * 1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /// switch to the next window
    public boolean switchToWindow(String windowTitle) {
        // Visits every window other than the current one and stops at the first whose title
        // contains windowTitle, maximizing it.
        boolean flag = false;
        try {
            String currentHandle = webDriver.getWindowHandle();
            Set<String> handles = webDriver.getWindowHandles();
            for (String s : handles) {
                if (s.equals(currentHandle))
                    continue;
                else {
                    // Switching happens before the title test, so when no title matches, the
                    // driver is left on the last window visited, not the starting one, and false
                    // is returned.
                    webDriver.switchTo().window(s);
                    if (webDriver.getTitle().contains(windowTitle)) {
                        webDriver.manage().window().maximize();
                        flag = true;
                        System.out.println("Switch to window: " + windowTitle + " successfully!");
                        break;
                    }
                }
            }
        } catch (NoSuchWindowException e) {
            System.out.println("Window: " + windowTitle + " cound not found!" + e.fillInStackTrace());
            flag = false;
        }
        return flag;
    }


    /**
     * Closes every window whose handle differs from the given one.
     */
    public void closeOther(String handle) {
        Set<String> handles = webDriver.getWindowHandles();
        for (String s : handles) {
            if (s.equals(handle))
                continue;
            else {
                webDriver.switchTo().window(s);
                webDriver.close();
            }
        }

        // switch to saved StartPage handle
        webDriver.switchTo().window(handle);
    }


    protected Function<WebDriver, Boolean> isPageLoaded() {
        return new Function<WebDriver, Boolean>() {
            @Override
            public Boolean apply(WebDriver dr) {
                // The page counts as loaded once document.readyState reports complete.
                return ((JavascriptExecutor) dr).executeScript("return document.readyState").equals("complete");
            }
        };
    }


    public void waitForPageLoad() {
        // Polls the load check for up to 30 seconds; the wait's timeout exception reaches the
        // caller.
        WebDriverWait wait = new WebDriverWait(webDriver, 30);
        wait.until(isPageLoaded());
    }

}
