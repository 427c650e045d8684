/*
 * Requests each page URL with MockMvc and checks the view name it resolves to and the model
 * attributes it holds. The expect helper adds a shown parameter to every request and passes the
 * remaining arguments to attributeExists. A call with no attribute names therefore checks only the
 * view name.
 */
package com.weldevex.cms;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.junit.jupiter.api.Test;

/** Each page controller answers its view names with the model entries that the views use. */
class ScreensTest extends RestTest {

	/**
	 * These requests are built without the shared session, so each page is checked as for a caller
	 * with no login.
	 */
	private void expect(String url, String view, String... attributes) throws Exception {
		mvc.perform(get(url).param("shown", "x")).andExpect(view().name(view)).andExpect(model().attributeExists(attributes));
	}

	@Test
	void siteScreens() throws Exception {
		expect("/site/list", "cms/site/list", "rm", "requestAttributeHtml", "deptList");
		// Detail and update pages are requested with id 1 whether or not such a row exists. Only
		// the view name and any listed attributes are checked.
		expect("/site/detail/1", "cms/site/detail");
		expect("/site/update/1", "cms/site/update", "deptList");
		expect("/site/add", "cms/site/add", "deptList", "serverName", "serverPort");
		// A double quote in a request parameter is written back as &quot; inside the hidden input,
		// so the value cannot end the attribute early.
		mvc.perform(get("/site/list").param("departmentid", "a\"b"))
				.andExpect(model().attribute("requestAttributeHtml", "<input type=\"hidden\" name=\"departmentid\" value=\"a&quot;b\"/>"));
	}

	@Test
	void mainSiteScreens() throws Exception {
		// mianSiteList is the attribute name that the main-site views read.
		expect("/mainsite/list", "cms/mainSite/list", "rm", "requestAttributeHtml", "mianSiteList");
		expect("/mainsite/detail/1", "cms/mainSite/detail");
		expect("/mainsite/update/1", "cms/mainSite/update", "mianSiteList");
		expect("/mainsite/add", "cms/mainSite/add", "mianSiteList");
	}

	@Test
	void articleClassScreens() throws Exception {
		expect("/articleclass/list", "cms/articleClass/list", "rm", "requestAttributeHtml", "classTypeidList", "principalList", "parentClassList");
		expect("/articleclass/detail/1", "cms/articleClass/detail");
		expect("/articleclass/update/1", "cms/articleClass/update", "parentClassList", "classTypeidList", "principalList", "siteList");
		expect("/articleclass/add", "cms/articleClass/add", "parentClassList", "classTypeidList", "principalList", "siteList");
	}

	@Test
	void articleScreens() throws Exception {
		expect("/article/list", "cms/article/list", "rm", "requestAttributeHtml");
		expect("/article/detail/1", "cms/article/detail");
		expect("/article/update/1", "cms/article/update");
		expect("/article/add", "cms/article/add", "articleClassList");
	}
}
