package shelper.keywords;

/**
 * 业务层关键字
 */
public class BusinessKeywords {
}
