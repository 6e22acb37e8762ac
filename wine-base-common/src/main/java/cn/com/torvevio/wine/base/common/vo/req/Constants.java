package cn.com.torvevio.wine.base.common.vo.req;

/**
 * 请求对象校验用到的常量
 */
public interface Constants {

    /** OVal校验的profile：全部字段 */
    public static final String All = "All";

}
