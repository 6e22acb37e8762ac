package cn.com.torvevio.wine.base.common.exception;

/**
 * 平台中针对通用异常，预制部分描述已经编码信息 这里是平台中已经显示定义了的一些异常操作
 *
 */
public enum CommonExceptions implements ExceptionType {

    /** 服务异常 */
    SERVER_ERROR(900, "服务器异常"),
    /** 参数错误 */
    PARAM_ERROR(904, "参数错误"),
    /**令牌校验失败，请重新登录**/
    TOKEN_ERROR(930,"令牌校验失败,请重新登录");

    /** 异常编号 */
    private int code;

    /** 异常描述信息 */
    private String description;

    /**
     * <p>
     * Description: 获得当前枚举对象的编号
     * </p>
     *
     * 
     * @return 当前枚举对象的编号
     */
    @Override
    public int getCode() {
        return this.code;
    }

    /**
     * <p>
     * Description: 获得当前枚举对象的描述
     * </p>
     *
     * 
     * @return 当前枚举对象的描述
     */
    @Override
    public String getDescription() {
        return this.description;
    }

    /**
     * 构造器，构造一个通用异常
     * 
     * @param code
     *            异常编号
     * @param description
     *            异常描述信息
     */
    private CommonExceptions(int code, String description) {
        // The code and description are fixed per constant, and getCode() and getDescription() only
        // read them back.
        this.code = code;
        this.description = description;
    }

}
