/*
 * Exercises several shelper helpers that need no database: charset detection in StringTools, the
 * row rules of DataTable, the range of ConvertByte, a log4j appender that writes to TestNG's
 * report, cell reads and writes in Excel, and the sequences of TimeTools. Each test builds its own
 * inputs, the Excel ones in a temporary .xls file.
 */
package shelper;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertThrows;
import static org.testng.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.testng.Reporter;
import org.testng.annotations.Test;

import shelper.common.StringTools;
import shelper.data.DataRow;
import shelper.data.DataTable;
import shelper.data.convert.ConvertByte;
import shelper.utils.Excel;
import shelper.utils.TimeTools;

public class UtilitiesTest {

	/**
	 * Chinese text, so its UTF-8 and GBK bytes differ from plain ASCII.
	 */
	private static final String TEXT = "这是一段用于检测字符编码的中文文本，包含常见的汉字和标点符号。";

	@Test
	public void charsetIsDetected() throws Exception {
		assertEquals(StringTools.getCharset(TEXT.getBytes("UTF-8")), "UTF-8");
		// GBK-encoded bytes, read through the stream overload, are expected to be reported as
		// GB2312.
		assertEquals(StringTools.getCharset(new ByteArrayInputStream(TEXT.getBytes("GBK"))), "GB2312");
		assertEquals(StringTools.getCharset("plain ascii"), "US-ASCII");
	}

	@Test
	public void tableRowsAreAddedReadAndRemoved() throws Exception {
		DataTable table = new DataTable();
		DataRow first = table.getRows().addNew();
		// newRow makes a row of the table without adding it, so the size stays 1.
		DataRow second = table.newRow();
		assertEquals(table.getRows().size(), 1);
		// Inserting at 0 puts second ahead of first, which moves first to index 1.
		table.getRows().add(0, second);
		assertEquals(table.getRows().get(0), second);
		assertEquals(table.getRows().get(1).getTable(), table);
		table.getRows().remove(first);
		assertEquals(table.getRows().size(), 1);
		try {
			// A row made by another table must be refused with this message and leave the size at
			// 1; the return inside the catch skips the AssertionError below.
			table.getRows().add(new DataTable().newRow());
		} catch (Exception refused) {
			assertEquals(refused.getMessage(), "该Row不是由table生成的!");
			assertEquals(table.getRows().size(), 1);
			return;
		}
		throw new AssertionError("another table's row was added");
	}

	@Test
	public void textIsConvertedToAByte() {
		assertEquals(ConvertByte.toByte("12"), 12);
		assertEquals(ConvertByte.toByte("127"), 127);
	}

	@Test(expectedExceptions = NumberFormatException.class)
	public void textThatIsNoByteIsRefused() {
		ConvertByte.toByte("x");
	}

	@Test
	public void numbersOutsideZeroTo127AreRefused() throws Exception {
		assertEquals(ConvertByte.toByte(127), 127);
		for (long outside : new long[] { 128, -1 }) {
			try {
				ConvertByte.toByte(outside);
				// AssertionError is an Error, not an Exception, so the catch below does not
				// swallow it, and an accepted value fails the test.
				throw new AssertionError(outside + " was converted");
			} catch (Exception expected) {
				// refused
			}
		}
	}

	@Test
	public void log4jMessagesReachTheTestngReport() {
		Properties config = new Properties();
		config.setProperty("log4j.logger.report", "info, RA");
		config.setProperty("log4j.logger.console", "info, CA");
		// Both appenders share one class and the same settings and differ only in
		// ToTestngReporter, which is true for RA alone.
		for (String appender : new String[] { "RA", "CA" }) {
			String prefix = "log4j.appender." + appender;
			config.setProperty(prefix, "com.dalvonor.qa.framework.logger.ReportApender");
			config.setProperty(prefix + ".ImmediateFlush", "true");
			config.setProperty(prefix + ".Threshold", "info");
			config.setProperty(prefix + ".ToTestngReporter", String.valueOf(appender.equals("RA")));
			config.setProperty(prefix + ".layout", "org.apache.log4j.PatternLayout");
			config.setProperty(prefix + ".layout.ConversionPattern", "%d{yyyy-MM-dd HH:mm:ss}[%t]%-5p %c%x - %m%n");
		}
		PropertyConfigurator.configure(config);
		// Of the three messages, only this info message on the report logger is expected in the
		// report: debug is below the info threshold, and the console logger's appender does not
		// write to TestNG.
		Logger.getLogger("report").info("报告中的消息");
		Logger.getLogger("report").debug("below the threshold");
		Logger.getLogger("console").info("only on the console");
		assertTrue(Reporter.getOutput().contains("报告中的消息"));
		assertFalse(Reporter.getOutput().contains("below the threshold"));
		assertFalse(Reporter.getOutput().contains("only on the console"));
	}

	@Test
	public void excelCellsAreWrittenAndRead() throws Exception {
		File file = File.createTempFile("cells", ".xls");
		HSSFWorkbook workbook = new HSSFWorkbook();
		workbook.createSheet("first");
		FileOutputStream out = new FileOutputStream(file);
		workbook.write(out);
		out.close();
		Excel excel = new Excel(file.getPath(), 0);
		excel.setExcel(0, 1, "单元格");
		// The first index is the row and the second the column: the 2x2 block fills rows 3 and 4
		// from column 0, so (4, 1) reads "d".
		excel.setExcel(3, 0, new String[][] { { "a", "b" }, { "c", "d" } });
		assertEquals(excel.getExcel(0, 1), "单元格");
		assertEquals(excel.getExcel(4, 1), "d");
		assertEquals(excel.getExcel(0, 0), "");
		assertEquals(excel.getExcel(2, 0), "");
		// Rows 0, 3 and 4 were written, and 4 is the last row index, not the count of rows, which
		// would be 3.
		assertEquals(excel.getRowNum(), 4);
		// This one-sheet workbook has no sheet at index 1; the check after it expects the failed
		// write to leave the file as it was.
		assertThrows(IllegalArgumentException.class, () -> new Excel(file.getPath(), 1).setExcel(0, 0, "x"));
		assertEquals(excel.getExcel(0, 1), "单元格");
	}

	@Test
	public void excelOnAMissingFileFails() throws Exception {
		// Making the Excel does not touch the file; each read or write that opens it fails with
		// FileNotFoundException.
		Excel excel = new Excel("no/such/file.xls", 0);
		assertThrows(FileNotFoundException.class, () -> excel.getExcel(0, 0));
		assertThrows(FileNotFoundException.class, () -> excel.setExcel(0, 0, "x"));
		assertThrows(FileNotFoundException.class, () -> excel.setExcel(0, 0, new String[][] { { "x" } }));
		assertThrows(FileNotFoundException.class, excel::getRowNum);
	}

	@Test
	public void timeSequencesAreOrdered() throws InterruptedException {
		String first = TimeTools.getTimeMillisSequence();
		// Two milliseconds apart the sequences must differ, and their string order must follow
		// time order.
		Thread.sleep(2);
		String second = TimeTools.getTimeMillisSequence();
		assertTrue(first.compareTo(second) < 0, first + " " + second);
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		assertEquals(TimeTools.generateSequence("yyyyMMdd"), today);
	}
}
