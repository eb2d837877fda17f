package shelper.utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class Excel {
	private String VALUE = "";//the return value of function
	private String FILEPATH = "";//the filepath
	private int SHEETNUM = 0;//the sheet number
	
	public Excel(String filepath,int sheetnum){//constructor
		this.FILEPATH = filepath;
		this.SHEETNUM = sheetnum;
	}
	/**
	 * write the assigned value to the designationed cell
	 */
	public void setExcel(int row,int column,String value) throws IOException{//write to excel workbook
 
	        // The whole file is read into memory here; the output stream truncates it only once the
	        // workbook is read and changed, so a failure before then leaves the file as it was.
	        POIFSFileSystem fs = new POIFSFileSystem(new FileInputStream(FILEPATH));  
	                                                                           //read the client excel file  
	        HSSFWorkbook workbook = new HSSFWorkbook(fs);
	        HSSFSheet sheet = workbook.getSheetAt(SHEETNUM);
	        HSSFRow rowresult = sheet.getRow(row);                 
	        if (rowresult == null) {                               
	        	rowresult = sheet.createRow(row);  
	        }  
	        HSSFCell cellresult = rowresult.getCell(column);  
	        if (cellresult == null) {                                
	        	cellresult = rowresult.createCell(column);  
	        }  
	        // Clears the cell's previous content and type before the new string is written.
	        cellresult.setCellType(HSSFCell.CELL_TYPE_BLANK);       
	        cellresult.setCellValue(value);
	        // The whole workbook, not only this cell, is written back over FILEPATH.
	        FileOutputStream fileOut=new FileOutputStream(FILEPATH);  
	        try {
	        	workbook.write(fileOut);
	        } finally {
	        	fileOut.close();
	        }
	}
	
	/**
	 * write a block of values starting at the given cell
	 */
	public void setExcel(int row,int column,String[][] value) throws IOException{
			 
	        POIFSFileSystem fs = new POIFSFileSystem(new FileInputStream(FILEPATH));  
	                                                                           //open the client's excel file  
	        HSSFWorkbook workbook = new HSSFWorkbook(fs);
	        HSSFSheet sheet = workbook.getSheetAt(SHEETNUM);
	        
	        // value[0][0] lands at (row, column) and inner arrays may differ in length. For
	        // example, row 3, column 0 and a 4x3 array fill rows 3 to 6 and columns 0 to 2.
	        for(int i = row;i<value.length+row;i++){
	        	for(int j = column;j<value[i-row].length+column;j++){
	        		HSSFRow rowresult = sheet.getRow(i);                 
			        if (rowresult == null) {                               
			        	rowresult = sheet.createRow(i);  
			        }  
			        HSSFCell cellresult = rowresult.getCell(j);  
			        if (cellresult == null) {                                
			        	cellresult = rowresult.createCell(j);  
			        }  
			        cellresult.setCellType(HSSFCell.CELL_TYPE_BLANK);       
			        cellresult.setCellValue(value[i-row][j-column]);
	        	}
	        }
	        FileOutputStream fileOut=new FileOutputStream(FILEPATH);  
	        try {
	        	workbook.write(fileOut);
	        } finally {
	        	fileOut.close();
	        }
	}
	
	/**
	 * get a string value of a designationed cell
	 */
	public String getExcel(int row,int column) throws IOException{
			  POIFSFileSystem fs = new POIFSFileSystem(new FileInputStream(FILEPATH)); //open the excel file
			  
		      HSSFWorkbook workbook = new HSSFWorkbook(fs);
		      HSSFSheet sheet = workbook.getSheetAt(SHEETNUM);                        //find the sheet
		      
		      HSSFRow Row = sheet.getRow(row);                  //find the row
		      HSSFCell cellvalue = Row == null ? null : Row.getCell(column);        //find the cell
		      // A row or cell that was never created reads as "".
		      VALUE = cellvalue == null ? "" : cellvalue.getStringCellValue();      //read this cell's value
		  return VALUE;//return the value of a cell
	}
	/**
	 * get the last row's index
	 */
	public int getRowNum() throws FileNotFoundException, IOException{
		POIFSFileSystem fs = new POIFSFileSystem(new FileInputStream(FILEPATH)); //open the excel file
		  
	      HSSFWorkbook workbook = new HSSFWorkbook(fs);
	      HSSFSheet sheet = workbook.getSheetAt(SHEETNUM); 
	      // This is a zero-based index, not a count. A sheet whose last row is row 9 returns 9.
	      return sheet.getLastRowNum();
	}
	public static void main(String[] args) throws IOException{//test
		String[][] bankorderid = {{"1","2","3"},{"1","2","3"},{"1","2","3"},{"1","2","3"}};
		new Excel("D:\\TA\\resource\\批量补单模板.xls",0 ).setExcel(3, 0, bankorderid);
		System.out.println(new Excel("D:\\TA\\resource\\批量补单模板.xls",0 ).getExcel(0, 0));
	}
	
}
