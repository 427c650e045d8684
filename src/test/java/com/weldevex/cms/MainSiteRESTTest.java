/*
 * Covers the main-site resource as plain CRUD on its rows. It also covers the setMainSite and
 * getMainSite endpoints, which keep a single main-site row. The referenced site appears under the
 * key mianSite, spelled as the resource writes it.
 */
package com.weldevex.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.http.HttpMethod.DELETE;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class MainSiteRESTTest extends RestTest {

	private String site(String name) throws Exception {
		return json(POST, "/rest/site", "name", name, "xsmc", name, "dept.id", "").getString("id");
	}

	@Test
	void postGetPutDelete() throws Exception {
		String first = site("m1"), second = site("m2");
		String id = json(POST, "/rest/mainsite", "siteId", first).getString("id");
		// mianSite is the key this resource uses for the referenced site, both in read answers and
		// in the PUT parameter name.
		assertEquals(first, json(GET, "/rest/mainsite/" + id).getJSONObject("mianSite").getString("id"));
		assertEquals(second, json(PUT, "/rest/mainsite/" + id, "mianSite.id", second).getJSONObject("mianSite").getString("id"));
		assertEquals("m2", json(GET, "/rest/mainsite/" + id).getJSONObject("mianSite").getString("name"));
		assertEquals(204, call(DELETE, "/rest/mainsite", "id", id).getStatus());
		// Reading an id that has been deleted answers 500.
		assertEquals(500, call(GET, "/rest/mainsite/" + id).getStatus());
	}

	@Test
	void setAndGetTheMainSite() throws Exception {
		// Rows left by other tests in the shared database are removed, so getMainSite starts from
		// the empty answer {}.
		JSONArray rows = json(GET, "/rest/mainsite", "pageSize", "100").getJSONArray("data");
		for (int i = 0; i < rows.length(); i++)
			call(DELETE, "/rest/mainsite", "id", rows.getJSONObject(i).getString("id"));
		assertEquals("{}", call(GET, "/rest/mainsite/getMainSite").getContentAsString());
		String first = site("主站"), second = site("次站");
		assertEquals("true", json(GET, "/rest/mainsite/setMainSite/" + first).getString("result"));
		assertEquals("true", json(GET, "/rest/mainsite/setMainSite/" + second).getString("result"));
		JSONObject main = json(GET, "/rest/mainsite/getMainSite");
		assertEquals(second, main.getString("id"));
		// Two successful sets still leave a single row, and the second choice replaced the first.
		assertEquals(1, json(GET, "/rest/mainsite").getLong("total"));
		assertEquals("false", json(GET, "/rest/mainsite/setMainSite/nosuch").getString("result"));
		// Setting an unknown site answers false and leaves no main site, so the earlier choice is
		// gone as well.
		assertEquals("{}", call(GET, "/rest/mainsite/getMainSite").getContentAsString());
	}
}
