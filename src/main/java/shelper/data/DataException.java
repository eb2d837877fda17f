/*
 * Checked exception that carries only a message and wraps no cause.
 */
package shelper.data;

/**
 * 本包内需要声明抛出的异常类
 * 如果通过包内部的堆栈信息可以自行排除异常，那么不抛出异常，
 * 如果需要外侧介入判断，那么抛出给该类异常
 * 
 */

public class DataException extends Exception {
    
    public DataException(String message) {
        super(message);
    }
    
}
