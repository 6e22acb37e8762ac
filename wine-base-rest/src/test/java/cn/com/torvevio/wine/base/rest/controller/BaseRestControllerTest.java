/*
 * Runs a BaseRestController subclass through standalone MockMvc. Each failure must answer 500 with
 * an empty body and an error code in a header. The headers of a BizSilentException, fed to
 * PrimusSoaFeignErrorDecoder, come back as an MSBusinessException with the same code and
 * description. IllegalArgumentException maps to 904 and other exceptions to 900.
 */
package cn.com.torvevio.wine.base.rest.controller;

import static org.assertj.core.api.Assertions.assertThat;

import cn.com.torvevio.wine.base.common.exception.BizSilentException;
import cn.com.torvevio.wine.base.common.exception.SoaExceptionFieldNames;
import cn.com.torvevio.wine.base.common.exception.promotion.PromotionExceptionType;
import cn.com.torvevio.wine.base.feign.MSBusinessException;
import cn.com.torvevio.wine.base.feign.PrimusSoaFeignErrorDecoder;

import feign.Response;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

public class BaseRestControllerTest {

	/** A service's controller, as services write them. */
	@RestController
	static class FailingController extends BaseRestController {

		@GetMapping("/biz")
		public String biz() {
			throw new BizSilentException(PromotionExceptionType.ACTIVITY_IS_DISABLED);
		}

		@GetMapping("/param")
		public String param() {
			throw new IllegalArgumentException("bad");
		}

		@GetMapping("/other")
		public String other() {
			throw new IllegalStateException("broken");
		}
	}

	private final MockMvc mvc = MockMvcBuilders.standaloneSetup(new FailingController()).build();

	private MockHttpServletResponse get(String path) throws Exception {
		MockHttpServletResponse response = mvc.perform(MockMvcRequestBuilders.get(path)).andReturn().getResponse();
		assertThat(response.getStatus()).isEqualTo(500);
		assertThat(response.getContentAsString()).isEmpty();
		return response;
	}

	@Test
	public void bizExceptionReachesTheErrorDecoderWhole() throws Exception {
		MockHttpServletResponse response = get("/biz");
		// Copies each header of the mock response into Feign's map form, as a Feign client would
		// receive it over HTTP.
		Map<String, Collection<String>> headers = new HashMap<>();
		for (String name : response.getHeaderNames()) {
			headers.put(name, response.getHeaders(name));
		}
		Response feignResponse = Response.builder().status(response.getStatus()).headers(headers).build();

		MSBusinessException ex = (MSBusinessException) new PrimusSoaFeignErrorDecoder().decode("biz", feignResponse);
		// 9106 and the description are those of PromotionExceptionType.ACTIVITY_IS_DISABLED, so
		// both survive the header round trip.
		assertThat(ex.getCode()).isEqualTo(9106);
		assertThat(ex.getDescription()).isEqualTo("活动出于被禁用状态");
	}

	@Test
	public void otherExceptionsGetParamOrServerError() throws Exception {
		assertThat(get("/param").getHeader(SoaExceptionFieldNames.ERROR_CODE)).isEqualTo("904");
		assertThat(get("/other").getHeader(SoaExceptionFieldNames.ERROR_CODE)).isEqualTo("900");
	}
}
