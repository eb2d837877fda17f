/*
 * Holds a page size, a 1-based target page and a total record count, and derives zero-based row
 * bounds and the page count from them.
 */
package com.dalvonor.qa.framework.pagination;

import java.io.Serializable;

/**
 * 分页查询值对象
 */
public class Page implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer totalRecord = new Integer(0); //总记录数
    private Integer targetPage = new Integer(1); //目前页面
    private Integer pageSize = new Integer(20);//每页显示记录数
    
    /**
     * 默认构造函数
     */
    public Page() {}

    
    public int getPageSize() {
        return this.pageSize;
    }
    
    public void setPageSize(int pageSize) {
        this.pageSize = new Integer(pageSize);
    }

    public int getTargetPage() {
        return this.targetPage;
    }
    
    public void setTargetPage(int targetPage) {
        this.targetPage = new Integer(targetPage);
    }

    /**
     * 计算当前页起始行
     */
    public int getStartRow() {
        // Page 3 at 20 per page starts at row (3-1)*20 = 40.
        return (this.targetPage - 1) * this.pageSize;
    }
    
    /**
     * 计算结束行
     */
    public int getEndRow() {
        // This is an inclusive end: page 3 at 20 per page gives 59, whatever totalRecord is.
        return this.pageSize * this.targetPage - 1;
    }

    /**
     * 计算总页数
     */
    public int getTotalPage() {
        if (this.totalRecord <= 0) {
            return 0;
        } else {
            // Rounds up: 41 records give 40/20+1 = 3 pages, and 40 records give 39/20+1 = 2.
            return (this.totalRecord - 1) / this.pageSize + 1;
        }
    }

    public int getTotalRecord() {
        return this.totalRecord;
    }
    
    public void setTotalRecord(int totalRecord) {
        this.totalRecord = new Integer(totalRecord);
    }
}
