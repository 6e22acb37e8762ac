/*
 * Pins which responses PrimusSoaFeignErrorDecoder turns into MSBusinessException: only status 500
 * with a soa_error_code header. A 404, or a 500 without that header, falls back to a plain
 * FeignException.
 */
package cn.com.torvevio.wine.base.feign;

import static org.assertj.core.api.Assertions.assertThat;

import feign.FeignException;
import feign.Response;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class PrimusSoaFeignErrorDecoderTest {

	private final PrimusSoaFeignErrorDecoder decoder = new PrimusSoaFeignErrorDecoder();

	/**
	 * The response has no body, so the outcome can depend only on the status and headers.
	 */
	private Exception decode(int status, Map<String, Collection<String>> headers) {
		return decoder.decode("HelloRemote#say(String)", Response.builder().status(status).headers(headers).build());
	}

	@Test
	public void otherStatusOrNoCodeGoesToTheDefaultDecoder() {
		Map<String, Collection<String>> code = Collections.singletonMap("soa_error_code", Collections.singletonList("904"));
		assertThat(decode(404, code)).isInstanceOf(FeignException.class);
		assertThat(decode(500, Collections.<String, Collection<String>>emptyMap())).isInstanceOf(FeignException.class);
		assertThat(decode(500, code)).isInstanceOf(MSBusinessException.class);
	}
}
