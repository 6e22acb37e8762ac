/*
 * Converts Feign error responses into exceptions: a 500 response that carries an error-code header
 * becomes an MSBusinessException wrapping a BizSilentException built from the header code and
 * message, while every other response goes to Feign's default decoder.
 */
package cn.com.torvevio.wine.base.feign;

import cn.com.torvevio.wine.base.common.exception.BizSilentException;
import cn.com.torvevio.wine.base.common.exception.SoaExceptionFieldNames;

import feign.Response;
import feign.codec.ErrorDecoder;

import java.io.UnsupportedEncodingException;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrimusSoaFeignErrorDecoder implements ErrorDecoder {

	private static final Logger log = LoggerFactory.getLogger(PrimusSoaFeignErrorDecoder.class);

	private final ErrorDecoder defaultErrorDecoder = new Default();

	@Override
	public Exception decode(String methodKey, Response response) {
		if (response.status() == 500) {
			Collection<String> errorCode = response.headers().get(SoaExceptionFieldNames.ERROR_CODE);
			if (errorCode != null && !errorCode.isEmpty()) {
				Collection<String> errorMsg = response.headers().get(SoaExceptionFieldNames.ERROR_MESSAGE);
				// Only the first header value is used, and a non-numeric code makes
				// Integer.valueOf throw NumberFormatException.
				Integer code = Integer.valueOf(errorCode.iterator().next());
				// A missing message header yields an empty message rather than null.
				String msg = errorMsg == null ? "" : errorMsg.iterator().next();
				msg = decodeString(msg);
				log.debug("Received MSBusinessException({}:{}) from:{}", code, msg, methodKey);
				return new MSBusinessException(new BizSilentException(code, msg));
			}
		}
		// This also handles 500 responses without an error-code header.
		return defaultErrorDecoder.decode(methodKey, response);
	}

	// Header values arrive as ISO-8859-1; reinterpret their bytes as UTF-8.
	private String decodeString(String raw) {
		try {
			return new String(raw.getBytes("ISO-8859-1"), "utf-8");
		} catch (UnsupportedEncodingException e) {
			// Java requires both charsets on every platform, so this fallback is not expected to
			// run.
			return raw;
		}
	}
}
