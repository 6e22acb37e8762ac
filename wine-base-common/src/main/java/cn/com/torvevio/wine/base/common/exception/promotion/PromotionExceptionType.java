/*
 * Lists promotion-service error codes 9100 to 9109, each with a fixed description, exposed through
 * ExceptionType. Passing a constant to the single-argument BizSilentException constructor copies
 * its code and uses its description as the message. No description has format specifiers, so the
 * varargs constructor's String.format returns it unchanged.
 */
package cn.com.torvevio.wine.base.common.exception.promotion;

import cn.com.torvevio.wine.base.common.exception.ExceptionType;

public enum PromotionExceptionType implements ExceptionType {

	/** 参数异常 */
	ILLEGAL_PARAMETER(9100, "参数异常"),

	/** 参与促销用户数据异常 */
	MEMBER_INTO_PROMOTION_JUDGING_NOT_EXIST(9101, "参与促销用户数据异常"),

	/** 内部数据异常 */
	ILLEGAL_STATE(9102, "促销服务内部数据异常"),

	/** 秒杀商品不存在 */
	SECKILL_PRODUCT_NOT_EXIST(9103, "秒杀商品不存在"),

	/** 秒杀订单更改库存不能为0 */
	SECKILL_ORDER_CUT_QUANTITY_MUST_NOT_EQ_ZERO(9104, "秒杀订单更改库存不能为0"),

	/** 预售订单更改库存不能为0 */
	PRESELL_ORDER_CUT_QUANTITY_MUST_NOT_EQ_ZERO(9105, "预售订单更改库存不能为0"),
	
	/**
	 * 活动出于被禁用状态
	 */
	ACTIVITY_IS_DISABLED(9106,"活动出于被禁用状态"),
	
	/**
	 * 当前时间不在活动有效期范围内
	 */
	ACTIVITY_NOT_IN_VALID_PERIOD(9107,"当前时间不在活动范围内"),
	
	/**
	 * 调用依赖服务异常
	 */
	INTERNAL_SERVICE_INTERRUPT(9108, "调用依赖服务异常"),
	
	/**
	 * 促销活动范围重叠
	 */
	PROMOTION_SCOPE_OVERLAY(9109, "促销活动范围重叠"),
	
	/**
	 * Ends the constant list; the comma after the last constant is legal before it.
	 */
	;
	

	/** 异常编号 */
	private int code;

	/** 异常描述信息 */
	private String description;

	@Override
	public int getCode() {
		return this.code;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	private PromotionExceptionType(int code, String description) {
		this.code = code;
		this.description = description;
	}

}
