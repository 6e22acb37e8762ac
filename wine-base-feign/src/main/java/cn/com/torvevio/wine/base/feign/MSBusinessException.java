/*
 * Unchecked wrapper around a BizSilentException reported by another service. Its message is the
 * wrapped description and its cause is the wrapped exception. getCode and getDescription pass
 * straight through, so a code of 9106 set remotely reads back as 9106.
 */
package cn.com.torvevio.wine.base.feign;

import cn.com.torvevio.wine.base.common.exception.BizException;
import cn.com.torvevio.wine.base.common.exception.BizSilentException;

/**
 * A business exception reported by another service, carrying its code and description.
 */
public class MSBusinessException extends RuntimeException implements BizException {

	private static final long serialVersionUID = -3702458134287312583L;

	private final BizSilentException bizException;

	public MSBusinessException(BizSilentException bizException) {
		super(bizException.getDescription(), bizException);
		this.bizException = bizException;
	}

	@Override
	public int getCode() {
		return bizException.getCode();
	}

	@Override
	public String getDescription() {
		return bizException.getDescription();
	}
}
