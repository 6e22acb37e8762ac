/*
 * Catches any exception raised in a subclassing controller and reports it through the HTTP status
 * and headers instead of the body. Non-business exceptions are logged first. The exception is then
 * mapped to a JsonResult whose code and description become header values, and an empty body is
 * written.
 */
package cn.com.torvevio.wine.base.rest.controller;

import cn.com.torvevio.wine.base.common.exception.BizException;
import cn.com.torvevio.wine.base.common.exception.CommonExceptions;
import cn.com.torvevio.wine.base.common.exception.SoaExceptionFieldNames;
import cn.com.torvevio.wine.base.rest.vo.JsonResult;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;

/**
 * 在平台服务中，RestController应该继承自本类，这样不至于RestController写法的不同导致工作效率下降，继承本类后
 * 所有RestController当中出现的异常将由本异常处理器统一捕获和处理。
 * <p>
 * 本异常捕获后，将向响应流中写入一个空的响应体并关闭该流
 * <p>
 * 
 * @RestController 默认是返回JSON字符串，默认的媒体类型是 application/json
 * 
 */
public abstract class BaseRestController {
	private static final Logger log = LoggerFactory.getLogger(BaseRestController.class);

	private static final String ISO_8859_1 = "ISO-8859-1";
	private static final String UTF_8 = "utf-8";

	/**
	 * 控制器控制异常捕获方法
	 * <p>
	 * 非业务异常会以debug级别记录日志，响应体为空字符串
	 */
	@ExceptionHandler(value = { Exception.class })
	public void exceptionHandler(Exception ex, HttpServletResponse response) {
		// BizException is not logged here; only other exceptions are, at debug level.
		if (!(ex instanceof BizException)) {
			log.debug("Received unprocessed exception.", ex);
		}
		// The converted result travels as status 500 and the SOA headers, the description's UTF-8
		// bytes carried as ISO-8859-1, the reverse of PrimusSoaFeignErrorDecoder.
		JsonResult result = trans2JsonResult(ex);
		response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		response.setHeader(SoaExceptionFieldNames.ERROR_CODE, String.valueOf(result.getCode()));
		try (PrintWriter writer = response.getWriter()) {
			// Inside the try because getBytes with a charset name can throw
			// UnsupportedEncodingException, an IOException; the header is set before anything is
			// printed.
			response.setHeader(SoaExceptionFieldNames.ERROR_MESSAGE,
					new String(result.getDescription().getBytes(UTF_8), ISO_8859_1));
			writer.print("");
		} catch (IOException e) {
			// A failure is only logged; the status and code header set above still apply.
			log.info("Got an IOException when return exception message to client.", e);
		}
	}

	/**
	 * 将指定的有可能出现的各式各样的异常转化为本系统公共信息的JSON返回形式
	 * 
	 * @param ex
	 * @return JsonResult
	 */
	private JsonResult trans2JsonResult(Exception ex) {
		// Order matters: BizException keeps its own code, IllegalArgumentException becomes
		// PARAM_ERROR, and anything else becomes SERVER_ERROR.
		if (ex instanceof BizException) {
			return new JsonResult((BizException) ex);
		}
		if (ex instanceof IllegalArgumentException) {
			return new JsonResult(CommonExceptions.PARAM_ERROR);
		}
		return new JsonResult(CommonExceptions.SERVER_ERROR);
	}
}
