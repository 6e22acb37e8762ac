/*
 * Immutable pair of code and description, copied once at construction from a BizException or an
 * ExceptionType; later changes to the source are not seen.
 */
package cn.com.torvevio.wine.base.rest.vo;

import cn.com.torvevio.wine.base.common.exception.BizException;
import cn.com.torvevio.wine.base.common.exception.ExceptionType;

/**
 * 本系统公共的异常返回信息：异常编码以及异常描述
 */
public class JsonResult {

	private final int code;

	private final String description;

	public JsonResult(BizException ex) {
		this.code = ex.getCode();
		this.description = ex.getDescription();
	}

	public JsonResult(ExceptionType type) {
		this.code = type.getCode();
		this.description = type.getDescription();
	}

	public int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
}
