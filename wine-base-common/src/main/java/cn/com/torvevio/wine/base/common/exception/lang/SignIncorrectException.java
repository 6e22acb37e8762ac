/*
 * Signals a signature that did not match. Because it extends SignException, a handler catching
 * SignException also receives this type. Its constructors add nothing beyond passing their
 * arguments on.
 */
package cn.com.torvevio.wine.base.common.exception.lang;

/**
 * 签名不正确
 * 
 */
public class SignIncorrectException extends SignException {

    private static final long serialVersionUID = 966850110699654518L;

    public SignIncorrectException(String message) {
        super(message);
    }

    public SignIncorrectException(int exceptionCode, String message) {
        super(exceptionCode, message);
    }

    public SignIncorrectException(int exceptionCode, String message, Throwable cause) {
        super(exceptionCode, message, cause);
    }

    public SignIncorrectException(String message, Throwable cause) {
        super(message, cause);
    }

}
