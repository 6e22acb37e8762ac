/*
 * Registers the localhost property source with every Spring Boot environment this post-processor
 * runs on.
 */
package cn.com.torvevio.wine.base.localhost.spring;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.env.ConfigurableEnvironment;

public class PrimusPropertySourceConfiguration implements EnvironmentPostProcessor {

	/* (non-Javadoc)
	 * @see org.springframework.boot.env.EnvironmentPostProcessor#postProcessEnvironment(org.springframework.core.env.ConfigurableEnvironment, org.springframework.boot.SpringApplication)
	 */
	@Override
	public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
		// addLast gives it the lowest precedence, so any other source defining the same key wins.
		environment.getPropertySources().addLast(new LocalhostPropertySource());
	}

}
