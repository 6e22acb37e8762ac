/*
 * Unchecked exception for encoding failures. Its constructors pass their arguments unchanged to
 * BizSilentException. A message-only construction therefore reports code 500, with the message as
 * getDescription.
 */
package cn.com.torvevio.wine.base.common.exception.utils;

import cn.com.torvevio.wine.base.common.exception.BizSilentException;

/**
 * 编码异常<br/>
 * 
 */
public class EncodingException extends BizSilentException {

	private static final long serialVersionUID = 3840948205836150955L;

	public EncodingException(String message) {
		super(message);
	}

	public EncodingException(int exceptionCode, String message) {
		super(exceptionCode, message);
	}

	public EncodingException(int exceptionCode, String message, Throwable cause) {
		super(exceptionCode, message, cause);
	}

	public EncodingException(String message, Throwable cause) {
		super(message, cause);
	}

}
