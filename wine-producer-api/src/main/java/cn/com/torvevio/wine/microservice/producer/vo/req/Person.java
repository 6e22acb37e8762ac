/*
 * Request object whose name and addr are both NotNull under the All profile. validate passes this
 * object and the given profiles to one static OVal Validator that all instances share. Under All,
 * a null name yields a violation, as ProducerApplicationTest prints.
 */
package cn.com.torvevio.wine.microservice.producer.vo.req;

import cn.com.torvevio.wine.base.common.vo.req.Constants;

import java.util.List;

import net.sf.oval.ConstraintViolation;
import net.sf.oval.Validator;
import net.sf.oval.constraint.NotNull;

/**
 * 请求对象：人员
 */
public class Person {

    /** OVal的校验器可被多个线程共用 */
    private static final Validator VALIDATOR = new Validator();

    @NotNull(profiles = Constants.All)
    private String name;

    @NotNull(profiles = Constants.All)
    private String addr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * 按指定的profile校验本对象
     */
    public List<ConstraintViolation> validate(String... profiles) {
        return VALIDATOR.validate(this, profiles);
    }
}
