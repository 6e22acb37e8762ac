/*
 * Unchecked exception for AES decryption failures, reaching RuntimeException through
 * BizSilentException. Each constructor passes its arguments on unchanged. The constructors without
 * an exceptionCode leave getCode at the inherited default, StatusCodes.COMMON_INTERNAL_EXCEPTION,
 * which is 500.
 */
package cn.com.torvevio.wine.base.common.exception.lang;

import cn.com.torvevio.wine.base.common.exception.BizSilentException;

public class AesDecryptException  extends BizSilentException {
    private static final long serialVersionUID = -1560703634393881143L;

    public AesDecryptException(String message) {
        super(message);
    }

    public AesDecryptException(int exceptionCode, String message) {
        super(exceptionCode, message);
    }

    public AesDecryptException(int exceptionCode, String message, Throwable cause) {
        super(exceptionCode, message, cause);
    }

    public AesDecryptException(String message, Throwable cause) {
        super(message, cause);
    }
}
