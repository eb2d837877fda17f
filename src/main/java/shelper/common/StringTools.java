/*
 * Detects the character encoding of a string, a stream or a byte array. Each method uses
 * cpdetector's CodepageDetectorProxy with the JChardet detector added.
 */
package shelper.common;

import info.monitorenter.cpdetector.io.CodepageDetectorProxy;
import info.monitorenter.cpdetector.io.JChardetFacade;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;

/**
 * Each method returns the detected charset's name. If detection throws, so does the method, with
 * that exception as the cause.
 */
public class StringTools {
	
	public static String getCharset(String str){ 
		//这里会要求cpdetector4j这个jar包中的jar
		//会要求其他多个包，其实就是其依赖的包
        CodepageDetectorProxy detector = CodepageDetectorProxy.getInstance(); 
        detector.add(JChardetFacade.getInstance()); 
        Charset charset = null; 
        try { 
	        // The string is encoded with the platform default charset, so detection sees those
	        // bytes, not the string's source bytes. A null string throws inside the try, so it is
	        // wrapped like any other failure.
	        InputStream is = new ByteArrayInputStream(str.getBytes()); 
	        charset = detector.detectCodepage(is, str.getBytes().length);
        } catch (Exception e) { 
            throw new IllegalStateException("charset detection failed", e);
        } 
        return charset.toString();
    } 

	public static String getCharset(InputStream is){ 
		//这里会要求cpdetector4j这个jar包中的jar
		//会要求其他多个包，其实就是其依赖的包
        CodepageDetectorProxy detector = CodepageDetectorProxy.getInstance(); 
        detector.add(JChardetFacade.getInstance()); 
        Charset charset = null; 
        try { 
	        // 先读出全部字节，避免流被读空后再检测
	        byte[] bytes = IOUtils.toByteArray(is);
	        // The stream is read to its end and fully held in memory, so the caller's stream is
	        // used up after this call. A null stream fails inside the try and is wrapped.
	        charset = detector.detectCodepage(new ByteArrayInputStream(bytes), bytes.length);
        } catch (Exception e) { 
            throw new IllegalStateException("charset detection failed", e);
        } 
        return charset.toString();
    } 

	public static String getCharset(byte[] bytes){ 
		//这里会要求cpdetector4j这个jar包中的jar
		//会要求其他多个包，其实就是其依赖的包
        CodepageDetectorProxy detector = CodepageDetectorProxy.getInstance(); 
        detector.add(JChardetFacade.getInstance()); 
        Charset charset = null; 
        try { 
	        // A null array throws NullPointerException inside the try, so it surfaces as the
	        // wrapped IllegalStateException.
	        charset = detector.detectCodepage(new ByteArrayInputStream(bytes), bytes.length);
        } catch (Exception e) { 
            throw new IllegalStateException("charset detection failed", e);
        } 
        return charset.toString();
    } 


}
