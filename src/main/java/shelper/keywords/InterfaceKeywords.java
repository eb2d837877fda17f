package shelper.keywords;

/**
 * 接口层关键字类
 */
public class InterfaceKeywords {
}
