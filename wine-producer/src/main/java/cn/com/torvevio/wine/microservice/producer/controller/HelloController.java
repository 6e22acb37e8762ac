/*
 * Exposes the HelloService operations over REST, building an Address from the request Person's
 * addr, either bare or wrapped by BaseResponseVO.success after OVal validation, plus a plain-text
 * greeting.
 */
package cn.com.torvevio.wine.microservice.producer.controller;

import cn.com.torvevio.wine.base.common.vo.req.Constants;
import cn.com.torvevio.wine.base.common.vo.resp.BaseResponseVO;
import cn.com.torvevio.wine.microservice.producer.api.HelloService;
import cn.com.torvevio.wine.microservice.producer.vo.req.Person;
import cn.com.torvevio.wine.microservice.producer.vo.resp.Address;

import java.util.List;

import net.sf.oval.ConstraintViolation;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class HelloController implements HelloService {
  
  @Override
  public Address index(@RequestBody Person vo) {
    // Only getAddr is read from the request; the Address carries just that value.
    Address address = new Address();
    address.setAddress(vo.getAddr());
    return address;
  }
  
  @Override
  public BaseResponseVO<Address> index2(@RequestBody Person vo) {
    // Only the first violation's details are printed to stdout, and the method goes on to return
    // success whether or not validation found violations.
    List<ConstraintViolation> messages = vo.validate(Constants.All);
    if(CollectionUtils.isNotEmpty(messages)){
      System.out.println(messages.get(0).getMessage());
      System.out.println(messages.get(0).getContext());
      System.out.println(messages.get(0).getErrorCode());
      System.out.println(messages.get(0).getCauses());
      System.out.println(messages.get(0).getCheckName());
    }
    Address address = new Address();
    address.setAddress(vo.getAddr());
    return BaseResponseVO.success(address);
  }

  @Override
  public String say(@RequestParam String name) {
    // For name "Tom" this returns "hello Tom，this is first messge", with a full-width comma.
    return "hello " + name + "，this is first messge";
  }
}
