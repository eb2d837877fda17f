/*
 * Sends each log4j event either to TestNG's Reporter or to the console, switched by the
 * ToTestngReporter property. The value is trimmed and compared without case, so "True " still
 * selects TestNG. In that mode only the message's toString is logged, so layout, level and time
 * are not added. Any other value uses ConsoleAppender's formatted output.
 */
package com.dalvonor.qa.framework.logger;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.spi.LoggingEvent;
import org.testng.Reporter;

/**
 * 自定义apender, 测试结果输出到testng
 * log4j.properties 中配置:
 * log4j.appender.RA=com.dalvonor.qa.framework.logger.ReportApender
 * log4j.appender.RA.ImmediateFlush=true
 * log4j.appender.RA.Threshold=info ---表示只记录大等于info级别信息
 * log4j.appender.RA.ToTestngReporter=true ---表示输出到testng console里面; false在控制台输出 
 * log4j.appender.RA.layout=org.apache.log4j.PatternLayout
 * log4j.appender.RA.layout.ConversionPattern=%d{yyyy-MM-dd HH:mm:ss}[%t]%-5p %c%x - %m%n
 */
public class ReportApender extends ConsoleAppender {

    private String toTestngReporter = "true"; // default true

    public String getToTestngReporter() {
        return toTestngReporter;
    }

    public void setToTestngReporter(String toTestngReporter) {
        this.toTestngReporter = toTestngReporter;
    }

    @Override
    public void append(LoggingEvent loggingEvent) {

        // 输出到testng
        if (toTestngReporter.trim().equalsIgnoreCase("true")) {
            // In TestNG mode an event with a null message is dropped.
            if (loggingEvent.getMessage() != null) {
                Reporter.log(loggingEvent.getMessage().toString());
            }
        } else {
            // 控制台打印
            super.append(loggingEvent);
        }
    }
}
