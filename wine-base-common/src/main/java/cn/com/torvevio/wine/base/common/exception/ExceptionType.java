package cn.com.torvevio.wine.base.common.exception;

/**
 * 异常类型接口，为异常对象提供异常编码以及异常描述信息
 *
 */
public interface ExceptionType {

    /**
     * @return 异常编码
     */
    public int getCode();

    /**
     * @return 异常描述信息
     */
    public String getDescription();

}
