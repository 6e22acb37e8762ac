/*
 * Checked business exception that holds an int code and a description. The description is always
 * the message passed in. The code stays StatusCodes.COMMON_INTERNAL_EXCEPTION unless a constructor
 * that takes exceptionCode sets it. getCode and getDescription serve BizException, which
 * JsonResult reads.
 */
package cn.com.torvevio.wine.base.common.exception;

/**
 * 该类表示一个受检异常处理基类，与{@link BizSilentException}相对应
 */
public class BizCheckedException extends Exception implements BizException {

    private static final long serialVersionUID = 2514725093530624316L;

    /** 该异常对应的编码 */
    private int code = StatusCodes.COMMON_INTERNAL_EXCEPTION;

    /** 该异常对应的描述信息 */
    private String description;

    public BizCheckedException(String message) {
        super(message);
        this.description = message;
    }

    public BizCheckedException(int exceptionCode, String message) {
        super(message);
        this.code = exceptionCode;
        this.description = message;
    }

    public BizCheckedException(int exceptionCode, String message, Throwable cause) {
        super(message, cause);
        this.code = exceptionCode;
        this.description = message;
    }

    public BizCheckedException(String message, Throwable cause) {
        super(message, cause);
        this.description = message;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

}
