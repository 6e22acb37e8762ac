package cn.com.torvevio.wine.base.common.exception;

import org.apache.commons.lang3.ArrayUtils;

/**
 * 该类表示一个静态异常处理基类，这里定义的异常为静默异常（非受检异常）
 */
public class BizSilentException extends RuntimeException implements BizException {

    /** 构造器所需的 serial version id */
    private static final long serialVersionUID = -6403033409061476727L;

    /**
     * 构造器
     * 
     * @param message
     *            错误描述
     */
    public BizSilentException(String message) {
        // The code is not set here, so getCode() returns the field default of 500.
        super(message);
        this.description = message;
    }

    /**
     * 构造器，构造一个异常对象
     * 
     * @param type
     *            异常类型，提供异常编码
     * @param message
     *            异常描述信息
     */
    public BizSilentException(ExceptionType type, String message) {
        // A String second argument binds to this overload and not the varargs one, so the message
        // is used word for word and never passed through String.format.
        super(message);
        this.description = message;
        this.code = type.getCode();
    }

    /**
     * 构造器，通过 {@link ExceptionType} 来生成一个业务异常对象
     * 
     * @param type
     *            {@link ExceptionType} 类型的异常信息参数集对象
     */
    public BizSilentException(ExceptionType type) {
        // This uses the type's description unchanged, so a description that contains %
        // placeholders is not formatted.
        this(type, type.getDescription());
    }

    /**
     * 构造器，通过 {@link ExceptionType} 来生成一个业务异常对象
     * 
     * @param type
     *            {@link ExceptionType} 类型的异常信息参数集对象
     * @param args
     *            用于格式化异常描述的参数，为空时直接使用异常描述
     */
    public BizSilentException(ExceptionType type, Object... args) {
        // The description is formatted only when args holds at least one element. A null or empty
        // args array leaves it unformatted. If the placeholders do not match the args,
        // String.format throws an IllegalFormatException before this exception exists.
        this(
                type,
                ArrayUtils.isNotEmpty(args) ? String.format(type.getDescription(), args)
                        : type.getDescription());
    }

    /**
     * 构造器
     * 
     * @param exceptionCode
     *            异常编号
     * @param message
     *            错误描述
     */
    public BizSilentException(int exceptionCode, String message) {
        // This explicit code replaces the 500 default. Field initialisers run before the
        // constructor body, so the assignment below wins.
        super(message);
        this.code = exceptionCode;
        this.description = message;
    }

    /**
     * 构造器
     * 
     * @param exceptionCode
     *            异常编号
     * @param message
     *            错误描述
     * @param cause
     *            异常根源
     */
    public BizSilentException(int exceptionCode, String message, Throwable cause) {
        super(message, cause);
        this.code = exceptionCode;
        this.description = message;
    }

    /**
     * 构造器
     * 
     * @param message
     *            异常描述
     * @param cause
     *            异常错误源
     */
    public BizSilentException(String message, Throwable cause) {
        super(message, cause);
        this.description = message;
    }

    /**
     * <p>
     * Description: 获取当前异常对象编码
     * </p>
     *
     * 
     * @return 异常对象编码
     */
    @Override
    public int getCode() {
        // The Integer field is unboxed here. Every constructor either leaves the 500 default or
        // assigns a primitive int, so the field is never null.
        return this.code;
    }

    /**
     * <p>
     * Description: 获取异常对象描述信息
     * </p>
     *
     * 
     * @return 异常对象描述信息
     */
    @Override
    public String getDescription() {
        return this.description;
    }

    /** 该异常对应的编码 */
    private Integer code = StatusCodes.COMMON_INTERNAL_EXCEPTION;

    /** 该异常对应的描述信息 */
    private String description;

}
