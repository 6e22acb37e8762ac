/*
 * Response body that holds a ResponseCode and data of type T. success stores the data with
 * COMMON_SUCCESS and "操作成功". fail stores the given desc with COMMON_INTERNAL_EXCEPTION and leaves
 * data null.
 */
package cn.com.torvevio.wine.base.common.vo.resp;

import cn.com.torvevio.wine.base.common.exception.StatusCodes;

/**
 * 服务统一响应对象，包含响应码以及业务数据
 */
public class BaseResponseVO<T> {

    /** 响应码 */
    private ResponseCode code;

    /** 业务数据 */
    private T data;

    public static <T> BaseResponseVO<T> success(T data) {
        BaseResponseVO<T> vo = new BaseResponseVO<T>();
        vo.code = new ResponseCode(StatusCodes.COMMON_SUCCESS, "操作成功");
        vo.data = data;
        return vo;
    }

    public static <T> BaseResponseVO<T> fail(String desc) {
        BaseResponseVO<T> vo = new BaseResponseVO<T>();
        vo.code = new ResponseCode(StatusCodes.COMMON_INTERNAL_EXCEPTION, desc);
        return vo;
    }

    public ResponseCode getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    /**
     * 响应码以及描述信息
     */
    public static class ResponseCode {

        private int code;

        private String desc;

        /**
         * ProducerApplicationTest reads this type back from JSON, and that needs an instance that
         * can be built without arguments.
         */
        public ResponseCode() {
        }

        public ResponseCode(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }
}
