package cn.com.torvevio.wine.base.common.exception;

/**
 * 异常对象接口，定义系统抛出异常时必须要遵守的接口规范
 *
 */
public interface BizException {

    /**
     * <p>
     * Description: 获取异常编码
     * </p>
     *
     * 
     * @return 异常编码
     */
    public int getCode();

    /**
     * <p>
     * Description: 获得当前异常的描述信息
     * </p>
     *
     * 
     * @return 异常描述信息
     */
    public String getDescription();

}
