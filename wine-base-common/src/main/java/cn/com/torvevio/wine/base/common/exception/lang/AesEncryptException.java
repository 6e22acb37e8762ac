/*
 * Unchecked exception for AES encryption failures. Its constructors only pass their arguments on
 * to BizSilentException, which stores the message as the description. The two constructors without
 * an exceptionCode make getCode report 500.
 */
package cn.com.torvevio.wine.base.common.exception.lang;

import cn.com.torvevio.wine.base.common.exception.BizSilentException;

/**
 * AES加密算法有异常
 * 
 */
public class AesEncryptException extends BizSilentException {

    private static final long serialVersionUID = -6814132048157475702L;

    public AesEncryptException(String message) {
        super(message);
    }

    public AesEncryptException(int exceptionCode, String message) {
        super(exceptionCode, message);
    }

    public AesEncryptException(int exceptionCode, String message, Throwable cause) {
        super(exceptionCode, message, cause);
    }

    public AesEncryptException(String message, Throwable cause) {
        super(message, cause);
    }

}
