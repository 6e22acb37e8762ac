/*
 * Answers GET /check by checking that the optional name parameter has text and then returning the
 * name, an '@', and the value that primus.localhost.ip resolved to.
 */
package cn.com.torvevio.wine.example;

import cn.com.torvevio.wine.base.common.exception.CommonExceptions;
import cn.com.torvevio.wine.base.common.exception.utils.AssertUtils;
import cn.com.torvevio.wine.base.rest.controller.BaseRestController;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * A controller that extends BaseRestController: a missing name answers 500 with soa_error_code 904.
 */
@RestController
public class CheckController extends BaseRestController {

	/**
	 * Resolved once, when the bean is created; PrimusPropertySourceConfigurationTest shows this
	 * key giving the local host address.
	 */
	@Value("${primus.localhost.ip}")
	private String ip;

	@GetMapping("/check")
	public String check(@RequestParam(required = false) String name) {
		// With required=false, Spring passes null instead of rejecting the request, so this check
		// decides; a name of only spaces fails here too.
		AssertUtils.hasText(name, CommonExceptions.PARAM_ERROR);
		return name + "@" + ip;
	}
}
