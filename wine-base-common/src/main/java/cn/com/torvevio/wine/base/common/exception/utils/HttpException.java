/*
 * Unchecked exception for failed HTTP requests. Its constructors only pass their arguments on to
 * BizSilentException. Pass an exceptionCode to replace the default 500 that getCode otherwise
 * returns.
 */
package cn.com.torvevio.wine.base.common.exception.utils;

import cn.com.torvevio.wine.base.common.exception.BizSilentException;

/**
 * 请求异常<br/>
 * 
 */
public class HttpException extends BizSilentException {

	private static final long serialVersionUID = -3539220691314278192L;

	public HttpException(String message) {
		super(message);
	}

	public HttpException(int exceptionCode, String message) {
		super(exceptionCode, message);
	}

	public HttpException(int exceptionCode, String message, Throwable cause) {
		super(exceptionCode, message, cause);
	}

	public HttpException(String message, Throwable cause) {
		super(message, cause);
	}

}
