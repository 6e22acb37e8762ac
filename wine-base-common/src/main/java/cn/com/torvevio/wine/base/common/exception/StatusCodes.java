package cn.com.torvevio.wine.base.common.exception;

/**
 * 平台中预设一些常用的默认状态码，对应一些服务异常信息代码
 *
 */
public interface StatusCodes {

    /** 服务调用正常的返回码 */
    public static final int COMMON_SUCCESS = 0;

    /** 服务异常 */
    public static final int COMMON_INTERNAL_EXCEPTION = 500;

}
