/*
 * Builds time-based ID strings, either millisecond wall-clock time plus a prefixed nanoTime tail,
 * or the current time in a caller-given pattern.
 */
package shelper.utils;

import java.text.SimpleDateFormat;

public class TimeTools {
	/**
	 * 第一种生成唯一可排序的超大号 毫秒数+纳秒
	 */
	public static String getTimeMillisSequence(){
        long nanoTime = System.nanoTime();
        String preFix = "";
        if (nanoTime < 0) {
            preFix = "A";
            // Adding Long.MAX_VALUE + 1 makes negative values non-negative, e.g. -1 becomes
            // Long.MAX_VALUE, with "A" marking them.
            nanoTime = nanoTime + Long.MAX_VALUE + 1;
        } else {
            preFix = "Z";
        }
 
        String nanoTimeStr = String.valueOf(nanoTime);
        // Keeps the digits after the first nine; fewer than nine digits makes substring throw.
        nanoTimeStr = nanoTimeStr.substring(9, nanoTimeStr.length());
        nanoTimeStr = preFix + nanoTimeStr;
 
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return sdf.format(System.currentTimeMillis()) + nanoTimeStr;
    }
	/**
	 * 以用户传入的时间格式生成有序存储ID号
	 * @param format 时间格式,示例 "yyyy-MM-dd HH:mm:ss"
	 */
	public static String generateSequence(String format){
		SimpleDateFormat sf=new SimpleDateFormat(format);
		return sf.format(System.currentTimeMillis());
	}

}
