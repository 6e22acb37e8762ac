package cn.com.torvevio.wine.base.common.exception;

/**
 * 平台中包装SOA接口时对SOA执行过程中异常输出的提示信息进行统一规范<br/>
 * 该处包括有一部分异常的code以及message包装进result的错误信息字段均被统一规范<br/>
 * 目前这里使用的是soa_error_code以及soa_error_msg
 *
 */
public interface SoaExceptionFieldNames {

    /**
     * 当SOA接口调用过程中由于错误使得SOA无法执行正常任务，此处获得需要显示的错误码
     */
    public static final String ERROR_CODE = "soa_error_code";

    /**
     * 当SOA接口调用过程中由于错误使得SOA无法执行正常任务，此处获得需要显示的错误描述信息
     */
    public static final String ERROR_MESSAGE = "soa_error_msg";

}
