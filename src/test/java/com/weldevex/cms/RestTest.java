package com.weldevex.cms;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;

import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpMethod;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** The program on an in-memory database, called through MockMvc. */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:cms;REFERENTIAL_INTEGRITY=FALSE")
@AutoConfigureMockMvc
public abstract class RestTest {
	@Autowired
	protected MockMvc mvc;

	/** The HTTP session that calls run in, when a test sets one. */
	protected MockHttpSession session;

	/** Calls the URL with the parameters given as name, value, name, value … */
	protected MockHttpServletResponse call(HttpMethod method, String url, String... params) throws Exception {
		MockHttpServletRequestBuilder builder = request(method, url).characterEncoding("UTF-8");
		if (session != null)
			builder.session(session);
		for (int i = 0; i < params.length; i += 2)
			builder.param(params[i], params[i + 1]);
		MockHttpServletResponse response = mvc.perform(builder).andReturn().getResponse();
		response.setCharacterEncoding("UTF-8");
		return response;
	}

	protected JSONObject json(HttpMethod method, String url, String... params) throws Exception {
		return new JSONObject(call(method, url, params).getContentAsString());
	}
}
