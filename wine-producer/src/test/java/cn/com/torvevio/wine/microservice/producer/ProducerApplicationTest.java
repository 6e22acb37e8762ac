/*
 * Starts the producer on a random port and calls it over HTTP. /say takes a name. /hello takes a
 * valid Person and returns its addr as an Address. /hello2 takes a Person with no name and still
 * answers success.
 */
package cn.com.torvevio.wine.microservice.producer;

import static org.assertj.core.api.Assertions.assertThat;

import cn.com.torvevio.wine.base.common.exception.StatusCodes;
import cn.com.torvevio.wine.base.common.vo.resp.BaseResponseVO;
import cn.com.torvevio.wine.microservice.producer.vo.req.Person;
import cn.com.torvevio.wine.microservice.producer.vo.resp.Address;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.rule.OutputCapture;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
public class ProducerApplicationTest {

  @Rule
  public OutputCapture output = new OutputCapture();

  @Autowired
  private TestRestTemplate rest;

  @Test
  public void say() {
    // The expected text is the producer's reply word for word, including its full-width comma.
    assertThat(rest.getForObject("/say?name=Tom", String.class)).isEqualTo("hello Tom，this is first messge");
  }

  @Test
  public void hello() {
    Person person = new Person();
    person.setName("n");
    person.setAddr("Beijing");
    assertThat(rest.postForObject("/hello", person, Address.class).getAddress()).isEqualTo("Beijing");
  }

  @Test
  public void hello2AnswersSuccessAndPrintsTheFirstViolation() {
    Person person = new Person();
    // name is left null to cause the NotNull violation under the All profile.
    person.setAddr("Beijing");
    // ParameterizedTypeReference keeps the generic type, so data is read as an Address and not as
    // a map.
    BaseResponseVO<Address> vo = rest.exchange("/hello2", HttpMethod.POST, new HttpEntity<>(person),
        new ParameterizedTypeReference<BaseResponseVO<Address>>() {}).getBody();
    assertThat(vo.getCode().getCode()).isEqualTo(StatusCodes.COMMON_SUCCESS);
    assertThat(vo.getCode().getDesc()).isEqualTo("操作成功");
    assertThat(vo.getData().getAddress()).isEqualTo("Beijing");
    // The violation is only printed: the output holds OVal's message and check name, while the
    // response still reports success.
    assertThat(output.toString()).contains("Person.name cannot be null").contains("NotNullCheck");
  }
}
