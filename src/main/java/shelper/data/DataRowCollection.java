package shelper.data;

/**
 * This is a view over the owning table's row list. It holds no rows itself, and every change goes
 * straight to that list.
 */
public class DataRowCollection {
    private DataTable table;

    /**
     * 初始化，DataRowCollect是依赖于DataTable类的
     */
    DataRowCollection(DataTable table) {
        this.table = table;
    }

    /**
     * 
     * @return DataRowCollect内部的行数
     */
    public int size() {
        return this.table.getEntityRows().size();
    }

    /**
     * 清空内部数据
     */
    public void clear() {
        this.table.getEntityRows().clear();
    }

    /**
     * 
     * @param index 序列号，指定某行
     * @param Row 某行操作的对象
     * @throws Exception 
     */
    public void add(int index, DataRow Row) throws Exception {
        // Only rows created by this table are accepted. A null Row throws NullPointerException.
        if (Row.getTable().equals(this.table)) {
            this.table.getEntityRows().add(index, Row);
        } else {
            throw new Exception("该Row不是由table生成的!");
        }
    }

    /**
     * 添加一行
     * @param Row 某行操作的对象
     * @throws Exception 
     */
    public void add(DataRow Row) throws Exception {
        if (Row.getTable().equals(this.table)) {
            this.table.getEntityRows().add(Row);
        } else {
            throw new Exception("该Row不是由table生成的!");
        }
    }

    /**
     * 移除某行
     * @param Row 某行操作的对象
     */
    public void remove(DataRow Row) {
        this.table.getEntityRows().remove(Row);
    }

    /**
     * 移除特定位置
     * @param index 序列号，指定某行
     */
    public void remove(int index) {
        this.table.getEntityRows().remove(index);
    }

    /**
     * 根据rowIndex获取第几行对象
     * @param rowIndex 指定第几行
     */
    public DataRow get(int rowIndex) {
        return this.table.getEntityRows().get(rowIndex);
    }

    /**
     * 添加一空行
     * @throws Exception 
     */
    public DataRow addNew() throws Exception {
        // newRow alone does not attach the row. add puts it into the table's list, after the
        // ownership check.
        DataRow tempRow = this.table.newRow();
        this.add(tempRow);
        return tempRow;
    }

}
