/*
 * Boots a non-web context from the test class and checks the resolved primus.localhost values: ip
 * gives the local host address, primus.localhost.unknown gives "localhost", and primus.other has
 * no value.
 */
package cn.com.torvevio.wine.base.localhost.spring;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.InetAddress;

import org.junit.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.env.Environment;

public class PrimusPropertySourceConfigurationTest {

	@Test
	public void applicationResolvesLocalhostProperties() throws Exception {
		try (ConfigurableApplicationContext context = new SpringApplicationBuilder(PrimusPropertySourceConfigurationTest.class)
				.web(false).run()) {
			Environment environment = context.getEnvironment();
			assertThat(environment.resolvePlaceholders("${primus.localhost.ip}"))
					.isEqualTo(InetAddress.getLocalHost().getHostAddress());
			assertThat(environment.getProperty("primus.localhost.unknown")).isEqualTo("localhost");
			assertThat(environment.getProperty("primus.other")).isNull();
		}
	}
}
