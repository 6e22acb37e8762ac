/*
 * Base type for signature errors, built on BizCheckedException rather than BizSilentException.
 * Each of the four constructors passes message, code and cause unchanged to the matching parent
 * constructor, so code and description handling lives there.
 */
package cn.com.torvevio.wine.base.common.exception.lang;

import cn.com.torvevio.wine.base.common.exception.BizCheckedException;

/**
 * 签名异常
 * 
 */
public class SignException extends BizCheckedException {

    private static final long serialVersionUID = -8283837440684241552L;

    public SignException(String message) {
        super(message);
    }

    public SignException(int exceptionCode, String message) {
        super(exceptionCode, message);
    }

    public SignException(int exceptionCode, String message, Throwable cause) {
        super(exceptionCode, message, cause);
    }

    public SignException(String message, Throwable cause) {
        super(message, cause);
    }

}
