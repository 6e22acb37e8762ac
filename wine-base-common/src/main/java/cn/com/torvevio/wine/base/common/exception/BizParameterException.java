package cn.com.torvevio.wine.base.common.exception;

/**
 * 参数异常<br/>
 *
 */
public class BizParameterException extends BizSilentException {
	
    private static final long serialVersionUID = 8805031053394946978L;

	/**
     * 构造器
     *
     * @param message 错误提示信息
     */
    public BizParameterException(String message) {
        // With no code given, getCode() falls back to the 500 default.
        super(message);
    }

    /**
     * 构造器
     *
     * @param exceptionCode 错误码
     * @param message       错误描述信息
     */
    public BizParameterException(int exceptionCode, String message) {
        super(exceptionCode, message);
    }

    /**
     * 构造器
     *
     * @param exceptionCode 错误码
     * @param message       错误描述信息
     * @param cause         错误堆栈信息
     */
    public BizParameterException(int exceptionCode, String message, Throwable cause) {
        super(exceptionCode, message, cause);
    }

    /**
     * 构造器
     *
     * @param message 错误描述信息
     * @param cause   错误堆栈信息
     */
    public BizParameterException(String message, Throwable cause) {
        super(message, cause);
    }
}
